/*
 * Shows how one subsidy record changed across years as two bar charts, one for central and one for
 * provincial subsidies. The record arrives as JSON in the intent's data extra. It is parsed, shown
 * in three text views and handed to the presenter, which then fetches the yearly figures. Both
 * charts are styled through the presenter. The response comes back through onRequestSuccessed,
 * which fills each chart with its entries and upper bound, and the x axis is labelled with each
 * entry's attached data plus a year suffix.
 */
package com.quavibex.business.ui.activity.insurance.subsidy;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.fenberex.base.baselibs.base.MBaseActivity;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.fenberex.base.baselibs.utils.LOG;
import com.quavibex.business.R;
import com.quavibex.business.model.SubsidyBean;
import com.quavibex.business.ui.presenter.insurance.subsidy.YearChangeSusidyPresenter;
import com.quavibex.business.ui.view.insurance.subsidy.YearChangeSusidyView;

import java.util.ArrayList;
import java.util.List;

public class YearChangeSusidyActivity
    extends MBaseActivity<YearChangeSusidyPresenter>
    implements YearChangeSusidyView {
  public TextView level;
  public TextView config;
  public TextView address;
  public BarChart mBarChart;
  public BarChart provinceChart;

  @Override public void initPresenter() {
    mPresenter = new YearChangeSusidyPresenter();
    mPresenter.attachView(this, this);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_year_change_susidy);
    ButterKnife.bind(this);
    initView();
    initData();
    initChart();
  }

  public void initData() {
    String data = getIntent().getStringExtra("data");
    SubsidyBean.DataBean info =
        GsonUtil.getInstance().fromJson(data, SubsidyBean.DataBean.class);
    mPresenter.setMainData(info);
    setInfo(info);
    // The presenter receives the record through setMainData before this request is issued.
    mPresenter.subsidyYearChange();
  }

  public final void setInfo(SubsidyBean.DataBean info) {
    level.setText(info.getLevel());
    config.setText(info.getConfig());
    address.setText(info.getZoneName());
  }

  public void onViewClicked() {
    finish();
  }

  public void initView() {

  }

  public final void initChart() {
    mPresenter.setBarBaseStyle(mBarChart, true); // 中央
    mPresenter.setBarBaseStyle(provinceChart, false); // 省补贴
  }

  @Override public void onRequestSuccessed(ArrayList<BarEntry> centreEntries,
      ArrayList<BarEntry> provinceEntries, int centreMax, int provinceMax,
      int centreCount, int provinceCount) {
    setBarChartData(mBarChart, centreEntries, centreMax, centreCount, true);
    setBarChartData(provinceChart, provinceEntries, provinceMax, provinceCount, false);
  }

  public final void setBarChartData(final BarChart mChart,
      ArrayList<BarEntry> centreEntries, int max, int count, boolean isCen) {
    // 修改x轴
    XAxis xAxis = mChart.getXAxis();
    // The axis spans 0.5 to size+1; with 3 entries it runs from 0.5 to 4 with 5 labels. The
    // formatter reads position v as entry v-1, so bars are expected at positions 1 to size.
    xAxis.setLabelCount(centreEntries.size() + 2);
    xAxis.setAxisMaximum(centreEntries.size() + 1);
    xAxis.setAxisMinimum(0.5f);
    xAxis.setValueFormatter(new CallCountFormatter(centreEntries));

    // 修改左轴
    YAxis yAxis = mChart.getAxisLeft();
    // The y axis runs from zero to the supplied max, with six labels whose spacing is not forced.
    yAxis.setLabelCount(6, false);
    yAxis.setAxisMinimum(0f);
    yAxis.setAxisMaximum(max);

    // When the chart already holds a data set, only its values are swapped, which keeps the label,
    // colors and bar width set on the first call. Otherwise a new set is built.
    if (mChart.getData() != null && mChart.getData().getDataSetCount() > 0) {
      ((BarDataSet) mChart.getData().getDataSetByIndex(0)).setValues(centreEntries);
      mChart.getData().notifyDataChanged();
      mChart.notifyDataSetChanged();
      LOG.e("notify");
    } else {
      BarDataSet barDataSet;
      // isCen picks the legend label, the bar color and the value color for central versus
      // provincial figures.
      if (isCen) {
        barDataSet = new BarDataSet(centreEntries, "中央补贴（元）");
      } else {
        barDataSet = new BarDataSet(centreEntries, "省补贴（元）");
      }
      if (isCen) {
        barDataSet.setColors(Color.parseColor("#0099FF"));
      } else {
        barDataSet.setColors(Color.parseColor("#FDB219"));
      }
      List<IBarDataSet> dataSets = new ArrayList<>();
      dataSets.add(barDataSet);
      BarData barData = new BarData(dataSets);
      barData.setValueTextSize(12);
      if (isCen) {
        barData.setValueTextColor(Color.parseColor("#0099FF"));
      } else {
        barData.setValueTextColor(Color.parseColor("#FDB219"));
      }
      // Each bar takes 0.2 of its one-unit x slot.
      barData.setBarWidth(0.2f);
      LOG.e("setData");
      // 更新数据
      mChart.setData(barData);
      // postInvalidate requests a redraw and may be called from any thread.
      mChart.postInvalidate();
    }
  }

  public class CallCountFormatter implements IAxisValueFormatter {
    public ArrayList<BarEntry> list;

    public CallCountFormatter(ArrayList<BarEntry> list) {
      this.list = list;
    }

    @Override public int getDecimalDigits() {
      return 0;
    }

    @Override public String getFormattedValue(float value, AxisBase axis) {
      // Positions at or below zero, and positions past the end of the list, get an empty label.
      // With 3 entries, value 2 gives entry 1's data plus the year suffix, and value 4 gives an
      // empty label. Fractional values are truncated toward zero after one is subtracted.
      if (value <= 0f) {
        return "";
      }
      if (list.size() > (value - 1)) {
        return list.get((int) (value - 1)).getData().toString() + "年";
      }
      return "";
    }
  }
}
