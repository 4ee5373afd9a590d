/*
 * Fetches the insurance progress data for a dealer and passes it to the view. If no dealer id was
 * set, it falls back to the dealer id for the machine insurance department and keeps it for later
 * calls. A null response is reported as an error toast instead of reaching the view.
 */
package com.quavibex.business.ui.presenter.insurance;

import android.text.TextUtils;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.func.StatusVo;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.model.DepartmentListBean;
import com.quavibex.business.model.InsuranceProgressBean;
import com.quavibex.business.ui.fragment.insurance.SelfBuyStyleFragment;
import com.quavibex.business.ui.view.insurance.SelfBuyView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SelfBuyPresenter extends BasePresenter<SelfBuyView, SelfBuyStyleFragment> {
    /**
     * Empty or null means the department default is used on the next request, and that default
     * then stays in this field.
     */
    public String dealerId;

    public void setDealerId(String dealerId_) {
        dealerId=dealerId_;
    }
    public void getProgressList() {
        // The default is turned into a string with an empty-string append, so the request always
        // sends it as text.
        if (TextUtils.isEmpty(dealerId)){
            dealerId = DepartmentListBean.getDealerId(DepartmentListBean.MACHINE_INSURANCE)+"";
        }

        Network.createTokenService(NetWorkService.InsuranceService.class).getNewMsgCount(dealerId)
                .map(new StatusFunc())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ProgressObserver<>(new ObserverListener<InsuranceProgressBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(InsuranceProgressBean o) {
                        // This check runs before the detached-view check, so a null response still
                        // shows a toast with code -1 even if the view is gone.
                        if (o==null){
                            ApiException.toastError(new ApiException(new StatusVo(-1,"投保进展数据为空")));
                            return;
                        }
                        if (mView == null) return;

                        mView.onProgressSuccessed(o.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiException.toastError(e);
                    }
                },mContext.getActivity(),false));
    }
}
