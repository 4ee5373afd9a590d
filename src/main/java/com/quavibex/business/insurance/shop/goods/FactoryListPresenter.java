/*
 * Requests the insurance factory list from a token-based service, passes the response through
 * StatusFunc and hands the data to the view. The request runs on the io thread and the callbacks
 * on the main thread.
 */
package com.quavibex.business.insurance.shop.goods;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.model.InsuranceFactoryListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class FactoryListPresenter extends BasePresenter<FactoryListView, FactoryListFragment> {

    public void queryFactoryList() {

        Network.createTokenService(NetWorkService.InsuranceService.class)
                .getFactoryList()
                .map(new StatusFunc<InsuranceFactoryListBean>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ProgressObserver<InsuranceFactoryListBean>(new ObserverListener<InsuranceFactoryListBean>() {
                    @Override
                    public void onError(Throwable e) {
                        // Errors are only shown as a toast; the view is not told, so its list and
                        // empty view stay as they were.
                        ApiException.toastError(e);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(InsuranceFactoryListBean insuranceFactoryListBean) {
                        // The view check skips delivery if the view is gone when the response
                        // arrives.
                        if (mView != null) {
                            mView.onFactoryListSucceed(insuranceFactoryListBean.getData());
                        }
                    }
                }, mContext.getActivity(), false));
    }
}
