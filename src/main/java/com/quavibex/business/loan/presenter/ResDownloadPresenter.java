/*
 * Fetches the online policy files for the current dealer and asks the server to email a chosen
 * file to an address. requestOpenPolicyFiles caches the returned data in the public data field
 * before notifying the view, so later callers can read it through getData. Until a response
 * arrives, that field stays null. sendEmail posts a three-key map and, on success, reports back to
 * the view with the address it was given.
 */
package com.quavibex.business.loan.presenter;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.loan.activity.ResDownloadActivity;
import com.quavibex.business.loan.model.PolicyFilesBean;
import com.quavibex.business.loan.view.ResDownloadView;
import com.quavibex.business.utils.SPHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class ResDownloadPresenter extends BasePresenter<ResDownloadView, ResDownloadActivity> {
    /**
     * Holds the last successful policy-file result. It is written only while a view is attached,
     * so a response that arrives after detachment leaves the previous value in place.
     */
    public PolicyFilesBean.DataBean data;

    public PolicyFilesBean.DataBean getData() {
        return data;
    }

    /**
     * 请求在线政策文件
     */
    public void requestOpenPolicyFiles() {
        String businessNo = SPHelper.getCurCompany().getDealerCode();
        Network.createTokenService(NetWorkService.LoanNewService.class).getOpenPolicyFiles(businessNo)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(new ObserverListener<PolicyFilesBean>() {
                    @Override
                    public void onNext(PolicyFilesBean bean) {
                        if (mView == null)
                            return;
                        // The field is assigned before the view callback, so code inside
                        // onOpenPolicyFilesSuccessed that calls getData already sees the new
                        // value.
                        data = bean.getData();
                        mView.onOpenPolicyFilesSuccessed(bean.getData());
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
     * @param path  文件路劲
     * @param email 邮箱
     */
    public void sendEmail(String type, String path, String email) {

        // The type, path and email values are sent exactly as passed; null arguments go into the
        // HashMap unchanged.
        Map<String, String> map = new HashMap<>();
        map.put("type",type);
        map.put("path", path);
        map.put("email", email);
        // observeOn comes before subscribeOn in this chain. In RxJava, subscribeOn affects the
        // upstream wherever it appears, so the request still runs on io and callbacks still arrive
        // on the main thread.
        Network.createTokenService(NetWorkService.LoanNewService.class)
                .sendMail(map)
                .map(new StatusFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ProgressObserver(new ObserverListener<Object>() {
                    @Override
                    public void onNext(Object bean) {
                        if (mView == null)
                            return;
                        mView.onDownloadFileSuccessed(email);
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
