/*
 * Binds an InviteRecordActivity's pager, tab layout, two text views and banner to its fields, and
 * routes clicks on the text views and banner to viewClick. The constructor searches a root view
 * and keeps each clickable view in a field. unbind later nulls the activity fields, removes those
 * listeners and rejects a repeated call.
 */
package com.example.module_home.mvp.ui.activity;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.module_home.R;

import pl.droidsonroids.gif.GifImageView;

import reforce.bigman.com.customtablayout.CustomSlidingTablayout;

public final class InviteRecordActivity_ViewBinding implements Unbinder {
  private InviteRecordActivity target;

  private View view2131755601;

  private View view2131755256;

  private View view2131755204;

  @UiThread
  public InviteRecordActivity_ViewBinding(InviteRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteRecordActivity_ViewBinding(final InviteRecordActivity target, View source) {
    this.target = target;

    View view;
    // The pager and tab layout are optional lookups, so they stay null if the layout lacks their
    // ids.
    target.view_pager = Utils.findOptionalViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    target.tab_layout = Utils.findOptionalViewAsType(source, R.id.tab_layout, "field 'tab_layout'", CustomSlidingTablayout.class);
    // The view is looked up once as required, cast for the field and reused as the click source.
    view = Utils.findRequiredView(source, R.id.tv_invite_record, "method 'viewClick'");
    target.tv_invite_record = Utils.castView(view, R.id.tv_invite_record, "field 'tv_invite_record'", TextView.class);
    view2131755601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vip_nums, "method 'viewClick'");
    target.tv_vip_nums = Utils.castView(view, R.id.tv_vip_nums, "field 'tv_vip_nums'", TextView.class);
    view2131755256 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // The field iv_banner is bound to the id view_banner and typed as GifImageView, so the layout
    // view must be a GifImageView for the cast to succeed.
    view = Utils.findRequiredView(source, R.id.view_banner, "method 'viewClick'");
    target.iv_banner = Utils.castView(view, R.id.view_banner, "field 'iv_banner'", GifImageView.class);
    view2131755204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InviteRecordActivity target = this.target;
    // target is nulled right below, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_pager = null;
    target.tab_layout = null;
    target.tv_invite_record = null;
    target.tv_vip_nums = null;
    target.iv_banner = null;

    // Each listener is removed before its view reference is dropped, so later clicks cannot reach
    // the cleared activity.
    view2131755601.setOnClickListener(null);
    view2131755601 = null;
    view2131755256.setOnClickListener(null);
    view2131755256 = null;
    view2131755204.setOnClickListener(null);
    view2131755204 = null;
  }
}
