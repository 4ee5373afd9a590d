package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

/**
 * Stand-in for MPAndroidChart's IBarDataSet (not served by Maven Central).
 */
public interface IBarDataSet {

    List<BarEntry> getValues();

    String getLabel();

    int getColor();
}
