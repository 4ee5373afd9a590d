/*
 * Runs a person's salary settlement application: it fills the amount fields, collects bank
 * details, sends an SMS verification code and then submits. With type 0 it starts from the
 * intent's amount, charges a 10% cost and asks for saved bank details. With any other type it
 * rebuilds a previous application from the "salary_data" JSON. The presenter owns the main data
 * bean, which the picker, the history callback and setPreData all read or update. After a code is
 * sent the bank fields stay locked until sending fails, and submission reads the values currently
 * shown in the form.
 */
package com.quavibex.business.ui.activity.salary;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenberex.base.baselibs.base.MBaseActivity;
import com.fenberex.base.baselibs.utils.BankCardUtil;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.quavibex.business.R;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.model.DepartmentListBean;
import com.quavibex.business.model.NormalListBean;
import com.quavibex.business.model.SalaryDetailBean;
import com.quavibex.business.ui.bean.SalaryBankHistoryBean;
import com.quavibex.business.ui.presenter.salary.ApplySalaryPersonPresenter;
import com.quavibex.business.ui.view.salary.ApplySalaryPersonView;
import com.quavibex.business.utils.NumberHelper;
import com.quavibex.business.utils.TimerUtils;
import com.quavibex.business.views.CustomDialog;
import com.quavibex.business.views.FormView.EditView.NormalFormView;
import com.quavibex.business.views.FormView.FormContanierView;
import com.quavibex.business.views.FormView.base.IBaseCheckRule;
import com.quavibex.business.views.SingleChoosePicker;

public class ApplySalaryPersonActivity extends MBaseActivity<ApplySalaryPersonPresenter> implements ApplySalaryPersonView {

    public ScrollView scrollView;
    public TextView lastHandle;
    public NormalFormView settleMoney;
    public NormalFormView costMoney;
    public NormalFormView actualSettleMoney;
    public NormalFormView bankName;
    public NormalFormView bankAccountName;
    public NormalFormView bankAccountCard;
    public NormalFormView bankInfo;

    public EditText smsCode;
    public TextView getSmsCode;
    public TextView telephone;
    public TextView commitApply;
    public FormContanierView collectLy;

    public SingleChoosePicker choosePicker;

    /**
     * 0 means a new application built from the intent amount; any other value means the form is
     * rebuilt from "salary_data". The value is also passed unchanged to commitPersonSalary.
     */
    public int type = 0;
    /**
     * Read from the "money" extra with a default of 0; only the type 0 path uses it.
     */
    public double money;

    @Override
    public void initPresenter() {
        // The presenter reports results back to this activity through the ApplySalaryPersonView
        // callbacks below.
        mPresenter = new ApplySalaryPersonPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    public void onCreate(Bundle saveBundle) {
        super.onCreate(saveBundle);
        setContentView(R.layout.activity_apply_salary_person);
        // Binding has to come before initView because the view fields stay null until the binding
        // class assigns them.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    public void initView() {
        choosePicker = new SingleChoosePicker(this);
        // The picker calls request when it needs the bank list; the presenter fetches it and
        // onBankListSuccess hands it back. A choice updates the shown name and also stores the
        // bank id and name in the presenter's main data.
        choosePicker.setCallback(new SingleChoosePicker.Callback() {
            @Override
            public void request(int key) {
                mPresenter.requestBankList();
            }

            @Override
            public void onChoosed(int key, NormalListBean.DataBean selectItem) {
                bankName.setValueText(selectItem.getName());
                mPresenter.getMainData().setBankId(selectItem.getId());
                mPresenter.getMainData().setBankName(selectItem.getName());
            }
        });
        // The card rule returns false when no bank is chosen or when BankCardUtil finds no bank
        // for the card number. Otherwise it is true only when the two names match; for example, if
        // bank "A" is chosen and the card resolves to "B", the form check fails.
        bankAccountCard.setRule(new IBaseCheckRule() {
            @Override
            public boolean hasValue() {
                return !TextUtils.isEmpty(bankAccountCard.getValueText());
            }

            @Override
            public boolean isLegal() {
                if (TextUtils.isEmpty(bankName.getValueText())) {
                    return false;
                }
                String name = BankCardUtil.getBankName(bankAccountCard.getValueText());
                if (TextUtils.isEmpty(name)) {
                    return false;
                }
                if (TextUtils.isEmpty(bankName.getValueText())) {
                    return true;
                } else {
                    return TextUtils.equals(bankName.getValueText(), name);
                }
            }
        });
        //解决ScrollView中EditText不能编辑问题，同时让EditText默认不获取焦点
        scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        scrollView.setFocusable(true);
        scrollView.setFocusableInTouchMode(true);
        // Returning false lets the touch still reach the child views after the scroll view has
        // taken focus.
        scrollView.setOnTouchListener((v, event) -> {
            v.requestFocusFromTouch();
            return false;
        });
    }

    public void initData() {
        Intent intent = getIntent();
        String data = intent.getStringExtra("salary_data");
        money = intent.getDoubleExtra("money", 0);
        type = intent.getIntExtra("type", 0);
        // For a new application the cost is 10% and the payout is the rest; for example, money
        // 1000 shows cost 100 and actual 900. Saved bank details arrive later through
        // onStroyBankInfoSuccessed.
        if (type == 0) {
            mPresenter.initMainData(money);
            mPresenter.requestHistoryBankInfo();
            settleMoney.setValueText(NumberHelper.double2String(money));
            costMoney.setValueText(NumberHelper.double2String(money * 0.1));
            actualSettleMoney.setValueText(NumberHelper.double2String(money - money * 0.1));
        } else {
            lastHandle.setVisibility(View.VISIBLE);
            // The parsed bean becomes the presenter's main data, and setPreData reads it back from
            // there, so this order is required.
            SalaryDetailBean.DataBean dataBean = GsonUtil.getInstance().fromJson(data, SalaryDetailBean.DataBean.class);
            mPresenter.setMainData(dataBean);
            setPreData();
        }
    }

    /**
     * Shows the stored amounts as they are instead of recomputing the 10% cost, and shows the last
     * handling note that initData made visible.
     */
    public final void setPreData() {
        SalaryDetailBean.DataBean dataBean = mPresenter.getMainData();
        lastHandle.setText(dataBean.getLastHandle().getHandleContent());
        settleMoney.setValueText(NumberHelper.double2String(dataBean.getSettleMoney()));
        costMoney.setValueText(NumberHelper.double2String(dataBean.getCostMoney()));
        actualSettleMoney.setValueText(NumberHelper.double2String(dataBean.getActualSettleMoney()));
        bankName.setValueText(dataBean.getBankName());
        bankAccountName.setValueText(dataBean.getBankAccountName());
        bankAccountCard.setValueText(dataBean.getBankAccountCard());
        bankInfo.setValueText(dataBean.getBankInfo());
    }

    @Override
    public void onBankListSuccess() {
        choosePicker.onRequestSuccessed(mPresenter.getBankList());
    }

    @Override
    public void onStroyBankInfoSuccessed(SalaryBankHistoryBean.DataBean dataBean) {
        if (dataBean != null) {
            mPresenter.getMainData().setBankId(dataBean.getBankId());
            bankName.setValueText(dataBean.getBankName());
            bankAccountName.setValueText(dataBean.getBankAccountName());
            bankAccountCard.setValueText(dataBean.getBankAccountCard());
            bankInfo.setValueText(dataBean.getBankInfo());
        }
    }

    /**
     * Passed to the presenter with the code request, so it drives the countdown: each step
     * disables the button and shows the remaining seconds, and completion enables it again.
     */
    public TimerUtils.TimerCallback callback = new TimerUtils.TimerCallback() {
        @Override
        public void onStep(long current) {
            String html = "<font color='#B3BFCD'>" + current + "s</font>";
            getSmsCode.setEnabled(false);
            getSmsCode.clearFocus();
            getSmsCode.setText(Html.fromHtml(html));
        }

        @Override
        public void doOnComplete() {
            getSmsCode.setEnabled(true);
            getSmsCode.setText(Html.fromHtml("<font color='#ff0099ff'>获取验证码</font>"));
        }
    };

    @Override
    public void onGetCodeSuccessed() {
        // Locks the bank fields so the details the code was sent for cannot change before the
        // application is submitted.
        bankName.setEnabled(false);
        bankName.showMore(false);
        bankAccountName.setEdit(false);
        bankAccountCard.setEdit(false);
        bankInfo.setEdit(false);
        DepartmentListBean.DataBean dealerInfo = DepartmentListBean.getDealerBean(DepartmentListBean.MACHINE_INSURANCE);
        telephone.setText("验证码已发送至" + dealerInfo.getLegalUserName() + "请查收");
        telephone.setVisibility(View.VISIBLE);
    }

    @Override
    public void onGetCodeFailed(Throwable throwable) {
        if (throwable instanceof ApiException) {
            ToastUtil.showShortlToast(((ApiException) throwable).getStatus().getMsg());
        } else {
            ToastUtil.showShortlToast("验证码获取失败");
        }
        // Ends the countdown at once so the button can be used again, then unlocks the fields that
        // onGetCodeSuccessed locked.
        TimerUtils.getInstance(callback).complete();
        bankName.setEnabled(true);
        bankName.showMore(true);
        bankAccountName.setEdit(true);
        bankAccountCard.setEdit(true);
        bankInfo.setEdit(true);
    }

    @Override
    public void onApplySuccess() {
        ToastUtil.showShortlToast("申请成功");
        // RESULT_OK tells the calling screen that the application went through.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * The binding class wires four views to this method: the back image, the bank name field, the
     * get-code button and the submit button.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_page_img:
                onDoFinish();
                break;
            case R.id.bankName:
                choosePicker.show(bankName, 0);
                break;
            case R.id.getSmsCode: //收款信息是否正确
                // checkFormInfo also runs the card rule, so a mismatch between the card and the
                // chosen bank stops the code request here.
                if (!collectLy.checkFormInfo()) {
                    ToastUtil.showShortlToast("填写的信息存在遗漏或者错误，请检查！");
                    return;
                }
                DepartmentListBean.DataBean dataBean = DepartmentListBean.getDealerBean(DepartmentListBean.MACHINE_INSURANCE);
                // The dealer info supplies the name and phone shown in the dialog; without it no
                // code is requested.
                if (dataBean == null) {
                    ToastUtil.showShortlToast("超级用户信息获取失败，请重新登陆后再次申请");
                    return;
                }
                CustomDialog.Builder builder = new CustomDialog.Builder(this);
                builder.setTitle("结算申请验证码");
                builder.setMessage("系统将向实控人" + dataBean.getLegalUserName() + "手机" + dataBean.getLegalUserTelephone() + "发送结算验证码，请注意查收。");
                builder.setNegative("取消", (dialog, which) -> dialog.dismiss());
                // The hint is hidden and the code is requested only after the user confirms; the
                // account name and card number are sent along with the request.
                builder.setPositive("确认发送", (dialog, which) -> {
                    dialog.dismiss();
                    telephone.setVisibility(View.GONE);
                    mPresenter.requestSmsCode(bankAccountName.getValueText(), bankAccountCard.getValueText(), callback);
                });
                builder.create().show();
                break;
            case R.id.commit_apply:
                if (TextUtils.isEmpty(smsCode.getText())) {
                    ToastUtil.showShortlToast("请填写验证码");
                    return;
                }
                // Only a non-empty code is checked here; the amount sent is the text shown in
                // settleMoney, not the money field.
                mPresenter.commitPersonSalary(type, bankAccountCard.getValueText(), bankAccountName.getValueText(),
                        bankInfo.getValueText(), bankName.getValueText(), smsCode.getText().toString(), settleMoney.getValueText());
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The system back button and the back image share the same confirmation dialog, so leaving
        // always has to be confirmed.
        onDoFinish();
    }

    public final void onDoFinish() {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setTitle("返回操作提醒");
        builder.setMessage("返回后将不保留本次所填信息，确定返回");
        builder.setNegative("取消", (dialog, which) -> dialog.dismiss());
        // Only the confirm button finishes the activity; cancel keeps the filled-in form.
        builder.setPositive("确认返回", (dialog, which) -> {
            dialog.dismiss();
            finish();
        });
        builder.create().show();
    }
}
