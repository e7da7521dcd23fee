/*
 * Wires a ClockActivity's layout views into its fields and routes clicks on five views to its
 * viewClick method, then undoes both in unbind. The constructor searches a root view for each id,
 * keeps every clickable view in its own field so unbind can detach its listener later, and
 * remembers the target. unbind clears the target first, so a second call fails fast. Views fetched
 * with findOptionalViewAsType may be left null, while the required lookups must find their view
 * before a listener can be attached.
 */
package com.example.module_home.mvp.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.module_home.R;

public final class ClockActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets this to null, which marks the bindings as
   * cleared.
   */
  private ClockActivity target;

  /**
   * The clickable views are kept here so unbind can remove the listeners that the constructor set.
   */
  private View view2131755219;

  private View view2131755221;

  private View view2131755223;

  private View view2131755222;

  private View view2131755220;

  @UiThread
  public ClockActivity_ViewBinding(ClockActivity target) {
    // Uses the window's decor view as the search root, so views are found only if the activity's
    // layout is already attached to the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClockActivity_ViewBinding(final ClockActivity target, View source) {
    this.target = target;

    View view;
    // Optional lookups leave the field null when the layout lacks this id, so activity code must
    // tolerate null for these two fields.
    target.iv_top_banner = Utils.findOptionalViewAsType(source, R.id.iv_top_banner, "field 'iv_top_banner'", ImageView.class);
    target.tv_clock_count = Utils.findOptionalViewAsType(source, R.id.tv_clock_count, "field 'tv_clock_count'", TextView.class);
    // This one view is both the tv_clock_rule field and a click source, so it is looked up once
    // and then cast to TextView.
    view = Utils.findRequiredView(source, R.id.tv_clock_rule, "method 'viewClick'");
    target.tv_clock_rule = Utils.castView(view, R.id.tv_clock_rule, "field 'tv_clock_rule'", TextView.class);
    view2131755219 = view;
    // DebouncingOnClickListener filters out rapid repeat clicks, so a quick double tap reaches
    // viewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_clock, "method 'viewClick'");
    target.btn_clock = Utils.castView(view, R.id.btn_clock, "field 'btn_clock'", Button.class);
    view2131755221 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_invite, "method 'viewClick'");
    target.btn_invite = Utils.castView(view, R.id.btn_invite, "field 'btn_invite'", Button.class);
    view2131755223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_interest, "method 'viewClick'");
    target.iv_interest = Utils.castView(view, R.id.iv_interest, "field 'iv_interest'", ImageView.class);
    view2131755222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // tv_menu gets only a click listener and has no activity field, so it is held here just for
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_menu, "method 'viewClick'");
    view2131755220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ClockActivity target = this.target;
    // A second unbind throws instead of running again, because target is nulled right below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from pointing at views after teardown.
    target.iv_top_banner = null;
    target.tv_clock_count = null;
    target.tv_clock_rule = null;
    target.btn_clock = null;
    target.btn_invite = null;
    target.iv_interest = null;

    // Each listener is removed before its view reference is dropped, so a click on a still-living
    // view cannot call into the torn-down activity.
    view2131755219.setOnClickListener(null);
    view2131755219 = null;
    view2131755221.setOnClickListener(null);
    view2131755221 = null;
    view2131755223.setOnClickListener(null);
    view2131755223 = null;
    view2131755222.setOnClickListener(null);
    view2131755222 = null;
    view2131755220.setOnClickListener(null);
    view2131755220 = null;
  }
}
