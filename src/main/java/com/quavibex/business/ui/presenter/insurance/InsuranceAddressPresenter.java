/*
 * Loads the region address tree for the insurance recipient form and saves the recipient details
 * for the insurance dealer. requestAddressTree passes the cached tree and this presenter, as the
 * address handler, to GeneralNetworkHandler.realRequestAddress. modifyAddressInfo wraps the
 * server's top-level list in one synthetic non-leaf root, runs AnyUtils.resetData on it and caches
 * it in LIMIT_ADDRESS_DATA, which the next requestAddressTree call passes along. pushInsuranceInfo
 * turns the edited cooperation bean into JSON, adds the insurance department's dealer code and
 * posts it.
 */
package com.quavibex.business.ui.presenter.insurance;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.google.gson.JsonObject;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.app.GeneralNetworkHandler;
import com.quavibex.business.model.AddressListBean;
import com.quavibex.business.model.DepartmentListBean;
import com.quavibex.business.model.InsuranceCooperBean;
import com.quavibex.business.ui.activity.insurance.InsuranceAddressActivity;
import com.quavibex.business.ui.view.insurance.InsuranceAddressView;
import com.quavibex.business.utils.AnyUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

/**
 * 保险合作收件信息：地址树与保存
 */
public class InsuranceAddressPresenter extends BasePresenter<InsuranceAddressView, InsuranceAddressActivity> implements GeneralNetworkHandler.AddressHandler {

    /**
     * Cached root of the address tree. It is null until modifyAddressInfo succeeds, and it is
     * handed to realRequestAddress on every request.
     */
    public AddressListBean.DataBean LIMIT_ADDRESS_DATA = null;

    public void requestAddressTree() {
        GeneralNetworkHandler.realRequestAddress(LIMIT_ADDRESS_DATA, this, new ProgressObserver<AddressListBean.DataBean>(new ObserverListener<AddressListBean.DataBean>() {
            @Override
            public void onNext(AddressListBean.DataBean dataBean) {
                // The response can arrive after the page has detached, so the result is dropped
                // instead of being sent to a null view.
                if (mView == null) {
                    return;
                }
                mView.requstAddressSuccessed(dataBean);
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

    @Override
    public AddressListBean.DataBean modifyAddressInfo(AddressListBean addressListBean) {
        // The server returns a flat list of top-level regions. Making them the children of one
        // non-leaf root gives the tree a single node to start from.
        AddressListBean.DataBean root = new AddressListBean.DataBean();
        root.setLeaf(false);
        root.setChildren(addressListBean.getData());
        // If resetData throws either checked exception, the cache is not updated and the previous
        // LIMIT_ADDRESS_DATA is returned; this may be null on the first load.
        try {
            AnyUtils.resetData(root);
            LIMIT_ADDRESS_DATA = root;
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return LIMIT_ADDRESS_DATA;
    }

    /**
     * 保存收件信息：合作信息加上保险部门的经销商编码
     */
    public void pushInsuranceInfo(InsuranceCooperBean.DataBeanX.DataBean bean) {
        // The bean becomes a JsonObject so that a field it lacks, dealerCode, can be added before
        // the body is sent.
        JsonObject dealerJson = GsonUtil.getInstance().toJsonTree(bean).getAsJsonObject();
        DepartmentListBean.DataBean dealer = DepartmentListBean.getDealerBean(DepartmentListBean.MACHINE_INSURANCE);
        // When no insurance dealer is found, the body is sent without any dealerCode property.
        if (dealer != null) {
            dealerJson.addProperty("dealerCode", dealer.getDealerCode());
        }
        // The request runs on the IO scheduler and results arrive on the main thread, so the
        // callbacks can update the view directly.
        Network.createTokenService(NetWorkService.InsuranceService.class)
                .pushInsuranceInfo(dealerJson.toString())
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<Object>() {
                    @Override
                    public void onNext(Object o) {
                        if (mView == null) {
                            return;
                        }
                        mView.pushInfoSuccessed();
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
