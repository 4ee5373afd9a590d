package com.welbetor.tableview.toolkits;

import android.content.Context;

import com.welbetor.tableview.common.TableCellData;

import java.util.List;

/**
 * Stand-in for the com.welbetor.tableview table library's SimpleTableDataAdapter (not served by
 * Maven Central): the body cells and the number of columns.
 */
public class SimpleTableDataAdapter extends TableTextStyle {

    private final List<TableCellData> cells;
    private final int columnCount;

    public SimpleTableDataAdapter(Context context, List<TableCellData> cells, int columnCount) {
        super(context);
        this.cells = cells;
        this.columnCount = columnCount;
    }

    public List<TableCellData> getCells() {
        return cells;
    }

    public int getColumnCount() {
        return columnCount;
    }
}
