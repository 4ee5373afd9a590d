/*
 * Shows a paged list of past renewal reminders with pull-to-refresh and load-more, and opens a
 * dialog of one user's past policies on request. initPresenter creates the presenter and attaches
 * this fragment as its view. onCreateView inflates the layout and binds fields with ButterKnife,
 * then initView wires the refresh layout and adapter before initData asks for the first page. The
 * presenter owns the list and the paging. Each request calls addPage and then
 * queryDealerHistoryList, and the result comes back through onQueryDealerHistoryListSucceed, which
 * reads the list from the presenter.
 */
package com.quavibex.business.renewal.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenberex.base.baselibs.base.MBaseFragment;
import com.fenberex.base.baselibs.utils.UiUtils;
import com.fenberex.base.baselibs.views.MaxListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.quavibex.business.R;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.model.renewal.RenewalUserHistoryInsuredBean;
import com.quavibex.business.renewal.adapter.InsureHistoryListAdapter;
import com.quavibex.business.renewal.adapter.RenewalRemindHistoryListAdapter;
import com.quavibex.business.renewal.presenter.RenewalRemindHistoryPresenter;
import com.quavibex.business.renewal.view.RenewalRemindHistoryView;
import com.quavibex.business.views.CustomDialog;
import com.quavibex.business.views.EmptyView;

import java.util.List;

/**
 * @描述： 历史续保提醒
 */
public class RenewalRemindHistoryFragment extends MBaseFragment<RenewalRemindHistoryPresenter> implements RenewalRemindHistoryView{
    /**
     * The view fields are filled by ButterKnife.bind in onCreateView and set back to null by
     * unbind.
     */
    public SmartRefreshLayout refreshLayout;  //刷新控件
    public RecyclerView historyRemindListView;  //历史提醒List
    public EmptyView emptyView;  //空视图
    public Unbinder unbinder;
    public RenewalRemindHistoryListAdapter mAdapter;

    public static RenewalRemindHistoryFragment newInstance() {
        return new RenewalRemindHistoryFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initPresenter() {
        mPresenter = new RenewalRemindHistoryPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View root = inflater.inflate(R.layout.fragment_renewal_remaind_history, container, false);
        //绑定初始化
        unbinder = ButterKnife.bind(this, root);
        // Both init methods use mPresenter, so initPresenter must already have run by this point.
        initView();
        initData();
        return root;
    }

    public final void initView() {
        // The net effect is that load-more starts off. It is switched on only once a result
        // reports that more pages remain.
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        // Pull-down refresh uses the same addPage(false) plus query pair as initData.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.addPage(false);
            mPresenter.queryDealerHistoryList();
        });
        // Load-more calls addPage(true) before querying. The new rows are read from the presenter
        // in the success callback.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPresenter.addPage(true);
            mPresenter.queryDealerHistoryList();
        });

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        historyRemindListView.setLayoutManager(manager);
        // The row callback passes the clicked item's insured card number to the history query,
        // whose result arrives in onQueryUserHistoryInsureListSucceed.
        mAdapter = new RenewalRemindHistoryListAdapter(mlistener -> mPresenter.queryUserHistoryInsureList(mlistener.getInsuredUserCard()));
        historyRemindListView.setAdapter(mAdapter);
    }
    public final void initData() {
        mPresenter.addPage(false);
        mPresenter.queryDealerHistoryList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind throws if it is called twice, so it must run exactly once for each bind in
        // onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onQueryDealerHistoryListSucceed(boolean isLastPage) {
        // Both indicators are finished whichever action started the query, so the one that is
        // showing stops.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A null or empty list shows the empty view; for example, 0 items shows it and 3 items
        // hides it.
        if (mPresenter.getList() == null || mPresenter.getList().size() <= 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
        mAdapter.setList(mPresenter.getList());
        // When isLastPage is true, load-more is disabled, so only refresh can reload the list.
        refreshLayout.setEnableLoadMore(!isLastPage);
    }

    @Override
    public void onQueryUserHistoryInsureListSucceed(List<RenewalUserHistoryInsuredBean.DataBean> list) {
        if (list != null && list.size() > 0) {
            // The dialog is built only while the activity exists and is not destroyed, because the
            // result can arrive after the user has left.
            if (getActivity() != null && !getActivity().isDestroyed()) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_insure_hsitory_list_layout, null);
                MaxListView mListView = view.findViewById(R.id.insureHistoryLv);
                // Passes 200dp, converted to pixels for this screen, to the list's
                // setListViewHeight.
                mListView.setListViewHeight(UiUtils.dp2px(getContext(), 200f));
                mListView.setAdapter(new InsureHistoryListAdapter(list));
                CustomDialog.Builder builder = new CustomDialog.Builder(getActivity());
                builder.setTitle("投保历史");
                builder.setContentView(view);
                builder.setPositive("确定", (dialog, which) -> dialog.dismiss());
                CustomDialog dialog = builder.create();
                dialog.show();
            }
        } else {
            // A null or empty result produces a toast from an ApiException with code 0 instead of
            // a dialog.
            ApiException.toastError(new ApiException(0, "未查询到该用户的历史保单！"));
        }
    }

}
