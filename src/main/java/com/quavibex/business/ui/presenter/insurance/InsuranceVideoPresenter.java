/*
 * Fetches the list of insurance videos from the base configuration endpoint and hands it to the
 * view. getVideoList sends two fixed filter values and switches back to the main thread. It passes
 * bean.getData() to the view only while the view is attached, and shows any failure as a toast.
 */
package com.quavibex.business.ui.presenter.insurance;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.model.InsuranceVideoBean;
import com.quavibex.business.ui.activity.insurance.InsuranceVideoActivity;
import com.quavibex.business.ui.view.insurance.InsuranceVideoView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 保险视频列表（基础配置中的视频项）
 */
public class InsuranceVideoPresenter extends BasePresenter<InsuranceVideoView, InsuranceVideoActivity> {

    public void getVideoList() {
        // Both filters are constant strings, so every call asks for the same list no matter what
        // the page's state is.
        Map<String, String> params = new HashMap<>();
        params.put("userType", "3");
        params.put("type", "0");
        // The token-bearing service is used, so the request carries the logged-in session.
        Network.createTokenService(NetWorkService.InsuranceService.class)
                .getBaseConfigList(params)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<InsuranceVideoBean>() {
                    @Override
                    public void onNext(InsuranceVideoBean bean) {
                        if (mView == null) {
                            return;
                        }
                        // Only the data part of the response reaches the view; the status wrapper
                        // is consumed upstream.
                        mView.onRequestSuccessed(bean.getData());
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
