/*
 * Binds the VIP equity activity's WebView and progress bar fields to views found by id, and clears
 * them again on unbind. Construction fails if either view is missing or has the wrong type.
 */
package com.example.module_vip.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.module_vip.R;

public class VipEquityPageActivity_ViewBinding implements Unbinder {
  private VipEquityPageActivity target;

  @UiThread
  public VipEquityPageActivity_ViewBinding(VipEquityPageActivity target) {
    // With no explicit root, the window's decor view is searched, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipEquityPageActivity_ViewBinding(VipEquityPageActivity target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
    target.wbProgressBar = Utils.findRequiredViewAsType(source, R.id.wb_progress_bar, "field 'wbProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipEquityPageActivity target = this.target;
    // A second unbind throws. target is cleared before the fields are nulled, so one binding can
    // never clear them twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.wbProgressBar = null;
  }
}
