/*
 * Connects VipCountFragment's list and refresh layout to the views with those ids under a root
 * view, and clears both on unbind. Both lookups are optional, so a missing id leaves its field
 * null. After unbind the binding drops the fragment, and a second unbind throws
 * IllegalStateException.
 */
package com.example.module_home.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.module_home.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VipCountFragment_ViewBinding implements Unbinder {
  private VipCountFragment target;

  @UiThread
  public VipCountFragment_ViewBinding(VipCountFragment target, View source) {
    this.target = target;

    target.view_recyler = Utils.findOptionalViewAsType(source, R.id.view_recyler, "field 'view_recyler'", RecyclerView.class);
    target.view_refresh = Utils.findOptionalViewAsType(source, R.id.view_refresh, "field 'view_refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipCountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_recyler = null;
    target.view_refresh = null;
  }
}
