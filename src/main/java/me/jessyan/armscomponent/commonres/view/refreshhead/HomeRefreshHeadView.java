/*
 * Provides a SmartRefreshLayout pull-to-refresh header that shows an animated GIF inflated from a
 * layout, and reports each refresh state change to one optional listener. The three constructors
 * chain down to the last one, which builds the content once. The RefreshLayout then drives the
 * header through the RefreshHeader callbacks, which defer to InternalAbstract. onStateChanged also
 * forwards the new state after the base class has handled it. With no listener set, state changes
 * are handled only by the base class.
 */
package me.jessyan.armscomponent.commonres.view.refreshhead;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;
import com.scwang.smartrefresh.layout.util.SmartUtil;

import me.jessyan.armscomponent.commonres.R;

/**
 * 首页刷新头
 */
@SuppressLint("RestrictedApi")
public class HomeRefreshHeadView extends InternalAbstract implements RefreshHeader {

    /**
     * Single optional callback. It is null until setOnRefreshListener is called, and setting it
     * again replaces the previous one.
     */
    private OnRefreshListener onRefreshListener;

    public HomeRefreshHeadView(Context context) {
        this(context, null);
    }

    public HomeRefreshHeadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeRefreshHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The content is 375dp wide, converted to pixels by SmartUtil, and as tall as its content.
        // Centring it horizontally keeps the GIF in the middle on wider screens.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(SmartUtil.dp2px(375), ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(CENTER_HORIZONTAL);
        // The layout is inflated with a null parent, so its root's own layout params are dropped
        // and the params built above apply when it is added.
        View view = LayoutInflater.from(context).inflate(R.layout.public_refresh_head, null);
        ImageView ivGif = view.findViewById(R.id.iv_gif);
        // Glide decodes the drawable as a GIF and loads it into the ImageView asynchronously, with
        // the request tied to the lifecycle Glide derives from the context.
        Glide.with(context).asGif().load(R.drawable.public_refresh_head).into(ivGif);
        addView(view, layoutParams);
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int headHeight, int extendHeight) {
        super.onStartAnimator(layout, headHeight, extendHeight);
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        super.onStateChanged(refreshLayout, oldState, newState);
        // Forwarding happens after the base call and passes only newState, so the listener never
        // sees the previous state.
        if (onRefreshListener != null) {
            onRefreshListener.onRefreshListener(newState);
        }
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        return super.onFinish(layout, success);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    public interface OnRefreshListener {
        /**
         * 刷新状态变化回调
         */
        void onRefreshListener(RefreshState state);
    }
}
