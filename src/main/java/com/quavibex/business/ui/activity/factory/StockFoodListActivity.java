/*
 * Shows a paged stock list with pull-to-refresh, load-more and an empty view. onStart and
 * pull-to-refresh call addPage(false), load-more calls addPage(true), and each then calls
 * getStockList. The presenter holds the list, and onGetInfoSuccess reads it with getList().
 * Success or error ends both refresh animations, and the isEnd flag from a success turns load-more
 * on or off.
 */
package com.quavibex.business.ui.activity.factory;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.fenberex.base.baselibs.base.MBaseActivity;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.quavibex.business.R;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.ui.adapter.StockFoodsAdapter;
import com.quavibex.business.ui.presenter.StockFoodListPresenter;
import com.quavibex.business.ui.view.StockFoodListView;
import com.quavibex.business.views.EmptyView;

public class StockFoodListActivity extends MBaseActivity<StockFoodListPresenter> implements StockFoodListView {
    public RecyclerView stockListView;
    public SmartRefreshLayout refreshLayout;
    public StockFoodsAdapter mAdapter;
    public EmptyView emptyView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_food_list);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    public void initPresenter() {
        mPresenter = new StockFoodListPresenter();
        mPresenter.attachView(this, this);
    }

    public void initView() {
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Load-more is turned back on before reloading, since an earlier end of list may have
            // turned it off.
            refreshLayout.setEnableLoadMore(true);
            mPresenter.addPage(false);
            mPresenter.getStockList();
        });

        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPresenter.addPage(true);
            mPresenter.getStockList();
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        stockListView.setLayoutManager(linearLayoutManager);
        mAdapter = new StockFoodsAdapter(this);
        stockListView.setAdapter(mAdapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so coming back from another screen reloads the list.
        refreshLayout.setEnableLoadMore(true);
        mPresenter.addPage(false);
        mPresenter.getStockList();
    }

    @Override
    public void onGetInfoSuccess(boolean isEnd) {
        // Both are ended because either a refresh or a load-more may have started this request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A null or empty list shows the empty view; otherwise it is hidden.
        if (mPresenter.getList() == null || mPresenter.getList().size() <= 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
        mAdapter.setList(mPresenter.getList());

        // Once the presenter reports the end, load-more stays off until the next refresh or start.
        refreshLayout.setEnableLoadMore(!isEnd);
    }

    @Override
    public void onGetInfoError(ApiException e) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // On error the adapter keeps its current rows; only a toast with the message is shown.
        ToastUtil.showShortlToast(e.getMsg());
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_page_img:
                finish();
                break;
            case R.id.add_btn:
                // The add button opens ErpFoodTrolleyActivity; the list reloads in onStart when
                // the user returns.
                startActivity(new Intent(this, ErpFoodTrolleyActivity.class));
                break;
        }
    }

    /**
     * Empty on purpose here, since the first load happens in onStart.
     */
    public void initData() {

    }
}
