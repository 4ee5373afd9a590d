/*
 * Shows a paged list that the presenter fetches, in a vertical RecyclerView with pull-to-refresh
 * and load-more. Each request first calls addPage: false for onStart or a pull-to-refresh, true
 * for load-more. It then calls getOfferList, and the presenter answers through onGetInfoSuccess or
 * onGetInfoError. On success the screen reads the presenter's list, shows or hides the empty view,
 * gives the list to the adapter, and turns off load-more once the presenter reports the end. The
 * commit button opens CommitThreeOfferActivity.
 */
package com.quavibex.business.ui.activity.factory;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenberex.base.baselibs.base.MBaseActivity;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.quavibex.business.R;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.ui.adapter.ApplyThreeOfferListAdapter;
import com.quavibex.business.ui.presenter.ApplyThreeOfferListPresenter;
import com.quavibex.business.ui.view.ApplyThreeOfferListView;
import com.quavibex.business.views.EmptyView;

/**
 * 三包申请列表
 */
public class ApplyThreeOfferListActivity extends MBaseActivity<ApplyThreeOfferListPresenter> implements ApplyThreeOfferListView {
    /**
     * 列表
     */
    @BindView(R.id.offer_list)
    public RecyclerView offerList;
    /**
     * 刷新控件
     */
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    /**
     * Created in initView and given the presenter's whole list after every successful request.
     */
    public ApplyThreeOfferListAdapter mAdapter;
    @BindView(R.id.empty_view)
    public EmptyView emptyView;

    /**
     * The presenter is attached with this activity as its view, so the list callbacks below come
     * back to this screen.
     */
    @Override
    public void initPresenter() {
        mPresenter = new ApplyThreeOfferListPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_three_offer_list);
        ButterKnife.bind(this);
        initData();
        initView();
    }

    public void initView() {
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            // Load-more is switched back on here because an earlier success may have turned it off
            // at the end of the data.
            refreshlayout.setEnableLoadMore(true);
            mPresenter.addPage(false);
            mPresenter.getOfferList();
        });
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            mPresenter.addPage(true);
            mPresenter.getOfferList();
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        offerList.setLayoutManager(layoutManager);
        mAdapter = new ApplyThreeOfferListAdapter(this);
        offerList.setAdapter(mAdapter);
    }

    public void initData() {
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs every time the screen becomes visible, so returning from the commit screen reloads
        // the first page.
        refreshLayout.setEnableLoadMore(true);
        mPresenter.addPage(false);
        mPresenter.getOfferList();
    }

    @Override
    public void onGetInfoSuccess(boolean isEnd) {
        // Both spinners are stopped because the callback does not know whether a refresh or a
        // load-more started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A null or empty list shows the empty view. The adapter still receives the list so that
        // old rows are replaced.
        if (mPresenter.getList() != null && mPresenter.getList().size() > 0) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
        mAdapter.setList(mPresenter.getList());
        // When isEnd is true, load-more stays off until a pull-to-refresh or onStart turns it on
        // again.
        refreshLayout.setEnableLoadMore(!isEnd);
    }

    @Override
    public void onGetInfoError(ApiException e) {
        // On failure the current rows and load-more state are kept; only the spinners stop and the
        // message is shown.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        ToastUtil.showShortlToast(e.getMsg());
    }

    @OnClick({R.id.back_page_img, R.id.commit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_page_img:
                finish();
                break;
            case R.id.commit_btn:
                startActivity(new Intent(this, CommitThreeOfferActivity.class));
                break;
            default:
                break;
        }
    }
}
