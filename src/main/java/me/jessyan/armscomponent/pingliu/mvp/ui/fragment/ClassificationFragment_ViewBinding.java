/*
 * Fills the five @BindView fields of ClassificationFragment with views found under a given root
 * view, and sets them back to null in unbind. The constructor throws if a required view is missing
 * or has the wrong type. The quoted strings name the field in that error.
 */
package me.jessyan.armscomponent.pingliu.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.jessyan.armscomponent.pingliu.R;

import reforce.bigman.com.customtablayout.CustomSlidingTablayout;

public class ClassificationFragment_ViewBinding implements Unbinder {
  private ClassificationFragment target;

  @UiThread
  public ClassificationFragment_ViewBinding(ClassificationFragment target, View source) {
    this.target = target;

    target.view_bg = Utils.findRequiredViewAsType(source, R.id.view_bg, "field 'view_bg'", LinearLayout.class);
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", CustomSlidingTablayout.class);
    // search_btn is declared as a plain View, so only its presence is checked, not its type.
    target.search_btn = Utils.findRequiredView(source, R.id.search_btn, "field 'search_btn'");
    target.mViewPage = Utils.findRequiredViewAsType(source, R.id.mViewPage, "field 'mViewPage'", ViewPager.class);
    target.error_view = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'error_view'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassificationFragment target = this.target;
    // target is set to null on the first unbind, so a second call hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_bg = null;
    target.tab_layout = null;
    target.search_btn = null;
    target.mViewPage = null;
    target.error_view = null;
  }
}
