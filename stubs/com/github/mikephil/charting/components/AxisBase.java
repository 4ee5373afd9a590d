package com.github.mikephil.charting.components;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/**
 * Stand-in for MPAndroidChart's AxisBase (not served by Maven Central): an axis's range, labels
 * and line style.
 */
public abstract class AxisBase extends ComponentBase {

    protected int gridColor, axisLineColor;
    protected float gridLineWidth = 1f, axisLineWidth = 1f, granularity = 1f;
    protected boolean drawGridLines = true, forceLabels;
    protected DashPathEffect gridDashPathEffect;
    protected int labelCount = 6;
    protected Float axisMinimum, axisMaximum;
    protected IAxisValueFormatter valueFormatter;

    public void setGridColor(int color) {
        gridColor = color;
    }

    public void setGridLineWidth(float width) {
        gridLineWidth = width;
    }

    public void setGridDashedLine(DashPathEffect effect) {
        gridDashPathEffect = effect;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public void setAxisLineColor(int color) {
        axisLineColor = color;
    }

    public void setAxisLineWidth(float width) {
        axisLineWidth = width;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    /**
     * The count is stored as given, whereas MPAndroidChart clamps it to 2 through 25; the stub
     * BarChart raises it to at least 2 only when drawing.
     */
    public void setLabelCount(int count) {
        labelCount = count;
    }

    public void setLabelCount(int count, boolean force) {
        labelCount = count;
        forceLabels = force;
    }

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        axisMaximum = max;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public int getGridColor() {
        return gridColor;
    }

    public float getGranularity() {
        return granularity;
    }

    public int getLabelCount() {
        return labelCount;
    }

    /** The set minimum, else the given one. */
    public float getMin(float dataMin) {
        return axisMinimum != null ? axisMinimum : dataMin;
    }

    /** The set maximum, else the given one. */
    public float getMax(float dataMax) {
        return axisMaximum != null ? axisMaximum : dataMax;
    }

    /** The axis label for a value: the formatter's text, else the value without decimals. */
    public String getFormattedLabel(float value) {
        return valueFormatter != null ? valueFormatter.getFormattedValue(value, this) : String.valueOf(Math.round(value));
    }
}
