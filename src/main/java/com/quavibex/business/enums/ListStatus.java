/*
 * Marks whether a list load replaces the content or appends more items.
 */
package com.quavibex.business.enums;

public enum  ListStatus {
    /**
     * 下拉刷新
     */
    Refresh,
    /**
     * 加载更多
     */
    Loadmore;
    ListStatus() {

    }
}
