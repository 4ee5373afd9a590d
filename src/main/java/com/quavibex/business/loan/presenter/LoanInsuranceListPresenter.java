/*
 * Fetches the insurance policy PDF data for a loan order and hands it to LoanInsuranceListView.
 * The request runs on the io scheduler and the result arrives on the Android main thread.
 */
package com.quavibex.business.loan.presenter;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.loan.activity.LoanInsuranceListActivity;
import com.quavibex.business.loan.view.LoanInsuranceListView;
import com.quavibex.business.model.InsuranceOrder4Pdf;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LoanInsuranceListPresenter extends BasePresenter<LoanInsuranceListView, LoanInsuranceListActivity> {

    /**
     * 根据订单编号获取保单pdf链接
     */
    public void requestInsuranceOrder(int orderId) {
        // orderId is sent as its decimal string, so 57 becomes "57". A response that arrives after
        // the view detaches is dropped, and any error is shown as a toast by
        // ApiException.toastError.
        Network.createTokenService(NetWorkService.LoanNewService.class)
                .queryPdfUrl(orderId+"")
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<InsuranceOrder4Pdf>() {
                    @Override
                    public void onError(Throwable e) {
                        ApiException.toastError(e);
                    }

                    @Override
                    public void onNext(InsuranceOrder4Pdf result) {
                        if (null == mView) {
                            return;
                        }
                        mView.onRequestSucceed(result.getData());
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mContext));
    }
}
