// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served by any registry), written from the app's calls.
package com.scwang.smartrefresh.layout.constant;

/** The states a SmartRefreshLayout passes through; its header hears each change. */
public enum RefreshState {
    None, PullDownToRefresh, PullDownCanceled, Refreshing, RefreshFinish, Loading, LoadFinish
}
