/*
 * Binds the views of an inflated OrderFragment layout to the fragment's fields and clears them
 * again. The constructor looks up each id under source and assigns the typed view to the matching
 * field on target. unbind nulls every one of those fields and drops the target reference, so it
 * can run only once per binding object.
 */
package me.jessyan.armscomponent.pingliu.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.jessyan.armscomponent.pingliu.R;

import reforce.bigman.com.customtablayout.CustomSlidingTablayout;

public class OrderFragment_ViewBinding implements Unbinder {
  private OrderFragment target;

  @UiThread
  public OrderFragment_ViewBinding(OrderFragment target, View source) {
    this.target = target;

    // Throws if the id is not found under source or the view is not of the requested class. The
    // quoted field name appears in that error.
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", CustomSlidingTablayout.class);
    target.view_page = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'view_page'", ViewPager.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.buy_price = Utils.findRequiredViewAsType(source, R.id.buy_price, "field 'buy_price'", TextView.class);
    target.projected_integration = Utils.findRequiredViewAsType(source, R.id.projected_integration, "field 'projected_integration'", TextView.class);
    target.buy_price_tip = Utils.findRequiredViewAsType(source, R.id.buy_price_tip, "field 'buy_price_tip'", TextView.class);
    target.projected_integration_tip = Utils.findRequiredViewAsType(source, R.id.projected_integration_tip, "field 'projected_integration_tip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFragment target = this.target;
    // Clearing target before nulling the fields makes any second unbind call throw here instead of
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_layout = null;
    target.view_page = null;
    target.title = null;
    target.buy_price = null;
    target.projected_integration = null;
    target.buy_price_tip = null;
    target.projected_integration_tip = null;
  }
}
