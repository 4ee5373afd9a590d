/*
 * Drives a personal salary-settlement detail screen. getSalaryDetail loads the record through the
 * token-authenticated service and keeps the whole SalaryDetailBean in mainData.
 * giveUpPersonalApply reads settleApplyId and versionId from mainData.getData(), so a successful
 * load must come first. Calls run on io, deliver on the main thread through a ProgressObserver
 * bound to mContext, and show errors as toasts through ApiException.toastError.
 */
package com.quavibex.business.ui.presenter.salary;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.model.SalaryDetailBean;
import com.quavibex.business.ui.activity.salary.SalaryDetailPersonActivity;
import com.quavibex.business.ui.view.salary.SalaryDetailPersonView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("ALL")
public class SalaryDetailPersonPresenter extends BasePresenter<SalaryDetailPersonView, SalaryDetailPersonActivity> {

    /**
     * Holds the full response, not just its data part; it stays null until a load succeeds while
     * the view is attached.
     */
    public SalaryDetailBean mainData;

    public SalaryDetailBean getMainData() {
        return mainData;
    }


    /**
     * 查询详情
     *
     * @param workbenchId
     */
    public void getSalaryDetail(String workbenchId) {
        Network.createTokenService(NetWorkService.InsuranceSalaryService.class)
                .getSalaryDetailInfo(workbenchId)
                .map(new StatusFunc<SalaryDetailBean>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ProgressObserver<>(new ObserverListener<SalaryDetailBean>() {
                    @Override
                    public void onNext(SalaryDetailBean listBean) {
                        // The view check comes before the assignment, so a response that arrives
                        // after the view detaches is not cached.
                        if (mView == null) return;
                        mainData = listBean;
                        // The view receives the inner data bean directly as the argument.
                        mView.onRequestDetailSuccessed(listBean.getData());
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

    /**
     * 放弃申请
     */
    public void giveUpPersonalApply() {
        Map<String, String> map = new HashMap<>();
        // Both ids are read through mainData.getData() and turned into Strings by appending an
        // empty string.
        map.put("settleApplyId", mainData.getData().getId() + "");
        map.put("versionId", mainData.getData().getVersionId() + "");
        Network.createTokenService(NetWorkService.InsuranceSalaryService.class)
                .giveUpPersonal(map).map(new StatusFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ProgressObserver<Object>(new ObserverListener<Object>() {
                    @Override
                    public void onNext(Object o) {
                        // Success closes the activity without a view callback or toast.
                        mContext.finish();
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
