/*
 * One step of the apply flow, hosted in ApplyActivity, that shows the insurance items, the total
 * insured amount and the invoice total. After binding, the presenter's dealDataInfo is started and
 * requestStepInfoSuccess later fills the views from the presenter's ApplyInsuranceModel.
 * handleInfo reports whether the children of checkLy pass checkChildren. Tapping the invoice row
 * opens a reusable dialog whose entry is checked against the presenter's machine money before
 * onInvoiceChanged receives it.
 */
package com.quavibex.business.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenberex.base.baselibs.utils.ToastUtil;
import com.fenberex.base.baselibs.views.MyListView;
import com.quavibex.business.R;
import com.quavibex.business.model.ApplyInsuranceModel;
import com.quavibex.business.ui.activity.apply.ApplyActivity;
import com.quavibex.business.ui.adapter.InsuranceAdapter;
import com.quavibex.business.ui.presenter.ApplyInsurancePresenter;
import com.quavibex.business.ui.view.ApplyInsuranceView;
import com.quavibex.business.utils.NumberHelper;
import com.quavibex.business.views.CheckLinerlayout;
import com.quavibex.business.views.EidtTextDialog;
import com.quavibex.business.views.OptionItemView;

public class ApplyInsuranceFragment extends BaseApplyStepFragment<ApplyInsurancePresenter> implements ApplyInsuranceView {


    @BindView(R.id.insurance_list)
    public MyListView insuranceList;
    @BindView(R.id.sum_insurance_money)
    public OptionItemView sumInsuranceMoney;
    @BindView(R.id.check_ly)
    public CheckLinerlayout checkLy;
    @BindView(R.id.invoice_money)
    public OptionItemView invoiceMoney;
    public InsuranceAdapter mAdapter;

    public Unbinder unbinder;
    public EidtTextDialog eidtTextDialog;

    @Override
    public void initPresenter() {
        mPresenter = new ApplyInsurancePresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class's onCreateView is called, but its returned view is not used; this step
        // inflates its own layout.
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_apply_insurance, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        // Runs after initView because requestStepInfoSuccess writes into mAdapter and the
        // dialog-free option views created there.
        mPresenter.dealDataInfo();
        return view;
    }

    public final void initView() {
        ((ApplyActivity) getActivity()).setTitleName("借款及保险信息");
        mAdapter = new InsuranceAdapter(getContext());
        insuranceList.setAdapter(mAdapter);
        // The dialog is built once per view and reused on every tap of the invoice row.
        eidtTextDialog = new EidtTextDialog(getContext(), R.style.MyDialog);
        eidtTextDialog.setTitleName("请输入发票金额");
        eidtTextDialog.getValueTv().setHint("发票总额要与实际发票总额一致");
    }
    @Override
    public boolean handleInfo() {
        return checkLy.checkChildren();
    }
    @Override
    public void requestStepInfoSuccess() {
        ApplyInsuranceModel bean = mPresenter.getInfoBean();
        // When no model is available, the list and amounts keep whatever they showed before.
        if (bean == null) return;
        mAdapter.setDatas(bean.getData());
        sumInsuranceMoney.setOptionValuesText(NumberHelper.double2Money(bean.getInsuranceTotalMoney()));
        // A null invoice total shows an empty field instead of being passed to double2Money.
        if(bean.getInvoiceTotalMoney()==null){
            invoiceMoney.setOptionValuesText("");
        }else{
        invoiceMoney.setOptionValuesText(NumberHelper.double2Money(bean.getInvoiceTotalMoney()));}

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @OnClick({R.id.next_btn, R.id.invoice_money, R.id.last_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.next_btn:
                // dealInfo comes from BaseApplyStepFragment.
                dealInfo();
                break;
                case R.id.invoice_money:
                showEdit();
                break;
            case R.id.last_btn:
                mPresenter.lastStep();
                break;
        }
    }

    public final void showEdit() {

        // The listener is set again on each showEdit, so each tap replaces the previous one rather
        // than stacking.
        eidtTextDialog.setRightListener(v -> {
            String temp=eidtTextDialog.getValueText();
            // An empty entry shows a toast and returns early, leaving the dialog open.
            if(TextUtils.isEmpty(temp)){
                ToastUtil.showShortlToast("请输入发票金额");
                return;
            }
          // For example, with machine money 5000 an entry of 4000 shows a toast, clears the field
          // and keeps the dialog open, while 5000 or more passes.
          if( NumberHelper.string2Double(temp)<mPresenter.getMachineMoney()){
              ToastUtil.showShortlToast("发票金额不能低于机具总价");
              eidtTextDialog.getValueTv().setText("");
              return;
          }
            // Only an entry that passed both checks reaches the presenter, and the dialog is
            // closed after it.
            mPresenter.onInvoiceChanged(temp);
            eidtTextDialog.dismiss();
        });
        eidtTextDialog.show();
    }
}
