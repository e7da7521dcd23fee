/*
 * Binds BindNewPhoneActivity's two edit fields and its send button to views in the layout, and
 * routes taps on the send and bind buttons to the activity's onClick. The two views that get click
 * listeners are kept in sendCodeView and bindBtnView so unbind can detach them. unbind nulls the
 * activity fields, removes both listeners and works only once, throwing on a repeat call.
 */
package com.example.personalcenter.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.personalcenter.R;

public class BindNewPhoneActivity_ViewBinding implements Unbinder {
  private BindNewPhoneActivity target;

  private View sendCodeView;

  private View bindBtnView;

  @UiThread
  public BindNewPhoneActivity_ViewBinding(BindNewPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindNewPhoneActivity_ViewBinding(final BindNewPhoneActivity target, View source) {
    this.target = target;

    target.phone_edit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'phone_edit'", EditText.class);
    target.code_edit = Utils.findRequiredViewAsType(source, R.id.code_edit, "field 'code_edit'", EditText.class);
    View view;
    // send_code is both a field and a click target, so the view is looked up once, cast for the
    // field and also given the listener. The message names both uses in case the view is missing.
    view = Utils.findRequiredView(source, R.id.send_code, "field 'send_code' and method 'onClick'");
    target.send_code = Utils.castView(view, R.id.send_code, "field 'send_code'", TextView.class);
    sendCodeView = view;
    // DebouncingOnClickListener ignores a click that follows too closely on another, so a fast
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // bind_btn is only a click target and has no field in the activity, so the view is kept here
    // alone for unbind.
    view = Utils.findRequiredView(source, R.id.bind_btn, "method 'onClick'");
    bindBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindNewPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phone_edit = null;
    target.code_edit = null;
    target.send_code = null;

    // Removing the listeners stops the views from calling into the activity after the bindings are
    // cleared.
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    bindBtnView.setOnClickListener(null);
    bindBtnView = null;
  }
}
