/*
 * Provides a SmartRefreshLayout pull-to-refresh header made of a single animated GIF image, with
 * no state listener. The shorter constructors fall through to the four-argument one with
 * defStyleAttr 0 and the default refresh drawable. Only that constructor lets a caller choose a
 * different GIF resource. Every RefreshHeader callback here hands straight to InternalAbstract.
 */
package me.jessyan.armscomponent.commonres.view.refreshhead;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;
import com.scwang.smartrefresh.layout.util.SmartUtil;

import me.jessyan.armscomponent.commonres.R;

/**
 * 刷新头
 */
@SuppressLint("RestrictedApi")
public class RefreshHeadView extends InternalAbstract implements RefreshHeader  {

    public RefreshHeadView(Context context) {
        this(context, null);
    }

    public RefreshHeadView(Context context, AttributeSet attrs) {
        // This is the constructor used when the view is created from XML, and it fixes the GIF
        // resource to public_refresh_head.
        this(context, attrs, 0, R.drawable.public_refresh_head);
    }

    /**
     * resId must be a drawable that Glide can decode as a GIF.
     */
    public RefreshHeadView(Context context, AttributeSet attrs, int defStyleAttr, int resId) {
        super(context, attrs, defStyleAttr);
        ImageView gifImageView = new ImageView(context);
        Glide.with(context).asGif().load(resId).into(gifImageView);
        // The image height is fixed at 15dp and its width comes from the image. With the 15dp top
        // and bottom margins, the content spans 15 + 15 + 15 = 45dp.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, SmartUtil.dp2px(15f));
        layoutParams.topMargin = ArmsUtils.dip2px(context, 15f);
        layoutParams.bottomMargin = ArmsUtils.dip2px(context, 15f);
        layoutParams.addRule(CENTER_HORIZONTAL);
        this.addView(gifImageView, layoutParams);
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int headHeight, int extendHeight) {
        super.onStartAnimator(layout, headHeight, extendHeight);
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        super.onStateChanged(refreshLayout, oldState, newState);
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        return super.onFinish(layout, success);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }
}
