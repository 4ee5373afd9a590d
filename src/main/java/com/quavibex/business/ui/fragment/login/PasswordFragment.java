/*
 * Shows a phone number passed in as an argument and logs in through PasswordPresenter with a
 * password typed for it. The password is checked locally, first for emptiness and then by
 * StringUtils.vertifyPsw, and both failures show the same hint. On success it restarts
 * XGLocationConfig for the returned number, saves the login data and account, and opens
 * MainActivity. On failure it shows the server status message. The forgot-password button places
 * ResetPswFragment over this one.
 */
package com.quavibex.business.ui.fragment.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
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
import com.fenberex.base.baselibs.utils.StringUtils;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.quavibex.business.MainActivity;
import com.quavibex.business.R;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.app.XGLocationConfig;
import com.quavibex.business.model.AccountBean;
import com.quavibex.business.model.LoginBean;
import com.quavibex.business.ui.presenter.login.PasswordPresenter;
import com.quavibex.business.ui.view.login.PasswordView;
import com.quavibex.business.utils.SPHelper;

public class PasswordFragment extends MBaseFragment<PasswordPresenter> implements PasswordView {

    public Unbinder unbinder;
    @BindView(R.id.user_num)
    public TextView userNum;

    @BindView(R.id.password_edit)
    public EditText passwordEdit;

    @Override
    public void initPresenter() {
        mPresenter = new PasswordPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_password, container, false);
        // Binding must come before initData, because initData writes the number into the bound
        // TextView.
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }

    public final void initView() {
    }

    public final void initData() {
        // Arguments are required here, since nothing checks them for null, and the number shown
        // becomes the login name.
        Bundle bundle = getArguments();
        userNum.setText(bundle.getString("num"));
    }

    @OnClick({R.id.back_img, R.id.password_img, R.id.login_btn, R.id.forget_password})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.back_img:
                // Pops the top back-stack entry and returns to the screen that added this one.
                getFragmentManager().popBackStack();
                break;

            case R.id.password_img:
                passwordEdit.setText(null);
                break;
            case R.id.login_btn:
                // The empty test runs first, so vertifyPsw only ever sees typed text.
                if (TextUtils.isEmpty(passwordEdit.getText())) {
                    ToastUtil.showShortlToast("请填写6-16位新密码可包含英文、数字、下划线");
                    return;
                }
                if (!StringUtils.vertifyPsw(passwordEdit.getText().toString())) {
                    ToastUtil.showShortlToast("请填写6-16位新密码可包含英文、数字、下划线");
                    return;
                }
                // The number comes from the TextView filled in initData, not from user input.
                mPresenter.doLogin(userNum.getText().toString(), passwordEdit.getText().toString());
                break;
            case R.id.forget_password:
                Bundle bundle = new Bundle();
                bundle.putString("num", userNum.getText().toString());
                Fragment fragment = new ResetPswFragment();
                // No is_login flag is put in the bundle, so ResetPswFragment falls back to its
                // default of false and uses the forgot-password scene.
                fragment.setArguments(bundle);
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction ft = fragmentManager.beginTransaction();
                // add, unlike replace, keeps this fragment in the container and only hides it, so
                // popping the entry shows it again.
                ft.hide(this).add(R.id.login_contanier, fragment);
                ft.addToBackStack("login");
                ft.commit();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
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
        // The field keeps what was typed, so the user can correct it and retry.
        ToastUtil.showShortlToast(e.getStatus().getMsg());
    }
}
