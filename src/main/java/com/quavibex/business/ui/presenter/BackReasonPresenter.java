/*
 * Loads the refusal reasons for one loan task and hands them to the view. setLoanTaskId must be
 * called before getReason, because the id is passed straight to the request. On success the
 * details list is copied into a fresh list before the view sees it.
 */
package com.quavibex.business.ui.presenter;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.model.RefuseReasonBean;
import com.quavibex.business.ui.activity.BackReasonActivity;
import com.quavibex.business.ui.view.BackReasonView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class BackReasonPresenter extends BasePresenter<BackReasonView, BackReasonActivity> {

    public String loanTaskId;

    public void setLoanTaskId(String loanTaskId) {
        this.loanTaskId = loanTaskId;
    }

    public void getReason(){
        Network.createTokenService(NetWorkService.RefuseService.class)
                .refuseReason(loanTaskId)
                .map(new StatusFunc<RefuseReasonBean>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<RefuseReasonBean>(new ObserverListener<RefuseReasonBean>() {
                    
                    @Override
                    public void onError(Throwable throwable) {
                        // Shows the error as a toast; the view is not told about the failure.
                        ApiException.toastError(throwable);
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(RefuseReasonBean refuseReasonBean) {
                        // Ignores responses that arrive after the view has detached.
                        if (mView == null){
                            return;
                        }
                        // A null details list becomes an empty one, e.g. data with no details
                        // reaches the view with an empty list instead of null.
                        List<RefuseReasonBean.DataBean.DetailsBean> list = new ArrayList<>();

                        if (refuseReasonBean.getData() != null){
                            List<RefuseReasonBean.DataBean.DetailsBean> details = refuseReasonBean.getData().getDetails();
                            if (details != null){
                                for (RefuseReasonBean.DataBean.DetailsBean detailsBean : details) {
                                    list.add(detailsBean);
                                }
                            }
                            // Written back even when empty, replacing the list the response held.
                            refuseReasonBean.getData().setDetails(list);
                        }
                        // Called even when getData() is null, so the view has to cope with that
                        // case.
                        mView.onRequestInfoSuccess(refuseReasonBean);
                    }
                }, mContext));
    }
}
