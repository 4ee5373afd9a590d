/*
 * Runs credit lookups for a person or a company. The first quaryCredit builds a query from the
 * form plus the stored current company and dealer zone, then asks the server whether this query
 * was already made. If it was, the case goes to the view; if not, it goes on to fetch the report.
 * The second quaryCredit fetches directly from a ready map, such as the one passed to
 * onHasSearchRecord. Both reduce the response to its data field as a string and send errors
 * through UnlockHelper.
 */
package com.quavibex.business.ui.presenter;

import android.text.Editable;
import android.text.TextUtils;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.model.CompanyListBean;
import com.quavibex.business.model.CreditHasSearchRecordBean;
import com.quavibex.business.model.DepartmentListBean;
import com.quavibex.business.ui.activity.general.CreditCheckActivity;
import com.quavibex.business.ui.view.CreditCheckView;
import com.quavibex.business.utils.SPHelper;
import com.quavibex.business.utils.UnlockHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CreditCheckPresenter extends BasePresenter<CreditCheckView, CreditCheckActivity> {
    /**
     * Nothing in this class assigns it. When it is set and still active, the already-searched
     * branch disposes it.
     */
    public Disposable disposable = null;

    /**
     * Empty id and phone fields are left out of the map rather than sent empty. type "1" selects
     * the person query and any other value selects the company query.
     */
    public void quaryCredit(String name, Editable id, Editable phone, String type) {
        CompanyListBean.DataBean curCompany = SPHelper.getCurCompany();
        DepartmentListBean.DataBean dealer4Address = DepartmentListBean.getDealer4Address();
        Map<String, String> map = new HashMap<>();
        map.put("name", name);
        if (!TextUtils.isEmpty(id)) {
            map.put("idCard", id.toString());
        }
        if (!TextUtils.isEmpty(phone)) {
            map.put("mobile", phone.toString());
        }
        map.put("personType", type);
        if (curCompany != null) {
            map.put("dealerCode", curCompany.getDealerCode());
            map.put("dealerName", curCompany.getDealerName());
        }

        if (dealer4Address != null) {
            map.put("zoneId", dealer4Address.getBaseZoneId());
        }

        Network.createTokenService(NetWorkService.CreditService.class)
                .hasSearchRecord(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new StatusFunc<CreditHasSearchRecordBean>())
                .flatMap(bean -> {
                    // If the query was already made, the view gets the map and type, and
                    // Observable.empty() ends the chain without onNext, so no report is fetched.
                    // Otherwise a placeholder 1 lets the next step run.
                    if (bean.getData().isHasSearch()) {
                        //提示已查询
                        mView.onHasSearchRecord(map, type);
                        if (disposable != null && !disposable.isDisposed()) {
                            disposable.dispose();
                        }
                        return Observable.empty();
                    }
                    return Observable.just(1);
                })
                .observeOn(Schedulers.io())
                .flatMap(o1 -> {
                    if (o1 != null) {
                        if (TextUtils.equals(type, "1")) {
                            return Network.createTokenService(NetWorkService.CreditService.class)
                                    .quaryPersonCreditInfo(map);
                        }
                        return Network.createTokenService(NetWorkService.CreditService.class)
                                .quaryCompanyCreditInfo(map);
                    }
                    return Observable.empty();
                })
                .map(new StatusFunc())
                .map(o1 -> {
                    String json = GsonUtil.getInstance().toJson(o1);
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        return jsonObject.getString("data");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    return json;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<String>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        UnlockHelper.getInstance().dealError(throwable, mContext);
                    }

                    @Override
                    public void onNext(String s) {
                        if (mView != null) {
                            mView.onQueryCreditSuccessed(s, type);
                        }
                    }
                }, mContext));
    }


    /**
     * Skips the already-searched check and fetches at once, using the same type rule and the same
     * data-field unwrapping as above.
     */
    public void quaryCredit(Map<String, String> map, String type) {
        (TextUtils.equals(type, "1") ?
                Network.createTokenService(NetWorkService.CreditService.class).quaryPersonCreditInfo(map)
                : Network.createTokenService(NetWorkService.CreditService.class).quaryCompanyCreditInfo(map))
                .map(new StatusFunc())
                .map(o -> {
                    String json = GsonUtil.getInstance().toJson(o);
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        return jsonObject.getString("data");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    return json;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<String>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        UnlockHelper.getInstance().dealError(e, mContext);
                    }

                    @Override
                    public void onNext(String s) {
                        if (mView != null) {
                            mView.onQueryCreditSuccessed(s, type);
                        }
                    }
                }, mContext));
    }


}
