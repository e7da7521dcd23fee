/*
 * Connects a SearchActivity to its layout. Eight fields receive views by id, and four views route
 * clicks to the activity's viewClick; two of those, iv_clear_et and tv_search, are also stored in
 * fields. Lookups for clickable views are required and fail at construction if the view is
 * missing, while the rest are optional. unbind reverses all of it and may run only once.
 */
package com.example.module_home.mvp.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.module_home.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.jessyan.armscomponent.commonres.view.WrapLinearLayout;

public final class SearchActivity_ViewBinding implements Unbinder {
    private SearchActivity target;
    /**
     * The four clicked views, kept only so unbind can remove their listeners.
     */
    private View view2131427604;
    private View view2131427972;
    private View view2131427601;
    private View view2131427603;

    @UiThread
    public SearchActivity_ViewBinding(SearchActivity target) {
        // Defaults the root to the window's decor view, which holds the layout's views only once
        // the content view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchActivity_ViewBinding(SearchActivity target, View source) {
        this.target = target;
        // Optional: the field stays null if et_search is not in the layout.
        target.et_search = Utils.findOptionalViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        // The same view serves as both click source and field. It is found with the required
        // lookup first and then cast, so a missing id or a view that is not an ImageView both
        // throw here.
        View view = Utils.findRequiredView(source, R.id.iv_clear_et, "method 'viewClick'");
        target.iv_clear_et = Utils.castView(view, R.id.iv_clear_et, "field 'iv_clear_et'", ImageView.class);
        this.view2131427604 = view;
        // Debounced: a second tap arriving before the listener is re-enabled on the main thread
        // does not reach viewClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.viewClick(clickedView);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.tv_search, "method 'viewClick'");
        target.tv_search = Utils.castView(view2, R.id.tv_search, "field 'tv_search'", TextView.class);
        this.view2131427972 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.viewClick(clickedView);
            }
        });
        // Optional lookups again, interleaved with the click bindings; their order does not matter
        // because each id is looked up independently.
        target.tv_clean = Utils.findOptionalViewAsType(source, R.id.tv_clean, "field 'tv_clean'", TextView.class);
        target.rl_history = Utils.findOptionalViewAsType(source, R.id.rl_history, "field 'rl_history'", RelativeLayout.class);
        target.view_wrap_history = Utils.findOptionalViewAsType(source, R.id.view_wrap_history, "field 'view_wrap_history'", WrapLinearLayout.class);
        target.view_refresh = Utils.findOptionalViewAsType(source, R.id.view_refresh, "field 'view_refresh'", SmartRefreshLayout.class);
        target.rv_search = Utils.findOptionalViewAsType(source, R.id.rv_search, "field 'rv_search'", RecyclerView.class);
        // iv_back2 and iv_clean_all_history are required only for their click handlers and are not
        // stored in the activity.
        View view3 = Utils.findRequiredView(source, R.id.iv_back2, "method 'viewClick'");
        this.view2131427601 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.viewClick(clickedView);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.iv_clean_all_history, "method 'viewClick'");
        this.view2131427603 = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.viewClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        SearchActivity target = this.target;
        // Calling unbind a second time throws instead of being ignored.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.et_search = null;
        target.iv_clear_et = null;
        target.tv_search = null;
        target.tv_clean = null;
        target.rl_history = null;
        target.view_wrap_history = null;
        target.view_refresh = null;
        target.rv_search = null;
        // Each listener captures the activity, so it is removed before the reference to the view
        // is dropped.
        this.view2131427604.setOnClickListener(null);
        this.view2131427604 = null;
        this.view2131427972.setOnClickListener(null);
        this.view2131427972 = null;
        this.view2131427601.setOnClickListener(null);
        this.view2131427601 = null;
        this.view2131427603.setOnClickListener(null);
        this.view2131427603 = null;
    }
}
