/*
 * Connects MinFragment's @BindView fields and onClick handler to its layout. The constructor looks
 * up each view in source, assigns ten fields on the target and attaches a debouncing click
 * listener to eight views, all forwarding to target.onClick. The eight clickable views are kept in
 * fields here because unbind must remove their listeners after it nulls the target's view fields.
 * Each instance is built once and may be unbound only once.
 */
package me.jessyan.armscomponent.pingliu.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.jessyan.armscomponent.pingliu.R;

public class MinFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already released.
   */
  private MinFragment target;

  private View view2131231076;

  private View view2131231097;

  private View view2131231028;

  private View view2131230772;

  private View view2131231461;

  private View view2131230748;

  private View view2131231639;

  private View view2131230745;

  @UiThread
  public MinFragment_ViewBinding(final MinFragment target, View source) {
    this.target = target;

    // Reused as a temporary for each view that also needs a click listener.
    View view;
    target.person_title = Utils.findRequiredViewAsType(source, R.id.person_title, "field 'person_title'", TextView.class);
    target.logined_group = Utils.findRequiredViewAsType(source, R.id.logined_group, "field 'logined_group'", Group.class);
    target.unlogined_group = Utils.findRequiredViewAsType(source, R.id.unlogined_group, "field 'unlogined_group'", Group.class);
    // findRequiredView throws if the id is absent from source, and castView throws if the view is
    // not an ImageView, so the layout must contain each id with the expected type.
    view = Utils.findRequiredView(source, R.id.iv_circle_img, "field 'iv_circle_img' and method 'onClick'");
    target.iv_circle_img = Utils.castView(view, R.id.iv_circle_img, "field 'iv_circle_img'", ImageView.class);
    // Kept so unbind can remove this listener later.
    view2131231097 = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so rapid taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.nick_name = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'nick_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vip_card, "field 'vip_card' and method 'onClick'");
    target.vip_card = Utils.castView(view, R.id.vip_card, "field 'vip_card'", ImageView.class);
    view2131231639 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fen_num = Utils.findRequiredViewAsType(source, R.id.fen_num, "field 'fen_num'", TextView.class);
    target.fen_tip = Utils.findRequiredViewAsType(source, R.id.fen_tip, "field 'fen_tip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.inviteImg, "field 'inviteImg' and method 'onClick'");
    target.inviteImg = Utils.castView(view, R.id.inviteImg, "field 'inviteImg'", ImageView.class);
    view2131231076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", TextView.class);
    // help_item and the three views after it are not fields of MinFragment; only their listeners
    // are wired, and this class alone holds references to them.
    view = Utils.findRequiredView(source, R.id.help_item, "method 'onClick'");
    view2131231028 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agreement_item, "method 'onClick'");
    view2131230772 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_persion_info, "method 'onClick'");
    view2131231461 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.accumulated_points_item, "method 'onClick'");
    view2131230748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_item, "method 'onClick'");
    view2131230745 = view;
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
    MinFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields drops its references to the views; code that touches them
    // after unbind gets null.
    target.person_title = null;
    target.logined_group = null;
    target.unlogined_group = null;
    target.iv_circle_img = null;
    target.nick_name = null;
    target.vip_card = null;
    target.fen_num = null;
    target.fen_tip = null;
    target.inviteImg = null;
    target.code = null;

    // Removes each listener so the views no longer hold the target through the anonymous listener
    // classes.
    view2131231097.setOnClickListener(null);
    view2131231097 = null;
    view2131231639.setOnClickListener(null);
    view2131231639 = null;
    view2131231076.setOnClickListener(null);
    view2131231076 = null;
    view2131231028.setOnClickListener(null);
    view2131231028 = null;
    view2131230772.setOnClickListener(null);
    view2131230772 = null;
    view2131231461.setOnClickListener(null);
    view2131231461 = null;
    view2131230748.setOnClickListener(null);
    view2131230748 = null;
    view2131230745.setOnClickListener(null);
    view2131230745 = null;
  }
}
