/*
 * Fetches a per-year history of central and province subsidies for one subsidy record and turns it
 * into two bar series plus axis sizing for a chart. subsidyYearChange uses the id of the record
 * passed to setMainData. dealData converts the response into entries, finds the largest value of
 * each series and rounds it with getMax and getLineCount before passing everything to the view.
 * setBarBaseStyle holds the shared look of a bar chart for the view to apply.
 */
package com.quavibex.business.ui.presenter.insurance.subsidy;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarEntry;
import com.fenberex.base.baselibs.base.BasePresenter;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.model.SubsidyBean;
import com.quavibex.business.model.YearChangeSubsidyBean;
import com.quavibex.business.ui.activity.insurance.subsidy.YearChangeSusidyActivity;
import com.quavibex.business.ui.view.insurance.subsidy.YearChangeSusidyView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class YearChangeSusidyPresenter extends BasePresenter<YearChangeSusidyView,YearChangeSusidyActivity> {

    public    SubsidyBean.DataBean mainData;

    public void setMainData(SubsidyBean.DataBean mainData) {
        this.mainData = mainData;
    }

    public void subsidyYearChange() {

        Network.createTokenService(NetWorkService.SubsidyService.class).requestSubsidyYearChange(mainData.getId())
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<YearChangeSubsidyBean>(new ObserverListener<YearChangeSubsidyBean>() {
                    @Override
                    public void onNext(YearChangeSubsidyBean yearChangeSubsidyBean) {
                        if(mView==null) return;

                        dealData(yearChangeSubsidyBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiException.toastError(e);

                    }

                    @Override
                    public void onCompleted() {

                    }
                },mContext));
    }

    public final void dealData(YearChangeSubsidyBean yearChangeSubsidyBean) {

        ArrayList<BarEntry> subListPro = new ArrayList<>();
        ArrayList<BarEntry> subListCentral = new ArrayList<>();

        // The maxima start at 0, so when every value is zero or negative both stay 0 and the zero
        // case of getMax and getLineCount applies.
        int maxCentralSubsidy=0,maxProvinceSubsidy=0;

        // Entries are placed at x = 1, 2, 3 and so on in response order, and each carries its year
        // as an Integer in the entry data. A year that is not a whole number makes Integer.valueOf
        // throw.
        for (int i = 0; i < yearChangeSubsidyBean.getData().size(); i++) {

            int centralSubsidy =yearChangeSubsidyBean.getData().get(i).getCentralSubsidy();
            int provinceSubsidy = yearChangeSubsidyBean.getData().get(i).getProvinceSubsidy();

            subListCentral.add(new BarEntry(i+1, centralSubsidy,Integer.valueOf(yearChangeSubsidyBean.getData().get(i).getYear())));
            subListPro.add(new BarEntry(i+1, provinceSubsidy,Integer.valueOf(yearChangeSubsidyBean.getData().get(i).getYear())));

            if (centralSubsidy>maxCentralSubsidy) {
                maxCentralSubsidy=centralSubsidy;
            }

            if (provinceSubsidy>maxProvinceSubsidy) {
                maxProvinceSubsidy=provinceSubsidy;
            }
        }

        // Both maxima are rounded up to match their line counts.
        int centralMax=getMax(maxCentralSubsidy);



        // Central and province axes are sized independently; for a central maximum of 3456 the
        // view gets 4000 and 4 lines, one every 1000.
        mView.onRequestSuccessed(subListCentral, subListPro, centralMax,getMax(maxProvinceSubsidy),getLineCount(maxCentralSubsidy), getLineCount(maxProvinceSubsidy));
    }

    /**
     * A BarEntry at x 0 and y 0 with no data; because the constructor is protected, only
     * subclasses or code in this package can create one.
     */
    public static class CustomBarEntry extends BarEntry {
        protected CustomBarEntry() {
            super(0, 0f, null);
        }
    }

    public void setBarBaseStyle(BarChart mChart, boolean b) {
        mChart.setDrawBarShadow(false);
        mChart.setDrawValueAboveBar(true);

        mChart.getDescription().setEnabled(false);

        mChart.setPinchZoom(false);
        // Touch is turned off, so the chart cannot be zoomed, dragged or tapped.
        mChart.setTouchEnabled(false);
        mChart.setDrawBorders(false);
        mChart.getAxisRight().setEnabled(false);


        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // Granularity 1 keeps x-axis labels on whole steps, matching the integer positions that
        // dealData gives to entries.
        xAxis.setGranularity(1f);
        xAxis.setGridColor(Color.parseColor("#eeeeee"));
        xAxis.setAxisLineColor(Color.parseColor("#eeeeee"));
        xAxis.setTextColor(Color.parseColor("#7383A2"));
        xAxis.setAxisLineWidth(1);

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setGridColor(Color.parseColor("#eeeeee"));
        leftAxis.setTextColor(Color.parseColor("#7383A2"));
        leftAxis.setGridLineWidth(0.5f);
        // Grid lines on the value axis are drawn dashed, 8 on and 8 off, starting at phase 0.
        leftAxis.setGridDashedLine(new DashPathEffect(new float[]{8, 8}, 0f));
        leftAxis.setAxisLineColor(Color.parseColor("#eeeeee"));
        leftAxis.setAxisLineWidth(1);

        Legend l = mChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setForm(Legend.LegendForm.SQUARE);
        l.setYOffset(10f);
        l.setXOffset(0f);
        l.setFormSize(9f);

        // The flag only chooses between two legend text colours; every other setting is the same
        // for both.
        if (b) {
            l.setTextColor(Color.parseColor("#0099FF"));

        }else{
            l.setTextColor(Color.parseColor("#FDB219"));
        }

        l.setTextSize(11f);


    }

    // Rounds up to the next value with the same digit count whose first digit is one higher, e.g. 3456 -> 4000.
    public final   int getMax(int subsidy) {
        // Zero maps to 2, which matches the 2 that getLineCount returns for zero.
        if (subsidy==0) return 2;

        String  str_subsidy=subsidy+"";
        StringBuffer buffer=new StringBuffer();
        for (int i = 0; i < str_subsidy.length(); i++) {

            if (i==0) {

                // When the first digit is 9, adding one gives 10, so the result grows by a digit:
                // 9456 becomes 10000. An exact 3000 still goes up to 4000.
                buffer.append((Integer.parseInt(str_subsidy.charAt(0)+"")+1)+"");
            }else{
                buffer.append("0");
            }
        }

        return  Integer.parseInt(buffer.toString());
    }



    // Leading digit plus one.
    public final  int getLineCount(int subsidy) {
        // For 9456 this gives 10, which matches getMax returning 10000 with one line per 1000. In
        // general, getMax divided by this count is a power of ten.
        if (subsidy==0) return 2;

        String str_subsidy=subsidy+"";
        int p = Integer.parseInt(str_subsidy.charAt(0) + "");

        return p+1;
    }
}
