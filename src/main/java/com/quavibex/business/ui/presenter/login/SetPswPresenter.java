/*
 * Validates the new password on the set-password fragment, then logs in with the account, that
 * password and a verification code. Every login outcome goes to the view's onLoginSuccessed or
 * onLoginFailed. Thrown errors and replies without data are both turned into an ApiException,
 * following the same pattern as ResetPswPresenter.
 */
package com.quavibex.business.ui.presenter.login;

import android.text.TextUtils;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.fenberex.base.baselibs.utils.StringUtils;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.func.StatusVo;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.model.LoginBean;
import com.quavibex.business.ui.fragment.login.SetPswFragment;
import com.quavibex.business.ui.view.login.SetPswView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 设置新密码页面 presenter
 */
public class SetPswPresenter extends BasePresenter<SetPswView, SetPswFragment>{

    /**
     * Treats the value as a password: empty input and input that fails StringUtils.vertifyPsw both
     * show the same 6 to 16 character toast.
     */
    public boolean checkCode(CharSequence code) {
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showShortlToast("请填写6-16位新密码可包含英文、数字、下划线");
            return false;
        } else if (!StringUtils.vertifyPsw(code.toString())) {
            ToastUtil.showShortlToast("请填写6-16位新密码可包含英文、数字、下划线");
            return false;
        } else {
            return true;
        }
    }

    //登录
    public void doLogin(String account, String vfCode, final String psw) {
        // The password is passed ahead of vfCode, matching the LoginService.doLogin argument order
        // used in ResetPswPresenter.
        Network.createService(NetWorkService.LoginService.class)
                .doLogin(account, psw, vfCode)
                .map(new StatusFunc<LoginBean>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<LoginBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // If the view is already detached, the error is ignored.
                        if(mView == null){
                            return;
                        }
                        if (e instanceof ApiException) {
                            mView.onLoginFailed((ApiException) e);
                        } else {
                            // Non-API errors are wrapped with status 0 and the throwable's
                            // message.
                            mView.onLoginFailed(new ApiException(new StatusVo(0, e.getMessage())));

                        }
                    }

                    @Override
                    public void onNext(LoginBean o) {
                        if(mView == null){
                            return;
                        }

                        //获取数据成功
                        if (o != null&&o.getData() != null) {
                            mView.onLoginSuccessed(o, psw);
                        } else {
                            mView.onLoginFailed(new ApiException(new StatusVo(0, "登录失败")));
                        }
                    }
                }, mContext.getActivity()));
    }
}
