/*
 * Binds the VipFragment layout's views to the fragment's annotated fields and clears them again.
 * Only five fields are bound here; VipFragment.initData fills recyclerView and title from its
 * header view instead. unbind nulls these five fields and the target reference.
 */
package me.jessyan.armscomponent.pingliu.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.jessyan.armscomponent.pingliu.R;

public class VipFragment_ViewBinding implements Unbinder {
  private VipFragment target;

  @UiThread
  public VipFragment_ViewBinding(VipFragment target, View source) {
    this.target = target;

    target.agreement_tip = Utils.findRequiredViewAsType(source, R.id.agreement_tip, "field 'agreement_tip'", TextView.class);
    target.btn_recyclerview = Utils.findRequiredViewAsType(source, R.id.btn_recyclerview, "field 'btn_recyclerview'", RecyclerView.class);
    target.vip_equity_recycler = Utils.findRequiredViewAsType(source, R.id.vip_equity_recycler, "field 'vip_equity_recycler'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    // bottom_tip is looked up as a plain View, so no class check applies. A missing id still
    // throws.
    target.bottom_tip = Utils.findRequiredView(source, R.id.bottom_tip, "field 'bottom_tip'");
  }

  @Override
  @CallSuper
  public void unbind() {
    VipFragment target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.agreement_tip = null;
    target.btn_recyclerview = null;
    target.vip_equity_recycler = null;
    target.refresh_layout = null;
    target.bottom_tip = null;
  }
}
