/*
 * Connects a GoodsDetailActivity's progress bar and web view to its fields and routes clicks on
 * tv_kefu and btn_buy to viewClick. Those two views have no activity fields and are held here only
 * so unbind can remove their listeners. unbind clears the target first, so calling it twice
 * throws.
 */
package com.example.module_home.mvp.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.module_home.R;

public final class GoodsDetailActivity_ViewBinding implements Unbinder {
  private GoodsDetailActivity target;

  private View view2131755284;

  private View view2131755283;

  @UiThread
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    View view;
    // The field names differ from the ids: pb comes from wb_progressBar and view_web from webview.
    // Both are optional and stay null if missing.
    target.pb = Utils.findOptionalViewAsType(source, R.id.wb_progressBar, "field 'pb'", ProgressBar.class);
    target.view_web = Utils.findOptionalViewAsType(source, R.id.webview, "field 'view_web'", WebView.class);
    // Required lookup, so a listener can be attached only if the layout contains this view.
    view = Utils.findRequiredView(source, R.id.tv_kefu, "method 'viewClick'");
    view2131755284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_buy, "method 'viewClick'");
    view2131755283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pb = null;
    target.view_web = null;

    // Listeners are detached before the view references are dropped; the pb and view_web fields
    // had none to remove.
    view2131755284.setOnClickListener(null);
    view2131755284 = null;
    view2131755283.setOnClickListener(null);
    view2131755283 = null;
  }
}
