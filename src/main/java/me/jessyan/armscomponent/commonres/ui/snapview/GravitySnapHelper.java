/*
 * Makes a RecyclerView snap the item nearest its start or end edge to that edge rather than to the
 * center. findSnapView picks which child to snap. calculateDistanceToFinalSnap then returns the
 * scroll needed to bring that child's start or end to the padded edge, using distance on the
 * single scrolling axis. For layout managers other than LinearLayoutManager, the child is chosen
 * by the centered base logic, but the distance still follows the edge rule.
 */
package me.jessyan.armscomponent.commonres.ui.snapview;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;

/**
 * Snaps a linear list's items to its start (Gravity.START/TOP) or end (Gravity.END/BOTTOM) edge
 * instead of its middle.
 */
public class GravitySnapHelper extends LinearSnapHelper {
    private final boolean snapToStart;

    public GravitySnapHelper(int gravity) {
        // Any other value, such as END, BOTTOM, RIGHT or CENTER, snaps to the end edge.
        snapToStart = gravity == Gravity.START || gravity == Gravity.TOP || gravity == Gravity.LEFT;
    }

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager manager, @NonNull View target) {
        int[] out = new int[2];
        // Only the scrolling axis receives a distance; the other entry stays 0.
        if (manager.canScrollHorizontally()) {
            out[0] = distance(target, OrientationHelper.createHorizontalHelper(manager));
        } else {
            out[1] = distance(target, OrientationHelper.createVerticalHelper(manager));
        }
        return out;
    }

    @Nullable
    @Override
    public View findSnapView(RecyclerView.LayoutManager manager) {
        if (!(manager instanceof LinearLayoutManager)) {
            return super.findSnapView(manager);
        }
        LinearLayoutManager linear = (LinearLayoutManager) manager;
        OrientationHelper helper = linear.canScrollHorizontally()
                ? OrientationHelper.createHorizontalHelper(linear) : OrientationHelper.createVerticalHelper(linear);
        // The first visible item is used for start snapping and the last for end snapping;
        // NO_POSITION means no items are shown.
        int position = snapToStart ? linear.findFirstVisibleItemPosition() : linear.findLastVisibleItemPosition();
        if (position == RecyclerView.NO_POSITION) {
            return null;
        }
        View child = linear.findViewByPosition(position);
        // the edge item shows less than half: the next one inwards is the one to snap to
        boolean mostlyShown = snapToStart
                ? helper.getDecoratedEnd(child) >= helper.getDecoratedMeasurement(child) / 2
                : helper.getEndAfterPadding() - helper.getDecoratedStart(child) >= helper.getDecoratedMeasurement(child) / 2;
        if (mostlyShown) {
            return child;
        }
        int next = snapToStart ? position + 1 : position - 1;
        // At either end of the adapter there is no inward neighbour, so the partly hidden edge
        // item is used.
        return next < 0 || next >= linear.getItemCount() ? child : linear.findViewByPosition(next);
    }

    private int distance(View target, OrientationHelper helper) {
        // Positive when the edge of the child lies past the padded edge, negative before it. For
        // example, a start snap with the child starting at 150 and padding 16 gives 134, a forward
        // scroll of 134px.
        return snapToStart
                ? helper.getDecoratedStart(target) - helper.getStartAfterPadding()
                : helper.getDecoratedEnd(target) - helper.getEndAfterPadding();
    }
}
