package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/**
 * Stand-in for MPAndroidChart's BarChart (not served by Maven Central): a View holding bar data
 * and its axes, drawn plainly (legend, y grid and labels, bars with their values, x labels).
 * It does not move or zoom.
 */
public class BarChart extends View {

    private final Description description = new Description();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BarData data;
    private boolean drawBarShadow, drawValueAboveBar = true, pinchZoom, drawBorders;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Description getDescription() {
        return description;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public BarData getData() {
        return data;
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    /**
     * The shadow flag is only stored, so no bar shadows are drawn, whereas MPAndroidChart draws a
     * shadow behind each bar when it is on.
     */
    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }

    /**
     * This is only stored, and this view never zooms; setDrawBorders below is likewise only stored
     * and draws no border, unlike MPAndroidChart, which zooms and draws borders when these are on.
     */
    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setTouchEnabled(boolean enabled) {
        setClickable(enabled);
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // No data draws nothing here, whereas MPAndroidChart writes its no-data text.
        if (data == null || data.getDataSetCount() == 0) return;
        float dp = getResources().getDisplayMetrics().density;
        float left = 40 * dp, top = 30 * dp, right = getWidth() - 10 * dp, bottom = getHeight() - 20 * dp;
        float dataXMax = 0, dataYMax = 0;
        for (IBarDataSet set : data.getDataSets()) {
            for (BarEntry e : set.getValues()) {
                dataXMax = Math.max(dataXMax, e.getX());
                dataYMax = Math.max(dataYMax, e.getY());
            }
        }
        float xMin = xAxis.getMin(0), xMax = Math.max(xMin + 1, xAxis.getMax(dataXMax + 1));
        float yMin = axisLeft.getMin(0), yMax = Math.max(yMin + 1, axisLeft.getMax(dataYMax));
        // legend
        paint.setTextSize(legend.getTextSize() * dp);
        // The legend is drawn even when disabled and the right axis is never drawn, unlike
        // MPAndroidChart, where setEnabled(false) hides a part and the right axis shows by
        // default.
        float lx = left + legend.getFormSize() * dp * 1.5f;
        for (IBarDataSet set : data.getDataSets()) {
            paint.setColor(set.getColor());
            canvas.drawRect(lx - legend.getFormSize() * dp * 1.5f, 10 * dp, lx - legend.getFormSize() * dp * 0.5f, 10 * dp + legend.getFormSize() * dp, paint);
            paint.setColor(legend.getTextColor());
            canvas.drawText(set.getLabel(), lx, 10 * dp + legend.getFormSize() * dp, paint);
            lx += paint.measureText(set.getLabel()) + 30 * dp;
        }
        // y axis grid and labels
        paint.setTextSize(axisLeft.getTextSize() * dp);
        int count = Math.max(2, axisLeft.getLabelCount());
        for (int i = 0; i < count; i++) {
            float v = yMin + (yMax - yMin) * i / (count - 1);
            float y = bottom - (v - yMin) / (yMax - yMin) * (bottom - top);
            paint.setColor(axisLeft.getGridColor());
            canvas.drawLine(left, y, right, y, paint);
            paint.setColor(axisLeft.getTextColor());
            canvas.drawText(axisLeft.getFormattedLabel(v), 2 * dp, y, paint);
        }
        // x labels
        paint.setTextSize(xAxis.getTextSize() * dp);
        paint.setColor(xAxis.getTextColor());
        for (float v = (float) Math.ceil(xMin); v <= xMax; v += Math.max(1f, xAxis.getGranularity())) {
            String label = xAxis.getFormattedLabel(v);
            float x = left + (v - xMin) / (xMax - xMin) * (right - left);
            canvas.drawText(label, x - paint.measureText(label) / 2, getHeight() - 4 * dp, paint);
        }
        // bars and values
        float halfBar = data.getBarWidth() / 2 / (xMax - xMin) * (right - left);
        for (IBarDataSet set : data.getDataSets()) {
            for (BarEntry e : set.getValues()) {
                float x = left + (e.getX() - xMin) / (xMax - xMin) * (right - left);
                float y = bottom - (e.getY() - yMin) / (yMax - yMin) * (bottom - top);
                paint.setColor(set.getColor());
                canvas.drawRect(x - halfBar, y, x + halfBar, bottom, paint);
                paint.setColor(data.getValueTextColor());
                paint.setTextSize(data.getValueTextSize() * dp);
                String value = e.getY() == Math.round(e.getY()) ? String.valueOf(Math.round(e.getY())) : String.valueOf(e.getY());
                canvas.drawText(value, x - paint.measureText(value) / 2, y - 3 * dp, paint);
            }
        }
    }
}
