package com.welbetor.tableview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.welbetor.tableview.common.TableCellData;
import com.welbetor.tableview.common.TableHeaderColumnModel;
import com.welbetor.tableview.toolkits.SimpleTableDataAdapter;
import com.welbetor.tableview.toolkits.SimpleTableHeaderAdapter;

/**
 * Stand-in for the com.welbetor.tableview table library's TableView (not served by Maven
 * Central): draws a header row and the data cells in a ruled grid. Column widths follow the
 * header weights; cells may span rows and columns; text wraps inside its cell.
 */
public class TableView extends View {

    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private SimpleTableHeaderAdapter header;
    private SimpleTableDataAdapter data;
    private float[] colX;
    private float[] rowY;

    public TableView(Context context) {
        this(context, null);
    }

    public TableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(Color.LTGRAY);
    }

    public void setTableAdapter(SimpleTableHeaderAdapter header, SimpleTableDataAdapter data) {
        this.header = header;
        this.data = data;
        requestLayout();
        invalidate();
    }

    private int padding() {
        return (int) (8 * getResources().getDisplayMetrics().density);
    }

    private StaticLayout layout(String text, float width) {
        return new StaticLayout(text == null ? "" : text, textPaint, Math.max(1, (int) width - 2 * padding()),
                Layout.Alignment.ALIGN_CENTER, 1f, 0f, false);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (header == null || data == null) {
            setMeasuredDimension(width, resolveSize(0, heightMeasureSpec));
            return;
        }
        TableHeaderColumnModel model = header.getModel();
        int cols = Math.max(data.getColumnCount(), model.getColumnCount());
        int totalWeight = 0;
        for (int c = 0; c < cols; c++) totalWeight += model.getWeight(c);
        colX = new float[cols + 1];
        for (int c = 0; c < cols; c++) colX[c + 1] = colX[c] + (float) width * model.getWeight(c) / totalWeight;

        int rows = 0;
        for (TableCellData cell : data.getCells()) rows = Math.max(rows, cell.getRow() + cell.getRowSpan());
        float[] heights = new float[rows + 1];
        textPaint.setTextSize(header.getTextSizePx());
        for (int c = 0; c < cols; c++) {
            heights[0] = Math.max(heights[0], layout(model.getTitle(c), colX[c + 1] - colX[c]).getHeight() + 2 * padding());
        }
        textPaint.setTextSize(data.getTextSizePx());
        for (TableCellData cell : data.getCells()) {
            int r = cell.getRow() + cell.getRowSpan();
            float h = layout(cell.getText(), cellWidth(cell)).getHeight() + 2 * padding();
            float have = 0;
            for (int i = cell.getRow() + 1; i <= r; i++) have += heights[i];
            if (h > have) heights[r] += h - have;
        }
        rowY = new float[rows + 2];
        for (int i = 0; i <= rows; i++) rowY[i + 1] = rowY[i] + heights[i];
        setMeasuredDimension(width, resolveSize((int) Math.ceil(rowY[rows + 1]), heightMeasureSpec));
    }

    private float cellWidth(TableCellData cell) {
        int end = Math.min(colX.length - 1, cell.getCol() + cell.getColSpan());
        return colX[end] - colX[Math.min(cell.getCol(), end)];
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (header == null || data == null || colX == null) return;
        TableHeaderColumnModel model = header.getModel();
        textPaint.setTextSize(header.getTextSizePx());
        textPaint.setColor(header.getTextColor());
        for (int c = 0; c + 1 < colX.length; c++) {
            drawCell(canvas, model.getTitle(c), colX[c], rowY[0], colX[c + 1], rowY[1]);
        }
        textPaint.setTextSize(data.getTextSizePx());
        textPaint.setColor(data.getTextColor());
        for (TableCellData cell : data.getCells()) {
            int end = Math.min(colX.length - 1, cell.getCol() + cell.getColSpan());
            drawCell(canvas, cell.getText(), colX[Math.min(cell.getCol(), end)], rowY[cell.getRow() + 1],
                    colX[end], rowY[cell.getRow() + cell.getRowSpan() + 1]);
        }
    }

    private void drawCell(Canvas canvas, String text, float left, float top, float right, float bottom) {
        canvas.drawLine(left, top, right, top, linePaint);
        canvas.drawLine(left, bottom - 1, right, bottom - 1, linePaint);
        canvas.drawLine(left, top, left, bottom, linePaint);
        canvas.drawLine(right - 1, top, right - 1, bottom, linePaint);
        StaticLayout layout = layout(text, right - left);
        canvas.save();
        canvas.translate(left + padding(), top + (bottom - top - layout.getHeight()) / 2);
        layout.draw(canvas);
        canvas.restore();
    }
}
