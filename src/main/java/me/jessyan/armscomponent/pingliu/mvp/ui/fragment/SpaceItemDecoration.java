/*
 * Spaces RecyclerView items. Every item gets a 10 dp top inset, and the left and right insets
 * alternate by layout position, so items at even and odd positions are mirrored.
 */
package me.jessyan.armscomponent.pingliu.mvp.ui.fragment;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jess.arms.utils.ArmsUtils;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private Context context;

    public SpaceItemDecoration(Context context) {
        this.context = context;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // 设置偏移量
        outRect.top = ArmsUtils.dip2px(context,10);
        // For example, position 0 gets 15 dp left and 4 dp right, and position 1 gets the reverse,
        // which leaves 8 dp between a side-by-side pair.
        if (parent.getChildLayoutPosition(view) % 2 == 0) { // 偶数
            outRect.left = ArmsUtils.dip2px(context,15);
            outRect.right = ArmsUtils.dip2px(context,4);
        } else { // 奇数
            outRect.left = ArmsUtils.dip2px(context,4);
            outRect.right = ArmsUtils.dip2px(context,15);
        }
    }
}
