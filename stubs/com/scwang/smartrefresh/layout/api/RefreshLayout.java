package com.scwang.smartrefresh.layout.api;

/**
 * Stand-in for SmartRefreshLayout 1.x's RefreshLayout (not served by Maven Central): the layout
 * as the refresh callbacks see it.
 */
public interface RefreshLayout {

    void setEnableLoadMore(boolean enabled);
}
