/*
 * Binds a ClockVideoActivity's close icon, countdown text, hint text, action button and video
 * player to its fields, and sends clicks on three of them to viewClick. The constructor searches a
 * root view and keeps each clickable view in a field for teardown. unbind reverses the field
 * assignments and the listeners, and it refuses to run twice.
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

import org.calravio.ycvideoplayerlib.player.VideoPlayer;

public final class ClockVideoActivity_ViewBinding implements Unbinder {
  private ClockVideoActivity target;

  private View view2131755175;

  private View view2131755227;

  private View view2131755225;

  @UiThread
  public ClockVideoActivity_ViewBinding(ClockVideoActivity target) {
    // The decor view is the search root, so the layout must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClockVideoActivity_ViewBinding(final ClockVideoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'viewClick'");
    target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
    view2131755175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // The countdown text is clickable too, so it uses the required lookup with a listener instead
    // of an optional lookup.
    view = Utils.findRequiredView(source, R.id.tv_count_second, "method 'viewClick'");
    target.tv_count_second = Utils.castView(view, R.id.tv_count_second, "field 'tv_count_second'", TextView.class);
    view2131755227 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // tv_hint and view_video are optional, and either one stays null if the layout lacks its id.
    target.tv_hint = Utils.findOptionalViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_todo, "method 'viewClick'");
    target.btn_todo = Utils.castView(view, R.id.btn_todo, "field 'btn_todo'", Button.class);
    view2131755225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.view_video = Utils.findOptionalViewAsType(source, R.id.view_video, "field 'view_video'", VideoPlayer.class);
  }

  @Override
  public void unbind() {
    ClockVideoActivity target = this.target;
    // target is nulled right after this check, so a repeated unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_close = null;
    target.tv_count_second = null;
    target.tv_hint = null;
    target.btn_todo = null;
    target.view_video = null;

    // Listener removal covers only the three views wired in the constructor; the optional views
    // never got listeners.
    view2131755175.setOnClickListener(null);
    view2131755175 = null;
    view2131755227.setOnClickListener(null);
    view2131755227 = null;
    view2131755225.setOnClickListener(null);
    view2131755225 = null;
  }
}
