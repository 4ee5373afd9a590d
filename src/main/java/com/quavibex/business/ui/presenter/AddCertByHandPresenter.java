/*
 * Looks up a device by number for the current machine-service dealer and reports the device id, or
 * a failure message, to the view. With no dealer id, the call stops before any request and asks
 * the user to log in again. A response with no data, or an API error with code 10009, is reported
 * as "device does not exist"; any other error is shown as a toast.
 */
package com.quavibex.business.ui.presenter;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.model.DepartmentListBean;
import com.quavibex.business.model.SearchCertBean;
import com.quavibex.business.ui.AddCertByHandActivity;
import com.quavibex.business.ui.view.AddCertByHandView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AddCertByHandPresenter extends BasePresenter<AddCertByHandView, AddCertByHandActivity> {
    public void searchMachionInfo(String deviceNo) {

        Integer dealerId = DepartmentListBean.getDealerId(DepartmentListBean.MACHINE_SERVICE);
        // A null dealer id means no request is made; the view gets the login-again message
        // instead.
        if(dealerId == null){
            mView.searchFailed("无法获取经销商信息，请重新登录后重试");
            return;
        }
        // The dealer id is sent as a string. The request runs on the io scheduler and results are
        // delivered on the main thread.
        Network.createTokenService(NetWorkService.CertService.class)
                .searchByHand(dealerId+ "", deviceNo)
                .map(new StatusFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ProgressObserver<>(new ObserverListener<SearchCertBean>() {
                    @Override
                    public void onNext(SearchCertBean searchCertBean) {
                        // Results that arrive after the view is gone are dropped.
                        if (mView == null) {
                            return;
                        }
                        if (searchCertBean.getData() == null) {
                            mView.searchFailed("设备不存在");
                            return;
                        }
                        mView.searchSuccessed(searchCertBean.getData().getId());
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) {
                            return;
                        }
                        if (e instanceof ApiException) {
                            // Code 10009 is turned into the same "device does not exist" message
                            // as an empty result, instead of the generic toast.
                            if (((ApiException) e).getStatus().getCode() == 10009) {
                                mView.searchFailed("设备不存在");
                                return;
                            }
                        }
                        ApiException.toastError(e);
                    }


                    @Override
                    public void onCompleted() {

                    }
                }, mContext));

    }
}
