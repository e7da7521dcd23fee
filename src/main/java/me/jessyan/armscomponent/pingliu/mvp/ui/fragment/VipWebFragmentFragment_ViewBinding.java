/*
 * Binds the fragment's four view fields to views found by id in the inflated layout, and clears
 * them again. The constructor looks up each id in source; a missing id makes findRequiredView
 * throw, naming the quoted field. unbind sets every bound field and the target to null.
 */
package me.jessyan.armscomponent.pingliu.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.jessyan.armscomponent.pingliu.R;

public class VipWebFragmentFragment_ViewBinding implements Unbinder {
  private VipWebFragmentFragment target;

  @UiThread
  public VipWebFragmentFragment_ViewBinding(VipWebFragmentFragment target, View source) {
    this.target = target;

    target.wbProgressBar = Utils.findRequiredViewAsType(source, R.id.wb_progressBar, "field 'wbProgressBar'", ProgressBar.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
    target.view_bg = Utils.findRequiredView(source, R.id.view_bg, "field 'view_bg'");
    target.webview_view = Utils.findRequiredView(source, R.id.webview_view, "field 'webview_view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    VipWebFragmentFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wbProgressBar = null;
    target.mWebView = null;
    target.view_bg = null;
    target.webview_view = null;
  }
}
