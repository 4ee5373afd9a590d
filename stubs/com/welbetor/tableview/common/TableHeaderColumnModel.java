package com.welbetor.tableview.common;

import android.util.Pair;

import java.util.Map;

/**
 * Stand-in for the com.welbetor.tableview table library's TableHeaderColumnModel (not served by
 * Maven Central): column index → (title, width weight).
 */
public class TableHeaderColumnModel {

    private final Map<Integer, Pair<String, Integer>> columns;

    public TableHeaderColumnModel(Map<Integer, Pair<String, Integer>> columns) {
        this.columns = columns;
    }

    public String getTitle(int column) {
        Pair<String, Integer> c = columns.get(column);
        return c == null ? "" : c.first;
    }

    public int getWeight(int column) {
        Pair<String, Integer> c = columns.get(column);
        return c == null || c.second == null ? 1 : c.second;
    }

    public int getColumnCount() {
        return columns.size();
    }
}
