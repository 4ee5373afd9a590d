/*
 * Sends a verification code to a phone number, then checks the code the user enters. getCode
 * starts a 60-second countdown through the TimerUtils instance once the send succeeds.
 * checkVerfyCode calls the view's verifySuccessed when the server accepts the code. Both calls use
 * the service without a token, keep their Disposable in the presenter's disposables and report
 * failures as short toasts.
 */
package com.quavibex.business.ui.presenter.loan;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.ui.activity.loan.CheckNum4FaceActivity;
import com.quavibex.business.ui.view.loan.CheckNum4FaceView;
import com.quavibex.business.utils.TimerUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class CheckNum4FacePresenter extends BasePresenter<CheckNum4FaceView, CheckNum4FaceActivity> {

    public CheckNum4FacePresenter() {
    }

    public void getCode(String phoneNum, TimerUtils.TimerCallback callback) {
        // The second argument is a fixed label sent with every code request.
        Network.createService(NetWorkService.LoginService.class)
                .getCode(phoneNum, "老金融上门办理")
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Object verifyBean) {

                        // The countdown starts only after a successful send. On an error no timer
                        // runs and only a toast appears.
                        TimerUtils.getInstance(callback).startTime(60);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An ApiException carries a server status, and its message is shown. Any
                        // other failure shows a fixed fallback text.
                        if (e instanceof ApiException) {
                            ToastUtil.showShortlToast(((ApiException) e).getStatus().getMsg());
                        } else
                            ToastUtil.showShortlToast("验证码获取失败");

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    // 核验通知的验证码
    public void checkVerfyCode(String phoneNum, String checkNum) {
        Network.createService(NetWorkService.LoginService.class)
                .verifyCode(phoneNum, checkNum)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Object verifyObjBean) {
                        mView.verifySuccessed();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // This uses the same split as getCode, except that a non-ApiException
                        // failure shows its own message instead of a fixed text.
                        if (e instanceof ApiException) {
                            showTipDialog(((ApiException) e).getStatus().getMsg());
                        } else {
                            showTipDialog(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Despite its name, this only shows the text as a short toast.
     */
    public final void showTipDialog(String result) {
        ToastUtil.showShortlToast(result);

    }

}
