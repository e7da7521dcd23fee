/*
 * Assigns an InviteFriendActivity's refresh layout and container to its fields, with no click
 * handling, and nulls both fields again on unbind.
 */
package com.example.module_home.mvp.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.module_home.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class InviteFriendActivity_ViewBinding implements Unbinder {
  private InviteFriendActivity target;

  @UiThread
  public InviteFriendActivity_ViewBinding(InviteFriendActivity target) {
    // Searching from the decor view requires the activity's layout to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteFriendActivity_ViewBinding(InviteFriendActivity target, View source) {
    this.target = target;

    // Both lookups are optional, so either field is null when the layout lacks that id.
    target.view_refresh = Utils.findOptionalViewAsType(source, R.id.view_refresh, "field 'view_refresh'", SmartRefreshLayout.class);
    target.ll_container = Utils.findOptionalViewAsType(source, R.id.ll_container, "field 'll_container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InviteFriendActivity target = this.target;
    // A second unbind call throws, because target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_refresh = null;
    target.ll_container = null;
  }
}
