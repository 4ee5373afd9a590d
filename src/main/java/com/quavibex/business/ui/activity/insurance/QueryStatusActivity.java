/*
 * Shows the insurance and activation state of one machine, looked up by its number. The number
 * either comes in the launching intent, which locks the input field and queries at once, or is
 * typed in and sent with the query button. QueryStatusPresenter does the lookup and reports back
 * through onQuerySuccessed or onQueryFailed. These show or hide the insurance, order and machine
 * panels and fill them from the returned data. The factory id and name from the intent are stored
 * on the presenter before any query, and the next button, shown for status 1, passes control to
 * the presenter's doNext.
 */
package com.quavibex.business.ui.activity.insurance;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.fenberex.base.baselibs.base.MBaseActivity;
import com.fenberex.base.baselibs.utils.StringUtils;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.quavibex.business.R;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.model.FactoryInsuranceItemBean;
import com.quavibex.business.ui.adapter.InsuranceLineAdapter;
import com.quavibex.business.ui.presenter.insurance.QueryStatusPresenter;
import com.quavibex.business.ui.view.insurance.QueryStatusView;
import com.quavibex.business.views.CustomDialog;
import com.quavibex.business.views.TitleView;

import java.util.concurrent.TimeUnit;

@Deprecated
public class QueryStatusActivity extends MBaseActivity<QueryStatusPresenter> implements QueryStatusView {
    /**
     * All view fields are written by QueryStatusActivity_ViewBinding when ButterKnife.bind runs in
     * onCreate, and its unbind sets them back to null.
     */
    public TitleView titleView;
    public TextView queryTv;
    public TextView nextBtn;
    public EditText machineNo;
    public TextView customerStatus;
    public RecyclerView insuranceList;
    public TextView insuranceTime;
    public TextView submitTimeTv;
    public TextView submitTime;
    public LinearLayout orderInfo;
    public LinearLayout insuranceInfoLy;
    public TextView machineFactoryModelTv;
    public TextView machineFactoryModel;
    public LinearLayout machineEngineLy;
    public TextView machineEngineTv;
    public TextView machineEngine;
    public TextView machineCardTv;
    public TextView machineCard;
    public LinearLayout machineInfoLy;
    /**
     * Adapter for the insurance list; it is created in initView and refilled on each successful
     * query.
     */
    public InsuranceLineAdapter mAdapter;


    @Override
    public void initPresenter() {
        mPresenter = new QueryStatusPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initView runs before initData, so the adapter and the hidden panels exist before
        // initData can start a query whose result fills them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_query_status);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    /**
     * 界面初始化布局
     */
    public void initView() {
        // The result panels and the next button start hidden; onQuerySuccessed is the only method
        // here that makes them visible.
        insuranceInfoLy.setVisibility(View.GONE);
        orderInfo.setVisibility(View.GONE);
        machineInfoLy.setVisibility(View.GONE);
        nextBtn.setVisibility(View.GONE);
        mAdapter = new InsuranceLineAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(OrientationHelper.VERTICAL);
        insuranceList.setLayoutManager(manager);
        insuranceList.setAdapter(mAdapter);
        // throttleFirst passes the first click in each two-second window to doNext and drops the
        // rest, so a quick double tap does not advance twice.
        RxView.clicks(nextBtn).throttleFirst(2, TimeUnit.SECONDS).subscribe(o -> mPresenter.doNext());
    }

    /**
     * 初始化数据
     */
    public void initData() {
        Intent intent = getIntent();
        String factoryId = intent.getStringExtra("factoryId");
        String factoryName = intent.getStringExtra("factoryName");
        // The machine number extra decides the mode. If it is empty or absent, the user types the
        // number and uses the query button; otherwise the field is filled, locked and queried at
        // once.
        String qrCode = intent.getStringExtra("machineNo");
        if (TextUtils.isEmpty(qrCode)){
            titleView.setTitleStr("查看激活状态");
        }else {
            titleView.setTitleStr("设备保险信息");
        }
        // The factory id and name are stored on the presenter before any query starts, whether
        // here or later from the query button.
        mPresenter.setFactoryId(factoryId);
        mPresenter.setFactoryName(factoryName);
        if (TextUtils.isEmpty(qrCode)) {
            queryTv.setVisibility(View.VISIBLE);
            machineNo.setEnabled(true);
            machineNo.setFocusable(true);
        } else {
            queryTv.setVisibility(View.GONE);
            machineNo.setEnabled(false);
            machineNo.setFocusable(false);
            machineNo.setText(qrCode);
            mPresenter.queryDeviceInfo(qrCode);
        }

    }

    /**
     * Click handler for the query view and the back image, wired by the binding class; any other
     * id falls through the switch and does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_page_img:
                finish();
                break;
            case R.id.queryTv:
                // An empty field shows a toast and returns without calling the presenter.
                if (TextUtils.isEmpty(machineNo.getText())) {
                    ToastUtil.showShortlToast("请输入出厂编号");
                    return;
                }
                mPresenter.queryDeviceInfo(machineNo.getText().toString());
                break;
        }
    }

    @Override
    public void onQuerySuccessed(FactoryInsuranceItemBean.DataBean dataBean) {
        // The status picks the label, the colour and which panels show. 1 shows only the insurance
        // panel plus the next button; 2 and 3 add the order and machine panels with a submit-time
        // label; 4 and 5 do the same in green with an activation-time label. Any other value
        // matches no case, so visibility and labels stay as they were while the fields below are
        // still filled.
        int status = dataBean.getCustomerStatus();
        switch (status) {
            case 1:
                customerStatus.setText("待录入");
                customerStatus.setTextColor(Color.parseColor("#FFD57B"));
                insuranceInfoLy.setVisibility(View.VISIBLE);
                orderInfo.setVisibility(View.GONE);
                machineInfoLy.setVisibility(View.GONE);
                nextBtn.setVisibility(View.VISIBLE);
                break;
            case 2:
                customerStatus.setText("待审核");
                customerStatus.setTextColor(Color.parseColor("#FFD57B"));
                insuranceInfoLy.setVisibility(View.VISIBLE);
                orderInfo.setVisibility(View.VISIBLE);
                machineInfoLy.setVisibility(View.VISIBLE);
                submitTimeTv.setText("提交时间：");
                nextBtn.setVisibility(View.GONE);
                break;
            case 3:
                customerStatus.setText("出单中");
                customerStatus.setTextColor(Color.parseColor("#FFD57B"));
                insuranceInfoLy.setVisibility(View.VISIBLE);
                orderInfo.setVisibility(View.VISIBLE);
                machineInfoLy.setVisibility(View.VISIBLE);
                submitTimeTv.setText("提交时间：");
                nextBtn.setVisibility(View.GONE);
                break;
            case 4:
                customerStatus.setText("待激活");
                customerStatus.setTextColor(Color.parseColor("#4DD96A"));
                insuranceInfoLy.setVisibility(View.VISIBLE);
                orderInfo.setVisibility(View.VISIBLE);
                machineInfoLy.setVisibility(View.VISIBLE);
                submitTimeTv.setText("激活时间：");
                nextBtn.setVisibility(View.GONE);
                break;
            case 5:
                customerStatus.setText("已激活");
                customerStatus.setTextColor(Color.parseColor("#4DD96A"));
                insuranceInfoLy.setVisibility(View.VISIBLE);
                orderInfo.setVisibility(View.VISIBLE);
                machineInfoLy.setVisibility(View.VISIBLE);
                submitTimeTv.setText("激活时间：");
                nextBtn.setVisibility(View.GONE);
                break;
        }
        // The fields below are filled for every status, even status 1, where the order and machine
        // panels stay hidden.
        mAdapter.setList(dataBean.getProduct().getInsurances());
        // Both ends are formatted as dates and given suffixes, so the text reads start date 00时至
        // end date 00时.
        insuranceTime.setText(StringUtils.transTime(dataBean.getInsuranceTimeStart(), "yyyy年MM月dd日") + "00时至" + StringUtils.transTime(dataBean.getInsuranceTimeEnd(), "yyyy年MM月dd日") + "00时");
        submitTime.setText(StringUtils.transTime(dataBean.getSubmitTime(), "yyyy-MM-dd HH:mm:ss"));
        // The flag switches the three machine labels between two sets: product model, rated load
        // and frame number, or brand model, engine number and factory number. The values are
        // filled the same way in both cases.
        if (dataBean.isUavStatus()){
            machineFactoryModelTv.setText("产品型号：");
            machineEngineTv.setText("核定载重：");
            machineCardTv.setText("机架编号：");
        }else {
            machineFactoryModelTv.setText("厂牌车型：");
            machineEngineTv.setText("发动机号：");
            machineCardTv.setText("出厂编号：");
        }
        machineFactoryModel.setText(dataBean.getMachineFactoryModel());
        // With no engine value, the whole engine row is hidden rather than showing an empty field.
        if (TextUtils.isEmpty(dataBean.getMachineEngine())) {
            machineEngineLy.setVisibility(View.GONE);
        } else {
            machineEngineLy.setVisibility(View.VISIBLE);
            machineEngine.setText(dataBean.getMachineEngine());
        }
        machineCard.setText(dataBean.getMachineCard());
    }

    @Override
    public void onQueryFailed(Throwable throwable) {
        // An ApiException with code 30000 gets a dialog and an early return, so the panels and the
        // button keep their current state. Every other error is shown as a toast, and the
        // insurance panel, machine panel and next button are hidden.
        if (throwable instanceof ApiException) {
            ApiException err = (ApiException) throwable;
            if (err.getCode() == 30000) {
                CustomDialog.Builder dialog = new CustomDialog.Builder(this);
                dialog.setMessage("当前设备厂家未赠送保险");
                dialog.setPositive("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });
                dialog.create().show();
                return;
            }
        }

        ApiException.toastError(throwable);
        insuranceInfoLy.setVisibility(View.GONE);
        machineInfoLy.setVisibility(View.GONE);
        nextBtn.setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of 0x111 closes this activity; the request code is not checked.
        if (resultCode == 0x111) {
            finish();
        }
    }
}
