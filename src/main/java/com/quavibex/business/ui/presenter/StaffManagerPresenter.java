/*
 * Fetches the staff list of the company stored as current and hands it to the view; a failure
 * shows a toast.
 */
package com.quavibex.business.ui.presenter;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.model.StaffListModel;
import com.quavibex.business.ui.activity.StaffManagerActivity;
import com.quavibex.business.ui.view.StaffManagerView;
import com.quavibex.business.utils.SPHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 员工管理：当前经销商的员工列表
 */
public class StaffManagerPresenter extends BasePresenter<StaffManagerView, StaffManagerActivity> {

    public void getStaffList() {
        // Read from the stored current company at call time, so the request follows any company
        // switch.
        String dealerCode = SPHelper.getCurCompany().getDealerCode();
        Network.createTokenService(NetWorkService.StaffManagerService.class)
                .getStaffList(dealerCode)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<StaffListModel>() {
                    @Override
                    public void onNext(StaffListModel staffListModel) {
                        if (mView != null) {
                            // The data is passed on without a null check, so the view gets
                            // whatever the reply holds.
                            mView.onStaffListSuccess(staffListModel.getData());
                        }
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
