/*
 * Uploads account-opening proof images and saves settlement account details for the old insurance
 * bank page. uploadFile hands the media list to FileUploadUtils.compassAndPushFiles and gives the
 * returned data to the view. pushBankInfo sends the whole cooperation bean plus the insurance
 * department's dealer code to the same pushInsuranceInfo endpoint the address page uses. Failures
 * in both calls are shown as toasts, and successes are ignored once the view has detached.
 */
package com.quavibex.business.ui.presenter.insurance;

import com.google.gson.JsonObject;
import com.fenberex.base.baselibs.base.BasePresenter;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.model.DepartmentListBean;
import com.quavibex.business.model.InsuranceCooperBean;
import com.quavibex.business.model.MediaBean;
import com.quavibex.business.model.UpImageSuccessBean;
import com.quavibex.business.ui.activity.insurance.InsuranceBankActivity;
import com.quavibex.business.ui.view.insurance.InsuranceBankView;
import com.quavibex.business.utils.FileUploadUtils;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 保险结算账户（旧）：开户证明上传与保存
 */
@Deprecated
public class InsuranceBankPresenter extends BasePresenter<InsuranceBankView, InsuranceBankActivity> {

    public void uploadFile(List<MediaBean> files) {
        // Progress and errors go through a ProgressObserver bound to mContext. On success, only
        // result.getData() reaches the view, and only while the view is attached.
        FileUploadUtils.compassAndPushFiles(mContext, 2, files, new ProgressObserver<>(new ObserverListener<UpImageSuccessBean>() {
            @Override
            public void onNext(UpImageSuccessBean result) {
                if (mView != null) {
                    mView.onPicPushSuccessed(result.getData());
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

    public void pushBankInfo(InsuranceCooperBean.DataBeanX.DataBean bean) {
        // The bean is serialized into a JsonObject so dealerCode can be added on top of its own
        // fields.
        JsonObject dealerJson = GsonUtil.getInstance().toJsonTree(bean).getAsJsonObject();
        DepartmentListBean.DataBean dealer = DepartmentListBean.getDealerBean(DepartmentListBean.MACHINE_INSURANCE);
        // With no insurance dealer, the dealerCode property is left out rather than sent as null.
        if (dealer != null) {
            dealerJson.addProperty("dealerCode", dealer.getDealerCode());
        }
        // The bank fields travel inside the full cooperation bean body, through the same endpoint
        // and JSON shape as InsuranceAddressPresenter.pushInsuranceInfo.
        Network.createTokenService(NetWorkService.InsuranceService.class)
                .pushInsuranceInfo(dealerJson.toString())
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<Object>() {
                    @Override
                    public void onNext(Object result) {
                        if (mView != null) {
                            mView.pushInfoSuccessed();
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
