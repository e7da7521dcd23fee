/*
 * Grid layout manager whose measure pass sizes the RecyclerView to fit its content. onMeasure
 * measures every adapter item through measureScrapChild. That method pulls the view from the
 * recycler, measures it against the padding, writes its size plus margins and item-decoration
 * insets into the shared measuredSize array, and recycles it. Items are grouped into lines of
 * getSpanCount. In a vertical grid a line's width is the sum of its items and its height is their
 * maximum, and lines stack by adding heights; a horizontal grid swaps the axes. The total is then
 * limited by the parent's measure specs.
 */
package me.jessyan.armscomponent.commonres.view.layoutmanager;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public class MyGridLayoutManager extends GridLayoutManager {

    public MyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }


    /**
     * Reused output buffer: index 0 holds an item's width and index 1 its height, both including
     * margins and decoration insets.
     */
    private int[] measuredSize = new int[2];

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int widthSize = View.MeasureSpec.getSize(widthSpec);
        int heightSize = View.MeasureSpec.getSize(heightSpec);
        int width = 0;
        int height = 0;
        final int count = getItemCount();
        int span = getSpanCount();
        int oSpanWidth = 0;
        int oSpanHeight = 0;
        // Example, vertical, span 3, five items 100 wide with heights 50, 80, 60, 40, 70: the
        // first line is 300×80 and the last line (closed by the final item) is 200×70, giving
        // 300×150.
        for (int i = 0; i < count; i++) {
            measureScrapChild(recycler, i, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                    measuredSize);
            // The first item of a line resets the running line size instead of adding to the
            // previous line.
            if (i % span == 0) {
                oSpanWidth = measuredSize[0];
                oSpanHeight = measuredSize[1];
            } else if (getOrientation() == RecyclerView.VERTICAL) {
                oSpanWidth += measuredSize[0];
                oSpanHeight = Math.max(oSpanHeight, measuredSize[1]);
            } else {
                oSpanWidth = Math.max(oSpanWidth, measuredSize[0]);
                oSpanHeight += measuredSize[1];
            }
            // A line is folded into the total at its last span or at the final item, so a partly
            // filled last line still counts.
            if (i % span == span - 1 || i == getItemCount() - 1) {
                if (getOrientation() == RecyclerView.VERTICAL) {
                    width = Math.max(width, oSpanWidth);
                    height = height + oSpanHeight;
                } else {
                    width = width + oSpanWidth;
                    height = Math.max(height, oSpanHeight);
                }
            }
        }
        // The cases fall through: EXACTLY takes the given size and the following min keeps it,
        // AT_MOST caps the content size, and UNSPECIFIED keeps the content size.
        switch (widthMode) {
            case View.MeasureSpec.EXACTLY:
                width = widthSize;
            case View.MeasureSpec.AT_MOST:
                width = Math.min(width, widthSize);
            case View.MeasureSpec.UNSPECIFIED:
        }
        switch (heightMode) {
            case View.MeasureSpec.EXACTLY:
                height = heightSize;
            case View.MeasureSpec.AT_MOST:
                height = Math.min(height, heightSize);
            case View.MeasureSpec.UNSPECIFIED:
        }
        setMeasuredDimension(width, height);
    }

    private void measureScrapChild(RecyclerView.Recycler recycler, int position, int widthSpec, int heightSpec, int[] measuredDimension) {
        View view = recycler.getViewForPosition(position);
        if (view != null) {
            // Margins are read from RecyclerView.LayoutParams, which the child's layout params
            // must be for this cast.
            android.support.v7.widget.RecyclerView.LayoutParams p = (android.support.v7.widget.RecyclerView.LayoutParams) view.getLayoutParams();
            int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                    getPaddingLeft() + getPaddingRight(), p.width);
            int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                    getPaddingTop() + getPaddingBottom(), p.height);
            view.measure(childWidthSpec, childHeightSpec);
            measuredDimension[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
            measuredDimension[1] = view.getMeasuredHeight() + p.bottomMargin + p.topMargin;
            Rect decorRect = new Rect();
            calculateItemDecorationsForChild(view, decorRect);
            measuredDimension[0] += decorRect.left;
            measuredDimension[0] += decorRect.right;
            measuredDimension[1] += decorRect.top;
            measuredDimension[1] += decorRect.bottom;
            // Returning the view to the recycler lets the following layout pass reuse it instead
            // of creating a new one.
            recycler.recycleView(view);
        }
    }


}
