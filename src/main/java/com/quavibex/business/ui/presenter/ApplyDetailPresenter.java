/*
 * Fetches the detail of one application to the manufacturer by its id and hands it to the view.
 * The reply is unwrapped by StatusFunc and delivered on the main thread. Only server-side errors
 * reach the user, as a toast with the server's message.
 */
package com.quavibex.business.ui.presenter;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.model.ApplyDetailBean;
import com.quavibex.business.ui.activity.apply.ApplyDetailActivity;
import com.quavibex.business.ui.view.ApplyDetailView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * @function 向厂家申请详情
 */

public class ApplyDetailPresenter extends BasePresenter<ApplyDetailView, ApplyDetailActivity> {

    /**
     * 获取资源申请详情接口
     */
    public void getProgressDetails(String detailId) {
        // Placing observeOn before subscribeOn still gives IO-thread work and main-thread
        // delivery: in RxJava, subscribeOn sets the subscription thread wherever it appears in the
        // chain.
        Network.createTokenService(NetWorkService.DealEventListService.class)
                .getProgressDetail(detailId)
                .map(new StatusFunc<ApplyDetailBean>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ProgressObserver<ApplyDetailBean>(new ObserverListener<ApplyDetailBean>() {
                    @Override
                    public void onNext(ApplyDetailBean resultBean) {
                        // The view may be detached when the reply arrives, so nothing is shown
                        // then.
                        if (mView == null)
                            return;
                        mView.onDetailInfoSuccess(resultBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only an ApiException carries a server status and message; any other
                        // error, such as a network failure, is dropped without a toast.
                        if (e instanceof ApiException) {
                            ApiException apiException = (ApiException) e;
                            ToastUtil.showShortlToast(apiException.getStatus().getMsg());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                }, mContext));
    }
}
