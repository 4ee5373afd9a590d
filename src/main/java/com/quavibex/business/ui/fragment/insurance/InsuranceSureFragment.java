/*
 * Shows a read-only summary of a pending insurance order for the user to confirm, then submits it
 * through the presenter. The displayed fields come from the order bean held statically by
 * InsurancePresenter, while the coverage table rows come from this fragment's presenter.
 * Confirming goes through a throttled button and a dialog to commitInsuranceInfo. On success,
 * commitSuccessed shows a QR dialog that either returns to the main insurance screen or sends a
 * share log. The back button pops the back stack and restores the host title that onAttach
 * changed.
 */
package com.quavibex.business.ui.fragment.insurance;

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
import com.quavibex.business.ui.activity.insurance.InsuranceActivity;
import com.quavibex.business.ui.adapter.AppointAdapter;
import com.quavibex.business.ui.presenter.InsuranceSurePresenter;
import com.quavibex.business.ui.presenter.insurance.InsurancePresenter;
import com.quavibex.business.ui.view.InsuranceSureView;
import com.quavibex.business.views.CustomDialog;
import com.quavibex.business.views.QCodeDialog;
import com.welbetor.tableview.TableView;
import com.welbetor.tableview.common.TableHeaderColumnModel;
import com.welbetor.tableview.toolkits.SimpleTableDataAdapter;
import com.welbetor.tableview.toolkits.SimpleTableHeaderAdapter;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

public class InsuranceSureFragment extends MBaseFragment<InsuranceSurePresenter> implements InsuranceSureView {
    public Unbinder unbinder;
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
    @BindView(R.id.insuredUserName)
    public TextView insuredUserName;
    @BindView(R.id.insuredUserCard)
    public TextView insuredUserCard;
    @BindView(R.id.insuredUserTelephone)
    public TextView insuredUserTelephone;
    @BindView(R.id.insuredUserAddress)
    public TextView insuredUserAddress;
    @BindView(R.id.customerUserName)
    public TextView customerUserName;
    @BindView(R.id.customerUserCard)
    public TextView customerUserCard;
    @BindView(R.id.customerUserAddress)
    public TextView customerUserAddress;
    @BindView(R.id.customerUserTelephone)
    public TextView customerUserTelephone;
    @BindView(R.id.next_btn)
    public TextView nextBtn;

    @BindView(R.id.insuredUserNameTitle)
    public TextView insuredUserNameTitle;
    @BindView(R.id.insuredUserCardTitle)
    public TextView insuredUserCardTitle;
    @BindView(R.id.customerUserNameTip)
    public TextView customerUserNameTip;
    @BindView(R.id.customerUserCardTip)
    public TextView customerUserCardTip;

    @Override
    public void initPresenter() {
        mPresenter = new InsuranceSurePresenter();
        mPresenter.attachView(this, this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View v = inflater.inflate(R.layout.fragment_insurance_sure, container, false);
        unbinder = ButterKnife.bind(this, v);
        initData();
        initView();
        return v;
    }

    public final void initData() {
        // Called before getTableData below, which supplies the rows of the coverage table.
        mPresenter.initData();
        // The LinkedHashMap keeps the header keys 0 to 2 in insertion order: insurance type,
        // coverage amount, premium. Each label is paired with 1.
        LinkedHashMap<Integer, Pair<String, Integer>> headerData = new LinkedHashMap<>();
        headerData.put(0, new Pair<>("保险险种", 1));
        headerData.put(1, new Pair<>("保障额度", 1));
        headerData.put(2, new Pair<>("保费", 1));
        TableHeaderColumnModel headerColumnModel = new TableHeaderColumnModel(headerData);
        SimpleTableHeaderAdapter headerAdapter = new SimpleTableHeaderAdapter(getActivity(), headerColumnModel);
        headerAdapter.setTextSize(12);
        headerAdapter.setTextColor(R.color.title_color);
        // The column count of 3 matches the three header entries, so changing one without the
        // other misaligns the table.
        SimpleTableDataAdapter dataAdapter = new SimpleTableDataAdapter(getActivity(), mPresenter.getTableData(), 3);
        dataAdapter.setTextSize(12f);
        dataAdapter.setTextColor(R.color.normal_color);
        insurance.setTableAdapter(headerAdapter, dataAdapter);
    }

    public final void initView() {
        InsuranceOrderListBean.DataBean dataBean = InsurancePresenter.getDataBean();
        // The appointment section is hidden when the list is null or empty, but the adapter below
        // still receives that same list.
        if (dataBean.getAppoints() == null || dataBean.getAppoints().size() <= 0) {
            memoAppointLy.setVisibility(View.GONE);
        }
        LinearLayoutManager mManager = new LinearLayoutManager(getContext());
        mManager.setOrientation(LinearLayoutManager.VERTICAL);
        appoints.setLayoutManager(mManager);
        AppointAdapter adapter = new AppointAdapter(dataBean.getAppoints());
        appoints.setAdapter(adapter);
        productName.setText(dataBean.getProductName());
        // The start is the assignment time, or the current time when it is unset. The end is the
        // start plus productTerm days: a term of "30" gives a date 30 days later, while a
        // non-numeric or null term is caught and leaves the end equal to the start.
        Long insuranceAssignTime = dataBean.getInsuranceAssignTime();
        if (insuranceAssignTime == null) insuranceAssignTime = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(insuranceAssignTime);
        try {
            int days = Integer.parseInt(dataBean.getProductTerm());
            calendar.add(Calendar.DAY_OF_MONTH, days);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Both dates are formatted to the day and given the fixed suffix "00时" (hour 00), so the
        // shown hour never reflects the real clock time.
        insuranceStartTime.setText(StringUtils.transTime(insuranceAssignTime, "yyyy年MM月dd日") + "00时");
        insuranceEndTime.setText(StringUtils.transTime(calendar.getTimeInMillis(), "yyyy年MM月dd日") + "00时");
        //非个人默认是法人单位
        if (dataBean.getInsuredUserType() == 2) {
            // Only insuredUserType 2 switches to the legal-entity and unified-social-credit-code
            // titles; other values keep the layout's labels.
            insuredUserNameTitle.setText("法人单位：");
            insuredUserCardTitle.setText("统一社会信用代码：");
        }
        insuredUserName.setText(dataBean.getInsuredUserName());
        insuredUserCard.setText(dataBean.getInsuredUserCard());
        insuredUserTelephone.setText(dataBean.getInsuredUserTelephone());
        insuredUserAddress.setText(dataBean.getInsuredUserAddress());
        // A customerUserType of 1 with productType "1" copies the insured party's details. A
        // customerUserType of 1 with any other productType shows fixed company values. Any other
        // customerUserType shows the bean's own customer fields.
        if (dataBean.getCustomerUserType() == 1) {
            if (TextUtils.equals("1", dataBean.getProductType())) {
                customerUserName.setText(dataBean.getInsuredUserName());
                customerUserCard.setText(dataBean.getInsuredUserCard());
                customerUserAddress.setText(dataBean.getInsuredUserAddress());
                customerUserTelephone.setText(dataBean.getInsuredUserTelephone());
            } else {
                customerUserName.setText("示例企业");
                customerUserCard.setText("910000000000000000");
                customerUserAddress.setText("示例省示例市示例路1号");
                customerUserTelephone.setText("13800000000");
            }
        } else {
            customerUserName.setText(dataBean.getCustomerUserName());
            customerUserCard.setText(dataBean.getCustomerUserCard());
            customerUserAddress.setText(dataBean.getCustomerUserAddress());
            customerUserTelephone.setText(dataBean.getCustomerUserTelephone());
        }
        // The personal name and ID-card labels appear only when the insured type, customer type
        // and product type are all 1; every other combination gets the entity labels.
        if (dataBean.getInsuredUserType() == 1 && dataBean.getCustomerUserType() == 1 && TextUtils.equals("1", dataBean.getProductType())) {
            customerUserNameTip.setText("姓名：");
            customerUserCardTip.setText("身份证号：");
        } else {
            customerUserNameTip.setText("法人单位：");
            customerUserCardTip.setText("统一社会信用代码：");
        }
        // throttleFirst drops further taps within one second of the first, so a quick double tap
        // opens one confirmation dialog rather than two.
        RxView.clicks(nextBtn).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> {
            CustomDialog.Builder dialog = new CustomDialog.Builder(getContext());
            dialog.setMessage("确认投保？");
            dialog.setNegative("取消", (d, which) -> {
                d.dismiss();
            });
            // Only "确定" (confirm) submits: it dismisses the dialog first and then calls
            // commitInsuranceInfo, whose success arrives in commitSuccessed.
            dialog.setPositive("确定", (d, which) -> {
                d.dismiss();
                mPresenter.commitInsuranceInfo();
            });
            dialog.create().show();
        });
    }

    @Override
    public void onAttach(Context context) {
        // The host must be an InsuranceActivity, because its title is set to "投保信息确认" (confirm
        // insurance information) through a cast.
        super.onAttach(context);
        ((InsuranceActivity) getActivity()).setTitleName("投保信息确认");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.last_btn)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.last_btn) {
            // Skips the pop once the state is saved, since FragmentManager throws
            // IllegalStateException for a back-stack pop after that point. The title goes back to
            // "投保" only when the pop happens.
            if (!getFragmentManager().isStateSaved()) {
                getFragmentManager().popBackStack();
                ((InsuranceActivity) getActivity()).setTitleName("投保");
            }
        }
    }

    @Override
    public void commitSuccessed(String viewPath) {
        QCodeDialog.Builder dialog = new QCodeDialog.Builder(getContext());
        // Not cancelable, so the dialog closes only through one of its two buttons.
        dialog.setCancleable(false);
        dialog.setMessage("购买申请已提交，请指导用户通过微信扫描二维码绑定激活保单。");
        dialog.setNegative("确定", (d, which) -> {
            d.dismiss();
            // Leaves the flow: opens InsuranceMainActivity asking for the "show_list_self" module,
            // then finishes the current activity.
            Intent intent = new Intent(getActivity(), InsuranceMainActivity.class);
            intent.putExtra("show_module", "show_list_self");
            startActivity(intent);
            getActivity().finish();
        });
        dialog.setPositive("发送至微信", (d, which) -> {
            // Origin copies productType "1" or "2" as 1 or 2, and any other product type leaves it
            // unset. Type, status and status name are fixed, and the order number comes from the
            // static bean. The JSON is passed to commonLog with the code 3.
            ShareImgBean shareImgBean = new ShareImgBean();
            if(TextUtils.equals(InsurancePresenter.getDataBean().getProductType(),"1")){
                shareImgBean.setOrigin(1);
            }else if(TextUtils.equals(InsurancePresenter.getDataBean().getProductType(),"2")){
                shareImgBean.setOrigin(2);
            }
            shareImgBean.setType(1);
            shareImgBean.setStatus(1);
            shareImgBean.setStatusName("投保中");
            shareImgBean.setOrderNo(InsurancePresenter.getDataBean().getOrderNo());
            GeneralNetworkHandler.commonLog(3, GsonUtil.getInstance().toJson(shareImgBean));
        });
        // The viewPath received from the commit is handed to the dialog before it is built and
        // shown.
        dialog.setViewPath(viewPath);
        dialog.create().show();
    }

}
