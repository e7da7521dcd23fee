/*
 * Connects CashOutActivity's six annotated fields and its click handler to views in the layout.
 * The constructor finds each view by id, casts it, and assigns the field. Every clickable view's
 * id is stored in a field named view2131… so unbind can remove its listener later. Confirm, the
 * two payout items and withdraw-all all get debounced listeners that forward to onViewClicked.
 * unbind clears the fields and listeners, and a second call throws.
 */
package com.example.personalcenter.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.personalcenter.R;

public class CashOutActivity_ViewBinding implements Unbinder {
  private CashOutActivity target;

  private View view2131428014;

  private View view2131428004;

  private View view2131427867;

  private View view2131427954;

  @UiThread
  public CashOutActivity_ViewBinding(CashOutActivity target) {
    // Uses the decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashOutActivity_ViewBinding(final CashOutActivity target, View source) {
    this.target = target;

    View view;
    target.wx_check_icon = Utils.findRequiredViewAsType(source, R.id.wx_check_icon, "field 'wx_check_icon'", ImageView.class);
    target.zfb_check_icon = Utils.findRequiredViewAsType(source, R.id.zfb_check_icon, "field 'zfb_check_icon'", ImageView.class);
    target.et_amount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'et_amount'", EditText.class);
    // The confirm view is both a field and a click target, so the found view is reused for the
    // cast and the listener.
    view = Utils.findRequiredView(source, R.id.sure_btn, "field 'sure_btn' and method 'onViewClicked'");
    target.sure_btn = Utils.castView(view, R.id.sure_btn, "field 'sure_btn'", TextView.class);
    view2131427867 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_actual_amount = Utils.findRequiredViewAsType(source, R.id.tv_actual_amount, "field 'tv_actual_amount'", TextView.class);
    // The tv_total_amount field is bound to the amount_of_money id, so the field name and the
    // layout id differ.
    target.tv_total_amount = Utils.findRequiredViewAsType(source, R.id.amount_of_money, "field 'tv_total_amount'", TextView.class);
    // The payout items are click targets only. No activity field holds them; they are kept only in
    // the view fields for unbind.
    view = Utils.findRequiredView(source, R.id.zfb_pay_item, "method 'onViewClicked'");
    view2131428014 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_pay_item, "method 'onViewClicked'");
    view2131428004 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdraw_all, "method 'onViewClicked'");
    view2131427954 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CashOutActivity target = this.target;
    // A null target means unbind has already run, so the call fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wx_check_icon = null;
    target.zfb_check_icon = null;
    target.et_amount = null;
    target.sure_btn = null;
    target.tv_actual_amount = null;
    target.tv_total_amount = null;

    // Removes each listener before dropping the stored view, so the views no longer hold callbacks
    // that reach the activity.
    view2131427867.setOnClickListener(null);
    view2131427867 = null;
    view2131428014.setOnClickListener(null);
    view2131428014 = null;
    view2131428004.setOnClickListener(null);
    view2131428004 = null;
    view2131427954.setOnClickListener(null);
    view2131427954 = null;
  }
}
