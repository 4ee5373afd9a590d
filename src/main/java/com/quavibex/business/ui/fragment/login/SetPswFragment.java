/*
 * Completes the new-password step after a code has been verified. It receives the number and the
 * verified code as arguments and sends both, with the typed password, to SetPswPresenter's login.
 * The code is never shown or edited here. Success restarts XGLocationConfig for the returned
 * number, saves the login data and account, and opens MainActivity; failure shows the server
 * message.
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
import com.quavibex.business.ui.presenter.login.SetPswPresenter;
import com.quavibex.business.ui.view.login.SetPswView;
import com.quavibex.business.utils.SPHelper;

public class SetPswFragment extends MBaseFragment<SetPswPresenter> implements SetPswView {

    public Unbinder unbinder;
    @BindView(R.id.user_num)
    public TextView userNumEdit;
    @BindView(R.id.password_edit)
    public EditText passwordEdit;

    /**
     * Both are filled from the arguments in initView; if no arguments were given they stay null,
     * and doLogin then receives nulls.
     */
    public String verifyCode;
    public String telephone;

    @Override
    public void initPresenter() {
        mPresenter = new SetPswPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_set_psw, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    public final void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            telephone = bundle.getString("num");
            // The keys match the bundle that VerifyFragment builds in verifySuccessed.
            verifyCode = bundle.getString("verify_code");

            userNumEdit.setText(telephone);
        }
    }

    @OnClick({R.id.back_img, R.id.password_img, R.id.login_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                getFragmentManager().popBackStack();
                break;
            case R.id.password_img:
                passwordEdit.setText(null);
                break;
            case R.id.login_btn:
                // checkCode is applied to the password field's text, and false stops the request
                // before doLogin.
                if (!mPresenter.checkCode(passwordEdit.getText())) {
                    return;
                }
                // telephone is the argument value, not the text currently displayed.
                mPresenter.doLogin(telephone, verifyCode, passwordEdit.getText().toString());
                break;
        }
    }

    @Override
    public void onLoginSuccessed(LoginBean bean, String password) {
        //停止之前的信鸽
        AccountBean account = SPHelper.getAccountInfo();
        // The stored account is read before saveAccountInfo replaces it, so stopXG receives the
        // previous user name.
        if (null != account) {
            XGLocationConfig.stopXG(getContext(), account.getUserName());
        }
        //开启信鸽
        XGLocationConfig.startXG(getContext(), bean.getData().getTelephone());
        //保存登录返回信息
        SPHelper.saveLoginBean(bean);
        //保存密码
        AccountBean accountBean = new AccountBean();
        accountBean.setUserName(bean.getData().getTelephone());
        accountBean.setPassword(password);
        accountBean.setLogin(true);
        SPHelper.saveAccountInfo(accountBean);
        startActivity(new Intent(getActivity(), MainActivity.class));
        // Finishing the login activity keeps back navigation from MainActivity from returning
        // here.
        getActivity().finish();
    }

    @Override
    public void onLoginFailed(ApiException e) {
        // The field keeps its text, so the user can retry after the message.
        ToastUtil.showShortlToast(e.getStatus().getMsg());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
