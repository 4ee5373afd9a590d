/*
 * Shows a searchable, pull-to-refresh, paged list of insurance orders and sends each row action to
 * a detail, payment, renewal or PDF screen or to a presenter request. The presenter owns the query
 * state and the loaded list. Every fresh query calls addPage(false) and load-more calls
 * addPage(true), and each is followed by getInsuranceList with the current search text. The
 * presenter answers through the view callbacks, which stop the spinners, hand the presenter's list
 * to the adapter and ask the parent fragment to recount its tips. The status filter from the
 * arguments is set in onCreateView, before onStart issues the first query.
 */
package com.quavibex.business.ui.fragment.insurance;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenberex.base.baselibs.base.MBaseFragment;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.quavibex.business.R;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.model.InsuranceMachineListBean;
import com.quavibex.business.model.InsuranceOrderListBean;
import com.quavibex.business.ui.activity.PdfRealActivity;
import com.quavibex.business.ui.activity.insurance.InsuranceProductListActivity;
import com.quavibex.business.ui.activity.insurance.order.InfoActivity;
import com.quavibex.business.ui.adapter.InsuranceListAdapter;
import com.quavibex.business.ui.presenter.InsuranceListFPresenter;
import com.quavibex.business.ui.view.InsuranceListFView;
import com.quavibex.business.utils.NumberHelper;
import com.quavibex.business.views.CustomDialog;
import com.quavibex.business.views.EmptyView;

public class InsuranceListFragment extends MBaseFragment<InsuranceListFPresenter> implements InsuranceListFView {
    /**
     * Set in onCreateView and released in onDestroyView; the bound views are only usable between
     * those two calls.
     */
    public Unbinder unbinder;
    @BindView(R.id.insuranceListView)
    public RecyclerView insuranceListView;
    @BindView(R.id.emptyView)
    public EmptyView emptyView;
    @BindView(R.id.nameEditTxt)
    public EditText nameEditTxt;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    /**
     * Built in initView and given the presenter's list after each successful load;
     * onReadInsuranceSucceed redraws it after editing a row in place.
     */
    public InsuranceListAdapter mAdapter;

    @Override
    public void initPresenter() {
        mPresenter = new InsuranceListFPresenter();
        mPresenter.attachView(this, this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View v = inflater.inflate(R.layout.fragment_insurance_list, container, false);
        unbinder = ButterKnife.bind(this, v);
        // Neither initView nor initData loads anything; the first load waits for onStart, by which
        // time initData has handed the status to the presenter.
        initView();
        initData();
        return v;
    }

    public final void initView() {
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        // Re-enables load-more before querying, because onGetInfoSuccess turns it off once the
        // last page arrives and a refresh must be able to page again.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshLayout.setEnableLoadMore(true);
            mPresenter.addPage(false);
            mPresenter.getInsuranceList(nameEditTxt.getText());
        });

        // Passes true only here, so the presenter advances the paging instead of starting over,
        // with the same search text.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPresenter.addPage(true);
            mPresenter.getInsuranceList(nameEditTxt.getText());
        });

        LinearLayoutManager mManager = new LinearLayoutManager(getActivity());
        mManager.setOrientation(LinearLayoutManager.VERTICAL);
        insuranceListView.setLayoutManager(mManager);
        mAdapter = new InsuranceListAdapter(this, new InsuranceListAdapter.ItemOptionListener() {
            @Override
            public void onItemClicked(InsuranceOrderListBean.DataBean mItem) {//点item查看详情 刷新当前条目 未查看的需要改为 已查看
                Intent intent = new Intent(getContext(), InfoActivity.class);
                intent.putExtra("data", GsonUtil.getInstance().toJson(mItem));
                startActivity(intent);
                // Only rows whose statusTip is exactly 1 are reported. The null check guards the
                // Integer before unboxing. The detail screen opens first, and the row changes
                // later in onReadInsuranceSucceed.
                if (mItem.getStatusTip() != null && mItem.getStatusTip() == 1) {
                    mPresenter.readTheInsurance(mItem, null);
                }
            }

            @Override
            public void onQrClicked(InsuranceOrderListBean.DataBean bean) {
                mPresenter.getRTQrcode(bean);
            }

            @Override
            public void onPayedClicked(InsuranceOrderListBean.DataBean bean) {
                // The "确定" (confirm) button passes "1" as the pay value, so onReadInsuranceSucceed
                // also sets statusPay; the "取消" (cancel) button only closes the dialog.
                CustomDialog.Builder dialog = new CustomDialog.Builder(getContext());
                dialog.setMessage("确认已经完成支付");
                dialog.setPositive("取消", (d, which) -> {
                    d.dismiss();
                });
                dialog.setNegative("确定", (d, which) -> {
                    mPresenter.readTheInsurance(bean, "1");
                    d.dismiss();
                });
                dialog.create().show();
            }

            @Override
            public void onPayClicked(InsuranceOrderListBean.DataBean bean) {
                // Reports the row only when statusTip is 1 and statusAppShow is neither 1 nor 2;
                // the payment screen opens whatever the outcome.
                if (bean.getStatusTip() != null && bean.getStatusTip() == 1 && bean.getStatusAppShow() != 1 && bean.getStatusAppShow() != 2) {
                    mPresenter.readTheInsurance(bean, null);
                }
                gotoPay(bean);
            }

            @Override
            public void onRenewalClicked(InsuranceOrderListBean.DataBean bean) {
                mPresenter.requestRenewalInsure(bean);
            }

            @Override
            public void onWatchPdf(InsuranceOrderListBean.DataBean data) {
                Intent intent = new Intent(getContext(), PdfRealActivity.class);
                intent.putExtra("path", data.getPolicyUserPdf());
                intent.putExtra("titleName", "电子保单详情");
                intent.putExtra("name", "e_insurance_order.pdf");
                intent.putExtra("pdfName", data.getInsuredUserName());
                startActivity(intent);
                // Uses the same reporting rule as onPayClicked, applied after the PDF viewer is
                // launched with the policy file path and the insured user's name.
                if (data.getStatusTip() != null && data.getStatusTip() == 1 && data.getStatusAppShow() != 1 && data.getStatusAppShow() != 2) {
                    mPresenter.readTheInsurance(data, null);
                }
            }
        });
        insuranceListView.setAdapter(mAdapter);
    }

    /**
     * Payment goes through the same detail screen as an item click, with the bean serialized to
     * JSON under "data".
     */
    public final void gotoPay(InsuranceOrderListBean.DataBean bean) {
        Intent intent = new Intent(getContext(), InfoActivity.class);
        intent.putExtra("data", GsonUtil.getInstance().toJson(bean));
        startActivity(intent);
    }

    public final void initData() {
        // Requires the fragment to have been created with arguments holding "status".
        String status = getArguments().getString("status");
        mPresenter.setStatus(status);
    }

    @Override
    public void onStart() {
        // Runs on every return to the started state, for example after coming back from the detail
        // or PDF screen. Each time, the list reloads from a fresh query with the current search
        // text.
        super.onStart();
        refreshLayout.setEnableLoadMore(true);
        mPresenter.addPage(false);
        mPresenter.getInsuranceList(nameEditTxt.getText());
    }

    /**
     * Public reload with the same steps as a pull-to-refresh.
     */
    public void updataInfo(){
        refreshLayout.setEnableLoadMore(true);
        mPresenter.addPage(false);
        mPresenter.getInsuranceList(nameEditTxt.getText());
    }

    @Override
    public void onGetInfoSuccess(boolean isLastPage) {
        // Both spinners are stopped whichever one started the load. The empty view shows when the
        // list is null or has no items; for example, a search with no matches shows it and, if
        // isLastPage is true, load-more is turned off.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (!(mPresenter.getList() != null && mPresenter.getList().size() > 0)) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
        mAdapter.setList(mPresenter.getList());
        refreshLayout.setEnableLoadMore(!isLastPage);
        //update tip num
        SelfBuyStyleFragment fragment = (SelfBuyStyleFragment) getParentFragment();
        // The cast parent is null when the fragment is not nested, and then no recount happens.
        if (fragment != null)
            fragment.getConutInfo();
    }

    @Override
    public void onGetInfoError(ApiException e) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // An error leaves the current list on screen and only shows the server message.
        ToastUtil.showShortlToast(e.getMsg());
    }

    @Override
    public void onReadInsuranceSucceed(InsuranceOrderListBean.DataBean item, String payValue) {//已查看 / 已支付
        // Edits the shared row object in place instead of reloading. A non-empty payValue, which
        // is passed only by the pay confirmation as "1", also sets statusPay to 1.
        item.setStatusTip(2);
        if (!TextUtils.isEmpty(payValue)) {
            item.setStatusPay(1);
        }
        mAdapter.notifyDataSetChanged();
        //update tip num
        SelfBuyStyleFragment fragment = (SelfBuyStyleFragment) getParentFragment();
        if (fragment != null)
            fragment.getConutInfo();
    }

    @Override
    public void onRenewalOk(InsuranceOrderListBean.DataBean bean, String machineName) {//续保
        // Renewal opens the product list. It passes a machine bean holding the row's machine type
        // id, converted from its string by NumberHelper, and the machine name returned by the
        // presenter. The machine card goes under "machine_code".
        Intent intent = new Intent(getContext(), InsuranceProductListActivity.class);
        InsuranceMachineListBean.DataBean data = new InsuranceMachineListBean.DataBean();
        data.setId(NumberHelper.string2Int(bean.getMachineTypeId()));
        data.setName(machineName);
        intent.putExtra("machine_code", bean.getMachineCard());
        intent.putExtra("machine_data", GsonUtil.getInstance().toJson(data));
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.searchText, R.id.clearIcon})
    public void onViewClicked(View view) {
        // Search starts a fresh query. Clear only empties the field and does not reload, so the
        // old results stay until the next search or refresh.
        switch (view.getId()) {
            case R.id.searchText:
                refreshLayout.setEnableLoadMore(true);
                mPresenter.addPage(false);
                mPresenter.getInsuranceList(nameEditTxt.getText());
                break;
            case R.id.clearIcon:
                nameEditTxt.setText("");
                break;
        }
    }

}
