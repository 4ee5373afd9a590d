/*
 * Fetches the insurance cooperation detail for the current dealer, so the page can show which
 * items are done. getCooperDetailInfo looks up the insurance department's dealer and sends its
 * code to the service. It then hands the data part of the response to the view on the main thread.
 * Errors are shown as toasts, and a response that arrives after the view detaches is ignored.
 */
package com.quavibex.business.ui.presenter.insurance;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.model.DepartmentListBean;
import com.quavibex.business.model.InsuranceCooperBean;
import com.quavibex.business.ui.activity.insurance.InsuranceCooperActivity;
import com.quavibex.business.ui.view.insurance.InsuranceCooperView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 保险合作信息：协议、收件地址等各项的完成情况
 */
public class InsuranceCooperPresenter extends BasePresenter<InsuranceCooperView, InsuranceCooperActivity> {

    public void getCooperDetailInfo() {
        // 保险业务部门的经销商编码
        DepartmentListBean.DataBean dealer = DepartmentListBean.getDealerBean(DepartmentListBean.MACHINE_INSURANCE);
        // A missing dealer does not stop the request. The code is sent as null and the server
        // decides the outcome.
        String dealerCode = dealer == null ? null : dealer.getDealerCode();
        Network.createTokenService(NetWorkService.InsuranceService.class)
                .getCooperDetailInfo(dealerCode)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<InsuranceCooperBean>() {
                    @Override
                    public void onNext(InsuranceCooperBean bean) {
                        if (mView == null) {
                            return;
                        }
                        // Only bean.getData() is passed on; the status wrapper stays here after
                        // StatusFunc has processed the response.
                        mView.onRequestSuccessed(bean.getData());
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
