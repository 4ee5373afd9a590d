/*
 * Changes the account's phone number: the user requests a verification code for the new number,
 * enters it, and commits; on success the saved login is cleared and the app restarts at the login
 * screen. Both sending and committing first validate the number through the presenter's checkInfo.
 * The shared callback is handed to getCode and to TimerUtils, which drives a countdown that
 * disables the send button until it completes.
 */
package com.quavibex.business.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenberex.base.baselibs.base.ActivityManager;
import com.fenberex.base.baselibs.base.MBaseActivity;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.quavibex.business.R;
import com.quavibex.business.app.XGLocationConfig;
import com.quavibex.business.model.AccountBean;
import com.quavibex.business.ui.presenter.ChangeNumPresenter;
import com.quavibex.business.ui.view.ChangeNumView;
import com.quavibex.business.utils.SPHelper;
import com.quavibex.business.utils.TimerUtils;
import com.quavibex.business.views.OptionItemView;

public class ChangeNumActivity extends MBaseActivity<ChangeNumPresenter> implements ChangeNumView {
    public OptionItemView phoneNum;
    public EditText verifyEdit;
    public TextView sendVerifyCode;

    @Override
    public void initPresenter() {
        mPresenter = new ChangeNumPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_num);
        ButterKnife.bind(this);
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.send_verify_code:
                // A code is requested only for a number that passes checkInfo.
                if (mPresenter.checkInfo(phoneNum.getOptionValueTxt())) {
                    mPresenter.getCode(phoneNum.getOptionValueTxt(), callback);
                }
                break;
            case R.id.back_page_img:
                finish();
                break;
            case R.id.commitBtn:
                // The number is checked again on commit, because the field can change after the
                // code was sent.
                if (!mPresenter.checkInfo(phoneNum.getOptionValueTxt())) {
                    return;
                }

                if (TextUtils.isEmpty(verifyEdit.getText())) {
                    ToastUtil.showShortlToast("请输入验证码");
                    return;
                }

                mPresenter.commitChange(phoneNum.getOptionValueTxt(), verifyEdit.getText().toString());
                break;
        }
    }

    @Override
    public void onChangedSuccessed() {
        ToastUtil.showShortlToast("更换成功，请重新登录");
        // Push is stopped for the telephone held in the saved login data, which this method does
        // not update.
        XGLocationConfig.stopXG(this, SPHelper.getLoginBean().getData().getTelephone());
        AccountBean accountInfo = SPHelper.getAccountInfo();
        // Clearing the login flag and password forces a fresh login, and the new number is stored
        // as the user name.
        accountInfo.setLogin(false);
        accountInfo.setPassword("");
        accountInfo.setUserName(phoneNum.getOptionValueTxt());
        SPHelper.saveAccountInfo(accountInfo);

        // Every activity is finished before the login screen starts, so back navigation cannot
        // return to the old session.
        ActivityManager.finishAll();
        startActivity(new Intent(ChangeNumActivity.this, LoginContainerActivity.class));
        finish();
    }

    @Override
    public void onChangedFail() {
        // Completing the timer early runs doOnComplete, which re-enables the send button so a new
        // code can be requested.
        TimerUtils.getInstance(callback).complete();
    }

    public TimerUtils.TimerCallback callback = new TimerUtils.TimerCallback() {
        @Override
        public void onStep(long i) {
            // For example, onStep(45) makes the button read "45秒后重发" and keeps it disabled.
            String time = i + "秒后重发";
            sendVerifyCode.setEnabled(false);
            sendVerifyCode.setText(time);
        }

        @Override
        public void doOnComplete() {
            sendVerifyCode.setEnabled(true);
            sendVerifyCode.setText("重新获取");
        }
    };
}
