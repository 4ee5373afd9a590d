/*
 * Shows the details of one claim report. onCreate inflates the layout and binds the view fields
 * through ButterKnife. initData then reads the "caseId" extra and asks the presenter for that
 * case. The ClaimReportDetailView callback onRequesetDetailSuccessed reveals the scroll view and
 * hides the placeholder. It fills each form row with a formatted value or "--", and builds a
 * three-column coverage table from rows that the presenter derives from the same bean.
 */
package com.quavibex.business.ui.activity.insurance;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenberex.base.baselibs.base.MBaseActivity;
import com.fenberex.base.baselibs.utils.StringUtils;
import com.quavibex.business.R;
import com.quavibex.business.model.ClaimReportDetailBean;
import com.quavibex.business.ui.presenter.insurance.ClaimReportDetailPresenter;
import com.quavibex.business.ui.view.insurance.ClaimReportDetailView;
import com.quavibex.business.utils.NumberHelper;
import com.quavibex.business.views.EmptyView;
import com.quavibex.business.views.FormView.EditView.NormalFormView;
import com.welbetor.tableview.TableView;
import com.welbetor.tableview.common.TableHeaderColumnModel;
import com.welbetor.tableview.toolkits.SimpleTableDataAdapter;
import com.welbetor.tableview.toolkits.SimpleTableHeaderAdapter;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 报案详情
 */

public class ClaimReportDetailActivity extends MBaseActivity<ClaimReportDetailPresenter> implements ClaimReportDetailView {
    public NormalFormView accidentUserName;
    public NormalFormView statusBusiness;
    public NormalFormView moneyPay;
    public NormalFormView accidentTime;
    public NormalFormView accidentAddress;
    public NormalFormView accidentDescribe;
    public NormalFormView dealerUserName;
    public NormalFormView finishTime;
    public NormalFormView machineTypeName;
    public NormalFormView machineCategoryName;
    public NormalFormView machineBrandName;
    public NormalFormView machineCard;
    public NormalFormView insuranceTime;
    public TableView items;
    public TextView caseInfoTv;
    public TextView insuranceTv;
    public NestedScrollView scrollView;
    public EmptyView placeHolder;

    @Override
    public void initPresenter() {
        // initData dereferences mPresenter, so this must have run before it. The activity is
        // passed as both arguments to attachView.
        mPresenter = new ClaimReportDetailPresenter();
        mPresenter.attachView(this, this);
    }

    public void initView() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_claim_report_detail);
        // The view fields are only assigned here, after setContentView has inflated the layout
        // they are looked up in. onRequesetDetailSuccessed writes to every one of them, so it
        // relies on this having run.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    public void initData() {
        Intent intent = getIntent();
        // A missing extra yields caseId 0, and that 0 is still sent to the presenter unchanged.
        int caseId  = intent.getIntExtra("caseId",0);
        mPresenter.requesetClaimReportDetail(caseId);
    }


    /**
     * The binding class routes clicks on caseInfoTv, insuranceTv and back_page_img here. Only
     * back_page_img has a case, so the other two clicks do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_page_img:
                finish();
                break;
        }
    }


    @Override
    public void onRequesetDetailSuccessed(ClaimReportDetailBean.DataBean dataBean) {
        // The content becomes visible only once data has arrived. Until then the placeholder is
        // what the user sees.
        scrollView.setVisibility(View.VISIBLE);
        placeHolder.setVisibility(View.GONE);
        accidentUserName.setValueText(dataBean.getAccidentUserName());
        // Status codes 2, 3 and 4 map to the three claim stages. Any other value, such as 1 or 5,
        // shows the error-state label instead.
        if (dataBean.getStatusBusiness()==2) {
            statusBusiness.setValueText("报案材料收集中");
        }
        else if (dataBean.getStatusBusiness()==3) {
            statusBusiness.setValueText("理赔材料收集中");
        }
        else if (dataBean.getStatusBusiness()==4) {
            statusBusiness.setValueText("完成赔付");
        }
        else {
            statusBusiness.setValueText("错误状态");
        }

        // The amount is always formatted, but the row is shown only for status 4. For status 2 it
        // is filled yet hidden.
        moneyPay.setValueText(NumberHelper.double2String(dataBean.getMoneyPay()));
        if (dataBean.getStatusBusiness()==4){
            moneyPay.setVisibility(View.VISIBLE);
        }
        else {
            moneyPay.setVisibility(View.GONE);
        }
        // A timestamp of 0 or below counts as absent. So 0 shows "--" rather than a formatted
        // epoch date.
        if (dataBean.getAccidentTime()<=0){
            accidentTime.setValueText("--");
        }
        else {
            accidentTime.setValueText(StringUtils.transTime(dataBean.getAccidentTime(),"yyyy-MM-dd HH:mm"));
        }
        // The zone path and the street address are joined with no separator. If only one is
        // present, it appears alone. If both are empty, the buffer stays empty and the row shows
        // "--".
        StringBuffer sb = new StringBuffer();
        if (!TextUtils.isEmpty(dataBean.getAccidentZoneNamePath())) {
            sb.append(dataBean.getAccidentZoneNamePath());
        }
        if (!TextUtils.isEmpty(dataBean.getAccidentAddress())) {
            sb.append(dataBean.getAccidentAddress());
        }
        if (TextUtils.isEmpty(sb)){
            accidentAddress.setValueText("--");
        }else {
            accidentAddress.setValueText(sb.toString());
        }


        if (TextUtils.isEmpty(dataBean.getAccidentDescribe())){
            accidentDescribe.setValueText("--");
        }
        else {
            accidentDescribe.setValueText(dataBean.getAccidentDescribe());
        }
        if (TextUtils.isEmpty(dataBean.getDealerUserName())){
            dealerUserName.setValueText("--");
        }
        else {
            dealerUserName.setValueText(dataBean.getDealerUserName());
        }
        if (dataBean.getFinishTime()<=0){
            finishTime.setValueText("--");
        }
        else {
            // Unlike the accident time, the finish time shows the date only, without hours and
            // minutes.
            finishTime.setValueText(StringUtils.transTime(dataBean.getFinishTime(),"yyyy-MM-dd"));
        }
        if (TextUtils.isEmpty(dataBean.getMachineTypeName())){
            machineTypeName.setValueText("--");
        }
        else {
            machineTypeName.setValueText(dataBean.getMachineTypeName());
        }
        if (TextUtils.isEmpty(dataBean.getMachineCategoryName())){
            machineCategoryName.setValueText("--");
        }
        else {
            machineCategoryName.setValueText(dataBean.getMachineCategoryName());
        }
        if (TextUtils.isEmpty(dataBean.getMachineBrandName())){
            machineBrandName.setValueText("--");
        }
        else {
            machineBrandName.setValueText(dataBean.getMachineBrandName());
        }
        if (TextUtils.isEmpty(dataBean.getMachineCard())){
            machineCard.setValueText("--");
        }
        else {
            machineCard.setValueText(dataBean.getMachineCard());
        }

        // The start and end times have no <=0 check, unlike the other timestamps. Both are always
        // formatted and joined onto two lines by a newline and "至 ".
        insuranceTime.setValueText(StringUtils.transTime(dataBean.getInsuranceTimeStart(),"yyyy-MM-dd HH:mm:ss")+"\n至 "+StringUtils.transTime(dataBean.getInsuranceTimeEnd(),"yyyy-MM-dd HH:mm:ss"));

        // 通过TableHeaderColumnModel可中控制列头的索引、显示文字内容、列表方式
        Map<Integer, Pair<String, Integer>> tableHeaderMap = new LinkedHashMap<>();
        // Keys 0 to 2 are the column indices, and the LinkedHashMap keeps them in insertion order.
        // Every pair carries the header text and the integer 1.
        tableHeaderMap.put(0, new Pair<>("保险险种", 1));
        tableHeaderMap.put(1, new Pair<>("保障额度", 1));
        tableHeaderMap.put(2, new Pair<>("保费", 1));
        TableHeaderColumnModel headerColumnModel = new TableHeaderColumnModel(tableHeaderMap);

        SimpleTableHeaderAdapter simpleHeaderAdapter = new SimpleTableHeaderAdapter(this, headerColumnModel);
        simpleHeaderAdapter.setTextSize(12);
        simpleHeaderAdapter.setTextColor(R.color.title_color);

        // The column count 3 matches the three header entries above. The rows come from the
        // presenter's getTableData for this bean.
        SimpleTableDataAdapter simpleDataAdapter = new SimpleTableDataAdapter(this, mPresenter.getTableData(dataBean), 3);
        simpleDataAdapter.setTextSize(12);
        simpleDataAdapter.setTextColor(R.color.normal_color);

        // Both adapters are built anew on every callback, so each successful request replaces the
        // whole table.
        items.setTableAdapter(simpleHeaderAdapter, simpleDataAdapter);
    }
}
