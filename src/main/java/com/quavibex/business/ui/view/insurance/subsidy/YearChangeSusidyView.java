/*
 * Callback contract for the screen that charts work subsidies by year.
 */
package com.quavibex.business.ui.view.insurance.subsidy;

import com.github.mikephil.charting.data.BarEntry;
import com.fenberex.base.baselibs.base.BaseView;

import java.util.ArrayList;

/**
 * 类描述：作业补贴图表
 */
public interface YearChangeSusidyView extends BaseView{
    /**
     * Gets two series of MPAndroidChart BarEntry values, followed by four int bounds named left,
     * right, min and max.
     */
    void onRequestSuccessed(ArrayList<BarEntry> yAisleVals, ArrayList<BarEntry> yAisleVals2, int left, int right, int min, int max);
}
