/*
 * Fetches, for an activated machine, the coverage analysis and the optional add-on insurance
 * product, and passes each result's data to the view. The two requests are independent, both use
 * the token service, and both toast any failure through ApiException.
 */
package com.quavibex.business.ui.presenter.insurance;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.model.InsuranceAddtionBean;
import com.quavibex.business.model.InsuranceCoverageBean;
import com.quavibex.business.ui.activity.insurance.FactoryAdActivity;
import com.quavibex.business.ui.view.insurance.FactoryAdView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 激活后的保障分析与加保产品
 */
public class FactoryAdPresenter extends BasePresenter<FactoryAdView, FactoryAdActivity> {

    //查询保障情况
    public void requestInsuranceCoverage(Integer machineType, String insuranceJson) {
        // Sends the machine type and the insurance JSON as given; the result's data goes to the
        // view unchecked, even if null.
        Network.createTokenService(NetWorkService.FactoryInsuranceService.class)
                .requestInsuranceCoverage(machineType, insuranceJson)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<InsuranceCoverageBean>() {
                    @Override
                    public void onNext(InsuranceCoverageBean result) {
                        if (mView != null) {
                            mView.onInsuranceCoverageSuccess(result.getData());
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

    //加保产品
    public void getAddtionProductInfo(Integer productId) {
        // Queries the add-on product by id and calls the view only when a product is present.
        Network.createTokenService(NetWorkService.InsuranceService.class)
                .getAddtionProduct(productId)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<InsuranceAddtionBean>() {
                    @Override
                    public void onNext(InsuranceAddtionBean result) {
                        // Checked first, so a detached view triggers neither the callback nor the
                        // toast below.
                        if (mView == null) {
                            return;
                        }
                        // Missing data or a missing product counts as having nothing to add: a
                        // code-0 ApiException is built only to reuse the toast, and the view
                        // callback is skipped.
                        if (result.getData() == null || result.getData().getProduct() == null) {
                            ApiException.toastError(new ApiException(0, "没有可增加的保障"));
                            return;
                        }
                        mView.onGetAddtionSuccessed(result.getData());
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
