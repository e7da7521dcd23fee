/*
 * Connects CashOutRecordActivity to its layout by looking up the refresh layout, the record list
 * and the date label in a view tree and assigning them to the activity's fields. Clicks on the
 * date label go to the activity's OnClick through a DebouncingOnClickListener. unbind clears the
 * fields and the click listener and may run only once, because a second call finds target already
 * null and throws.
 */
package com.example.personalcenter.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.personalcenter.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CashOutRecordActivity_ViewBinding implements Unbinder {
  private CashOutRecordActivity target;

  private View view2131427916;

  @UiThread
  public CashOutRecordActivity_ViewBinding(CashOutRecordActivity target) {
    // With no root given, lookups search the window's decor view, which covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashOutRecordActivity_ViewBinding(final CashOutRecordActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // that error.
    target.view_refresh = Utils.findRequiredViewAsType(source, R.id.view_refresh, "field 'view_refresh'", SmartRefreshLayout.class);
    target.recylcer = Utils.findRequiredViewAsType(source, R.id.recylcer, "field 'recylcer'", RecyclerView.class);
    // Looked up once and then cast, because the same view serves as the tv_date field and as the
    // click source.
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tv_date' and method 'OnClick'");
    target.tv_date = Utils.castView(view, R.id.tv_date, "field 'tv_date'", TextView.class);
    // Kept so unbind can detach the listener after the activity's field is cleared.
    view2131427916 = view;
    // Rapid repeat clicks are filtered before OnClick is called, so a double tap opens the dialog
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CashOutRecordActivity target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_refresh = null;
    target.recylcer = null;
    target.tv_date = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    view2131427916.setOnClickListener(null);
    view2131427916 = null;
  }
}
