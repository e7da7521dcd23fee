/*
 * Binds a LoginActivity to its layout with ButterKnife. The constructor optionally fills
 * view_et_phone. It also sends clicks on btn_login, iv_wx and iv_menu to onViewClicked through
 * debouncing listeners, keeping each clicked view so its listener can be removed. unbind may run
 * once: it clears the field and the three listeners.
 */
package com.example.module_login.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.module_login.R;
import com.example.module_login.mvp.ui.view.EditHintView;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View viewBtnLogin;

  private View viewIvWx;

  private View viewIvMenu;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The search starts from the window's decor view, so the layout must already be set when
    // binding runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // This lookup is optional, so view_et_phone is null when the layout has no view with that id.
    target.view_et_phone = Utils.findOptionalViewAsType(source, R.id.view_et_phone, "field 'view_et_phone'", EditHintView.class);
    // The three clickable views have no activity fields. Each is required, so a missing id throws
    // here.
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onViewClicked'");
    viewBtnLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wx, "method 'onViewClicked'");
    viewIvWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_menu, "method 'onViewClicked'");
    viewIvMenu = view;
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
    LoginActivity target = this.target;
    // A cleared target means unbind already ran, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_et_phone = null;

    // Each listener is detached before its reference is nulled, so the view no longer holds a
    // listener that references the activity.
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
    viewIvWx.setOnClickListener(null);
    viewIvWx = null;
    viewIvMenu.setOnClickListener(null);
    viewIvMenu = null;
  }
}
