/*
 * Shows a paged, searchable list of loan submissions filtered by a status taken from the fragment
 * arguments. Pull-to-refresh, load-more, search and clear all tell the presenter the page mode and
 * then request the list with the current searchCode. The presenter calls back
 * onRequestListSuccessed to refresh the adapter and the empty placeholder. Tapping an item either
 * opens the insurance list, asks for a confirmation QR code or opens the edit screen, depending on
 * the item's status.
 */
package com.quavibex.business.loan.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenberex.base.baselibs.base.MBaseFragment;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.quavibex.business.R;
import com.quavibex.business.loan.activity.LoanInsuranceListActivity;
import com.quavibex.business.loan.activity.WriteLoanInfoActivity;
import com.quavibex.business.loan.adapter.CommitGpsListAdapter;
import com.quavibex.business.loan.presenter.CommitGpsListPresenter;
import com.quavibex.business.loan.view.CommitGpsListView;
import com.quavibex.business.model.CustomQrcode;
import com.quavibex.business.views.EmptyView;
import com.quavibex.business.views.QCodeDialog;

/**
 * 贷款提交列表
 */

public class CommitGpsListFragment extends MBaseFragment<CommitGpsListPresenter> implements CommitGpsListView {


    public EditText nameEditTxt;
    public ImageView clearIcon;
    public TextView searchText;
    public RecyclerView loanList;
    public EmptyView placeHolder;
    public SmartRefreshLayout refreshLayout;


    public Unbinder unbinder;

    public CommitGpsListAdapter adapter;

    /**
     * The last submitted search text, reused by refresh, load-more and onStart. It stays null
     * until a search or clear runs.
     */
    public String searchCode;


    /**
     * Binds this fragment to the presenter as its view, so list results come back through the
     * CommitGpsListView callbacks.
     */
    @Override
    public void initPresenter() {
        this.mPresenter = new CommitGpsListPresenter();
        this.mPresenter.attachView(this, this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_commit_gps_list, container, false);
        // Must run before initView, which uses the bound refreshLayout and loanList fields.
        unbinder = ButterKnife.bind(this, view);


        // Passes the status filter to the presenter before any list request.
        initData();

        initView();


        return view;
    }


    public final void initView() {

        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);


        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        // Refresh turns load-more back on, so a previous no-more-data state doesn't block paging,
        // and passes false to addPage.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshLayout.setEnableLoadMore(true);
            mPresenter.addPage(false);
            mPresenter.requestLoanList(searchCode);
        });
        // Load-more passes true to addPage and keeps the current search text.
        refreshLayout.setOnLoadMoreListener((refreshLayout) -> {
            mPresenter.addPage(true);
            mPresenter.requestLoanList(searchCode);
        });


        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        loanList.setLayoutManager(manager);
        // Routes by item status. Status 3 opens the insurance list with the devices as JSON, and
        // status 5 asks the presenter for a QR code. Every other status opens the edit screen with
        // the item id and edit set to true.
        adapter = new CommitGpsListAdapter(getContext(), bean -> {
            if (bean.getStatus() == 3) {//展示保险列表
                Intent intent = new Intent(getContext(), LoanInsuranceListActivity.class);
                intent.putExtra("devices", GsonUtil.getInstance().toJson(bean.getDevices()));
                getContext().startActivity(intent);
            } else if (bean.getStatus() == 5) {//生成二维码

                mPresenter.requestConfirmQrCode(bean);
            } else {//去完善信息
                Intent intent = new Intent(getContext(), WriteLoanInfoActivity.class);
                intent.putExtra("data", bean.getId());
                intent.putExtra("edit", true);
                getContext().startActivity(intent);
            }
        });
        loanList.setAdapter(adapter);

    }


    public final void initData() {

        // Reads the status filter, defaulting to 0, and needs the arguments bundle to be set.
        int status = getArguments().getInt("status", 0);

        mPresenter.setStatus(status);
    }

    /**
     * Runs each time the fragment becomes visible again, so for example returning from the edit
     * screen reloads the list with the current search.
     */
    @Override
    public void onStart() {
        super.onStart();

        mPresenter.addPage(false);
        mPresenter.requestLoanList(searchCode);
    }

    /**
     * Called through the binding class for the clear icon and the search button only.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.clearIcon:

                nameEditTxt.setText("");
                refreshLayout.setEnableLoadMore(true);
                mPresenter.addPage(false);
                // Clearing also resets the stored search, so later refreshes list all items again.
                searchCode = "";
                mPresenter.requestLoanList(searchCode);
                break;
            case R.id.searchText:


                refreshLayout.setEnableLoadMore(true);
                mPresenter.addPage(false);
                // An empty field gives "", and other input is trimmed before it is stored and
                // sent.
                searchCode = TextUtils.isEmpty(nameEditTxt.getText()) ? ""
                        : nameEditTxt.getText().toString().trim();
                mPresenter.requestLoanList(searchCode);
                break;
        }
    }


    @Override
    public void onRequestListSuccessed(boolean noMoreData) {
        // Both spinners are stopped, because the same callback serves refresh and load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (null != mPresenter.getList() && mPresenter.getList().size() > 0) {
            placeHolder.setVisibility(View.GONE);
        } else {
            placeHolder.setVisibility(View.VISIBLE);
        }
        adapter.setList(mPresenter.getList());
        // Load-more stays off once the presenter reports no more data, until a refresh, search or
        // clear turns it back on.
        refreshLayout.setEnableLoadMore(!noMoreData);
    }

    /**
     * Shows the returned QR code in a dialog that can't be dismissed by tapping outside it.
     */
    @Override
    public void onUserConfirmQrCodeSucceed(CustomQrcode qrcode) {
        QCodeDialog.Builder builder = new QCodeDialog.Builder(getContext());
        builder.setMessage("用户通过微信识别二维码进行借款确认");
        builder.setNegative("确定", (dialog, which) -> {
            dialog.dismiss();
        });
        builder.setPositive("发送至微信", (dialog, which) -> {
            dialog.dismiss();
        });
        builder.setCancleable(false);
        builder.setViewPath(qrcode.getData());
        QCodeDialog dialog = builder.create();
        dialog.show();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings; calling it twice would throw in the binding's unbind.
        unbinder.unbind();
    }
}
