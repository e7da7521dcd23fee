/*
 * Binds PersionalCenterActivity's views. The constructor looks up five views into the activity's
 * fields and wires six clickable rows to its single onClick method, keeping each row so unbind can
 * detach it. unbind clears the fields and listeners and may run only once per binding.
 */
package com.example.personalcenter.app.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.personalcenter.R;

public class PersionalCenterActivity_ViewBinding implements Unbinder {
  private PersionalCenterActivity target;

  /**
   * These six views are kept only so that unbind can remove their click listeners.
   */
  private View view2131427703;

  private View view2131427388;

  private View view2131427939;

  private View view2131427940;

  private View view2131427771;

  private View view2131427555;

  @UiThread
  public PersionalCenterActivity_ViewBinding(PersionalCenterActivity target) {
    // Looks views up under the window's decor view, so it must run after the content view is set,
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersionalCenterActivity_ViewBinding(final PersionalCenterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type, naming
    // the field in the message.
    target.nick_name = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'nick_name'", TextView.class);
    target.phone_text = Utils.findRequiredViewAsType(source, R.id.phone_text, "field 'phone_text'", TextView.class);
    target.wx_nick_name = Utils.findRequiredViewAsType(source, R.id.wx_nick_name, "field 'wx_nick_name'", TextView.class);
    target.zfb_num = Utils.findRequiredViewAsType(source, R.id.zfb_num, "field 'zfb_num'", TextView.class);
    target.headIconView = Utils.findRequiredViewAsType(source, R.id.headIconView, "field 'headIconView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.nick_name_item, "method 'onClick'");
    view2131427703 = view;
    // DebouncingOnClickListener ignores repeat clicks until it re-enables itself on the main
    // thread, so a fast double tap opens one screen or dialog, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners forward to the same target.onClick, which branches on the view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bind_phone_item, "method 'onClick'");
    view2131427388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_person_info_wx, "method 'onClick'");
    view2131427939 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_person_info_zfb, "method 'onClick'");
    view2131427940 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.quit_btn, "method 'onClick'");
    view2131427771 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.header_item, "method 'onClick'");
    view2131427555 = view;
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
    PersionalCenterActivity target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nick_name = null;
    target.phone_text = null;
    target.wx_nick_name = null;
    target.zfb_num = null;
    target.headIconView = null;

    // Each listener is cleared before its view reference is dropped, so the row no longer holds
    // the activity through the listener.
    view2131427703.setOnClickListener(null);
    view2131427703 = null;
    view2131427388.setOnClickListener(null);
    view2131427388 = null;
    view2131427939.setOnClickListener(null);
    view2131427939 = null;
    view2131427940.setOnClickListener(null);
    view2131427940 = null;
    view2131427771.setOnClickListener(null);
    view2131427771 = null;
    view2131427555.setOnClickListener(null);
    view2131427555 = null;
  }
}
