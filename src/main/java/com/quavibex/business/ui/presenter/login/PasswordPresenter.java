/*
 * Sends an account and password login for the password fragment and reports every outcome through
 * the view's onLoginSuccessed or onLoginFailed. Any failure, whether a thrown error or a reply
 * without data, is turned into an ApiException, so the view handles a single failure type.
 */
package com.quavibex.business.ui.presenter.login;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.func.StatusVo;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.model.LoginBean;
import com.quavibex.business.ui.fragment.login.PasswordFragment;
import com.quavibex.business.ui.view.login.PasswordView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * PasswordFragment
 */

public class PasswordPresenter extends BasePresenter<PasswordView, PasswordFragment> {

    //登陆
    public void doLogin(String account, final String psw) {

        Network.createService(NetWorkService.LoginService.class)
                .doLogin(account, psw)
                .map(new StatusFunc<LoginBean>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<LoginBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A detached view gets no callback, and the error is dropped.
                        if(mView == null){
                            return;
                        }
                        if (e instanceof ApiException) {
                            mView.onLoginFailed((ApiException) e);
                        } else {
                            // Errors that are not already an ApiException are wrapped with status
                            // code 0 and the throwable's own message.
                            mView.onLoginFailed(new ApiException(new StatusVo(0, e.getMessage())));
                        }
                    }

                    @Override
                    public void onNext(LoginBean o) {
                        if(mView == null){
                            return;
                        }

                        //获取数据成功
                        if (o != null && o.getData() != null) {
                            mView.onLoginSuccessed(o, psw);
                        } else {
                            mView.onLoginFailed(new ApiException(new StatusVo(0, "登录失败")));
                        }
                    }
                }, mContext.getActivity()));
    }
}
