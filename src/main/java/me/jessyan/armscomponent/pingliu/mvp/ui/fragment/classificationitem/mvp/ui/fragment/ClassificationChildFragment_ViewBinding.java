/*
 * Binds the fragment's refresh layout and recycler view from its root view, and clears both on
 * unbind.
 */
package me.jessyan.armscomponent.pingliu.mvp.ui.fragment.classificationitem.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.jessyan.armscomponent.pingliu.R;

public class ClassificationChildFragment_ViewBinding implements Unbinder {
  private ClassificationChildFragment target;

  @UiThread
  public ClassificationChildFragment_ViewBinding(ClassificationChildFragment target, View source) {
    this.target = target;

    // Throws if either id is missing from the layout or has a different view type, so these fields
    // are not left null or miscast here.
    target.smart_refresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smart_refresh'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassificationChildFragment target = this.target;
    // A second unbind fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smart_refresh = null;
    target.recyclerView = null;
  }
}
