/*
 * Links the fragment's recycler and refresh_layout fields to views found by id in a given root
 * view, and clears those fields again on unbind.
 */
package me.jessyan.armscomponent.pingliu.mvp.ui.fragment.order_details_view.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.jessyan.armscomponent.pingliu.R;

public class OrderDetailsViewFragment_ViewBinding implements Unbinder {
  private OrderDetailsViewFragment target;

  @UiThread
  public OrderDetailsViewFragment_ViewBinding(OrderDetailsViewFragment target, View source) {
    this.target = target;

    // Fails at once if the id is absent or the view has another type, instead of leaving the field
    // null.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailsViewFragment target = this.target;
    // Calling unbind a second time throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.refresh_layout = null;
  }
}
