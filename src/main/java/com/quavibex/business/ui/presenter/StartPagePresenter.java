/*
 * Drives the launch screen through three independent jobs: a minimum display timer, a version
 * check, and a login with stored credentials. Each job reports back to the attached view on its
 * own. startTimer keeps its subscription in the presenter's disposables collection. The two
 * network calls run on the IO scheduler and deliver on the main thread through ProgressObserver.
 * Every callback checks mView for null first, so a result that arrives after the view is gone is
 * dropped. The presenter imposes no order among the three calls, and the view has to combine their
 * outcomes.
 */
package com.quavibex.business.ui.presenter;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.model.LoginBean;
import com.quavibex.business.model.VersionBean;
import com.quavibex.business.ui.activity.StartPageActivity;
import com.quavibex.business.ui.view.StartPageView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 启动页：计时、版本检查、自动登录
 */
public class StartPagePresenter extends BasePresenter<StartPageView, StartPageActivity> {

    //启动页最少停留时间（秒）
    public static final long SHOW_TIME = 2;

    //计时结束，完成条件 1
    public void startTimer() {
        // Observable.timer emits once after SHOW_TIME (2) seconds, then observeOn moves the
        // callback to the main thread before the view is touched.
        disposables.add(Observable.timer(SHOW_TIME, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (mView != null) {
                        // The argument 1 tells the view's doNext which of its conditions has just
                        // been met.
                        mView.doNext(1);
                    }
                }));
    }

    //检查版本
    public void checkVersion() {
        // This chain has no StatusFunc map, unlike doLogin, so the VersionBean reaches the view as
        // the service returned it.
        Network.createService(NetWorkService.LoginService.class)
                .checkVersion()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<VersionBean>(new ObserverListener<VersionBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            // Version failures go to the view without a toast, and the view
                            // decides how startup continues.
                            mView.onRequestVersionInfoFailed(e);
                        }
                    }

                    @Override
                    public void onNext(VersionBean o) {
                        if (mView != null) {
                            mView.onRequestVersionInfoSuccess(o);
                        }
                    }
                }, mContext, false));
    }

    //用保存的账号自动登录
    public void doLogin(String account, String password) {
        // StatusFunc is applied before the thread switch, so any exception it throws for a
        // response arrives in onError instead of onNext.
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
                        // The toast is shown before the view check, so the user sees the error
                        // even if the view is already detached.
                        ApiException.toastError(e);
                        if (mView != null) {
                            // Other exception types are wrapped so the view always receives an
                            // ApiException. String.valueOf turns a null message into the text
                            // "null" instead of passing null on.
                            mView.onLoginFailed(e instanceof ApiException ? (ApiException) e : new ApiException(String.valueOf(e.getMessage())));
                        }
                    }

                    @Override
                    public void onNext(LoginBean o) {
                        if (mView != null) {
                            // The view receives both the bean and its Gson JSON text, serialised
                            // here on the main thread.
                            mView.onLoginSuccessed(o, GsonUtil.getInstance().toJson(o));
                        }
                    }
                }, mContext, false));
    }
}
