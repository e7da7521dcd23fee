/*
 * Connects a PayActivity to the views in its layout. Sixteen fields receive views looked up by id,
 * and three views get click listeners that forward to the activity's viewClick. Construct the
 * binding once the layout is in place, then call unbind exactly once when the views go away; a
 * second call throws. Until unbind runs, the listeners hold the activity. Unbind nulls every field
 * and listener so the binding no longer reaches the old views or the activity.
 */
package com.example.module_home.mvp.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.module_home.R;
import com.suke.widget.SwitchButton;

public final class PayActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here to detect a repeated call.
     */
    private PayActivity target;
    /**
     * Each of these holds a view whose click listener this binding set, so unbind can remove it
     * later.
     */
    private View view2131427745;
    private View view2131427755;
    private View view2131427397;

    @UiThread
    public PayActivity_ViewBinding(PayActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set or the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PayActivity_ViewBinding(PayActivity target, View source) {
        this.target = target;
        // Optional lookups: if an id is absent from the layout, the field is simply left null
        // instead of failing, so code in the activity that uses these fields may see null.
        target.tv_name = Utils.findOptionalViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_type_text = Utils.findOptionalViewAsType(source, R.id.tv_type_text, "field 'tv_type_text'", TextView.class);
        target.tv_market_price = Utils.findOptionalViewAsType(source, R.id.tv_market_price, "field 'tv_market_price'", TextView.class);
        target.tv_nums = Utils.findOptionalViewAsType(source, R.id.tv_nums, "field 'tv_nums'", TextView.class);
        target.iv_logo = Utils.findOptionalViewAsType(source, R.id.iv_logo, "field 'iv_logo'", ImageView.class);
        target.iv_alipay_check = Utils.findOptionalViewAsType(source, R.id.iv_alipay_check, "field 'iv_alipay_check'", ImageView.class);
        target.iv_wx_check = Utils.findOptionalViewAsType(source, R.id.iv_wx_check, "field 'iv_wx_check'", ImageView.class);
        target.ll_bottom_price = Utils.findOptionalViewAsType(source, R.id.ll_bottom_price, "field 'll_bottom_price'", LinearLayout.class);
        target.ll_score = Utils.findOptionalViewAsType(source, R.id.ll_score, "field 'll_score'", LinearLayout.class);
        target.tv_protocol = Utils.findOptionalViewAsType(source, R.id.tv_protocol, "field 'tv_protocol'", TextView.class);
        target.tv_score = Utils.findOptionalViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
        target.tv_amount = Utils.findOptionalViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
        target.tv_score_reduce = Utils.findOptionalViewAsType(source, R.id.tv_score_reduce, "field 'tv_score_reduce'", TextView.class);
        target.tv_vip_reduce = Utils.findOptionalViewAsType(source, R.id.tv_vip_reduce, "field 'tv_vip_reduce'", TextView.class);
        target.tv_pay_amout = Utils.findOptionalViewAsType(source, R.id.tv_pay_amout, "field 'tv_pay_amout'", TextView.class);
        target.view_switch = Utils.findOptionalViewAsType(source, R.id.view_switch, "field 'view_switch'", SwitchButton.class);
        // Required lookup: unlike the fields above, a missing pay_alipay_rel throws, and the
        // quoted text names what needed the view in the error message.
        View view = Utils.findRequiredView(source, R.id.pay_alipay_rel, "method 'viewClick'");
        this.view2131427745 = view;
        // The debouncing listener ignores further clicks until the main thread re-enables it after
        // the current one, so a rapid double tap reaches viewClick once. The anonymous class
        // captures target, which is why unbind must remove it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.viewClick(clickedView);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.pay_wechat_rel, "method 'viewClick'");
        this.view2131427755 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.viewClick(clickedView);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.btn_pay, "method 'viewClick'");
        this.view2131427397 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.viewClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        PayActivity target = this.target;
        // A binding can be cleared only once; calling unbind again throws here rather than
        // silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so the binding itself no longer references the activity.
        this.target = null;
        target.tv_name = null;
        target.tv_type_text = null;
        target.tv_market_price = null;
        target.tv_nums = null;
        target.iv_logo = null;
        target.iv_alipay_check = null;
        target.iv_wx_check = null;
        target.ll_bottom_price = null;
        target.ll_score = null;
        target.tv_protocol = null;
        target.tv_score = null;
        target.tv_amount = null;
        target.tv_score_reduce = null;
        target.tv_vip_reduce = null;
        target.tv_pay_amout = null;
        target.view_switch = null;
        // Detaching each listener drops its captured reference to the activity; the view field is
        // then nulled so the binding holds no views either.
        this.view2131427745.setOnClickListener(null);
        this.view2131427745 = null;
        this.view2131427755.setOnClickListener(null);
        this.view2131427755 = null;
        this.view2131427397.setOnClickListener(null);
        this.view2131427397 = null;
    }
}
