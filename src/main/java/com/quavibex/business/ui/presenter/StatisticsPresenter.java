/*
 * Loads rebate statistics for a single dealer and passes the payload to the view. The dealer id is
 * looked up in DepartmentListBean for the MACHINE_INSURANCE department and sent through a token
 * service. The response goes through StatusFunc and is observed on the main thread. Only its data
 * part reaches the view, and failures produce a toast and nothing more.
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
import com.quavibex.business.model.RebateStatisticsBean;
import com.quavibex.business.ui.activity.StatisticsActivity;
import com.quavibex.business.ui.view.StatisticsView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 返利统计（旧版）：总返利、本月返利与各业务员业绩
 */
@Deprecated
public class StatisticsPresenter extends BasePresenter<StatisticsView, StatisticsActivity> {

    public void getRebateStatistics() {
        // Appending "" turns the dealer id returned by getDealerId into the String that
        // getRebateStatistics takes.
        Network.createTokenService(NetWorkService.InsuranceService.class)
                .getRebateStatistics(DepartmentListBean.getDealerId(DepartmentListBean.MACHINE_INSURANCE) + "")
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<RebateStatisticsBean>() {
                    @Override
                    public void onNext(RebateStatisticsBean bean) {
                        if (mView != null) {
                            // The wrapper bean is discarded and only bean.getData() is forwarded,
                            // so the view never sees the response's other fields.
                            mView.getRebateStatiticsSuccessed(bean.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // No view callback runs on failure, so the screen keeps whatever it showed
                        // before the request.
                        ApiException.toastError(e);
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mContext));
    }
}
