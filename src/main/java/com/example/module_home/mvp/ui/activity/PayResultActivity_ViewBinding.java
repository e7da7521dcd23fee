/*
 * Connects a PayResultActivity to its layout. Four fields receive views by id, and clicks on three
 * views are sent to the activity's viewClick. One of these views, btn_right, is both a field and a
 * click source. Build the binding after the layout is set, and call unbind once to null the fields
 * and detach the listeners.
 */
package com.example.module_home.mvp.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.module_home.R;

public final class PayResultActivity_ViewBinding implements Unbinder {
    private PayResultActivity target;
    private View view2131427399;
    private View view2131427395;
    private View view2131427948;

    @UiThread
    public PayResultActivity_ViewBinding(PayResultActivity target) {
        // Searches from the decor view, so it only works after the content view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PayResultActivity_ViewBinding(PayResultActivity target, View source) {
        this.target = target;
        // These ids are optional; a missing one leaves its field null.
        target.tv_name = Utils.findOptionalViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.iv_icon = Utils.findOptionalViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
        target.tv_order_hint = Utils.findOptionalViewAsType(source, R.id.tv_order_hint, "field 'tv_order_hint'", TextView.class);
        // btn_right is required because a click handler depends on it. The same view is then cast
        // into the Button field, which throws if the layout gives it another type.
        View view = Utils.findRequiredView(source, R.id.btn_right, "method 'viewClick'");
        target.btn_right = Utils.castView(view, R.id.btn_right, "field 'btn_right'", Button.class);
        this.view2131427399 = view;
        // Debounced, so repeated taps before the main thread re-enables the listener are dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.viewClick(clickedView);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.btn_left, "method 'viewClick'");
        this.view2131427395 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.viewClick(clickedView);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.tv_menu, "method 'viewClick'");
        this.view2131427948 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.viewClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        PayResultActivity target = this.target;
        // Guards against clearing twice; the second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tv_name = null;
        target.iv_icon = null;
        target.tv_order_hint = null;
        target.btn_right = null;
        // Removing the listeners lets go of the activity they captured.
        this.view2131427399.setOnClickListener(null);
        this.view2131427399 = null;
        this.view2131427395.setOnClickListener(null);
        this.view2131427395 = null;
        this.view2131427948.setOnClickListener(null);
        this.view2131427948 = null;
    }
}
