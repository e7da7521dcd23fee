/*
 * Connects a LoginActivity2's view fields and clicks to its layout using ButterKnife. The
 * constructor searches a source view, by default the window's decor view, and stores matches in
 * the activity's fields. Clicks on btn_login and iv_back are routed to viewClick through
 * debouncing listeners, and both views are kept here. unbind undoes this once: it clears the
 * fields, detaches the listeners and drops its own references.
 */
package com.example.module_login.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.module_login.R;
import com.example.module_login.mvp.ui.view.EditHintView;

public class LoginActivity2_ViewBinding implements Unbinder {
  private LoginActivity2 target;

  private View viewBtnLogin;

  private View viewIvBack;

  @UiThread
  public LoginActivity2_ViewBinding(LoginActivity2 target) {
    // The decor view is used as the search root. The activity's content view must already be set,
    // or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity2_ViewBinding(final LoginActivity2 target, View source) {
    this.target = target;

    View view;
    // Optional lookups return null when the id is missing from the layout. The fields set this way
    // may therefore be null.
    target.tv_protocol = Utils.findOptionalViewAsType(source, R.id.tv_protocol, "field 'tv_protocol'", TextView.class);
    target.tv_welcom = Utils.findOptionalViewAsType(source, R.id.tv_welcom, "field 'tv_welcom'", TextView.class);
    // btn_login is required because it carries a click handler. A missing view throws here, with
    // the field and method named in the message.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btn_login' and method 'viewClick'");
    target.btn_login = Utils.castView(view, R.id.btn_login, "field 'btn_login'", Button.class);
    // The view is kept here so unbind can detach its listener after the activity's field has been
    // cleared.
    viewBtnLogin = view;
    // The debouncing listener ignores further clicks until the main thread runs its posted reset.
    // A quick double tap therefore reaches viewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.view_et_phone = Utils.findOptionalViewAsType(source, R.id.view_et_phone, "field 'view_et_phone'", EditHintView.class);
    target.view_et_pwd = Utils.findOptionalViewAsType(source, R.id.view_et_pwd, "field 'view_et_pwd'", EditHintView.class);
    target.view_et_invite = Utils.findOptionalViewAsType(source, R.id.view_et_invite, "field 'view_et_invite'", EditHintView.class);
    target.tv_tip_txt = Utils.findOptionalViewAsType(source, R.id.tv_tip_txt, "field 'tv_tip_txt'", TextView.class);
    // iv_back gets no field, only a click route. viewClick receives the clicked view and can tell
    // it apart from btn_login by id.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'viewClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity2 target = this.target;
    // Because target is cleared on the first call, a second unbind throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_protocol = null;
    target.tv_welcom = null;
    target.btn_login = null;
    target.view_et_phone = null;
    target.view_et_pwd = null;
    target.view_et_invite = null;
    target.tv_tip_txt = null;

    // Listeners are removed before the references are dropped, so the views stop holding listeners
    // that capture the activity.
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
