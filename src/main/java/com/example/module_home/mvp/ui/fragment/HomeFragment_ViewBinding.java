/*
 * Connects HomeFragment's search bar, search field, refresh layout, VIP image and list to the
 * views with those ids under a root view, and clears them on unbind. Each lookup is optional, so
 * an id absent from the layout leaves its field null instead of failing. A binding holds its
 * fragment until the single unbind call.
 */
package com.example.module_home.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.module_home.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // Optional lookup: a missing id gives null, and a found view is cast to the named class.
    target.cl_top_search = Utils.findOptionalViewAsType(source, R.id.cl_top_search, "field 'cl_top_search'", ConstraintLayout.class);
    target.et_search = Utils.findOptionalViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.view_refresh = Utils.findOptionalViewAsType(source, R.id.view_refresh, "field 'view_refresh'", SmartRefreshLayout.class);
    target.iv_vip = Utils.findOptionalViewAsType(source, R.id.iv_vip, "field 'iv_vip'", ImageView.class);
    target.view_recyler = Utils.findOptionalViewAsType(source, R.id.view_recyler, "field 'view_recyler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding supports exactly one
    // unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding no longer holds the fragment even though
    // the fields are nulled through the local copy.
    this.target = null;

    target.cl_top_search = null;
    target.et_search = null;
    target.view_refresh = null;
    target.iv_vip = null;
    target.view_recyler = null;
  }
}
