package com.welbetor.tableview.common;

/**
 * Stand-in for the com.welbetor.tableview table library's TableCellData (not served by Maven
 * Central): one cell's text at a row and column, optionally spanning several rows / columns.
 */
public class TableCellData {

    private final String text;
    private final int row, col, rowSpan, colSpan;

    public TableCellData(String text, int row, int col) {
        this(text, row, col, 1, 1);
    }

    public TableCellData(String text, int row, int col, int rowSpan, int colSpan) {
        this.text = text;
        this.row = row;
        this.col = col;
        this.rowSpan = rowSpan;
        this.colSpan = colSpan;
    }

    public String getText() {
        return text;
    }

    public int getRow() {
        return row;
    }

    public int getCol() {
        return col;
    }

    /** Rows covered, at least one. */
    public int getRowSpan() {
        return Math.max(1, rowSpan);
    }

    /** Columns covered, at least one. */
    public int getColSpan() {
        return Math.max(1, colSpan);
    }
}
