/*
 * Queries a device's factory insurance by machine number, using factory id and name that must be
 * set first. On success it keeps the returned record in dataBean. doNext then serialises that
 * record to JSON and opens the activation screen with it, waiting for a result.
 */
package com.quavibex.business.ui.presenter.insurance;

import android.content.Intent;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.model.FactoryInsuranceItemBean;
import com.quavibex.business.ui.activity.insurance.ActiveInsuranceActivity;
import com.quavibex.business.ui.activity.insurance.QueryStatusActivity;
import com.quavibex.business.ui.view.insurance.QueryStatusView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

@Deprecated
public class QueryStatusPresenter extends BasePresenter<QueryStatusView,QueryStatusActivity> {

    /**
     * Both factory fields are sent as-is with every query and must be set through their setters
     * beforehand.
     */
    public String factoryId;
    public String factoryName;
    public FactoryInsuranceItemBean.DataBean dataBean;

    public void setFactoryId(String factoryId) {
        this.factoryId = factoryId;
    }

    public void setFactoryName(String factoryName) {
        this.factoryName = factoryName;
    }

    /**
     * Builds the form from the stored factory id and name plus the given machine code. The outcome
     * goes to the view either way, so the view owns how errors are shown.
     */
    public void queryDeviceInfo(String machineCode) {
        Map<String,String> params=new HashMap<String, String>();
        params.put("factoryId",factoryId);
        params.put("factoryName",factoryName);
        params.put("machineNo",machineCode);

        Network.createTokenService(NetWorkService.InsuranceService.class).queryFactoryInfo(params)
                .map(new StatusFunc())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<FactoryInsuranceItemBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(FactoryInsuranceItemBean o) {
                        if (mView == null)return;

                        // Kept so doNext can forward the same record; it is not updated when the
                        // view has already detached.
                        dataBean=o.getData();
                        mView.onQuerySuccessed(o.getData());

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView==null)return;
                        mView.onQueryFailed(e);
                    }
                },mContext));
    }

    /**
     * Wraps the serialisation and navigation in a one-item stream so the work goes through the
     * same progress observer as the network calls. The emitted value 1 is only a trigger.
     */
    public void doNext() {
        Observable.just(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Integer, String>() {
                    @Override
                    public String apply(Integer integer) {
                        return GsonUtil.getInstance().toJson(dataBean);
                    }
                })
                .subscribe(new ProgressObserver<>(new ObserverListener<String>() {
                    @Override
                    public void onNext(String s) {
                        if (mView == null)return;
                        Intent intent = new Intent(mContext, ActiveInsuranceActivity.class);
                        intent.putExtra("dataBean",s);
                        // The record travels as a JSON string under the "dataBean" extra, and the
                        // activity should be matched by request code 1231 when its result comes
                        // back.
                        mContext.startActivityForResult(intent,1231);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiException.toastError(e);
                    }

                    @Override
                    public void onCompleted() {

                    }
                },mContext));

    }
}
