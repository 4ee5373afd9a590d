package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

/**
 * Stand-in for MPAndroidChart's BarDataSet (not served by Maven Central): a labelled series of
 * bars and their colour.
 */
public class BarDataSet implements IBarDataSet {

    private List<BarEntry> values;
    private final String label;
    private int color = Color.GRAY;

    public BarDataSet(List<BarEntry> values, String label) {
        this.values = values;
        this.label = label;
    }

    public void setValues(List<BarEntry> values) {
        this.values = values;
    }

    /** The first colour is used for every bar. */
    public void setColors(int... colors) {
        if (colors.length > 0) color = colors[0];
    }

    @Override
    public List<BarEntry> getValues() {
        return values;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public int getColor() {
        return color;
    }
}
