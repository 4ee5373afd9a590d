/*
 * Supports the reset-password fragment in three steps: request a verification code, check the
 * entered code and new password, then log in with them. getCode starts a 60-second countdown only
 * after the server accepts the request. It reports its own failures as toasts. doLogin reports
 * every outcome to the view, turning any failure into an ApiException in the same way as the other
 * login presenters.
 */
package com.quavibex.business.ui.presenter.login;

import android.text.Editable;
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
import com.quavibex.business.ui.fragment.login.ResetPswFragment;
import com.quavibex.business.ui.view.login.ResetPswView;
import com.quavibex.business.utils.TimerUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * ResetPswFragment
 */

public class ResetPswPresenter extends BasePresenter<ResetPswView, ResetPswFragment> {

    // 获取验证码
    public void getCode(String mobile, String type, final TimerUtils.TimerCallback timerCallback) {
        // Uses a plain Observer rather than ProgressObserver, so this request shows no progress UI
        // and the subscription is tracked by hand.
        Network.createService(NetWorkService.LoginService.class)
                .getCode(mobile, type)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adds the subscription to the inherited disposables collection.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Object o) {
                        //倒计时
                        TimerUtils.getInstance(timerCallback).startTime(60L);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The server's own message is shown for API errors; any other error gets a
                        // generic text.
                        if (e instanceof ApiException) {
                            ToastUtil.showShortlToast(((ApiException)e).getStatus().getMsg());
                        } else {
                            ToastUtil.showShortlToast("验证码获取失败");
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Checks the code first and then the new password; an empty password and one failing
     * vertifyPsw show the same toast.
     */
    public boolean checkInfo(Editable otpCodeEditable, Editable newPassWordEditable) {
        if (TextUtils.isEmpty(otpCodeEditable)) {

            ToastUtil.showShortlToast("请输入验证码");
            return false;
        } else if (TextUtils.isEmpty(newPassWordEditable)) {
            ToastUtil.showShortlToast("请填写6-16位新密码可包含英文、数字、下划线");
        } else if (!StringUtils.vertifyPsw(newPassWordEditable.toString())) {
            ToastUtil.showShortlToast("请填写6-16位新密码可包含英文、数字、下划线");
        } else {
            return true;
        }
        // Reached only by the two password branches, which toast but do not return themselves.
        return false;
    }

    //登陆
    public void doLogin(String account, String vfCode, final String psw) {
        // The service takes the password before the code, the reverse of this method's parameter
        // order.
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
                        if(mView == null){
                            return;
                        }
                        if (e instanceof ApiException) {
                            mView.onLoginFailed((ApiException) e);
                        } else {
                            // Non-API errors become status 0 with the throwable's message, so the
                            // view only ever receives an ApiException.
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
