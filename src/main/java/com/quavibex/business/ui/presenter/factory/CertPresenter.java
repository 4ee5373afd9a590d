/*
 * Loads the certificate list for the current machine-service dealer, optionally filtered by a
 * confirmation status, and delivers the data to the view on the main thread. setStatusConfirm must
 * be called before getCertList to affect the request. getFilterList supplies two label/value
 * options, with values "1" and "0", for that filter.
 */
package com.quavibex.business.ui.presenter.factory;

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
import com.quavibex.business.model.StatusFilterBean;
import com.quavibex.business.ui.activity.factory.CertActivity;
import com.quavibex.business.ui.bean.CertListBean;
import com.quavibex.business.ui.view.factory.CertView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CertPresenter extends BasePresenter<CertView, CertActivity> {

    /**
     * When null or "", the statusConfirm key is left out of the request map.
     */
    public String statusConfirm;

    public void setStatusConfirm(String statusConfirm) {
        this.statusConfirm = statusConfirm;
    }

    public void getCertList() {
        Integer dealerId = DepartmentListBean.getDealerId(DepartmentListBean.MACHINE_SERVICE);
        // With no dealer id, the view is told of a failure if it is still attached, and nothing is
        // sent.
        if (dealerId == null) {
            if (mView != null) {
                mView.onInfoFailed(new ApiException(new StatusVo(0, "请求数据出现错误")));
            }
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("dealerId", dealerId + "");
        if (!TextUtils.isEmpty(statusConfirm)) {
            map.put("statusConfirm", statusConfirm);
        }

        Network.createTokenService(NetWorkService.CertService.class)
                .getCertList(map)
                .map(new StatusFunc<CertListBean>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<CertListBean>() {
                    @Override
                    public void onNext(CertListBean bean) {
                        if (mView == null) {
                            return;
                        }
                        // Only a null bean is treated as an error; bean.getData() is passed on
                        // as-is, even if it is null.
                        if (bean == null) {
                            mView.onInfoFailed(new ApiException(new StatusVo(0, "请求数据出现错误")));
                        } else {
                            mView.onInfoSuccessed(bean.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A non-API error is wrapped with status 0 and its message, so
                        // onInfoFailed always receives an ApiException.
                        if (e instanceof ApiException) {
                            mView.onInfoFailed((ApiException) e);
                        } else {
                            mView.onInfoFailed(new ApiException(new StatusVo(0, e.getMessage())));
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mContext));
    }

    /**
     * A new list is built on each call, with the "confirmed" entry (value "1") first and the
     * "unconfirmed" entry (value "0") second.
     */
    public List<StatusFilterBean> getFilterList() {
        List<StatusFilterBean> list = new ArrayList<>();
        list.add(new StatusFilterBean("已确认", "1"));
        list.add(new StatusFilterBean("未确认", "0"));
        return list;
    }

}
