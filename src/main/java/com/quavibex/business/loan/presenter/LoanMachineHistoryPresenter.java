/*
 * Checks whether a person already has a machine purchase record, and loads the region tree used to
 * pick the area for that check. The area chosen on screen is kept in zoneIdPath through
 * setZoneIdPath and sent with the next checkBuyMachineHistory. The region tree is cached in
 * LIMIT_ADDRESS_DATA by the AddressHandler callback modifyAddressInfo. Responses reach
 * LoanMachineHistoryView on the Android main thread and are dropped once the view has detached.
 */
package com.quavibex.business.loan.presenter;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.app.GeneralNetworkHandler;
import com.quavibex.business.loan.activity.LoanMachineHistoryActivity;
import com.quavibex.business.loan.model.BuyMachineHistoryBean;
import com.quavibex.business.loan.view.LoanMachineHistoryView;
import com.quavibex.business.model.AddressListBean;
import com.quavibex.business.utils.AnyUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class LoanMachineHistoryPresenter extends BasePresenter<LoanMachineHistoryView, LoanMachineHistoryActivity>implements GeneralNetworkHandler.AddressHandler  {
    /**
     * Region tree root stored by modifyAddressInfo and handed back to realRequestAddress on later
     * calls. It stays null until a load succeeds.
     */
    public AddressListBean.DataBean LIMIT_ADDRESS_DATA = null;
    /**
     * Area path for the next check. It is null until setZoneIdPath is called, and a null is put
     * into the request map as it is.
     */
    public String zoneIdPath;

    /**
     * 查看买机历史
     */
    public void checkBuyMachineHistory(String publicPage, String publicIdNumber, String publicPhone) {
        // The three arguments map to the name, idCard and phone parameters. zoneIdPath is read at
        // call time, so setZoneIdPath must come first for the check to carry an area.
        Map<String, String> params = new HashMap<>();
        params.put("name", publicPage);
        params.put("idCard", publicIdNumber);
        params.put("phone", publicPhone);
        params.put("zoneIdPath", zoneIdPath);
        Network.createTokenService(NetWorkService.LoanNewService.class)
                .hasBuyMachineRecord(params)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<BuyMachineHistoryBean>() {
                    @Override
                    public void onError(Throwable e) {
                        ApiException.toastError(e);
                    }

                    @Override
                    public void onNext(BuyMachineHistoryBean result) {
                        if (null == mView) {
                            return;
                        }
                        mView.onCheckBuyMachineHistory(result.getData());
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mContext));
    }

    public void requestAddressTree() {
        // Passes the cached tree and this presenter, as the AddressHandler, to realRequestAddress.
        // The view receives the data through requstAddressSuccessed.
        GeneralNetworkHandler.realRequestAddress(LIMIT_ADDRESS_DATA, this,
                new ProgressObserver<>(new ObserverListener<AddressListBean.DataBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiException.toastError(e);
                    }

                    @Override
                    public void onNext(AddressListBean.DataBean data) {
                        if (null == mView) {
                            return;
                        }
                        mView.requstAddressSuccessed(data);
                    }
                }, mContext));
    }

    @Override
    public AddressListBean.DataBean modifyAddressInfo(AddressListBean listBean) {
        // Wraps the returned entries as children of a new non-leaf root. If AnyUtils.resetData
        // throws, the exception is printed and the earlier tree, possibly null, is returned.
        AddressListBean.DataBean cloneData = new AddressListBean.DataBean();
        cloneData.setLeaf(false);
        cloneData.setChildren(listBean.getData());
        try {
            AnyUtils.resetData(cloneData);
            LIMIT_ADDRESS_DATA = cloneData;
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return LIMIT_ADDRESS_DATA;
    }

    /**
     * 获取地址path
     */
    public String getZoneIdPath() {
        return zoneIdPath;
    }

    /**
     * 设置地址path
     */
    public void setZoneIdPath(String zoneIdPath) {
        this.zoneIdPath = zoneIdPath;
    }
}
