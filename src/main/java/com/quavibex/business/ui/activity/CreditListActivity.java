/*
 * Shows credit lookup records in a paged, pull-to-refresh list together with two sets of counts:
 * overall lookups and the user's own. The activity handles only the UI; CreditListPresenter holds
 * the list, runs the queries and answers through onQuarySuccessed, onQuaryFailed,
 * onCreditCensusSuccess and onSelfStatictisSuccessed. Every onStart fetches both count sets again
 * and queries after addPage(false). Pull-to-refresh uses addPage(false) and load-more uses
 * addPage(true) before the same query. The isLast flag from each result decides whether load-more
 * stays enabled.
 */
package com.quavibex.business.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenberex.base.baselibs.base.MBaseActivity;
import com.fenberex.base.baselibs.utils.UiUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.quavibex.business.R;
import com.quavibex.business.model.CreditCensusBean;
import com.quavibex.business.model.CreditSelfReportStatictisBean;
import com.quavibex.business.ui.activity.general.CreditCheckActivity;
import com.quavibex.business.ui.adapter.CreditListAdapter;
import com.quavibex.business.ui.presenter.CreditListPresenter;
import com.quavibex.business.ui.view.CreditListView;
import com.quavibex.business.views.EmptyView;

public class CreditListActivity extends MBaseActivity<CreditListPresenter> implements CreditListView {

    public ImageView watchAllFunction;
    public TextView count;
    public TextView hasValueCount;
    public RecyclerView creditList;
    public EmptyView emptyView;
    public SmartRefreshLayout refreshLayout;
    public TextView myReportStatictisText;


    public CreditListAdapter mAdapter;

    @Override
    public void initPresenter() {
        this.mPresenter = new CreditListPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_list);
        ButterKnife.bind(this);
        initData();
        initView();
    }

    public void initView() {


        LinearLayoutManager layoutManager = new LinearLayoutManager(CreditListActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        creditList.setLayoutManager(layoutManager);
        // Nested scrolling is turned off for the list, so it does not pass its scroll gestures to
        // a nested-scrolling parent.
        creditList.setNestedScrollingEnabled(false);
        mAdapter = new CreditListAdapter(this);
        creditList.setAdapter(mAdapter);

        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        // Refresh turns load-more back on, because an earlier result flagged as last may have
        // turned it off.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            refreshlayout.setEnableLoadMore(true);
            mPresenter.addPage(false);
            //请求查询数据
            mPresenter.quaryRecordsList();
        });
        // Load-more runs the same query as refresh; only the addPage flag differs.
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            mPresenter.addPage(true);
            //请求查询数据
            mPresenter.quaryRecordsList();
        });
    }

    public void initData() {

        // Gives the banner a fixed 2.5:1 shape. For example, a 1080px wide screen gets a height of
        // 1080 / 2.5 = 432px.
        double viewAspect = 2.5;
        int screenWidth = UiUtils.getScreenW(this);
        int imgViewHeight = (int) (screenWidth / viewAspect);

        ViewGroup.LayoutParams layoutParams = watchAllFunction.getLayoutParams();
        layoutParams.height = imgViewHeight;

        watchAllFunction.setLayoutParams(layoutParams);
        // The computed height is also set as the maximum, capping the image at the banner height.
        watchAllFunction.setMaxHeight(imgViewHeight);

        watchAllFunction.setImageResource(R.mipmap.credit_function);
    }

    /**
     * Dispatches by view id; any id not listed does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_page_img:
                finish();
                break;
            case R.id.quary:
                startActivity(new Intent(this, CreditCheckActivity.class));
                break;
            case R.id.watch_all_function:
                startActivity(new Intent(this, CreditFunctionActivity.class));
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every onStart, not only the first, so the counts and the list reload when the
        // user returns from the lookup or function screens.
        mPresenter.getCreditCensus();
        mPresenter.getMyStatictis();
        mPresenter.addPage(false);
        mPresenter.quaryRecordsList();
    }

    @Override
    public void onQuarySuccessed(boolean isLast) {
        // Both finish calls are made whichever gesture started the query, so neither indicator is
        // left spinning.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        // The empty view shows when the presenter's list is null or empty.
        if (mPresenter.getList() != null && mPresenter.getList().size() > 0) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }

        mAdapter.setList(mPresenter.getList());
        // After the last page, load-more is turned off until a pull-to-refresh turns it on again.
        refreshLayout.setEnableLoadMore(!isLast);
    }

    @Override
    public void onQuaryFailed() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * 信采总次数
     *
     * @param data
     */
    @Override
    public void onCreditCensusSuccess(CreditCensusBean.DataBean data) {
        // Each count is followed by a unit suffix meaning "times".
        count.setText(data.getCount() + " 次");
        hasValueCount.setText(data.getHasValueCount() + " 次");
    }


    /**
     * 我的发起次数
     *
     * @param creditSelfReportStatictisBean
     */
    @Override
    public void onSelfStatictisSuccessed(CreditSelfReportStatictisBean creditSelfReportStatictisBean) {
        // Builds text reading like "queried N times / found M times" from the two counts in the
        // bean's data object.
        myReportStatictisText.setText("查询" + creditSelfReportStatictisBean.getData().getCount() + "次/查得" + creditSelfReportStatictisBean.getData().getHasValueCount() + "次");
    }
}
