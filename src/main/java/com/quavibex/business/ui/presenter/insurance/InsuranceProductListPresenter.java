/*
 * Loads the insurance products for one machine type. For a renewal, it checks the factory number
 * and then fetches last year's machine and insured data. getProductList filters by machine type
 * and, when the insurance dealer is known, by that dealer's zone path. The two renewal calls each
 * take the chosen product without sending it and hand it back with the answer, so the page knows
 * which product the result belongs to. Renewal check errors go to the view, while other failures
 * are shown as toasts.
 */
package com.quavibex.business.ui.presenter.insurance;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.model.DepartmentListBean;
import com.quavibex.business.model.InsuranceProductListBean;
import com.quavibex.business.model.renewal.RenewalMachineDefefualBean;
import com.quavibex.business.ui.activity.insurance.InsuranceProductListActivity;
import com.quavibex.business.ui.view.insurance.InsuranceProductListView;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 某机型可投保的产品；续保时先校验出厂编号，再取上年投保信息
 */
public class InsuranceProductListPresenter extends BasePresenter<InsuranceProductListView, InsuranceProductListActivity> {

    public void getProductList(String machineTypeId) {
        Map<String, String> map = new HashMap<>();
        // machineTypeId is put even when null, because HashMap accepts null values.
        map.put("machineTypeId", machineTypeId);
        DepartmentListBean.DataBean dealerBean = DepartmentListBean.getDealerBean(DepartmentListBean.MACHINE_INSURANCE);
        // Without an insurance dealer, the zone filter is left out entirely, so the product list
        // is not narrowed by zone.
        if (dealerBean != null) {
            map.put("baseZoneIdPath", dealerBean.getBaseZoneIdPath());
        }
        Network.createTokenService(NetWorkService.InsuranceService.class)
                .getSuperProductList(map)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<InsuranceProductListBean>() {
                    @Override
                    public void onNext(InsuranceProductListBean result) {
                        if (mView != null) {
                            // The list goes to the view only while it is attached; a late response
                            // is discarded.
                            mView.onProductListSuccessed(result.getData());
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

    /**
     * 出厂编号能否续保；错误交给页面（21121-21123 在输入框下提示）
     */
    public void checkCanRenewal(final InsuranceProductListBean.DataBean product, final String machineCode) {
        // Only machineCode is sent. product is captured purely so it can be returned through
        // onRenewalOk together with the same machineCode.
        Network.createTokenService(NetWorkService.RenewalInsureService.class)
                .checkRenewable(machineCode)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<Object>() {
                    @Override
                    public void onNext(Object o) {
                        if (mView != null) {
                            mView.onRenewalOk(product, machineCode);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike the other calls here, the error is not toasted. The view gets the
                        // raw Throwable and decides how to present it, for example under the input
                        // field.
                        if (mView != null) {
                            mView.onRenewalError(e);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mContext));
    }

    //上年投保的机器与人员信息
    public void queryMachineOldInfo(final InsuranceProductListBean.DataBean product, String machineCode) {
        // Only machineCode is sent to the renewal service. product is passed back unchanged
        // alongside result.getData().
        Network.createTokenService(NetWorkService.RenewalInsureService.class)
                .queryRenewalMachineDefault(machineCode)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<RenewalMachineDefefualBean>() {
                    @Override
                    public void onNext(RenewalMachineDefefualBean result) {
                        if (mView != null) {
                            // The view receives both the chosen product and last year's data, so
                            // it can continue the renewal with the previous values.
                            mView.onQueryMachineOrderInfoSucceed(product, result.getData());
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
