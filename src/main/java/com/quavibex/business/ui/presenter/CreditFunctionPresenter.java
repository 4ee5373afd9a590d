/*
 * Supplies the credit feature list straight from the enum and posts feedback text to the credit
 * service. The view is told on success, and a toast is shown on failure.
 */
package com.quavibex.business.ui.presenter;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.enums.CreditFunctionEnum;
import com.quavibex.business.ui.activity.CreditFunctionActivity;
import com.quavibex.business.ui.view.CreditFunctionView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.List;

public class CreditFunctionPresenter extends BasePresenter<CreditFunctionView, CreditFunctionActivity> {


    /**
     * 获取征信功能清单
     */
    public List<CreditFunctionEnum> getFunctionList() {
        // Items keep the enum's declaration order. The list is fixed-size, so callers cannot add
        // or remove items.
        return Arrays.asList(CreditFunctionEnum.values());
    }

    /**
     * 提交反馈
     */
    public void commitFeedback(String content) {
        // subscribeOn still puts the request on io even though it comes after observeOn, and
        // results arrive on the main thread.
        Network.createTokenService(NetWorkService.CreditService.class)
                .commitFeedback(content)
                .map(new StatusFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ProgressObserver<>(new ObserverListener() {
                    @Override
                    public void onNext(Object o) {
                        // Skips the callback when the view is already detached.
                        if (mView == null) return;
                        mView.onCommitSuccessed();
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
