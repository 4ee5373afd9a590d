/*
 * Validates the account and password typed on the number-login fragment and sends the login
 * request. Each check shows a toast and returns false at the first rule that fails. A successful
 * login is handed to the view together with the password. Errors are only toasted through
 * ApiException.toastError, and the view is not told about them.
 */
package com.quavibex.business.ui.presenter.login;

import android.text.Editable;
import android.text.TextUtils;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.fenberex.base.baselibs.utils.StringUtils;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.model.LoginBean;
import com.quavibex.business.ui.fragment.login.NumFragment;
import com.quavibex.business.ui.view.login.NumView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * NumFragment
 */

public class NumPresenter extends BasePresenter<NumView, NumFragment> {

    /**
     * Rejects empty input first, then anything StringUtils.isMobile refuses, and returns true only
     * when both checks pass.
     */
    public boolean checkUserName(Editable accountStr) {
        if (TextUtils.isEmpty(accountStr)) {
            ToastUtil.showShortlToast("请输入账号");
            return false;
        } else if (!StringUtils.isMobile(accountStr.toString())) {
            ToastUtil.showShortlToast("账号格式不正确");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Same order as checkUserName: empty first, then the StringUtils.vertifyPsw rule, whose toast
     * describes 6 to 16 characters of letters, digits or underscores.
     */
    public boolean checkPassword(Editable passwordStr) {
        if (TextUtils.isEmpty(passwordStr)) {
            ToastUtil.showShortlToast("请输入密码");
            return false;
        } else if (!StringUtils.vertifyPsw(passwordStr.toString())) {
            ToastUtil.showShortlToast("请填写6-16位新密码可包含英文、数字、下划线");
            return false;
        } else {
            return true;
        }
    }

    //登陆
    public void doLogin(String account, final String password) {
        // Uses createService rather than the createTokenService that the task list request uses.
        Network.createService(NetWorkService.LoginService.class)
                .doLogin(account, password)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<LoginBean>(new ObserverListener<LoginBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only a toast is shown, so the view gets no failure callback from this
                        // request.
                        ApiException.toastError(e);
                    }

                    @Override
                    public void onNext(LoginBean o) {
                        //获取数据成功
                        if (mView != null) {
                            // The password is passed on because the response alone does not carry
                            // it.
                            mView.onLoginSuccessed(o, password);
                        }
                    }
                }, mContext.getActivity()));
    }

}
