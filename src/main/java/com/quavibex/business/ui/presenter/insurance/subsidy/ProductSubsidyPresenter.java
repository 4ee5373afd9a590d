/*
 * Searches the products that belong to one subsidy record. queryProductList builds request
 * parameters from the record given to setMainData, adds an optional keyword, and sends them
 * through the subsidy service on an IO thread. The resulting data goes to the view on the main
 * thread. setMainData must run first, because the query reads the year, zone id and type path from
 * mainData.
 */
package com.quavibex.business.ui.presenter.insurance.subsidy;

import android.text.Editable;
import android.text.TextUtils;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.model.ProductSubsidyBean;
import com.quavibex.business.model.SubsidyBean;
import com.quavibex.business.ui.activity.insurance.subsidy.ProductSubsidyActivity;
import com.quavibex.business.ui.view.insurance.subsidy.ProductSubsidyView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class ProductSubsidyPresenter extends BasePresenter<ProductSubsidyView,ProductSubsidyActivity> {

    /**
     * Set by setMainData and dereferenced by queryProductList, so it must be non-null before any
     * search.
     */
    public  SubsidyBean.DataBean mainData;

    public void setMainData(SubsidyBean.DataBean mainData) {
        this.mainData = mainData;
    }

    public void queryProductList(Editable s) {
        Map<String, String> param = new HashMap<>();
        param.put("year", mainData.getYear());
        param.put("zoneId", mainData.getZoneId());
        param.put("typeNamePath", mainData.getTypeNamePath());
        // TextUtils.isEmpty is true for null and for zero length, so an empty search box sends no
        // keyword parameter at all rather than an empty one.
        if (!TextUtils.isEmpty(s)){
            param.put("keyword", s.toString());
        }

         Network.createTokenService(NetWorkService.SubsidyService.class).queryProductSubsidy(param)
                 .map(new StatusFunc<>())
                 .subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribe(new ProgressObserver(new ObserverListener<ProductSubsidyBean>() {
                     @Override
                     public void onNext(ProductSubsidyBean productSubsidyBean) {
                         // The view may have been detached while the request was running; in that
                         // case the result is dropped.
                         if(mView==null) return;
                         mView.onQueryProductSuccessed(productSubsidyBean.getData());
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
