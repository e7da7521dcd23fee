/*
 * Connects IntegralActivity to its layout by finding five views in a view tree and assigning them
 * to its fields. The cash-out button and the date and type items are found only as click sources,
 * and each routes through a DebouncingOnClickListener to onViewClicked, which tells them apart by
 * view id. The three clickable views are kept in fields so that unbind can detach their listeners.
 * unbind clears all fields and listeners and throws if called a second time.
 */
package com.example.personalcenter.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.personalcenter.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IntegralActivity_ViewBinding implements Unbinder {
  private IntegralActivity target;

  private View view2131427484;

  private View view2131427410;

  private View view2131427483;

  @UiThread
  public IntegralActivity_ViewBinding(IntegralActivity target) {
    // With no root given, lookups search the window's decor view, which covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralActivity_ViewBinding(final IntegralActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the error.
    target.tv_integral_num = Utils.findRequiredViewAsType(source, R.id.integral_num, "field 'tv_integral_num'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    // The cash-out button has no activity field; it is looked up only so its click can reach
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.cash_out_next, "method 'onViewClicked'");
    view2131427410 = view;
    // All three listeners call the same method, so onViewClicked must branch on the clicked view's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox_date_item, "method 'onViewClicked'");
    view2131427484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkbox_all_item, "method 'onViewClicked'");
    view2131427483 = view;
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
    IntegralActivity target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_integral_num = null;
    target.recycler = null;
    target.tvDate = null;
    target.refreshLayout = null;
    target.tv_type = null;

    // Removing each listener drops its reference to the activity before the stored view is
    // cleared.
    view2131427410.setOnClickListener(null);
    view2131427410 = null;
    view2131427484.setOnClickListener(null);
    view2131427484 = null;
    view2131427483.setOnClickListener(null);
    view2131427483 = null;
  }
}
