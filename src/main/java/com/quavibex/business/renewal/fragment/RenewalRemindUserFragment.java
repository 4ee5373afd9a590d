/*
 * Lists users' renewal applications in pages with pull-to-refresh and load-more, and lets the user
 * view one applicant's policy history or follow up an application. initPresenter attaches this
 * fragment to a new presenter. onCreateView binds the views with ButterKnife, then initView wires
 * the refresh layout and the two-callback adapter before initData loads the first page. The
 * presenter keeps the list and the page state. Every reload calls addPage and then
 * requestUserApplyList, and onRequestUserApplySucceed reads the presenter's list back into the
 * adapter. Follow-up goes through a confirm dialog to requestFollow, and updateListStatus, part of
 * the view interface, repeats the first-page reload.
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
import com.quavibex.business.model.renewal.RenewalUserApplyBean;
import com.quavibex.business.model.renewal.RenewalUserHistoryInsuredBean;
import com.quavibex.business.renewal.adapter.InsureHistoryListAdapter;
import com.quavibex.business.renewal.adapter.RenewalRemindUserListAdapter;
import com.quavibex.business.renewal.presenter.RenewalRemindUserPresenter;
import com.quavibex.business.renewal.view.RenewalRemindUserView;
import com.quavibex.business.views.CustomDialog;
import com.quavibex.business.views.EmptyView;

import java.util.List;

/**
 * @描述： 提醒推送
 */
public class RenewalRemindUserFragment extends MBaseFragment<RenewalRemindUserPresenter> implements RenewalRemindUserView {

    /**
     * These fields are set by ButterKnife.bind and cleared by unbind in onDestroyView.
     */
    public SmartRefreshLayout refreshLayout;  //刷新控件
    public RecyclerView userRemindListView;   //用户提醒列表
    public EmptyView emptyView;  //空视图
    public Unbinder unbinder;
    public RenewalRemindUserListAdapter mAdapter;

    public static RenewalRemindUserFragment newInstance() {
        return new RenewalRemindUserFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initPresenter() {
        mPresenter = new RenewalRemindUserPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View root = inflater.inflate(R.layout.fragment_renewal_remaind_user, container, false);
        //绑定初始化
        unbinder = ButterKnife.bind(this, root);
        // initView and initData call mPresenter, so initPresenter has to run before this point.
        initView();
        initData();
        return root;
    }

    public final void initView() {
        // The second call wins, so load-more stays off until a result says more pages exist.
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        // Refresh calls addPage(false) before the request, the same pair initData and
        // updateListStatus use.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.addPage(false);
            mPresenter.requestUserApplyList();
        });
        // Load-more advances with addPage(true) and then requests. The merged list is read from
        // the presenter on success.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPresenter.addPage(true);
            mPresenter.requestUserApplyList();
        });

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        userRemindListView.setLayoutManager(manager);
        // The adapter reports two row actions through this listener: a history lookup and a
        // follow-up.
        mAdapter = new RenewalRemindUserListAdapter(new RenewalRemindUserListAdapter.ItemClickListener() {
            @Override
            public void onHistoryClicked(RenewalUserApplyBean.DataBean bean) {
                // The history query is keyed by the applicant's insured card number. Its result
                // arrives in onQueryUserHistoryInsuredSucceed.
                mPresenter.queryUserHistoryInsureList(bean.getInsuredUserCard());
            }

            @Override
            public void onHandleClicked(RenewalUserApplyBean.DataBean bean) {
                CustomDialog.Builder builder = new CustomDialog.Builder(getActivity());
                builder.setTitle("提示");
                builder.setMessage("确定跟进此申请？");
                // requestFollow runs only on confirm, with the row's id. Cancel just closes the
                // dialog and sends nothing.
                builder.setPositive("确定", (dialog, which) -> {
                    mPresenter.requestFollow(bean.getId());
                    dialog.dismiss();
                });
                builder.setNegative("取消", (dialog, which) -> dialog.dismiss());
                CustomDialog dia = builder.create();
                dia.show();
            }
        });
        userRemindListView.setAdapter(mAdapter);
    }

    public final void initData() {
        mPresenter.addPage(false);
        mPresenter.requestUserApplyList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A second unbind throws, so this must be paired one-to-one with the bind in onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onRequestUserApplySucceed(boolean isLastPage) {
        // Both finish calls run, because the same callback serves refresh, load-more and the
        // initial load.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // The empty view shows when the presenter's list is null or empty; for example, 0 rows
        // shows it and 5 rows hides it.
        if (mPresenter.getList() == null || mPresenter.getList().size() <= 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
        // The adapter receives the presenter's list itself, so the presenter stays the single
        // owner of the rows.
        mAdapter.setList(mPresenter.getList());
        // When the last page has been reached, load-more is turned off; otherwise it is re-enabled
        // for the next page.
        refreshLayout.setEnableLoadMore(!isLastPage);
    }

    @Override
    public void onQueryUserHistoryInsuredSucceed(List<RenewalUserHistoryInsuredBean.DataBean> list) {
        if (list != null && list.size() > 0) {
            // The dialog is skipped once the activity is gone or destroyed, because the query can
            // finish after the user leaves.
            if (getActivity() != null && !getActivity().isDestroyed()) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_insure_hsitory_list_layout, null);
                MaxListView mListView = view.findViewById(R.id.insureHistoryLv);
                // The list gets a height of 200dp, converted to pixels for this screen's density.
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
            // An empty or null history produces an error toast from an ApiException with code 0
            // instead of a dialog.
            ApiException.toastError(new ApiException(0, "未查询到该用户的历史保单！"));
        }
    }

    @Override
    public void updateListStatus() {
        // Reloads with addPage(false) and a fresh request, so the list shows the current state of
        // each application.
        mPresenter.addPage(false);
        mPresenter.requestUserApplyList();
    }
}
