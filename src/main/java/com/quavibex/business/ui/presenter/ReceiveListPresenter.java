/*
 * Fetches per-status counts of the current dealer's receive records and passes them to the view,
 * which keeps its earlier counts when a request fails.
 */
package com.quavibex.business.ui.presenter;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.model.FoodsTipCountBean;
import com.quavibex.business.ui.activity.factory.ReceiveListActivity;
import com.quavibex.business.ui.view.ReceiveListView;
import com.quavibex.business.utils.SPHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 收货列表各状态的数量
 */
public class ReceiveListPresenter extends BasePresenter<ReceiveListView, ReceiveListActivity> {

    public void getTipCount() {
        Network.createTokenService(NetWorkService.FactoryService.class)
                .getReceiveFoodsTipCount(SPHelper.getCurCompany().getDealerCode())
                .map(new StatusFunc<FoodsTipCountBean>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                // 列表自己会显示加载框，数量静默刷新
                .subscribe(new ProgressObserver<>(new ObserverListener<FoodsTipCountBean>() {
                    @Override
                    public void onNext(FoodsTipCountBean bean) {
                        // A reply without data never reaches the view, so the counts shown stay as
                        // they were.
                        if (mView != null && bean.getData() != null) {
                            mView.onCountSuccessed(bean.getData());
                        }
                    }

                    // Failures are dropped without a toast or a view callback.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mContext, false));
    }
}
