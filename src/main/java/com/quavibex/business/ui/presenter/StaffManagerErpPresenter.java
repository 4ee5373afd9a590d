/*
 * Loads the ERP staff of the current company's dealer, grouped by company, and deletes single
 * staff records. requestStaffList converts the response with transfer, keeps the grouped list for
 * getList and passes it to the view. deletStafff only tells the view that the deletion succeeded
 * and does not touch the kept list, so that list changes only on the next requestStaffList.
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
import com.quavibex.business.model.CompanyListBean;
import com.quavibex.business.model.StaffErpListModel;
import com.quavibex.business.ui.activity.StaffManagerErpActivity;
import com.quavibex.business.ui.view.StaffManagerErpView;
import com.quavibex.business.utils.SPHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class StaffManagerErpPresenter extends BasePresenter<StaffManagerErpView, StaffManagerErpActivity> {
    /**
     * Null until the first successful requestStaffList. getList returns this same reference.
     */
    private List<StaffErpListModel.CompanyBean> list;

    public StaffManagerErpPresenter() {
    }

    public List<StaffErpListModel.CompanyBean> getList() {
        return list;
    }

    public void requestStaffList() {
        // The dealer code of the company stored through SPHelper selects which staff are listed.
        CompanyListBean.DataBean curFinancial = SPHelper.getCurCompany();

        Network.createTokenService(NetWorkService.StaffManagerService.class)
                .getErpStaffList(curFinancial.getDealerCode())
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<StaffErpListModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(StaffErpListModel o) {
                        // The value from transfer replaces any previously kept list.
                        list = o.transfer();
                        mView.requestStaffListSuccessed(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(e instanceof ApiException){
                            // Errors are only toasted. The view gets no failure callback, so it
                            // keeps whatever list it showed before.
                            ToastUtil.showShortlToast(((ApiException) e).getMsg());
                        }else {
                            ToastUtil.showShortlToast(e.getMessage());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                },mContext));
    }

    /**
     * Identifies the record by both the dealer id and the dealer user id, each sent as a string.
     * For example, ids 12 and 345 go out as "12" and "345".
     */
    public void deletStafff(StaffErpListModel.DataBean dealerUser) {
        Network.createTokenService(NetWorkService.StaffManagerService.class)
                .deletErpStaff(dealerUser.getDealerId()+"",dealerUser.getDealerUserId()+"")
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Object o) {
                        // Nothing from the response is read; reaching onNext means the delete
                        // passed StatusFunc.
                        mView.onDeletItemSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Same handling as requestStaffList: an ApiException shows its own
                        // message, and anything else shows its raw message.
                        if(e instanceof ApiException){
                            ToastUtil.showShortlToast(((ApiException) e).getMsg());
                        }else {
                            ToastUtil.showShortlToast(e.getMessage());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                },mContext));
    }
}
