/*
 * Drives changing the account's phone number in three steps. It requests an SMS code for the new
 * number and starts a 60-second countdown on success, validates the number locally, then submits
 * the number with the code. The code request goes through the service without a token, and the
 * change itself goes through the token service behind a progress observer.
 */
package com.quavibex.business.ui.presenter;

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
import com.quavibex.business.ui.activity.ChangeNumActivity;
import com.quavibex.business.ui.view.ChangeNumView;
import com.quavibex.business.utils.SPHelper;
import com.quavibex.business.utils.TimerUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;
import java.util.Map;

public class ChangeNumPresenter extends BasePresenter<ChangeNumView, ChangeNumActivity> {


    //获取验证码
    public void  getCode(String phone, TimerUtils.TimerCallback callback){
        // The second argument "更换手机号" is passed as the purpose of the code request.
        Network.createService(NetWorkService.LoginService.class)
                .getCode(phone, "更换手机号")
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is added to the inherited disposables collection, since
                        // this plain Observer is not wrapped by ProgressObserver.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Object o) {
                        // The 60-second countdown starts only after the server accepts the
                        // request, so a failed request starts no timer.
                        TimerUtils.getInstance(callback).startTime(60L);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An ApiException shows the server's own status message; any other error
                        // shows a generic "code request failed" toast.
                        if(e instanceof  ApiException){
                            ApiException exception = (ApiException) e;
                            ToastUtil.showShortlToast(exception.getStatus().getMsg());
                        }else {
                            ToastUtil.showShortlToast("验证码获取失败");
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //满足提交的条件
    public boolean checkInfo(String phone){
        // Checks run in order (empty, mobile format, same as the logged-in number), and the first
        // one that fails shows its toast and returns false.
        if(TextUtils.isEmpty(phone)){
            ToastUtil.showShortlToast("请输入新手机号码");
            return false;
        }
        if (!StringUtils.isMobile(phone)){
            ToastUtil.showShortlToast("新手机号码格式错误");
            return  false;
        }
        // The current number is read from the login bean saved in SPHelper, so an unchanged number
        // is rejected before any request is made.
        String phoneLogin = SPHelper.getLoginBean().getData().getTelephone();
        if(TextUtils.equals(phoneLogin,phone)){
            ToastUtil.showShortlToast("与当前手机号相同");
            return  false;
        }
        return true;
    }

    public void  commitChange(String phone,String code){
        // A LinkedHashMap keeps telephone before code in iteration order.
        Map<String,String> paramMap = new LinkedHashMap<>();
        paramMap.put("telephone",phone);
        paramMap.put("code",code);

        Network.createTokenService(NetWorkService.LoginService.class)
                .changeNum(paramMap)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(new ObserverListener() {
                    @Override
                    public void onNext(Object o) {
                        if(mView != null){
                            mView.onChangedSuccessed();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The error is toasted first, and then the view is told of the failure
                        // only if it is still attached.
                        ApiException.toastError(throwable);
                        if(mView == null)return;
                        mView.onChangedFail();
                    }

                    @Override
                    public void onCompleted() {

                    }
                },mContext));
    }
}
