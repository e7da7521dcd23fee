/*
 * Connects BindPhoneActivity's annotated fields and click handler to views in its layout. The
 * constructor finds each required view by id, casts it, and assigns it to the activity field. It
 * also sets debounced click listeners on the send-code and next views, and both forward to
 * onClick. unbind reverses these steps and can succeed only once per binding.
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

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  private View view2131427549;

  private View view2131427700;

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    // This view is both a field and a click target, so it is looked up once and reused for the
    // cast and the listener.
    view = Utils.findRequiredView(source, R.id.get_verification_code, "field 'get_verification_code' and method 'onClick'");
    target.get_verification_code = Utils.castView(view, R.id.get_verification_code, "field 'get_verification_code'", TextView.class);
    view2131427549 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bind_phone_show = Utils.findRequiredViewAsType(source, R.id.bind_phone_show, "field 'bind_phone_show'", TextView.class);
    target.verification_code_edit = Utils.findRequiredViewAsType(source, R.id.verification_code_edit, "field 'verification_code_edit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.next_btn, "method 'onClick'");
    view2131427700 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneActivity target = this.target;
    // The first unbind sets target to null, so any second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.get_verification_code = null;
    target.bind_phone_show = null;
    target.verification_code_edit = null;

    // Clears the listeners so the stored views no longer hold callbacks that reach the activity.
    view2131427549.setOnClickListener(null);
    view2131427549 = null;
    view2131427700.setOnClickListener(null);
    view2131427700 = null;
  }
}
