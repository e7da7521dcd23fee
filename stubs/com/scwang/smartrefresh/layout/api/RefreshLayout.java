// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served by any registry), written from the app's calls.
package com.scwang.smartrefresh.layout.api;

/** The refresh layout as its listeners and header see it. */
public interface RefreshLayout {

    boolean autoRefresh();

    boolean autoLoadMore();

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();

    RefreshLayout setEnableLoadMore(boolean enabled);
}
