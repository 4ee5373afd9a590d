/*
 * Shows a pull-to-refresh, paged list of received foods records for the status given in the
 * fragment arguments, with an empty-state view when there are no items. onCreateView binds the
 * views, passes the status to the presenter, then sets up the refresh and load-more handlers and
 * the adapter. onStart requests a fresh first page. ReceiveFoodsPresenter holds the paging state
 * and the list, and reports back through onGetInfoSuccess or onGetInfoError.
 */
package com.quavibex.business.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenberex.base.baselibs.base.MBaseFragment;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.quavibex.business.R;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.ui.activity.factory.ReceiveListActivity;
import com.quavibex.business.ui.adapter.ReceiveFoodsAdapter;
import com.quavibex.business.ui.presenter.ReceiveFoodsPresenter;
import com.quavibex.business.ui.view.ReceiveFoodsView;
import com.quavibex.business.views.EmptyView;

public class ReceiveFoodsFragment extends MBaseFragment<ReceiveFoodsPresenter> implements ReceiveFoodsView {

    public Unbinder unbinder;

    public SmartRefreshLayout refreshLayout;

    public RecyclerView foodsListView;

    public EmptyView emptyView;

    public ReceiveFoodsAdapter mAdapter;

    @Override
    public void initPresenter() {
        mPresenter = new ReceiveFoodsPresenter();
        // Attaching this fragment as the view lets the presenter deliver its results to
        // onGetInfoSuccess and onGetInfoError.
        mPresenter.attachView(this, this);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_receive_foods, container, false);
        unbinder = ButterKnife.bind(this, view);
        // initData runs before any request so the status filter is already set on the presenter.
        // Because it reads mPresenter, the presenter must exist by this point.
        initData();
        initView();
        return view;
    }

    public final void initView() {
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        // A refresh turns load-more back on, since reaching the last page may have switched it
        // off, and passes false to addPage. It also updates the host's tip count, so the host must
        // be a ReceiveListActivity or the cast throws.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            refreshLayout1.setEnableLoadMore(true);
            mPresenter.addPage(false);
            mPresenter.getFoodsList();
            ((ReceiveListActivity) getActivity()).refreshTipCount();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout12 -> {
            // Loading more passes true to addPage before fetching, then updates the host's tip
            // count in the same way.
            mPresenter.addPage(true);
            mPresenter.getFoodsList();
            ((ReceiveListActivity) getActivity()).refreshTipCount();
        });
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        foodsListView.setLayoutManager(manager);
        mAdapter = new ReceiveFoodsAdapter(getActivity());
        foodsListView.setAdapter(mAdapter);
    }

    public final void initData() {

        // getArguments must not be null here. A missing or empty status leaves the presenter's
        // status unchanged.
        String status = getArguments().getString("status");
        if (!TextUtils.isEmpty(status)) {
            mPresenter.setStatus(status);
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // Each time the fragment starts, load-more is re-enabled and the list is reloaded with
        // addPage(false).
        refreshLayout.setEnableLoadMore(true);
        mPresenter.addPage(false);
        mPresenter.getFoodsList();
    }

    @Override
    public void onGetInfoSuccess(boolean isNoMoreDate) {
        // Both are finished because either a refresh or a load-more may have started this request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (mPresenter.getList() != null && mPresenter.getList().size() > 0) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
        mAdapter.setList(mPresenter.getList());
        // A true isNoMoreDate turns load-more off until the next refresh or onStart turns it back
        // on.
        refreshLayout.setEnableLoadMore(!isNoMoreDate);
    }

    @Override
    public void onGetInfoError(ApiException e) {
        // On error, only the message is shown and the spinners are stopped; the list and the
        // load-more state stay as they were.
        ToastUtil.showShortlToast(e.getMsg());
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
