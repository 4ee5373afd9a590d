/*
 * Shows a read-only summary of an insurance order before purchase, and lets the user confirm it,
 * step back to the form or abandon it. onCreate reads the order from the "order" intent extra into
 * PreviewPresenter, which derives the clause list, premium and table rows. Only after that does
 * initView bind the views and fill them, so initData must stay ahead of initView. The confirm
 * button submits through the presenter, which calls commitSucceed with a path that a QR dialog
 * displays. Both the title back arrow and the system back key go through doFinish's confirmation,
 * while the previous-step button returns to the form through the presenter.
 */
package com.quavibex.business.insurance.shop.buy;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.fenberex.base.baselibs.base.MBaseActivity;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.fenberex.base.baselibs.utils.StringUtils;
import com.quavibex.business.R;
import com.quavibex.business.app.GeneralNetworkHandler;
import com.quavibex.business.insurance.constant.EventTags;
import com.quavibex.business.insurance.shop.MainContainerActivity;
import com.quavibex.business.insurance.shop.bean.OrderLocalModule;
import com.quavibex.business.insurance.shop.bean.OrderNetModule;
import com.quavibex.business.model.log.ShareImgBean;
import com.quavibex.business.renewal.presenter.RenewalContainerPresenter;
import com.quavibex.business.ui.adapter.AppointAdapter;
import com.quavibex.business.views.CustomDialog;
import com.quavibex.business.views.FormPreviewView;
import com.quavibex.business.views.QCodeDialog;
import com.quavibex.business.views.TitleView;
import com.welbetor.tableview.TableView;
import com.welbetor.tableview.common.TableHeaderColumnModel;
import com.welbetor.tableview.toolkits.SimpleTableDataAdapter;
import com.welbetor.tableview.toolkits.SimpleTableHeaderAdapter;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能：预览物保险单
 */
public class PreviewActivity extends MBaseActivity<PreviewPresenter> implements PreviewView {
    public TitleView titleView;
    public TextView productName;
    public FormPreviewView insuranceStartTime;
    public FormPreviewView insuranceEndTime;
    public TableView insurance;
    public LinearLayout memoAppointLy;
    public RecyclerView appoints;

    /**
     * The insured fields always show the insured person's data; the customer fields below may show
     * the same data, depending on the customer type.
     */
    public FormPreviewView insuredUserName;
    public FormPreviewView insuredUserCard;
    public FormPreviewView insuredUserTelephone;
    public FormPreviewView insuredUserAddress;
    public FormPreviewView customerUserName;
    public FormPreviewView customerUserCard;
    public FormPreviewView customerUserTelephone;
    public FormPreviewView customerUserAddress;

    public TextView last_btn; //上一步
    public TextView next_btn; //确认提交

    @Override
    public void initPresenter() {
        // The activity is passed in both roles the presenter's generics declare; the presenter
        // later uses it as mContext to start and finish activities.
        mPresenter = new PreviewPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
        initData();
        initView();
    }

    public void initData() {
        Intent intent = getIntent();
        // A missing extra yields null here, and the presenter's getOrder then substitutes an empty
        // order.
        OrderLocalModule order = (OrderLocalModule) intent.getSerializableExtra("order");
        mPresenter.setOrder(order);
        // Must run before initView, because the table, the clause list and the premium cell read
        // the fields this computes.
        mPresenter.initData();
    }

    public void initView() {
        findView();
        // The back arrow asks for confirmation instead of closing at once.
        titleView.setBackListener(v -> {
            doFinish();
        });

        //初始化保险信息
        Map<Integer, Pair<String, Integer>> tableHeaderMap = new LinkedHashMap<>();
        tableHeaderMap.put(0, new Pair<>("保险险种", 1));
        tableHeaderMap.put(1, new Pair<>("保障额度", 1));
        tableHeaderMap.put(2, new Pair<>("保费", 1));
        TableHeaderColumnModel headerColumnModel = new TableHeaderColumnModel(tableHeaderMap);
        SimpleTableHeaderAdapter headAdapter = new SimpleTableHeaderAdapter(this, headerColumnModel);
        headAdapter.setTextSize(12); //设置字体大小
        headAdapter.setTextColor(R.color.base_t3); //设置字体颜色
        // getTableData reads the estimated premium that initData set, so this adapter can only be
        // built after initData.
        SimpleTableDataAdapter dataAdapter = new SimpleTableDataAdapter(this, mPresenter.getTableData(), 3);
        dataAdapter.setTextSize(12.0F);
        dataAdapter.setTextColor(R.color.base_t6);
        insurance.setTableAdapter(headAdapter, dataAdapter);

        // Unlike back, the previous-step button asks for no confirmation; goBack reopens the form
        // with the current order and finishes this screen.
        last_btn.setOnClickListener(v -> mPresenter.goBack());
        //下一步
        RxView.clicks(next_btn).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            CustomDialog.Builder builder = new CustomDialog.Builder(this);
            builder.setMessage("确认投保？");
            builder.setNegative("取消", (dialog1, which) -> {
                dialog1.dismiss();
            });

            // The order is submitted only from the positive button; cancel just closes the dialog.
            builder.setPositive("确定", (dialog1, which) -> {
                dialog1.dismiss();
                mPresenter.commitInsuranceInfo();
            });
            builder.create().show();
        });
        // Runs last, after findView has bound every field it writes to.
        setData();
    }

    /**
     * Fills the clause list, product name, coverage dates and the insured and customer blocks from
     * the presenter's order.
     */
    public final void setData() {
        final OrderNetModule dataEntity = mPresenter.getOrder();
        // The section is hidden when the list is null or empty, but the adapter below still
        // receives the same list.
        if (mPresenter.getAppoints() == null || mPresenter.getAppoints().size() <= 0) {
            memoAppointLy.setVisibility(View.GONE);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        appoints.setLayoutManager(linearLayoutManager);
        AppointAdapter appointAdapter = new AppointAdapter(mPresenter.getAppoints());
        appoints.setAdapter(appointAdapter);

        productName.setText(StringUtils.preTreatString(dataEntity.getProductName()));
        // A missing assign time falls back to the current moment, so both dates can always be
        // shown.
        Long insuranceAssignTime = dataEntity.getInsuranceAssignTime();
        Calendar endCal = Calendar.getInstance();
        if (insuranceAssignTime == null) {
            insuranceAssignTime = System.currentTimeMillis();
        }
        endCal.setTimeInMillis(insuranceAssignTime);
        // The end date is the start plus the product term in days, e.g. a term of 30 gives a date
        // 30 days later. If reading the term throws, the error is printed and the end date stays
        // equal to the start.
        try {
            endCal.add(Calendar.DAY_OF_MONTH, dataEntity.getProductTerm());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Both dates are formatted to the day and suffixed with "00时", so the hour always reads as
        // midnight whatever time of day the stored value holds.
        insuranceStartTime.setValueStr(StringUtils.transTime(insuranceAssignTime, "yyyy年MM月dd日") + "00时");
        insuranceEndTime.setValueStr(StringUtils.transTime(endCal.getTimeInMillis(), "yyyy年MM月dd日") + "00时");

        //设置被保单人信息（title）（个人：1  公司:2   用户类型：1个人 2企业）
        if (dataEntity.getInsuredUserType() == 2) {
            insuredUserName.setNameStr("公司名称：");
            insuredUserCard.setNameStr("统一社会信用代码：");
        } else {
            insuredUserName.setNameStr("姓名：");
            insuredUserCard.setNameStr("身份证号：");
        }
        //设置客户信息（title）
        if (dataEntity.getInsuredUserType() == 1 && dataEntity.getCustomerUserType() == 1) {
            customerUserName.setNameStr("姓名：");
            customerUserCard.setNameStr("身份证号：");
        } else {
            customerUserName.setNameStr("公司名称：");
            customerUserCard.setNameStr("统一社会信用代码：");
        }
        insuredUserName.setValueStr(dataEntity.getInsuredUserName());
        insuredUserCard.setValueStr(dataEntity.getInsuredUserCard());
        insuredUserTelephone.setValueStr(dataEntity.getInsuredUserTelephone());
        insuredUserAddress.setValueStr(dataEntity.getInsuredUserAddress());

        // Customer type 1 shows the insured person's data as the customer, matching what
        // collectInfo copies into the submitted payload.
        if (dataEntity.getCustomerUserType() == 1) {
            customerUserName.setValueStr(dataEntity.getInsuredUserName());
            customerUserCard.setValueStr(dataEntity.getInsuredUserCard());
            customerUserTelephone.setValueStr(dataEntity.getInsuredUserTelephone());
            customerUserAddress.setValueStr(dataEntity.getInsuredUserAddress());
        } else {
            customerUserName.setValueStr(dataEntity.getCustomerUserName());
            customerUserCard.setValueStr(dataEntity.getCustomerUserCard());
            customerUserTelephone.setValueStr(dataEntity.getCustomerUserTelephone());
            customerUserAddress.setValueStr(dataEntity.getCustomerUserAddress());
        }
    }

    /**
     * Binds every view field; initView calls it first, since everything else dereferences these
     * fields.
     */
    public final void findView() {
        titleView = findViewById(R.id.titleView);
        productName = findViewById(R.id.productName);
        insuranceStartTime = findViewById(R.id.insuranceStartTime);
        insuranceEndTime = findViewById(R.id.insuranceEndTime);
        insurance = findViewById(R.id.insurance);
        memoAppointLy = findViewById(R.id.memoAppointLy);
        appoints = findViewById(R.id.appoints);

        insuredUserName = findViewById(R.id.insuredUserName);
        insuredUserCard = findViewById(R.id.insuredUserCard);
        insuredUserTelephone = findViewById(R.id.insuredUserTelephone);
        insuredUserAddress = findViewById(R.id.insuredUserAddress);

        customerUserName = findViewById(R.id.customerUserName);
        customerUserCard = findViewById(R.id.customerUserCard);
        customerUserTelephone = findViewById(R.id.customerUserTelephone);
        customerUserAddress = findViewById(R.id.customerUserAddress);

        last_btn = findViewById(R.id.last_btn);
        next_btn = findViewById(R.id.next_btn);
    }


    /**
     * Called by the presenter after a successful submission, with the response data as the path
     * the QR dialog shows.
     */
    @Override
    public void commitSucceed(String viewPath) {
        QCodeDialog.Builder builder = new QCodeDialog.Builder(this);
        // The dialog cannot be cancelled, so only its two buttons close it.
        builder.setCancleable(false);
        builder.setMessage("购买申请已提交，请指导用户通过微信扫描二维码绑定激活保单。");
        builder.setNegative("确定", (dialog, which) -> {
            dialog.dismiss();
            // The finish event is posted before navigating. The main container is then opened with
            // show_module 275, and this screen finishes.
            EventBus.getDefault().post(new EventTags.InsureFinishEvent());
            Intent toBuyScuess = new Intent(PreviewActivity.this, MainContainerActivity.class);
            toBuyScuess.putExtra("show_module", 275);
            startActivity(toBuyScuess);
            finish();
        });

        // This button does not dismiss the dialog. It builds a share record whose order number
        // comes from RenewalContainerPresenter.getDataBean() and logs it as JSON through
        // commonLog.
        builder.setPositive("发送至微信", (dialog1, which) -> {
            mPresenter.getOrder();
            ShareImgBean shareImgBean = new ShareImgBean();
            shareImgBean.setOrigin(1);
            shareImgBean.setType(1);
            shareImgBean.setStatus(1);
            shareImgBean.setStatusName("投保中");
            shareImgBean.setOrderNo(RenewalContainerPresenter.getDataBean().getOrderNo());
            GeneralNetworkHandler.commonLog(3, GsonUtil.getInstance().toJson(shareImgBean));
        });
        builder.setViewPath(viewPath);
        builder.create().show();
    }

    /**
     * The system back key takes the same confirmation path as the title back arrow.
     */
    @Override
    public void onBackPressed() {
        doFinish();
    }
    //点击返回或上一步
    public final void doFinish(){
        // The positive button finishes without returning to the form, so everything entered is
        // dropped; the negative button only closes the dialog.
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("返回将放弃本次投保信息填写\n确定要返回吗？");
        builder.setPositive("确定", (dialog, which) -> {
            dialog.dismiss();
            finish();
        });
        builder.setNegative("取消", (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }
}
