/*
 * Search-history categories; getId gives the int stored in SearchHistory.type.
 */
package com.quavibex.business.dao;

/**
 * 搜索历史类型
 */
public enum HistoryType {

    TASK(1);

    private int id;

    HistoryType(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
