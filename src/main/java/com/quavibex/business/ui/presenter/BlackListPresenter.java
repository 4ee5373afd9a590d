/*
 * Fetches the blacklist statistics and passes them to the view unchanged. The request runs on the
 * io scheduler and its result is delivered on the main thread, and an error only shows a toast.
 */
package com.quavibex.business.ui.presenter;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.model.BlacklistStatisticsBean;
import com.quavibex.business.ui.activity.blacklist.BlackListActivity;
import com.quavibex.business.ui.view.BlackListView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BlackListPresenter extends BasePresenter<BlackListView, BlackListActivity> {

    public void getReportInfo(){
        // Sends no parameters; StatusFunc maps the response before it reaches onNext, and a
        // failure goes to onError.
        Network.createTokenService(NetWorkService.BlackListService.class)
                .getReportInfo()
                .map(new StatusFunc<BlacklistStatisticsBean>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ProgressObserver<>(new ObserverListener<BlacklistStatisticsBean>() {
                    @Override
                    public void onNext(BlacklistStatisticsBean blacklistStatisticsBean) {
                        // Skips the callback if the view has detached, so a late response does not
                        // touch a closed screen.
                        if (mView == null) {
                            return;
                        }
                        mView.onRequestSuccess(blacklistStatisticsBean);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The error is shown as a toast and the view gets no callback.
                        ApiException.toastError(throwable);
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mContext, false));
    }
}
