/*
 * Runs the loan step of an application flow: the user types a loan amount in a dialog, picks a
 * loan product and a term from one shared picker, and the fragment asks the presenter for a
 * repayment plan once all three are set. The values live in the presenter's ApplyLoanBean; the
 * fragment writes typed and picked values into it and mirrors them in OptionItemView rows.
 * onCreateView must bind the views before initView runs, because initView hands the adapter to
 * loanListView and its callbacks write to the bound rows. In this class the plan is only requested
 * through requestPlan, which clears the plan display when the amount, product or term is empty.
 */
package com.quavibex.business.ui.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenberex.base.baselibs.utils.ToastUtil;
import com.fenberex.base.baselibs.views.MyListView;
import com.quavibex.business.R;
import com.quavibex.business.model.ApplyLoanBean;
import com.quavibex.business.model.NormalListBean;
import com.quavibex.business.model.ReplyPlanBean;
import com.quavibex.business.ui.activity.apply.ApplyActivity;
import com.quavibex.business.ui.adapter.ApplyStep2Adapter;
import com.quavibex.business.ui.presenter.ApplyStep2Presenter;
import com.quavibex.business.ui.view.ApplyStep2View;
import com.quavibex.business.utils.NumberHelper;
import com.quavibex.business.views.CheckLinerlayout;
import com.quavibex.business.views.EidtTextDialog;
import com.quavibex.business.views.OptionItemView;
import com.quavibex.business.views.SingleChoosePicker;

public class ApplyStep2Fragment extends BaseApplyStepFragment<ApplyStep2Presenter> implements ApplyStep2View {
    /**
     * View fields are filled by ApplyStep2Fragment_ViewBinding during ButterKnife.bind and set
     * back to null when onDestroyView unbinds.
     */
    public OptionItemView loanMoneyOption;
    public OptionItemView applyDownpaymentOption;
    public OptionItemView loanProductIdOption;
    public OptionItemView loanStagesOption;
    public OptionItemView gpsMoney;
    public TextView splitTakeUp;
    public MyListView loanListView;
    public CheckLinerlayout checkLy;
    public TextView makeReplyPlan;
    public OptionItemView serviceAccount;
    public OptionItemView borrowerDepositAmount;
    public OptionItemView sumRepaymentAmount;
    public LinearLayout loanListLy;
    public Unbinder unbinder;
    /**
     * One picker serves two lists: id 116 is the loan product and id 117 is the term. The id
     * passed to show comes back in request and onChoosed.
     */
    public SingleChoosePicker singleChoosePicker;

    /**
     * Dialog for the loan amount; its text watcher caps the value while the user types.
     */
    public EidtTextDialog eidtTextDialog;

    /**
     * Lists the monthly plan rows; onDismissPlane empties it by passing null.
     */
    public ApplyStep2Adapter mAdapter;

    @Override
    public void initPresenter() {
        mPresenter = new ApplyStep2Presenter();
        mPresenter.attachView(this, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View root = inflater.inflate(R.layout.fragment_apply_step2, container, false);
        // Binding has to come before initView, which uses loanListView and the option rows.
        unbinder = ButterKnife.bind(this, root);
        initView();
        // Loading starts only after initView, so the picker, dialog and adapter already exist when
        // results reach the view callbacks.
        mPresenter.dealDataInfo();
        return root;
    }

    public final void initView() {
        ((ApplyActivity) getActivity()).setTitleName("借款及保险信息");
        //初始化增加弹框
        eidtTextDialog = new EidtTextDialog(getContext(), R.style.MyDialog);
        eidtTextDialog.setHundredNum(true);
        eidtTextDialog.setTitleName("请输入借款金额");
        eidtTextDialog.getValueTv().setHint("不超过总额的60%");
        eidtTextDialog.getValueTv().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text returns early, so the user can clear the field and parseDouble is
                // never called on an empty string.
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                // With no bean there is no machine total, so no cap is applied.
                if (mPresenter.getInfoBean() == null) {
                    return;
                }

                double machineTotalMoney = mPresenter.getInfoBean().getMachineTotalMoney();
                double money = Double.parseDouble(s.toString());
                // Hard cap: typing 250000 replaces the text with "200000.0".
                if (200000 < money) {
                    eidtTextDialog.getValueTv().setText("200000.0");
                    eidtTextDialog.getValueTv().setSelection(s.length() - 1);
                    return;
                }

                // Cap at 60% of the machine total: with a total of 100000, v is 60000.0, so typing
                // 70000 becomes "60000.0".
                double v = machineTotalMoney * 0.6;
                if (v < money) {
                    eidtTextDialog.getValueTv().setText("" + v);
                    eidtTextDialog.getValueTv().setSelection(s.length() - 1);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mAdapter = new ApplyStep2Adapter(getContext());
        loanListView.setAdapter(mAdapter);

        singleChoosePicker = new SingleChoosePicker(getContext());
        singleChoosePicker.setCallback(new SingleChoosePicker.Callback() {
            @Override
            public void request(int id) {
                // The id shows which list the picker needs, and the presenter is asked for the
                // matching one.
                if (id == 116) {
                    // 借款产品Id
                    mPresenter.getProjectList();
                } else if (id == 117) {
                    // 借款期限
                    mPresenter.getProjectTerm();
                }
            }

            @Override
            public void onChoosed(int id, NormalListBean.DataBean data) {
                if (id == 116) {
                    // 借款产品Id
                    // 借款产品id，借款产品名称, 资金方id, 资金方名称
                    mPresenter.getInfoBean().setLoanProductId(data.getId());
                    mPresenter.getInfoBean().setLoanProductName(data.getName());

                    // The funder id is stored as the string form of the picked item's seq.
                    mPresenter.getInfoBean().setFunderId(data.getSeq() + "");
                    mPresenter.getInfoBean().setFunderUserName(data.getDescribe());

                    loanProductIdOption.setOptionValuesText(data.getName());

                    //清除一下数据
                    mPresenter.getInfoBean().setLoanProductTermId(0);
                    mPresenter.getInfoBean().setLoanStages("");
                    loanStagesOption.setOptionValuesText("");
                    gpsMoney.setOptionValuesText("");
                    requestPlan();
                } else if (id == 117) {
                    // 借款期限
                    mPresenter.getInfoBean().setLoanProductTermId(data.getId());
                    mPresenter.getInfoBean().setLoanStages(data.getName());

                    loanStagesOption.setOptionValuesText(data.getName());

                    // The GPS cost depends on the machine count and is shown only after a term is
                    // picked; an empty result leaves the row blank.
                    String gpsCost = mPresenter.getGpsCost(mPresenter.getInfoBean().getMachineCount());
                    if (TextUtils.isEmpty(gpsCost)) {
                        gpsMoney.setOptionValuesText("");
                    } else {
                        gpsMoney.setOptionValuesText(NumberHelper.string2Money(gpsCost));
                    }
                    requestPlan();
                }
            }
        });
    }

    @Override
    public boolean handleInfo() {
        // Whether the user may move on depends only on checkLy's check of its child rows.
        return checkLy.checkChildren();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the view fields are null, so nothing may touch them after this point.
        unbinder.unbind();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.loan_money_option:
                // 输入借款金额
                eidtTextDialog.setRightListener(vw -> {
                    // The confirm listener is replaced each time the row is clicked, so it always
                    // reads the dialog's current text.
                    String moneyStr = eidtTextDialog.getValueText();

                    try {
                        double money = NumberHelper.string2Double(moneyStr);
                        // Accepted range is 30000 to 200000 inclusive. A value outside it shows a
                        // toast and returns with the dialog still open. A parse failure is caught
                        // and falls through to the checks below.
                        if (money < 30000) {
                            ToastUtil.showShortlToast("借款金额不得少于3万");
                            return;
                        }
                        if (money > 200000) {
                            ToastUtil.showShortlToast("借款金额不得大于20万");
                            return;
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    // Empty input returns without closing the dialog or touching the bean.
                    if (TextUtils.isEmpty(moneyStr)) {
                        return;
                    }
                    ApplyLoanBean infoBean = mPresenter.getInfoBean();
                    try {
                        infoBean.setLoanMoney(moneyStr);
                        //推算机子首付款
                        String sub = NumberHelper.getMinus(mPresenter.getInfoBean().getMachineTotalMoney() + "", moneyStr);
                        infoBean.setMachineFirstPayMoney(sub);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    loanMoneyOption.setOptionValuesText(NumberHelper.double2Money(NumberHelper.string2Double(moneyStr)));
                    applyDownpaymentOption.setOptionValuesText(NumberHelper.string2Money(NumberHelper.getMinus(mPresenter.getInfoBean().getMachineTotalMoney() + "", moneyStr)));
                    // A changed amount changes the plan, so the plan is requested again, or
                    // cleared if the product or term is still empty.
                    requestPlan();

                    eidtTextDialog.dismiss();
                });
                eidtTextDialog.show();
                break;
            case R.id.loan_productId_option:
                // 借款产品Id
                singleChoosePicker.show(getView(), 116);
                break;
            case R.id.loan_stages_option:
                // 借款期限
                singleChoosePicker.show(getView(), 117);

                break;
            case R.id.split_take_up:
                // 展开,收起
                if (loanListLy.getVisibility() == View.VISIBLE) {
                    loanListLy.setVisibility(View.GONE);
                    splitTakeUp.setText("展开");
                } else {
                    loanListLy.setVisibility(View.VISIBLE);
                    splitTakeUp.setText("收起");
                }
                break;
            case R.id.next_btn:
                // dealInfo is inherited from BaseApplyStepFragment.
                dealInfo();
                break;
        }
    }

    public final void requestPlan() {
        // The plan is requested only when the three rows all show text. For example, with the
        // amount and product set but no term, the plan area is cleared instead.
        if (TextUtils.isEmpty(loanMoneyOption.getOptionValueTxt())
                || TextUtils.isEmpty(loanProductIdOption.getOptionValueTxt())
                || TextUtils.isEmpty(loanStagesOption.getOptionValueTxt())) {
            onDismissPlane();
            return;
        }

        mPresenter.requestReplyPlan();
    }

    @Override
    public void requestNorListSuccess(NormalListBean dataSet) {
        // The picker receives the list for whichever id it last asked for.
        singleChoosePicker.onRequestSuccessed(dataSet.getData());
    }

    // 请求回复计划成功
    @Override
    public void onReplyPlanSuccess(ReplyPlanBean replyPlanBean) {
        // A null response or null data leaves the current plan display unchanged.
        if (replyPlanBean != null && replyPlanBean.getData() != null) {
            mAdapter.setList(replyPlanBean.getData().getProductMonthPlans());
            serviceAccount.setOptionValuesText(NumberHelper.double2Money(replyPlanBean.getData().getServiceAmount()));
            borrowerDepositAmount.setOptionValuesText(NumberHelper.double2Money(replyPlanBean.getData().getBorrowerDepositAmount()));
            // The total row shows the plan's sumInterestAmount, formatted as money.
            sumRepaymentAmount.setOptionValuesText(NumberHelper.string2Money(replyPlanBean.getData().getSumInterestAmount()));
        }
    }

    public final void onDismissPlane() {
        // Passing null empties the plan list; the three total rows are blanked to match.
        mAdapter.setList(null);

        serviceAccount.setOptionValuesText("");
        borrowerDepositAmount.setOptionValuesText("");
        sumRepaymentAmount.setOptionValuesText("");
    }

    @Override
    public void requestStepInfoSuccess() {

        // Restores saved step data into the rows. Empty amounts stay blank rather than being
        // formatted.
        ApplyLoanBean infoBean = mPresenter.getInfoBean();

        if (TextUtils.isEmpty(infoBean.getLoanMoney())) {
            loanMoneyOption.setOptionValuesText("");
        } else {
            loanMoneyOption.setOptionValuesText(NumberHelper.string2Money(infoBean.getLoanMoney()));
        }

        if (TextUtils.isEmpty(infoBean.getMachineFirstPayMoney())) {
            applyDownpaymentOption.setOptionValuesText("");
        } else {
            applyDownpaymentOption.setOptionValuesText(NumberHelper.string2Money(infoBean.getMachineFirstPayMoney()));
        }

        loanProductIdOption.setOptionValuesText(infoBean.getLoanProductName());
        loanStagesOption.setOptionValuesText(infoBean.getLoanStages());

        // The GPS cost is worked out the same way as after a term pick.
        String gpsCost = mPresenter.getGpsCost(mPresenter.getInfoBean().getMachineCount());
        if (TextUtils.isEmpty(gpsCost)) {
            gpsMoney.setOptionValuesText("");
        } else {
            gpsMoney.setOptionValuesText(NumberHelper.string2Money(gpsCost));
        }

        // Restored data may already hold all three inputs, in which case the plan is requested at
        // once.
        requestPlan();
    }
}
