/*
 * Loads three product-center lists for the insurance tab: discounted products, general products
 * and factories. Each list comes from the token-authenticated insurance service. Every request
 * maps the response through StatusFunc, runs on an io thread and delivers on the Android main
 * thread. A ProgressObserver tied to the fragment's activity watches each request. Data reaches
 * the view only while mView is still attached, and errors are shown as toasts.
 */
package com.quavibex.business.ui.presenter.insurance;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.func.StatusVo;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.model.DepartmentListBean;
import com.quavibex.business.model.InsuranceFactoryListBean;
import com.quavibex.business.model.InsuranceMachineListBean;
import com.quavibex.business.model.InsuranceProductListBean;
import com.quavibex.business.ui.fragment.insurance.TabProductCenterFragment;
import com.quavibex.business.ui.view.insurance.TabProductCenterView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class TabProductCenterPresenter extends BasePresenter<TabProductCenterView, TabProductCenterFragment> {

    /**
     * Always sends isShow=1. The zone filter is added only when a machine-insurance dealer is
     * found, so with no dealer the request still goes out unscoped.
     */
    public void getSuperProductList() {
        DepartmentListBean.DataBean dealerBean = DepartmentListBean.getDealerBean(DepartmentListBean.MACHINE_INSURANCE);
        Map<String, String> map = new HashMap<>();
        map.put("isShow", "1");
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
                        // A null result is treated as an error and toasted with a fixed message
                        // instead of reaching the view.
                        if (null == result) {
                            ApiException.toastError(new ApiException(new StatusVo(-1, "特惠产品数据为空")));
                            return;
                        }
                        // The response arrives later on the main thread, by which time the view
                        // may have detached, so it is checked before use.
                        if (mView != null) {
                            mView.onSuperListSuccessed(result.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiException.toastError(e);
                    }

                    @Override
                    public void onCompleted() {

                    }

                }, mContext.getActivity()));
    }

    /**
     * Unlike getSuperProductList, nothing is requested when no dealer is found, because the zone
     * path is the only query argument. The view then gets no callback at all.
     */
    public void getBaseProductList() {
        DepartmentListBean.DataBean dealerBean = DepartmentListBean.getDealerBean(DepartmentListBean.MACHINE_INSURANCE);
        if (dealerBean == null) {
            return;
        }
        Network.createTokenService(NetWorkService.InsuranceService.class)
                .getBaseProductList(dealerBean.getBaseZoneIdPath())
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<InsuranceMachineListBean>() {
                    @Override
                    public void onNext(InsuranceMachineListBean result) {
                        if (null == result) {
                            ApiException.toastError(new ApiException(new StatusVo(-1, "通用投保产品数据为空")));
                            return;
                        }
                        if (mView != null) {
                            mView.onBaseProductSuccessed(result.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiException.toastError(e);
                    }

                    @Override
                    public void onCompleted() {

                    }

                }, mContext.getActivity(), false));
    }

    public void getFactoryList() {
        // observeOn comes before subscribeOn here, but in RxJava subscribeOn affects the upstream
        // wherever it is placed. The request therefore still runs on io, and results still arrive
        // on the main thread.
        Network.createTokenService(NetWorkService.InsuranceService.class)
                .getFactoryList()
                .map(new StatusFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ProgressObserver<>(new ObserverListener<InsuranceFactoryListBean>() {
                    @Override
                    public void onNext(InsuranceFactoryListBean result) {
                        // Only the list from getData() is passed to the view; the wrapper result
                        // itself is dropped.
                        if (mView != null) {
                            mView.onFactoryListSuccessed(result.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiException.toastError(e);
                    }

                    @Override
                    public void onCompleted() {

                    }

                }, mContext.getActivity(), false));
    }

}
