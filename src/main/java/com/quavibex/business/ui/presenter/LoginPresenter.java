/*
 * Validates a login form and sends the login request for the login screen. The account must be
 * non-empty and pass StringUtils.isMobile, and the password must be non-empty; each failed check
 * goes to onLoginFailed with a message and stops the request. On success the returned login bean
 * and a new AccountBean are saved through SPHelper, and only then is the view told.
 */
package com.quavibex.business.ui.presenter;

import android.text.Editable;
import android.text.TextUtils;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.fenberex.base.baselibs.utils.StringUtils;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.model.AccountBean;
import com.quavibex.business.model.LoginBean;
import com.quavibex.business.ui.activity.LoginActivity;
import com.quavibex.business.ui.view.LoginView;
import com.quavibex.business.utils.SPHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 登录控制
 */
@Deprecated
public class LoginPresenter extends BasePresenter<LoginView, LoginActivity> {

    /**
     * Runs the same account checks as login but skips the password. It returns true only for a
     * non-empty account that isMobile accepts, and reports the first failed check to the view.
     */
    public boolean checkUserName(Editable userName) {
        boolean result = false;
        if (TextUtils.isEmpty(userName)) {
            mView.onLoginFailed("请输入账号");
        } else {
            String uName = userName.toString();
            boolean mobile = StringUtils.isMobile(uName);
            if (mobile) {
                result = true;
            } else {
                mView.onLoginFailed("账号格式不正确");
            }
        }
        return result;
    }

    public void login(Editable userName, String pwd) {
        if (TextUtils.isEmpty(userName)) {
            mView.onLoginFailed("请输入账号");
            return;
        }

        // An empty password is reported with a face-authentication failure message, not a password
        // message.
        if (TextUtils.isEmpty(pwd)) {
            mView.onLoginFailed("人脸认证失败");
            return;
        }

        String uName = userName.toString();
        boolean mobile = StringUtils.isMobile(uName);
        if (!mobile) {
            mView.onLoginFailed("账号格式不正确");
            return;
        }

        // Uses createService rather than createTokenService, as getCode in the user-center
        // presenter does.
        Network.createService(NetWorkService.LoginService.class)
                .login(uName, pwd)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<LoginBean>() {

                    @Override
                    public void onError(Throwable e) {
                        // Nothing is toasted here; every failure goes to the view, and a detached
                        // view drops it.
                        if (mView == null) {
                            return;
                        }
                        // Server errors pass the server's message to the view; any other failure
                        // passes a generic login-failed message.
                        if (e instanceof ApiException) {
                            mView.onLoginFailed(((ApiException) e).getStatus().getMsg());
                        } else {
                            mView.onLoginFailed("登录失败");
                        }
                    }

                    @Override
                    public void onNext(LoginBean loginBean) {
                        // Saved before the view check, so the login is stored even if the screen
                        // has closed.
                        SPHelper.saveLoginBean(loginBean);
                        SPHelper.saveAccountInfo(new AccountBean());
                        if (mView == null) {
                            return;
                        }
                        mView.onLoginSuccess();
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mContext));
    }
}
