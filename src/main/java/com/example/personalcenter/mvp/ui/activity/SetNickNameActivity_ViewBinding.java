/*
 * Assigns the nickname screen's text field and clear icon from the layout, and clears them on
 * unbind. Each lookup throws if the view is missing or of the wrong type. After binding, the
 * activity can therefore use both fields without null checks.
 */
package com.example.personalcenter.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.personalcenter.R;

public class SetNickNameActivity_ViewBinding implements Unbinder {
  private SetNickNameActivity target;

  @UiThread
  public SetNickNameActivity_ViewBinding(SetNickNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetNickNameActivity_ViewBinding(SetNickNameActivity target, View source) {
    this.target = target;

    target.nick_name_edit = Utils.findRequiredViewAsType(source, R.id.nick_name_edit, "field 'nick_name_edit'", EditText.class);
    target.edit_close_btn = Utils.findRequiredViewAsType(source, R.id.edit_close_btn, "field 'edit_close_btn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the activity reachable after this.target is reset to mark the binding
    // as cleared. A second call throws.
    SetNickNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nick_name_edit = null;
    target.edit_close_btn = null;
  }
}
