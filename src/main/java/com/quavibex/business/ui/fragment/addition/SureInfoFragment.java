/*
 * Shows a read-only summary of an insurance order before purchase and lets the user confirm it or
 * step back. On view creation the presenter is initialized, the coverage table is filled from the
 * presenter's table data, and the form fields are filled from the order bean that
 * ContainerPresenter holds statically, which the success dialog reads again later. Confirming goes
 * through a throttled click and a confirmation dialog to the presenter's commitInsuranceInfo. The
 * SureInfoView callback commitSuccessed then shows a QR-code dialog that either returns to the
 * main screen or logs a share record. The back button pops this fragment and resets the host
 * activity's title.
 */
package com.quavibex.business.ui.fragment.addition;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jakewharton.rxbinding2.view.RxView;
import com.fenberex.base.baselibs.base.MBaseFragment;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.fenberex.base.baselibs.utils.StringUtils;
import com.quavibex.business.R;
import com.quavibex.business.app.GeneralNetworkHandler;
import com.quavibex.business.insurance.shop.InsuranceMainActivity;
import com.quavibex.business.model.InsuranceOrderListBean;
import com.quavibex.business.model.log.ShareImgBean;
import com.quavibex.business.ui.activity.insurance.addition.ContainerActivity;
import com.quavibex.business.ui.adapter.AppointAdapter;
import com.quavibex.business.ui.presenter.addition.SureInfoPresenter;
import com.quavibex.business.ui.presenter.insurance.addition.ContainerPresenter;
import com.quavibex.business.ui.view.addition.SureInfoView;
import com.quavibex.business.views.CustomDialog;
import com.quavibex.business.views.QCodeDialog;
import com.welbetor.tableview.TableView;
import com.welbetor.tableview.common.TableHeaderColumnModel;
import com.welbetor.tableview.toolkits.SimpleTableDataAdapter;
import com.welbetor.tableview.toolkits.SimpleTableHeaderAdapter;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class SureInfoFragment extends MBaseFragment<SureInfoPresenter> implements SureInfoView {

    /**
     * Bound fields are public because SureInfoFragment_ViewBinding assigns them directly and sets
     * them back to null on unbind.
     */
    @BindView(R.id.productName)
    public TextView productName;
    @BindView(R.id.insuranceStartTime)
    public TextView insuranceStartTime;
    @BindView(R.id.insuranceEndTime)
    public TextView insuranceEndTime;
    @BindView(R.id.insurance)
    public TableView insurance;
    @BindView(R.id.appoints)
    public RecyclerView appoints;
    @BindView(R.id.memoAppointLy)
    public LinearLayout memoAppointLy;
    @BindView(R.id.insuredUserNameTitle)
    public TextView insuredUserNameTitle;
    @BindView(R.id.insuredUserName)
    public TextView insuredUserName;
    @BindView(R.id.insuredUserCardTitle)
    public TextView insuredUserCardTitle;
    @BindView(R.id.insuredUserCard)
    public TextView insuredUserCard;
    @BindView(R.id.insuredUserTelephone)
    public TextView insuredUserTelephone;
    @BindView(R.id.insuredUserAddress)
    public TextView insuredUserAddress;
    @BindView(R.id.customerUserNameTip)
    public TextView customerUserNameTip;
    @BindView(R.id.customerUserName)
    public TextView customerUserName;
    @BindView(R.id.customerUserCardTip)
    public TextView customerUserCardTip;
    @BindView(R.id.customerUserCard)
    public TextView customerUserCard;
    @BindView(R.id.customerUserTelephone)
    public TextView customerUserTelephone;
    @BindView(R.id.customerUserAddress)
    public TextView customerUserAddress;
    @BindView(R.id.last_btn)
    public TextView lastBtn;
    @BindView(R.id.next_btn)
    public TextView nextBtn;

    /**
     * Set from ButterKnife.bind in onCreateView and released in onDestroyView, after which every
     * bound view field is null.
     */
    public Unbinder unbinder;


    @Override
    public void initPresenter() {
        // initData dereferences mPresenter, so this must have run before onCreateView reaches
        // initData.
        mPresenter = new SureInfoPresenter();
        mPresenter.attachView(this, this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_sure_info, container, false);
        // Binding must come before initData and initView because both write to the bound views.
        unbinder = ButterKnife.bind(this, view);
        initData();
        initView();
        return view;
    }

    public final void initData() {
        // The presenter is initialized before its table data is read a few lines below.
        mPresenter.initData();
        // LinkedHashMap keeps the insertion order 0, 1, 2, so the header columns appear as
        // coverage type, coverage amount, premium; each column is given the same value 1.
        Map<Integer, Pair<String, Integer>> dataSource = new LinkedHashMap<>();
        dataSource.put(0, new Pair<>("保险险种", 1));
        dataSource.put(1, new Pair<>("保障额度", 1));
        dataSource.put(2, new Pair<>("保费", 1));
        TableHeaderColumnModel header = new TableHeaderColumnModel(dataSource);
        SimpleTableHeaderAdapter tableHeaderAdapter = new SimpleTableHeaderAdapter(getActivity(), header);
        tableHeaderAdapter.setTextSize(12);
        tableHeaderAdapter.setTextColor(R.color.title_color);
        // The third argument 3 equals the number of header columns defined above.
        SimpleTableDataAdapter tableDataAdapter = new SimpleTableDataAdapter(getActivity(), mPresenter.getTableData(), 3);
        tableDataAdapter.setTextSize(12.0F);
        tableDataAdapter.setTextColor(R.color.normal_color);
        insurance.setTableAdapter(tableHeaderAdapter, tableDataAdapter);

    }

    public final void initView() {
        // The bean is dereferenced at once, so ContainerPresenter must already hold one when this
        // view is created.
        InsuranceOrderListBean.DataBean bean = ContainerPresenter.getDataBean();
        // The appointments section is hidden when the list is null or empty; the adapter below is
        // still built with that same value.
        if (bean.getAppoints() == null || bean.getAppoints().size() <= 0) {
            memoAppointLy.setVisibility(View.GONE);
        }
        //appoints
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        appoints.setLayoutManager(layoutManager);
        AppointAdapter adapter = new AppointAdapter(bean.getAppoints());
        appoints.setAdapter(adapter);

        productName.setText(bean.getProductName());
        // Start time is the assign time, or the current time when it is absent; the end time is
        // the start plus getProductTerm days.
        Long time = bean.getInsuranceAssignTime();
        Calendar calendar;
        if (time == null) {
            time = System.currentTimeMillis();
        }

        calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);

        try {
            // A term of "30" moves the end 30 calendar days past the start; a term that is not an
            // integer makes parseInt throw, the exception is only printed, and the end date equals
            // the start date.
            calendar.add(Calendar.DATE, Integer.parseInt(bean.getProductTerm()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only the day is formatted, with a fixed 00 hour suffix, so the time of day in the millis
        // is not shown.
        insuranceStartTime.setText(StringUtils.transTime(time, "yyyy年MM月dd日") + "00时");
        insuranceEndTime.setText(StringUtils.transTime(calendar.getTimeInMillis(), "yyyy年MM月dd日") + "00时");

        // Type 2 switches the insured-side labels to company name and unified social credit code;
        // any other type keeps the layout's default labels.
        if (bean.getInsuredUserType() == 2) {
            insuredUserNameTitle.setText("公司名称：");
            insuredUserCardTitle.setText("统一社会信用代码：");
        }

        insuredUserName.setText(bean.getInsuredUserName());
        insuredUserCard.setText(bean.getInsuredUserCard());
        insuredUserTelephone.setText(bean.getInsuredUserTelephone());
        insuredUserAddress.setText(bean.getInsuredUserAddress());

        // For customer type 1 with product type "1", the insured user's details are copied. For
        // customer type 1 with any other product type, fixed example text is shown. Any other
        // customer type uses the bean's own customer fields.
        if (bean.getCustomerUserType() == 1) {
            //个人
            if (TextUtils.equals("1", bean.getProductType())) {
                customerUserName.setText(bean.getInsuredUserName());
                customerUserCard.setText(bean.getInsuredUserCard());
                customerUserAddress.setText(bean.getInsuredUserAddress());
                customerUserTelephone.setText(bean.getInsuredUserTelephone());
            } else {
                customerUserName.setText("示例企业有限公司");
                customerUserCard.setText("91000000MA00000000");
                customerUserAddress.setText("示例省示例市示例路1号");
                customerUserTelephone.setText("13800000000");
            }
        } else {
            //公司
            customerUserName.setText(bean.getCustomerUserName());
            customerUserCard.setText(bean.getCustomerUserCard());
            customerUserAddress.setText(bean.getCustomerUserAddress());
            customerUserTelephone.setText(bean.getCustomerUserTelephone());
        }

        // The individual wording is used only when insured type and customer type are both 1 and
        // the product type is the string "1". Every other combination, including the fixed-text
        // case, gets the company wording.
        if (bean.getInsuredUserType() == 1 && bean.getCustomerUserType() == 1 && TextUtils.equals("1", bean.getProductType())) {
            //个人
            customerUserNameTip.setText("姓名：");
            customerUserCardTip.setText("身份证号：");
        } else {
            //公司
            customerUserNameTip.setText("公司名称：");
            customerUserCardTip.setText("统一社会信用代码：");
        }

        // throttleFirst passes one click per second and drops the rest, so rapid taps open only
        // one confirmation dialog.
        RxView.clicks(nextBtn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    CustomDialog.Builder builder = new CustomDialog.Builder(getContext());
                    builder.setMessage("确认投保？");
                    builder.setNegative("取消", (dialog, which) -> dialog.dismiss());
                    // Only the positive button submits, and the dialog is dismissed before the
                    // commit is started.
                    builder.setPositive("确定", (dialog, which) -> {
                        dialog.dismiss();
                        mPresenter.commitInsuranceInfo();
                    });
                    builder.create().show();
                });

    }

    @Override
    public void onAttach(Context context) {
        // The host is cast to ContainerActivity, so attaching this fragment to any other activity
        // throws ClassCastException.
        super.onAttach(context);
        ((ContainerActivity) getActivity()).setTitleName("投保信息确认");
        ((ContainerActivity) getActivity()).showProductIntro(false);
    }

    @OnClick(R.id.last_btn)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.last_btn:
                // popBackStack after the state is saved would throw IllegalStateException, so the
                // click is ignored then; the title changes only when the pop actually happens.
                if (!getFragmentManager().isStateSaved()) {
                    getFragmentManager().popBackStack();
                    ((ContainerActivity) getActivity()).setTitleName("投保");
                    ((ContainerActivity) getActivity()).showProductIntro(false);
                }
                break;
        }
    }

    @Override
    public void commitSuccessed(String viewUrl) {
        QCodeDialog.Builder builder = new QCodeDialog.Builder(getContext());
        builder.setCancleable(false);
        builder.setMessage("购买申请已提交，请指导用户通过微信扫描二维码绑定激活保单。");
        builder.setNegative("确定", (dialog, which) -> {
            dialog.dismiss();
            //转到主页
            Intent intent = new Intent(getActivity(), InsuranceMainActivity.class);
            // The main activity receives "show_list_self" under the key show_module; finishing the
            // host afterwards removes the submitted flow from the back stack.
            intent.putExtra("show_module", "show_list_self");
            startActivity(intent);
            getActivity().finish();
        });

        // This button only records a share log and does not dismiss the dialog. Origin is set to 1
        // or 2 for product type "1" or "2" and stays unset for any other type.
        builder.setPositive("发送至微信", (dialog, which) -> {
            //记录
            ShareImgBean bean = new ShareImgBean();
            if (TextUtils.equals(ContainerPresenter.getDataBean().getProductType(), "1")) {
                bean.setOrigin(1);
            } else if (TextUtils.equals(ContainerPresenter.getDataBean().getProductType(), "2")) {
                bean.setOrigin(2);
            }
            bean.setType(1);
            bean.setStatus(1);
            bean.setStatusName("投保中");
            bean.setOrderNo(ContainerPresenter.getDataBean().getOrderNo());
            // The record is sent as a JSON string with log type 3.
            GeneralNetworkHandler.commonLog(3, GsonUtil.getInstance().toJson(bean));
        });
        builder.setViewPath(viewUrl);
        builder.create().show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Must run only once per onCreateView, since a second unbind on the same binding throws.
        unbinder.unbind();
    }

}
