/*
 * Runs the first-login verification flow. getCode requests a code with a fixed type and starts a
 * 60-second countdown when the request succeeds. checkVerfyCode sends the entered code to the
 * server and calls verifySuccessed on success. Failures from both requests are shown as toasts.
 * Each subscription is added to the inherited disposables collection.
 */
package com.quavibex.business.ui.presenter.login;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.ui.fragment.login.VerifyFragment;
import com.quavibex.business.ui.view.login.VerifyView;
import com.quavibex.business.utils.TimerUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * VerifyFragment
 */

public class VerifyPresenter extends BasePresenter<VerifyView, VerifyFragment> {

    // 获取验证码
    public void getCode(String mobile, final TimerUtils.TimerCallback timerCallback) {
        // The code type is fixed here, whereas ResetPswPresenter takes it from its caller.
        Network.createService(NetWorkService.LoginService.class)
                .getCode(mobile, "首次登陆")
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Object o) {
                        //倒计时
                        TimerUtils.getInstance(timerCallback).startTime(60L);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // API errors show the server's message, and anything else shows a generic
                        // failure text.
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
     * Success depends only on the reply passing StatusFunc; the payload itself is ignored.
     */
    public void checkVerfyCode(String mobile, String otpCode) {
        Network.createService(NetWorkService.LoginService.class)
                .verifyCode(mobile, otpCode)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Object o) {
                        mView.verifySuccessed();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Both error kinds end in showTipDialog, with the server message for API
                        // errors and the throwable's message otherwise.
                        if(e instanceof ApiException){
                            showTipDialog(((ApiException)e).getStatus().getMsg());
                        }else{
                            showTipDialog(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Final, so subclasses cannot override it; it shows the message as a short toast, not a
     * dialog.
     */
    public final void showTipDialog(String msg){
        ToastUtil.showShortlToast(msg);
    }
}
