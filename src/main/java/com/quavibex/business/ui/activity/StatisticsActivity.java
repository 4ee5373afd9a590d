/*
 * Shows rebate statistics: two totals and a per-user list. On create it binds views, sets up the
 * list and scales the header image, then asks the presenter for data. The presenter answers
 * through getRebateStatiticsSuccessed, which fills both totals and hands the user list to the
 * adapter.
 */
package com.quavibex.business.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenberex.base.baselibs.base.MBaseActivity;
import com.fenberex.base.baselibs.utils.UiUtils;
import com.quavibex.business.R;
import com.quavibex.business.model.RebateStatisticsBean;
import com.quavibex.business.ui.adapter.RebatesAdapter;
import com.quavibex.business.ui.presenter.StatisticsPresenter;
import com.quavibex.business.ui.view.StatisticsView;

@Deprecated
public class StatisticsActivity extends MBaseActivity<StatisticsPresenter> implements StatisticsView {
    public TextView totalRebate;
    public TextView monthRebate;
    public RecyclerView userRebates;
    public ImageView titleBg;

    public RebatesAdapter mAdapter;

    @Override
    public void initPresenter() {
        mPresenter = new StatisticsPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statistics);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    public void initView() {
        LinearLayoutManager mLayoutMrg = new LinearLayoutManager(this);
        mLayoutMrg.setOrientation(LinearLayoutManager.VERTICAL);
        userRebates.setLayoutManager(mLayoutMrg);
        // Nested scrolling is off so the list does not take part in nested scrolling with an
        // enclosing scrolling parent.
        userRebates.setNestedScrollingEnabled(false);
        mAdapter = new RebatesAdapter(this);
        userRebates.setAdapter(mAdapter);

        // 按比例缩放图片的宽高，图片宽：高 = 775：421
        int w = UiUtils.getScreenW(this);
        ViewGroup.LayoutParams linearParams = titleBg.getLayoutParams();
        linearParams.width = w;// 控件的宽强制设成屏幕宽度
        // Example: a 1080 px wide screen gives 1080 × 421 / 775 = 586.68, and the cast truncates
        // it to 586 px.
        linearParams.height = (int) (w * 421.0 / 775);// 高度随着屏幕宽度的变化等比例缩放
        titleBg.setLayoutParams(linearParams);
    }

    public void initData() {
        mPresenter.getRebateStatistics();
    }

    /**
     * Click handler for the back button, wired by the binding class.
     */
    public void onViewClicked() {
        this.finish();
    }

    @Override
    public void getRebateStatiticsSuccessed(RebateStatisticsBean.DataBean dataBean) {
        // 总付款数
        totalRebate.setText(dataBean.getTotalRebate());
        // 月付款数
        monthRebate.setText(dataBean.getMonthRebate());
        // 填充用户业绩统计列表
        mAdapter.setData(dataBean.getUserRebates());
    }
}
