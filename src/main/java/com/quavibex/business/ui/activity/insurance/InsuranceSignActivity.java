/*
 * Runs a verification-code check for the phone number stored on the DepartmentListBean entry
 * returned for MACHINE_INSURANCE. onCreate binds the views and then calls initData. initData reads
 * that number, shows it through StringUtils.formatMissPhone in the tip, and asks the presenter for
 * a code straight away. The shared callback turns the send button into a countdown while a code is
 * pending. The sign button passes the typed code to vertyCode, and onDestroy stops the timer tied
 * to the same callback.
 */
package com.quavibex.business.ui.activity.insurance;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenberex.base.baselibs.base.MBaseActivity;
import com.fenberex.base.baselibs.utils.StringUtils;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.quavibex.business.R;
import com.quavibex.business.model.DepartmentListBean;
import com.quavibex.business.ui.presenter.insurance.InsuranceSignPresenter;
import com.quavibex.business.ui.view.insurance.InsuranceSignView;
import com.quavibex.business.utils.TimerUtils;

public class InsuranceSignActivity extends MBaseActivity<InsuranceSignPresenter> implements InsuranceSignView {

    public EditText verifyEdit;
    public TextView sendVerifyCode;
    public TextView telephoneTip;

    /**
     * Stays null when getDealerBean returns no entry, and then the tip text and every getCode and
     * vertyCode call receive null.
     */
    public String telephone;
    /**
     * Drives the resend button. Each step disables it and shows the seconds left, so times = 45
     * gives 重发(45s). On completion it is enabled again and shows 重发 in blue.
     */
    public TimerUtils.TimerCallback callback = new TimerUtils.TimerCallback() {
        @Override
        public void onStep(long times) {
            String tip = "重发(" + times + "s)";
            sendVerifyCode.setEnabled(false);
            sendVerifyCode.setText(tip);
        }

        @Override
        public void doOnComplete() {
            sendVerifyCode.setEnabled(true);
            sendVerifyCode.setText(Html.fromHtml("<font color='#0099FF'>" + "重发" + "</font>"));
        }
    };

    @Override
    public void initPresenter() {
        mPresenter = new InsuranceSignPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insurance_sign2);
        // Must run before initData, because initData writes to telephoneTip, which the binding
        // fills in.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    public void initData() {
        DepartmentListBean.DataBean bean = DepartmentListBean.getDealerBean(DepartmentListBean.MACHINE_INSURANCE);
        if (bean != null) {
            telephone = bean.getLawTelephone();
        }
        telephoneTip.setText("验证码已发送至" + StringUtils.formatMissPhone(telephone) + ",请注意查收。");
        // A code is requested as soon as the screen opens, without a tap.
        mPresenter.getCode(telephone, callback);
    }

    public void initView() {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_page_img:
                finish();
                break;
            case R.id.send_verify_code:
                // Passes the same callback again, so the countdown restarts on the same button.
                mPresenter.getCode(telephone, callback);
                break;
            case R.id.sign_btn:
                // Blocks an empty code with a toast before anything reaches the presenter.
                if (TextUtils.isEmpty(verifyEdit.getText())) {
                    ToastUtil.showShortlToast("请输入验证码");
                    return;
                }
                mPresenter.vertyCode(telephone, verifyEdit.getText().toString());
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Fetches the timer through the same callback given to getCode and stops it when the
        // screen is destroyed.
        TimerUtils.getInstance(callback).stop();
        super.onDestroy();
    }

}
