/*
 * Shows a list of devices passed as JSON in the "devices" intent extra and, when a row is tapped,
 * fetches that row's insurance order and opens a PDF viewer for it. onCreate binds the views
 * before initView builds the adapter and initData fills it, because both steps dereference the
 * bound list and empty view. A tap goes to mPresenter.requestInsuranceOrder, and the result comes
 * back through onRequestSucceed, which either opens PdfRealActivity or shows a toast.
 */
package com.quavibex.business.loan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.fenberex.base.baselibs.base.MBaseActivity;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.quavibex.business.R;
import com.quavibex.business.loan.adapter.LoanInsuranceListAdapter;
import com.quavibex.business.loan.model.CommitLoanInfoBean;
import com.quavibex.business.loan.presenter.LoanInsuranceListPresenter;
import com.quavibex.business.loan.view.LoanInsuranceListView;
import com.quavibex.business.model.InsuranceOrder4Pdf;
import com.quavibex.business.ui.activity.PdfRealActivity;
import com.quavibex.business.views.EmptyView;

import java.util.ArrayList;
import java.util.List;

public class LoanInsuranceListActivity extends MBaseActivity<LoanInsuranceListPresenter> implements LoanInsuranceListView {
    public ListView orderList;
    public EmptyView emptyView;
    public LoanInsuranceListAdapter adapter;

    @Override
    public void initPresenter() {
        mPresenter = new LoanInsuranceListPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_insurance_list);
        // Must run before initView, since orderList and emptyView stay null until binding assigns
        // them.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    public void initView(){
        // A row with no insurance order id shows a toast instead of making a request, so a null id
        // never reaches the presenter.
        adapter = new LoanInsuranceListAdapter(this, bean -> {
            if(bean.getInsuranceOrderId() != null){
                mPresenter.requestInsuranceOrder(bean.getInsuranceOrderId());
            }else{
                ToastUtil.showShortlToast("未查询到保单");
            }
        });
        orderList.setAdapter(adapter);
    }

    public void initData(){
        List<CommitLoanInfoBean.DataBean.DevicesBean> dataList = new ArrayList<>();
        // A missing or empty extra leaves dataList as the empty list, which takes the empty-view
        // branch below.
        String devicesStr = getIntent().getStringExtra("devices");
        if(!TextUtils.isEmpty(devicesStr)){
            // Gson returns null for the JSON text "null", which is why the check below also tests
            // for null.
            dataList = GsonUtil.getInstance().fromJson(devicesStr, new TypeToken<List<CommitLoanInfoBean.DataBean.DevicesBean>>(){}.getType());
        }
        // Exactly one of the list and the empty view is visible: the list for one or more devices,
        // the empty view otherwise.
        if(dataList != null && dataList.size() > 0){
            emptyView.setVisibility(View.GONE);
            orderList.setVisibility(View.VISIBLE);
        }else {
            orderList.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
        adapter.setData(dataList);
    }

    @Override
    public void onRequestSucceed(InsuranceOrder4Pdf.DataBean dataBean) {
        // An empty PDF URL means the policy is not ready yet, so the user is told to try later and
        // no screen is opened.
        if(TextUtils.isEmpty(dataBean.getCpicPdfUrl())){
            ToastUtil.showShortlToast("保单生成中，请稍后再试");
        }else {
            Intent intent = new Intent(LoanInsuranceListActivity.this, PdfRealActivity.class);
            intent.putExtra("path", dataBean.getCpicPdfUrl());
            intent.putExtra("titleName", "电子保单详情");
            intent.putExtra("name", "e_insurance_order.pdf");
            intent.putExtra("pdfName", dataBean.getInsured().getName());
            startActivity(intent);
        }
    }

    /**
     * Called by the binding class for the back image; other ids fall through and do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_page_img:
                finish();
                break;
        }
    }
}
