/*
 * A paged list of reports with pull-to-refresh and load-more. Refresh and onStart call
 * addPage(false) before fetching, and load-more calls addPage(true). onGetInfoSuccess ends both
 * indicators, switches the empty view, hands the presenter's list to the adapter and turns
 * load-more off once the end is reached. Cancelling a report needs confirmation in a dialog, and a
 * successful cancel fetches the list again.
 */
package com.quavibex.business.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenberex.base.baselibs.base.MBaseFragment;
import com.fenberex.base.baselibs.utils.LOG;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.quavibex.business.R;
import com.quavibex.business.ui.adapter.BlackListAdapter;
import com.quavibex.business.ui.presenter.BlackListFPresenter;
import com.quavibex.business.ui.view.BlackListFView;
import com.quavibex.business.views.CustomDialog;
import com.quavibex.business.views.EmptyView;

public class BlackListFragment extends MBaseFragment<BlackListFPresenter>
        implements BlackListFView {
    public RecyclerView blackListView;
    public Unbinder unbinder;
    public SmartRefreshLayout refreshLayout;
    public EmptyView emptyView;

    public BlackListAdapter mAdapter;

    @Override
    public void initPresenter() {
        mPresenter = new BlackListFPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.fragment_black_list, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // initData runs before initView so the status filter is in the presenter before any fetch.
        // Fetching begins only in onStart.
        initData();
        initView();
        return rootView;
    }

    public final void initView() {
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        // The lambda parameter shadows the field. A refresh turns load-more back on, because
        // reaching the end of the list turned it off.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshLayout.setEnableLoadMore(true);
            mPresenter.addPage(false);
            mPresenter.getBlackList();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPresenter.addPage(true);
            mPresenter.getBlackList();
        });

        //创建默认的线性LayoutManager
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        // 设置布局管理器
        blackListView.setLayoutManager(manager);
        // The clicked row's position is passed to cancelReport only when the dialog is confirmed.
        mAdapter = new BlackListAdapter(getActivity(), position -> {
            CustomDialog.Builder builder = new CustomDialog.Builder(getContext());
            builder.setMessage("确定撤销本条举报？");
            builder.setPositive("确定",
                (DialogInterface.OnClickListener) (dialog, which) -> {
                    mPresenter.cancelReport(position);
                    dialog.dismiss();
                });
            builder.setNegative("取消",
                    (DialogInterface.OnClickListener) (dialog, which) -> dialog.dismiss());
            builder.create().show();
        });
        blackListView.setAdapter(mAdapter);
    }

    public final void initData() {
        Bundle bundle = getArguments();
        String status = bundle.getString("status");
        // The status is set only when it is non-empty; otherwise the presenter keeps its own
        // status.
        if (!TextUtils.isEmpty(status)) {
            mPresenter.setStatus(status);
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        refreshLayout.setEnableLoadMore(true);
        // The list is reloaded from the addPage(false) state every time the fragment starts.
        mPresenter.addPage(false);
        mPresenter.getBlackList();
    }

    @Override
    public void onGetInfoSuccess(boolean isEnd) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A null or empty list shows the empty view; anything else hides it.
        if (mPresenter.getDataList() != null && mPresenter.getDataList().size() > 0) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
        mAdapter.setList(mPresenter.getDataList());
        refreshLayout.setEnableLoadMore(!isEnd);
    }

    @Override
    public void onCancleSuccess() {
        // Fetches again without calling addPage, so the current page state is kept.
        mPresenter.getBlackList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        LOG.e("BlackListFragment:onDestroyView");
    }
}
