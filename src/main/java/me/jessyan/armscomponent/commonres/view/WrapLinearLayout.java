/*
 * Arranges children left to right in rows, wrapping to a new row when the next child would pass
 * the right padding edge, with a fixed 10dp gap between items and between rows. onMeasure and
 * onLayout share placeChildren. Measuring runs it without placing anything to get the total
 * height, and layout runs it again to position each child, so both passes break rows the same way.
 */
package me.jessyan.armscomponent.commonres.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.utils.ArmsUtils;

/**
 * 自动换行的布局: 子 view 从左到右排列, 一行放不下时换到下一行 (搜索历史、商品规格标签).
 */
public class WrapLinearLayout extends ViewGroup {
    private final int spacing;

    public WrapLinearLayout(Context context) {
        this(context, null);
    }

    public WrapLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = ArmsUtils.dip2px(context, 10);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // With an unspecified width there is no limit and all children go on one row; the reported
        // width is still the spec size.
        int lineWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : width - getPaddingLeft() - getPaddingRight();
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int height = placeChildren(lineWidth, false) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        placeChildren(r - l - getPaddingLeft() - getPaddingRight(), true);
    }

    /**
     * Walks the children line by line; lays them out when layout is true. Returns the height used.
     */
    private int placeChildren(int lineWidth, boolean layout) {
        int x = 0;
        int y = 0;
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // The x > 0 test keeps a child wider than the line on its own row instead of leaving
            // an empty one. Example: with a 300px line and 120px items, the second starts at 130,
            // and the third would end at 380, so it wraps.
            if (x > 0 && x + w > lineWidth) {
                x = 0;
                y += lineHeight + spacing;
                lineHeight = 0;
            }
            if (layout) {
                int left = getPaddingLeft() + x;
                int top = getPaddingTop() + y;
                child.layout(left, top, left + w, top + h);
            }
            x += w + spacing;
            lineHeight = Math.max(lineHeight, h);
        }
        // The spacing added after the last item of each row is not counted; the height is the last
        // row's top plus its tallest child.
        return y + lineHeight;
    }
}
