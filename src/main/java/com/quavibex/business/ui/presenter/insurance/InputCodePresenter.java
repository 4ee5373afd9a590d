/*
 * Looks up the machine that qualifies for factory-gifted insurance by factory id and machine card
 * number and hands its data to the view. setFactoryId must be called first, because
 * requestDeviceInfo reads factoryId when it builds the request; failures are toasted.
 */
package com.quavibex.business.ui.presenter.insurance;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.model.FactoryInsuanceInfoBean;
import com.quavibex.business.ui.activity.insurance.InputCodeActivity;
import com.quavibex.business.ui.view.insurance.InputCodeView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 按厂家与出厂编号查找厂家赠送保险的机器
 */
public class InputCodePresenter extends BasePresenter<InputCodeView, InputCodeActivity> {

    /**
     * Sent with every lookup; null until setFactoryId runs.
     */
    public String factoryId;

    public void setFactoryId(String factoryId) {
        this.factoryId = factoryId;
    }

    public void requestDeviceInfo(String machineCard) {
        Network.createTokenService(NetWorkService.FactoryInsuranceService.class)
                .findDeviceByMachineCard(factoryId, machineCard)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<FactoryInsuanceInfoBean>() {
                    @Override
                    public void onNext(FactoryInsuanceInfoBean result) {
                        // A detached view gets nothing; otherwise the data is passed on as
                        // received, even if null.
                        if (mView != null) {
                            mView.onRequestInfoSuccessed(result.getData());
                        }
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
