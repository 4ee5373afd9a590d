/*
 * Loads the counts of factory-gifted policies in each status for the dealer's machine insurance
 * department and passes them to the fragment's view. The dealer id is looked up in
 * DepartmentListBean under MACHINE_INSURANCE and sent as text. The observer runs on the fragment's
 * activity with the same false flag as the no-dialog company search, and errors are toasted.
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
import com.quavibex.business.model.InsuranceProgressBean;
import com.quavibex.business.ui.fragment.insurance.FactoryBuyFragment;
import com.quavibex.business.ui.view.insurance.FactoryBuyView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 厂家赠送保单的各状态数量（旧）
 */
@Deprecated
public class FactoryBuyPresenter extends BasePresenter<FactoryBuyView, FactoryBuyFragment> {

    public void getProgressList() {
        Network.createTokenService(NetWorkService.InsuranceService.class)
                .getFactoryNewMsgCount(DepartmentListBean.getDealerId(DepartmentListBean.MACHINE_INSURANCE) + "")
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<InsuranceProgressBean>() {
                    @Override
                    public void onNext(InsuranceProgressBean result) {
                        // Skips the update once the view has detached, since the response can
                        // arrive after the fragment is gone.
                        if (mView != null) {
                            mView.onProgressSuccessed(result.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiException.toastError(e);
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mContext.getActivity(), false));
    }
}
