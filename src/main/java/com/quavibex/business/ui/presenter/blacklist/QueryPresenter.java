/*
 * Looks up debt records by name and an optional card code, and shows the result in the view on the
 * main thread. queryInfo reads the debtType field when it is called, and adds a zone id when a
 * dealer address is available. Before the result reaches the view, the check flags on the result
 * list are adjusted. On a failure a toast is shown and the view gets no callback.
 */
package com.quavibex.business.ui.presenter.blacklist;

import android.text.TextUtils;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.model.DebtResultBean;
import com.quavibex.business.model.DepartmentListBean;
import com.quavibex.business.ui.activity.blacklist.QueryActivity;
import com.quavibex.business.ui.view.blacklist.QueryView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class QueryPresenter extends BasePresenter<QueryView, QueryActivity> {

    /**
     * Sent as a string with every query and read when queryInfo runs, so setDebtType must be
     * called first to change a request; defaults to 1.
     */
    public int debtType = 1;

    public void setDebtType(int debtType) {
        this.debtType = debtType;
    }

    public int getDebtType() {
        return debtType;
    }

    /**
     * debtName is always put into the map, even when null, while debtCard is added only when
     * debtCode is neither null nor "".
     */
    public void queryInfo(String debtName, String debtCode) {
        DepartmentListBean.DataBean dealer4Address = DepartmentListBean.getDealer4Address();
        Map<String, String> params = new HashMap<>();
        params.put("debtName", debtName);
        if (!TextUtils.isEmpty(debtCode)) {
            params.put("debtCard", debtCode);
        }
        params.put("debtType", debtType + "");
        // When no dealer address exists, the zoneId key is left out of the request rather than
        // sent empty.
        if (null != dealer4Address) {
            params.put("zoneId", dealer4Address.getBaseZoneId());
        }
        // The call runs on the io scheduler and the callbacks run on the main thread; the response
        // passes through StatusFunc before onNext sees it.
        Network.createTokenService(NetWorkService.BlackListService.class)
                .queryInfo(params)
                .map(new StatusFunc<DebtResultBean>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<DebtResultBean>() {
                    @Override
                    public void onNext(DebtResultBean debtResultBean) {
                        // The view may have been detached while the request was in flight.
                        if (mView == null) {
                            return;
                        }
                        // every entry except the first one starts checked
                        if (null != debtResultBean && debtResultBean.getData().size() > 0) {
                            for (int i = 0; i < debtResultBean.getData().size(); i++) {
                                // Index 0 is never touched, so the first entry keeps the check
                                // state it arrived with.
                                if (i != 0) {
                                    //处理check
                                    debtResultBean.getData().get(i).setCheck(true);
                                }
                            }
                        }
                        mView.onQuerySuccessed(debtResultBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only shown as a toast; the view is not told the query failed.
                        ApiException.toastError(e);
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mContext));
    }
}
