/*
 * Connects the agreement screen's five clickable views to its single click handler, and
 * disconnects them again. The constructor looks up each view by id under the given root, keeps a
 * reference to it, and installs a debouncing listener that forwards the clicked view to
 * onViewClicked. unbind clears the same five listeners and references. It may run only once.
 */
package com.example.personalcenter.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.personalcenter.R;

public class PlateformAgreementActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so it also marks whether the bindings are still active.
   */
  private PlateformAgreementActivity target;

  private View registView;

  private View payView;

  private View buyView;

  private View serviceView;

  private View protectView;

  /**
   * Uses the window's decor view as the search root, so the ids are found anywhere in the
   * activity's content.
   */
  @UiThread
  public PlateformAgreementActivity_ViewBinding(PlateformAgreementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlateformAgreementActivity_ViewBinding(final PlateformAgreementActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout. The description string names
    // the handler that needed the view, and it appears in that error.
    view = Utils.findRequiredView(source, R.id.regist, "method 'onViewClicked'");
    registView = view;
    // Rapid repeat taps are filtered by the debouncing base class before doClick reaches the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay, "method 'onViewClicked'");
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy, "method 'onViewClicked'");
    buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.service, "method 'onViewClicked'");
    serviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.protect, "method 'onViewClicked'");
    protectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind fails here instead of calling setOnClickListener on fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener drops the anonymous class's captured reference to the activity, so
    // the views no longer hold it.
    registView.setOnClickListener(null);
    registView = null;
    payView.setOnClickListener(null);
    payView = null;
    buyView.setOnClickListener(null);
    buyView = null;
    serviceView.setOnClickListener(null);
    serviceView = null;
    protectView.setOnClickListener(null);
    protectView = null;
  }
}
