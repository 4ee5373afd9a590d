/*
 * Shows one insurance order read-only, from an InsuranceOrderListBean.DataBean JSON in the "data"
 * extra. initView gives the item list a vertical layout manager. initData, which runs after it,
 * fills the text fields, formats the amount and the cover period, and parses the insuranceItems
 * JSON. Only the chosen items are passed to the adapter, and nothing is sent back from this
 * screen.
 */
package com.quavibex.business.ui.activity.insurance;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.fenberex.base.baselibs.base.MBaseActivity;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.fenberex.base.baselibs.utils.StringUtils;
import com.quavibex.business.R;
import com.quavibex.business.model.InsuranceItemBean;
import com.quavibex.business.model.InsuranceOrderListBean;
import com.quavibex.business.ui.adapter.InsuranceDetailAdapter;
import com.quavibex.business.ui.presenter.insurance.InsuranceDetailInfoPresenter;
import com.quavibex.business.ui.view.insurance.InsuranceDetailInfoView;
import com.quavibex.business.utils.NumberHelper;
import com.quavibex.business.views.OptionItemView;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class InsuranceDetailInfoActivity extends MBaseActivity<InsuranceDetailInfoPresenter> implements InsuranceDetailInfoView {
    public OptionItemView orderNo;
    public OptionItemView customerUserName;
    public OptionItemView customerUserCard;
    public OptionItemView customerUserTelephone;
    public OptionItemView insuredUserName;
    public OptionItemView insuredUserCard;
    public OptionItemView insuredUserTelephone;
    public OptionItemView machineFactoryModel;
    public OptionItemView machineEngine;
    public OptionItemView machineCard;
    public OptionItemView insuranceNo;
    public OptionItemView insuranceMoney;
    public TextView insuranceAssignTime;
    public RecyclerView insuranceItemList;
    public InsuranceDetailAdapter mAdapter;


    @Override
    public void initPresenter() {
        mPresenter = new InsuranceDetailInfoPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insurance_detail_info);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    public void initView() {
        // The layout manager is set here, before initData attaches the adapter.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        insuranceItemList.setLayoutManager(layoutManager);
    }


    public void initData() {
        String extra = getIntent().getStringExtra("data");
        // Each field is set directly from the parsed bean; initData does no null check on the
        // bean.
        InsuranceOrderListBean.DataBean bean = GsonUtil.getInstance().fromJson(extra, InsuranceOrderListBean.DataBean.class);
        orderNo.setOptionValuesText(bean.getOrderNo());
        customerUserName.setOptionValuesText(bean.getCustomerUserName());
        customerUserCard.setOptionValuesText(bean.getCustomerUserCard());
        customerUserTelephone.setOptionValuesText(bean.getCustomerUserTelephone());
        insuredUserName.setOptionValuesText(bean.getInsuredUserName());
        insuredUserCard.setOptionValuesText(bean.getInsuredUserCard());
        insuredUserTelephone.setOptionValuesText(bean.getInsuredUserTelephone());
        machineFactoryModel.setOptionValuesText(bean.getMachineFactoryModel());
        machineEngine.setOptionValuesText(bean.getMachineEngine());
        machineCard.setOptionValuesText(bean.getMachineCard());

        insuranceNo.setOptionValuesText(bean.getInsuranceNo());
        // The amount is formatted through NumberHelper.double2Money rather than shown as a raw
        // double.
        insuranceMoney.setOptionValuesText(NumberHelper.double2Money(bean.getInsuranceMoney()));
        // Both ends are printed as a date followed by "00时". The end timestamp has 1000 subtracted
        // before formatting; with millisecond timestamps that is one second, so a period that ends
        // exactly at midnight shows the day before as its last day.
        insuranceAssignTime.setText(StringUtils.transTime(bean.getInsuranceTimeStart(), "yyyy年MM月dd日") + "00时"
                + "\n至" + StringUtils.transTime(bean.getInsuranceTimeEnd() - 1000L, "yyyy年MM月dd日") + "00时");
        // insuranceItems is a JSON array of every item, each with its own chosen flag.
        String insuranceItems = bean.getInsuranceItems();
        List<InsuranceItemBean.DataBean> beans = GsonUtil.getInstance().fromJson(insuranceItems, new TypeToken<List<InsuranceItemBean.DataBean>>() {
        }.getType());
        List<InsuranceItemBean.DataBean> listBeans = new ArrayList<>();
        // Items that are not chosen are skipped, so the list shows only the coverage that was
        // selected.
        for (InsuranceItemBean.DataBean b : beans) {
            if (b.isChosed()) {
                listBeans.add(b);
            }
        }
        // The adapter is built with the filtered list and set once; it is never refreshed
        // afterward.
        mAdapter = new InsuranceDetailAdapter(this, listBeans);
        insuranceItemList.setAdapter(mAdapter);
    }


    /**
     * Closes the screen.
     */
    public void onViewClicked() {
        finish();
    }
}
