/*
 * Looks up the three views AboutActivity uses and stores them in its fields, failing if any is
 * missing from the layout, and clears them on unbind. The single-argument constructor searches the
 * window's decor view, so the content view must already be set. unbind works once; a second call
 * throws IllegalStateException.
 */
package com.example.personalcenter.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.personalcenter.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    this.target = target;

    target.telephone_btn = Utils.findRequiredView(source, R.id.telephone_btn, "field 'telephone_btn'");
    target.service_icon = Utils.findRequiredView(source, R.id.service_icon, "field 'service_icon'");
    target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.telephone_btn = null;
    target.service_icon = null;
    target.version = null;
  }
}
