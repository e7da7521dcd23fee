// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served by any registry), written from the app's calls.
package com.scwang.smartrefresh.layout.api;

import android.support.annotation.NonNull;
import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/** A view shown above the content while it refreshes; told of each state change. */
public interface RefreshHeader {

    @NonNull
    View getView();

    void onStartAnimator(@NonNull RefreshLayout layout, int headHeight, int extendHeight);

    void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState);

    /** @return how many milliseconds the finished header wants to stay shown */
    int onFinish(@NonNull RefreshLayout layout, boolean success);
}
