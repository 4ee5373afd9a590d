/*
 * Read-only detail screen for an insurance order that arrives as JSON in the data intent extra.
 * initData parses the order, parses its nested invoice JSON, attaches the invoice to the order,
 * and stores the result in the presenter. initView then builds a three-column table from
 * mPresenter.getTableData(). setInfo fills the labels and values from mPresenter.getMainData().
 * onCreate calls initData first because both later steps read the data held by the presenter.
 */
package com.quavibex.business.ui.activity.insurance;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenberex.base.baselibs.base.MBaseActivity;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.fenberex.base.baselibs.utils.StringUtils;
import com.quavibex.business.R;
import com.quavibex.business.model.InsuranceOrderListBean;
import com.quavibex.business.ui.presenter.insurance.InsuranceWatchPresenter;
import com.quavibex.business.ui.view.insurance.InsuranceWatchView;
import com.welbetor.tableview.TableView;
import com.welbetor.tableview.common.TableHeaderColumnModel;
import com.welbetor.tableview.toolkits.SimpleTableDataAdapter;
import com.welbetor.tableview.toolkits.SimpleTableHeaderAdapter;

import java.util.LinkedHashMap;
import java.util.Map;

@Deprecated
public class InsuranceWatchActivity extends MBaseActivity<InsuranceWatchPresenter> implements InsuranceWatchView {
    /**
     * Filled by InsuranceWatchActivity_ViewBinding. The three *Tip fields are captions that
     * setInfo may relabel, while the other TextViews take the order's values.
     */
    public TextView machineFactoryModel;
    public TextView machineEngine;
    public TextView machineCard;
    public LinearLayout machineInfoLy;
    public TableView insurance;
    public TextView memoAppoint;
    public TextView insuredUserNameTitle;
    public TextView insuredUserName;
    public TextView insuredUserCardTitle;
    public TextView insuredUserCard;
    public TextView insuredUserTelephone;
    public TextView insuredUserAddress;
    public TextView customerUserName;
    public TextView customerUserCard;
    public TextView customerUserTelephone;
    public TextView customerUserAddress;
    public TextView productName;
    public TextView insuranceStartTime;
    public TextView insuranceEndTime;
    public TextView machineFactoryModelTip;
    public TextView machineEngineTip;
    public TextView machineCardTip;
    public LinearLayout memoAppointLy;

    @Override
    public void initPresenter() {
        mPresenter = new InsuranceWatchPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insurance_watch);
        ButterKnife.bind(this);
        // initData has to come first, since getTableData and getMainData depend on setMainData
        // having run.
        initData();
        initView();
        setInfo();
    }

    public void initView() {
        // setup header data
        Map<Integer, Pair<String, Integer>> headerInfoMap = new LinkedHashMap<>();
        // LinkedHashMap keeps keys 0 to 2 in column order. Each Pair holds a header caption and
        // the value 1.
        headerInfoMap.put(0, new Pair<>("保险险种", 1));
        headerInfoMap.put(1, new Pair<>("保障额度", 1));
        headerInfoMap.put(2, new Pair<>("保费", 1));
        TableHeaderColumnModel headerColumnModel = new TableHeaderColumnModel(headerInfoMap);

        // setup header adapter
        SimpleTableHeaderAdapter mSimpleTableHeaderAdapter = new SimpleTableHeaderAdapter(this, headerColumnModel);
        mSimpleTableHeaderAdapter.setTextSize(12);
        mSimpleTableHeaderAdapter.setTextColor(R.color.title_color);

        // The 3 here matches the three header columns defined above.
        SimpleTableDataAdapter mSimpleTableDataAdapter = new SimpleTableDataAdapter(this, mPresenter.getTableData(), 3);
        mSimpleTableDataAdapter.setTextSize(12.0F);
        mSimpleTableDataAdapter.setTextColor(R.color.normal_color);

        insurance.setTableAdapter(mSimpleTableHeaderAdapter, mSimpleTableDataAdapter);
    }

    public void initData() {
        String mJson = getIntent().getStringExtra("data");
        // The invoice is a JSON string inside the order, so it takes a second parse and is
        // attached with setInvoiceBean before the order goes to the presenter.
        InsuranceOrderListBean.DataBean bean = GsonUtil.getInstance().fromJson(mJson, InsuranceOrderListBean.DataBean.class);
        InsuranceOrderListBean.DataBean.InvoiceBean invoiceBean = GsonUtil.getInstance().fromJson(bean.getInvoiceJson(),
                InsuranceOrderListBean.DataBean.InvoiceBean.class);
        bean.setInvoiceBean(invoiceBean);
        mPresenter.setMainData(bean);
    }

    public final void setInfo() {
        InsuranceOrderListBean.DataBean mMainData = mPresenter.getMainData();
        // The machine section is hidden only when model, engine and card are all empty. Each value
        // below is written only when it is non-empty, so the layout's own text stays for any that
        // are missing.
        if (TextUtils.isEmpty(mMainData.getMachineFactoryModel()) &&
                TextUtils.isEmpty(mMainData.getMachineEngine()) &&
                TextUtils.isEmpty(mMainData.getMachineCard())) {
            machineInfoLy.setVisibility(View.GONE);
        } else {
            machineInfoLy.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(mMainData.getMachineFactoryModel()))
            machineFactoryModel.setText(mMainData.getMachineFactoryModel());
        if (!TextUtils.isEmpty(mMainData.getMachineEngine()))
            machineEngine.setText(mMainData.getMachineEngine());
        if (!TextUtils.isEmpty(mMainData.getMachineCard()))
            machineCard.setText(mMainData.getMachineCard());
        productName.setText(mMainData.getProductName());
        // Only the date part is formatted, with the pattern yyyy年MM月dd日, and the hour is always
        // written as 00时 for both start and end.
        insuranceStartTime.setText(StringUtils.transTime(mMainData.getInsuranceTimeStart(),
                "yyyy年MM月dd日") + "00时");
        insuranceEndTime.setText(StringUtils.transTime(mMainData.getInsuranceTimeEnd(),
                "yyyy年MM月dd日") + "00时");
        // A machine type name containing 无人机 swaps in three different captions for the machine
        // fields. Any other name, or an empty one, keeps the layout captions.
        if (!TextUtils.isEmpty(mMainData.getMachineTypeName()) && mMainData.getMachineTypeName().contains("无人机")) {
            machineFactoryModelTip.setText("产品型号：");
            machineEngineTip.setText("核定载重：");
            machineCardTip.setText("机架编号：");
        }
        String appointStr = mPresenter.getAppointStr(mMainData);
        // An empty appoint string hides its row, but the text is still set, so the field is never
        // left stale.
        if (TextUtils.isEmpty(appointStr)) {
            memoAppointLy.setVisibility(View.GONE);
        }
        memoAppoint.setText(appointStr);

        // Insured user type 2 switches the name and card captions to company wording. Any other
        // type keeps the layout captions, and the values below are filled either way.
        if (mMainData.getInsuredUserType() == 2) {
            insuredUserNameTitle.setText("公司名称：");
            insuredUserCardTitle.setText("统一社会信用代码：");
        }
        insuredUserName.setText(mMainData.getInsuredUserName());
        insuredUserCard.setText(mMainData.getInsuredUserCard());
        insuredUserTelephone.setText(mMainData.getInsuredUserTelephone());
        insuredUserAddress.setText(mMainData.getInsuredUserAddress());

        // Customer fields are set without any empty check, unlike the machine fields.
        customerUserName.setText(mMainData.getCustomerUserName());
        customerUserCard.setText(mMainData.getCustomerUserCard());
        customerUserAddress.setText(mMainData.getCustomerUserAddress());
        customerUserTelephone.setText(mMainData.getCustomerUserTelephone());
    }


    /**
     * Only the back image is handled, and it finishes the screen.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_page_img:
                finish();
                break;
        }
    }
}
