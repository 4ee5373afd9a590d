/*
 * Verifies the logged-in user's phone number by SMS code before face recognition is marked as
 * done. onCreate reads the stored number in initView, and only then does initData ask the
 * presenter to send a code. The request carries a countdown callback that locks the resend button.
 * The entered code goes to the presenter, and on success the stored login data is updated and the
 * screen closes with RESULT_OK.
 */
package com.quavibex.business.ui.activity.loan;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenberex.base.baselibs.base.MBaseActivity;
import com.fenberex.base.baselibs.utils.StringUtils;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.quavibex.business.R;
import com.quavibex.business.model.LoginBean;
import com.quavibex.business.ui.presenter.loan.CheckNum4FacePresenter;
import com.quavibex.business.ui.view.loan.CheckNum4FaceView;
import com.quavibex.business.utils.SPHelper;
import com.quavibex.business.utils.TimerUtils;

public class CheckNum4FaceActivity extends MBaseActivity<CheckNum4FacePresenter> implements CheckNum4FaceView {
    @BindView(R.id.phone_text)
    public TextView phoneText;
    @BindView(R.id.verify_edit)
    public EditText verifyEdit;
    @BindView(R.id.send_verify_code)
    public TextView sendVerifyCode;
    /**
     * Taken from the saved login data. initView must run before initData, which sends the code to
     * this number.
     */
    public String telephone;

    @Override
    public void initPresenter() {
        mPresenter = new CheckNum4FacePresenter();
        mPresenter.attachView(this,this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_num4_face);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    public void initData() {
        mPresenter.getCode(telephone,callback);
    }

    public void initView() {
        telephone = SPHelper.getLoginBean().getData().getTelephone();
        // Only a masked form of the number is shown.
        phoneText.setText("验证码已发送至 "+ StringUtils.hidePhoneNo(telephone));
    }
    /**
     * Used by the first send, every resend and onDestroy. Each tick disables the resend text and
     * shows the seconds left; completion re-enables it with the retry label.
     */
    public TimerUtils.TimerCallback callback = new TimerUtils.TimerCallback() {
        @Override
        public void onStep(long time) {
            String str = "<font color='#FFFFFF'>" + time + "</font>" + "<font color='#FFFFFF'>" + "秒后重发" + "</font>";
            sendVerifyCode.setEnabled(false);
            sendVerifyCode.setText(Html.fromHtml(str));
        }

        @Override
        public void doOnComplete() {
            sendVerifyCode.setEnabled(true);
            sendVerifyCode.setText(Html.fromHtml("<font color='#FFFFFF'>" + "重新获取" + "</font>"));
        }
    };

    @OnClick({R.id.send_verify_code,R.id.back_img,R.id.next_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.next_btn:
                // Empty input is stopped here with a toast; anything else goes to the presenter
                // together with the phone number.
                if(TextUtils.isEmpty(verifyEdit.getText())) {
                    ToastUtil.showShortlToast("请输入验证码");
                    return;
                }
                mPresenter.checkVerfyCode(telephone,verifyEdit.getText().toString());
                break;
            case R.id.back_img:
                finish();
                break;
            case R.id.send_verify_code:
                mPresenter.getCode(telephone,callback);
                break;
        }
    }

    @Override
    public void verifySuccessed() {
        // Saving the flag means later reads of the login data see face recognition as done.
        // RESULT_OK tells the calling screen that verification succeeded.
        LoginBean loginBean = SPHelper.getLoginBean();
        loginBean.getData().setFaceRecognize(true);
        SPHelper.saveLoginBean(loginBean);
        setResult(RESULT_OK);
        finish();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown tied to this callback when the screen is destroyed.
        TimerUtils.getInstance(callback).stop();
    }
}
