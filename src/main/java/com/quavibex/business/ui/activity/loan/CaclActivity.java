/*
 * Loan repayment trial screen. The user enters an amount, picks a product and then a term, and
 * each change asks the presenter for a repayment plan; the plan's monthly rows, fees and total
 * fill the lower part of the screen. Amount entry goes through an EidtTextDialog. Product and term
 * share one SingleChoosePicker, told apart by request codes 116 and 117, and the presenter holds
 * the chosen amount and ids. requestPlan is the only gate to a plan request: it calls the
 * presenter only when all three option texts are filled, and otherwise clears the shown plan
 * through onDismissPlane. Results come back through the CaclView callbacks.
 */
package com.quavibex.business.ui.activity.loan;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenberex.base.baselibs.base.MBaseActivity;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.fenberex.base.baselibs.views.MyListView;
import com.quavibex.business.R;
import com.quavibex.business.model.NormalListBean;
import com.quavibex.business.model.ReplyPlanBean;
import com.quavibex.business.ui.adapter.ApplyStep2Adapter;
import com.quavibex.business.ui.presenter.loan.CaclPresenter;
import com.quavibex.business.ui.view.loan.CaclView;
import com.quavibex.business.utils.NumberHelper;
import com.quavibex.business.views.CheckLinerlayout;
import com.quavibex.business.views.EidtTextDialog;
import com.quavibex.business.views.OptionItemView;
import com.quavibex.business.views.SingleChoosePicker;

/**
 * <pre>
 * desc   : 试算计划页面
 * </pre>
 */
public class CaclActivity extends MBaseActivity<CaclPresenter> implements CaclView{

    /**
     * ButterKnife binds these in onCreate. The three input rows also serve as form state, because
     * requestPlan checks their displayed text rather than presenter fields.
     */
    @BindView(R.id.loan_money_option)
    public OptionItemView loanMoneyOption;
    @BindView(R.id.loan_productId_option)
    public OptionItemView loanProductIdOption;
    @BindView(R.id.loan_stages_option)
    public OptionItemView loanStagesOption;
    @BindView(R.id.shou_xu_fei)
    public OptionItemView shouXuFei;
    @BindView(R.id.feng_xian_jin)
    public OptionItemView fengXianJin;
    @BindView(R.id.total_money)
    public OptionItemView totalMoney;
    @BindView(R.id.makeReplyPlan)
    public TextView makeReplyPlan;
    @BindView(R.id.split_take_up)
    public TextView splitTakeUp;
    @BindView(R.id.loan_list_view)
    public MyListView loanListView;
    @BindView(R.id.loan_list_ly)
    public LinearLayout loanListLy;
    @BindView(R.id.check_ly)
    public CheckLinerlayout checkLy;

    /**
     * Kept so the picker can be anchored to the whole content view each time it is shown.
     */
    public View rootView;
    public EidtTextDialog eidtTextDialog;
    public ApplyStep2Adapter mAdapter;
    public SingleChoosePicker singleChoosePicker;

    @Override
    public void initPresenter() {
        mPresenter = new CaclPresenter();
        mPresenter.attachView(this,this);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated by hand rather than passed by id, so the same root view can be
        // handed to singleChoosePicker.show later.
        rootView = getLayoutInflater().inflate(R.layout.activity_cacl,null);
        setContentView(rootView);
        // Binding must follow setContentView and come before initView, which uses loanListView and
        // the option rows.
        ButterKnife.bind(this);
        initView();
    }
    public void initView() {
        eidtTextDialog = new EidtTextDialog(this, R.style.MyDialog);
        eidtTextDialog.setHundredNum(true);
        eidtTextDialog.setTitleName("请输入借款金额");
        mAdapter = new ApplyStep2Adapter(this);
        loanListView.setAdapter(mAdapter);

        singleChoosePicker = new SingleChoosePicker(this);
        // The picker calls request when it needs items for a code and onChoosed once the user
        // picks. Both branch on 116 for product and 117 for term, and fetched items come back
        // through requestNorListSuccess.
        singleChoosePicker.setCallback(new SingleChoosePicker.Callback() {
            @Override
            public void request(int requestCode) {
                if(requestCode == 116) {
                    mPresenter.getProjectList();
                } else if(requestCode == 117) {
                    mPresenter.getProjectTerm();
                }
            }

            @Override
            public void onChoosed(int code, NormalListBean.DataBean bean) {
                switch (code) {
                    case 116:
                        mPresenter.setLoanProductId(""+bean.getId());
                        loanProductIdOption.setOptionValuesText(bean.getName());
                        // A new product invalidates the chosen term, so its text is cleared.
                        // requestPlan then finds the term empty and wipes the old plan instead of
                        // requesting a new one.
                        loanStagesOption.setOptionValuesText("");
                        requestPlan();
                        break;
                    case 117:
                        mPresenter.setLoanProductTermId(""+bean.getId());
                        loanStagesOption.setOptionValuesText(bean.getName());
                        requestPlan();
                        break;
                }
            }
        });
    }
    /**
     * Example: amount filled, product filled and term empty gives a cleared plan. With all three
     * filled, the presenter is asked using its stored loan money, turned into a string by
     * concatenation.
     */
    public final void requestPlan() {
        if(TextUtils.isEmpty(loanMoneyOption.getOptionValueTxt()) ||
                TextUtils.isEmpty(loanProductIdOption.getOptionValueTxt()) ||
                TextUtils.isEmpty(loanStagesOption.getOptionValueTxt())) {
            onDismissPlane();
            return;
        }
        mPresenter.requestReplyPlan(mPresenter.getLoanMoney()+"");
    }
    //清除计划
    public final void onDismissPlane() {
        // Clearing the list and the three totals keeps the screen from showing a plan for inputs
        // that no longer match it.
        mAdapter.setList(null);
        shouXuFei.setOptionValuesText("");
        fengXianJin.setOptionValuesText("");
        totalMoney.setOptionValuesText("");
    }
    @OnClick({R.id.loan_money_option, R.id.loan_productId_option, R.id.loan_stages_option, R.id.split_take_up,R.id.back_page_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.loan_money_option:
                // The listener is set again on every click, replacing the previous one, and the
                // dialog closes only after input is accepted.
                eidtTextDialog.setRightListener(dialogView -> {
                    String s = eidtTextDialog.getValueText();
                    // An amount above Integer.MAX_VALUE, for example 3000000000, raises a toast
                    // and keeps the dialog open. An empty or non-numeric entry makes parseDouble
                    // throw; the exception is printed and control goes on to the empty check
                    // below.
                    try {
                        if(Double.parseDouble(s) > Integer.MAX_VALUE) {
                            ToastUtil.showShortlToast("借款金额太大，请重新输入");
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Empty input leaves the dialog open and changes nothing.
                    if(TextUtils.isEmpty(s))return;
                    mPresenter.setLoanMoney(NumberHelper.string2Double(s));
                    // The presenter keeps the numeric amount, while the row shows the
                    // money-formatted text that requestPlan checks for emptiness.
                    loanMoneyOption.setOptionValuesText(NumberHelper.double2Money(NumberHelper.string2Double(s)));
                    requestPlan();
                    eidtTextDialog.dismiss();
                });
                eidtTextDialog.show();
                break;
            case R.id.loan_productId_option:
                singleChoosePicker.show(rootView, 116);
                break;
            case R.id.loan_stages_option:
                singleChoosePicker.show(rootView, 117);
                break;
            case R.id.split_take_up:
                // Shows or hides the plan list and switches the button label between its two texts
                // to match.
                if (loanListLy.getVisibility() == View.VISIBLE) {
                    loanListLy.setVisibility(View.GONE);
                    splitTakeUp.setText("展开");
                } else {
                    loanListLy.setVisibility(View.VISIBLE);
                    splitTakeUp.setText("收起");
                }
                break;
            case R.id.back_page_img:
                finish();
                break;
        }
    }

    @Override
    public void requestNorListSuccess(NormalListBean normalListBean) {
        // Passes the fetched list data to the picker.
        singleChoosePicker.onRequestSuccessed(normalListBean.getData());
    }

    @Override
    public void onReplyPlanSuccess(ReplyPlanBean replyPlanBean) {
        // A null response or null data leaves the previous plan on screen. The service amount and
        // the deposit are doubles formatted by double2Money, while the interest sum arrives as a
        // string and goes through string2Money.
        if(replyPlanBean != null && replyPlanBean.getData() != null) {
            mAdapter.setList(replyPlanBean.getData().getProductMonthPlans());
            shouXuFei.setOptionValuesText(NumberHelper.double2Money(replyPlanBean.getData().getServiceAmount()));
            fengXianJin.setOptionValuesText(NumberHelper.double2Money(replyPlanBean.getData().getBorrowerDepositAmount()));
            totalMoney.setOptionValuesText(NumberHelper.string2Money(replyPlanBean.getData().getSumInterestAmount()));
        }
    }
}
