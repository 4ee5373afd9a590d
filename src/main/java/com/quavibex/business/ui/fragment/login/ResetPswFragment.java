/*
 * Requests a verification code for the number in its arguments as soon as its view exists. It then
 * logs in through ResetPswPresenter with that code and a new password. The is_login argument picks
 * the scene name sent with every code request. A TimerUtils countdown tied to callback disables
 * the resend button while it runs, and it is stopped on success and when the view is destroyed.
 * Success restarts XGLocationConfig, saves the login data and account, and opens MainActivity;
 * failure shows the server message.
 */
package com.quavibex.business.ui.fragment.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenberex.base.baselibs.base.MBaseFragment;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.quavibex.business.MainActivity;
import com.quavibex.business.R;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.app.XGLocationConfig;
import com.quavibex.business.model.AccountBean;
import com.quavibex.business.model.LoginBean;
import com.quavibex.business.ui.presenter.login.ResetPswPresenter;
import com.quavibex.business.ui.view.login.ResetPswView;
import com.quavibex.business.utils.SPHelper;
import com.quavibex.business.utils.TimerUtils;

public class ResetPswFragment extends MBaseFragment<ResetPswPresenter> implements ResetPswView {
    public Unbinder unbinder;
    @BindView(R.id.user_num)
    public TextView userNumEdit;
    @BindView(R.id.verify_edit)
    public EditText verifyEdit;
    @BindView(R.id.send_verify_code)
    public TextView sendVerifyCode;
    @BindView(R.id.password_edit)
    public EditText passwordEdit;

    /**
     * This is the default scene. initData changes it only when arguments exist, and every getCode
     * call sends the current value.
     */
    public String sceneName = "忘记密码";

    @Override
    public void initPresenter() {
        mPresenter = new ResetPswPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_reset_psw, container, false);
        unbinder = ButterKnife.bind(this, view);
        // initData needs the bound views and the callback field; field initializers run at
        // construction, so callback is already set here.
        initData();
        return view;
    }


    public final void initData() {
        Bundle bundle = getArguments();
        // Without arguments, the number keeps the layout's text and the default scene is kept.
        if (null != bundle) {
            userNumEdit.setText(bundle.getString("num"));
            boolean isLogin = bundle.getBoolean("is_login", false);
            // Example: NumFragment's first-login path puts is_login true and gets "首次登陆"; its
            // forgot-password path, and PasswordFragment, which sets no flag, get "忘记密码".
            if (isLogin) {
                sceneName = "首次登陆";
            } else {
                sceneName = "忘记密码";
            }
        }
        // A code is requested automatically each time the view is created, without a tap on
        // send_verify_code.
        mPresenter.getCode(userNumEdit.getText().toString(), sceneName, callback);
    }

    @OnClick({R.id.back_img, R.id.password_img, R.id.send_verify_code, R.id.login_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.back_img:
                getFragmentManager().popBackStack();
                break;

            case R.id.password_img:
                passwordEdit.setText(null);
                break;
            case R.id.send_verify_code:
                mPresenter.getCode(userNumEdit.getText().toString(), sceneName, callback);
                break;
            case R.id.login_btn:
                // checkInfo validates the code and the password together, and false stops the
                // request.
                if (!mPresenter.checkInfo(verifyEdit.getText(), passwordEdit.getText())) {
                    return;
                }
                mPresenter.doLogin(userNumEdit.getText().toString(), verifyEdit.getText().toString(), passwordEdit.getText().toString());
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Stopping before the views are unbound keeps the countdown from driving sendVerifyCode
        // after the screen is gone.
        TimerUtils.getInstance(callback).stop();
        super.onDestroyView();
        unbinder.unbind();
    }


    public TimerUtils.TimerCallback callback = new TimerUtils.TimerCallback() {
        @Override
        public void onStep(long seconds) {
            // With seconds = 59, the label reads "59秒后重发".
            String str = seconds + "秒后重发";
            // The null checks skip label updates when the bound view is absent.
            if (null != sendVerifyCode) {
                sendVerifyCode.setEnabled(false);
                sendVerifyCode.setText(str);
            }
        }

        @Override
        public void doOnComplete() {
            if (null != sendVerifyCode) {
                sendVerifyCode.setEnabled(true);
                sendVerifyCode.setText("重新获取");
            }
        }
    };

    @Override
    public void onLoginSuccessed(LoginBean bean, String password) {
        //停止之前的信鸽
        AccountBean account = SPHelper.getAccountInfo();
        // The stored account is read before it is overwritten, so stopXG receives the previous
        // user name.
        if (null != account) {
            XGLocationConfig.stopXG(getContext(), account.getUserName());
        }
        //开启信鸽
        XGLocationConfig.startXG(getContext(), bean.getData().getTelephone());
        // The countdown is stopped as soon as login succeeds, before the activity finishes.
        TimerUtils.getInstance(callback).stop();
        //保存登录返回信息
        SPHelper.saveLoginBean(bean);
        //保存密码
        AccountBean accountBean = new AccountBean();
        accountBean.setUserName(bean.getData().getTelephone());
        accountBean.setPassword(password);
        accountBean.setLogin(true);
        SPHelper.saveAccountInfo(accountBean);
        startActivity(new Intent(getActivity(), MainActivity.class));
        getActivity().finish();
    }

    @Override
    public void onLoginFailed(ApiException e) {
        ToastUtil.showShortlToast(e.getStatus().getMsg());
    }
}
