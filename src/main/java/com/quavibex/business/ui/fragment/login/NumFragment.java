/*
 * Collects a phone number and password, validates them through NumPresenter and routes the result.
 * On start it prefills both fields from the account that SPHelper has stored, and the success path
 * later overwrites that account. A normal success restarts XGLocationConfig for the returned
 * number, saves the login response and credentials, and replaces the login screen with
 * MainActivity. A first login instead sends the user to ResetPswFragment. The no-account and
 * forgot-password buttons lead to NoNumActivity and ResetPswFragment.
 */
package com.quavibex.business.ui.fragment.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenberex.base.baselibs.base.MBaseFragment;
import com.quavibex.business.MainActivity;
import com.quavibex.business.R;
import com.quavibex.business.app.XGLocationConfig;
import com.quavibex.business.model.AccountBean;
import com.quavibex.business.model.LoginBean;
import com.quavibex.business.ui.activity.NoNumActivity;
import com.quavibex.business.ui.presenter.login.NumPresenter;
import com.quavibex.business.ui.view.login.NumView;
import com.quavibex.business.utils.SPHelper;

public class NumFragment extends MBaseFragment<NumPresenter> implements NumView {
    @BindView(R.id.et_user_num)
    public EditText userNumEdit;
    @BindView(R.id.et_password)
    public EditText passwordEdit;

    public Unbinder unbinder;

    @Override
    public void initPresenter() {
        mPresenter = new NumPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_num, container, false);
        // Binding must come before initView, because initView writes into the bound EditTexts; the
        // Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    public final void initView() {
        AccountBean account = SPHelper.getAccountInfo();
        // With no stored account, both fields keep what the layout defines.
        if (null != account) {
            userNumEdit.setText(account.getUserName());
            passwordEdit.setText(account.getPassword());
        }
    }

    @OnClick({R.id.edit_del_img, R.id.password_img, R.id.login_btn, R.id.no_num, R.id.forget_password})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.edit_del_img:
                userNumEdit.setText(null);
                break;
            case R.id.password_img:
                passwordEdit.setText(null);
                break;

            case R.id.login_btn:
                // Each check returns false to stop here, so doLogin runs only when both pass; its
                // result comes back through onLoginSuccessed.
                if (!mPresenter.checkUserName(userNumEdit.getText())) {
                    return;
                }
                if (!mPresenter.checkPassword(passwordEdit.getText())) {
                    return;
                }
                mPresenter.doLogin(userNumEdit.getText().toString(), passwordEdit.getText().toString());
                break;
            case R.id.no_num:
                startActivity(new Intent(getActivity(), NoNumActivity.class));
                break;
            case R.id.forget_password:
                if (!mPresenter.checkUserName(userNumEdit.getText())) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("num", userNumEdit.getText().toString());
                // The number typed here becomes the number that ResetPswFragment shows and
                // requests a code for.
                Fragment fragment = new ResetPswFragment();
                //忘记密码
                bundle.putBoolean("is_login", false);
                // is_login false makes ResetPswFragment send its forgot-password scene name with
                // each code request.
                fragment.setArguments(bundle);

                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction ft = fragmentManager.beginTransaction();
                // replace clears login_contanier and shows the reset screen; the back-stack entry
                // lets a pop bring this fragment back.
                ft.hide(this).replace(R.id.login_contanier, fragment);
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
        // On a first login nothing is saved here; ResetPswFragment with is_login true asks for a
        // code and a new password and completes the login in its own onLoginSuccessed.
        if (bean.getData().isFirstLogin()) {
            //跳转到验证码页面
            Bundle bundle = new Bundle();
            bundle.putString("num", userNumEdit.getText().toString());
            //首次登陆
            bundle.putBoolean("is_login", true);
            Fragment fragment = new ResetPswFragment();
            fragment.setArguments(bundle);

            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.hide(this).replace(R.id.login_contanier, fragment);
            ft.addToBackStack("login");
            ft.commit();
            return;
        }

        //停止之前的信鸽
        AccountBean account = SPHelper.getAccountInfo();
        // The stored account is read before saveAccountInfo overwrites it, so stopXG gets the
        // previous user name rather than the new one.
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
        // The password saved is the value passed in with the result, not text read back from the
        // field.
        accountBean.setPassword(password);
        accountBean.setLogin(true);
        SPHelper.saveAccountInfo(accountBean);
        startActivity(new Intent(getActivity(), MainActivity.class));
        // Finishing the host activity takes the login flow off the task, so going back from
        // MainActivity does not return here.
        getActivity().finish();
    }


}
