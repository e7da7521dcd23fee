/*
 * Snaps a horizontal RecyclerView so that a card lines up with the list's start edge. findSnapView
 * picks the card, and calculateDistanceToFinalSnap gives the horizontal scroll that brings that
 * card's start to the start padding.
 */
package me.jessyan.armscomponent.pingliu.mvp.ui.widget;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 横向列表停止滑动时, 让最靠前的卡片对齐到列表起始边 (LinearSnapHelper 对齐的是中间)
 */
public class StartSnapHelper extends LinearSnapHelper {

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        OrientationHelper helper = OrientationHelper.createHorizontalHelper(layoutManager);
        // Only x is returned and y stays 0. For example, a card starting at 120 px with 16 px of
        // start padding needs 104 px of scroll.
        return new int[]{helper.getDecoratedStart(targetView) - helper.getStartAfterPadding(), 0};
    }

    /**
     * 第一张可见卡片露出过半时对齐它, 否则对齐下一张; 已滑到最后一张时不再对齐
     */
    @Nullable
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        // Expects a LinearLayoutManager; any other manager throws a ClassCastException here.
        LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
        int first = manager.findFirstVisibleItemPosition();
        if (first == RecyclerView.NO_POSITION
                || manager.findLastCompletelyVisibleItemPosition() == manager.getItemCount() - 1) {
            return null;
        }
        View firstView = manager.findViewByPosition(first);
        OrientationHelper helper = OrientationHelper.createHorizontalHelper(layoutManager);
        // Compares the card's end with half its width. A 300 px card ending at 160 keeps the first
        // card (160 ≥ 150); if it ends at 100, the next card is used instead.
        if (helper.getDecoratedEnd(firstView) >= helper.getDecoratedMeasurement(firstView) / 2) {
            return firstView;
        }
        return manager.findViewByPosition(first + 1);
    }
}
