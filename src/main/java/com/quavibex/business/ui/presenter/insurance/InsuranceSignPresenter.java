/*
 * Runs the signing flow for the insurance cooperation agreement: request a verification code,
 * verify it, then sign. getCode asks the login service for a code, sending the agreement's purpose
 * text with the phone number. It starts a 60 second countdown through TimerUtils only after the
 * server accepts. vertyCode verifies the code and, on success, calls signContract, which posts the
 * insurance dealer's code and closes the activity. The code calls use Network.createService, while
 * signing uses createTokenService.
 */
package com.quavibex.business.ui.presenter.insurance;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.model.DepartmentListBean;
import com.quavibex.business.ui.activity.insurance.InsuranceSignActivity;
import com.quavibex.business.ui.view.insurance.InsuranceSignView;
import com.quavibex.business.utils.TimerUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 签署保险合作协议：法人手机验证码核验通过后签署
 */
public class InsuranceSignPresenter extends BasePresenter<InsuranceSignView, InsuranceSignActivity> {

    public void getCode(String telephone, TimerUtils.TimerCallback callback) {
        // The purpose text is a fixed argument of getCode, so every code requested here carries
        // the same purpose.
        Network.createService(NetWorkService.LoginService.class)
                .getCode(telephone, "签署保险合作协议")
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<Object>() {
                    @Override
                    public void onNext(Object o) {
                        // 服务端接受后才开始倒计时
                        TimerUtils.getInstance(callback).startTime(60);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An ApiException carries a server status whose message is shown as is.
                        // Any other failure, such as a network error, gets a fixed "failed to get
                        // code" toast.
                        if (e instanceof ApiException) {
                            ToastUtil.showShortlToast(((ApiException) e).getStatus().getMsg());
                        } else {
                            ToastUtil.showShortlToast("验证码获取失败");
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mContext));
    }

    /**
     * 验证码核验通过后签署协议
     */
    public void vertyCode(String telephone, String code) {
        Network.createService(NetWorkService.LoginService.class)
                .verifyCode(telephone, code)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<Object>() {
                    @Override
                    public void onNext(Object o) {
                        // Signing starts only after the server accepts the code, and only if the
                        // page is still attached.
                        if (mView == null) {
                            return;
                        }
                        // The sign request is started from inside the verify callback, so the two
                        // calls always run one after the other, never in parallel.
                        signContract();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiException.toastError(e);
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mContext));
    }

    public void signContract() {
        DepartmentListBean.DataBean dealer = DepartmentListBean.getDealerBean(DepartmentListBean.MACHINE_INSURANCE);
        // With no insurance dealer, null is sent as the dealer code.
        String dealerCode = dealer == null ? null : dealer.getDealerCode();
        Network.createTokenService(NetWorkService.InsuranceService.class)
                .signContract(dealerCode)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<Object>() {
                    @Override
                    public void onNext(Object o) {
                        if (mView == null) {
                            return;
                        }
                        // On success a toast confirms the signing and the hosting activity is
                        // finished. The mView check above keeps this from running after the page
                        // has detached.
                        ToastUtil.showShortlToast("签署成功");
                        mContext.finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiException.toastError(e);
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mContext));
    }
}
