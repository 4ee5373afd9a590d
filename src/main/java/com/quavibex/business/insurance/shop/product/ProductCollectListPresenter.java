/*
 * Fetches the product collections available to the current dealer for one machine type. The
 * request runs on an io thread through a token-authenticated service, passes through StatusFunc,
 * and delivers results on the main thread. A progress observer tied to the screen's context wraps
 * the call; success goes to the view and failure is shown as a toast.
 */
package com.quavibex.business.insurance.shop.product;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.insurance.api.InsuranceNetService;
import com.quavibex.business.insurance.shop.bean.ProductCollectListBean;
import com.quavibex.business.model.DepartmentListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class ProductCollectListPresenter extends BasePresenter<ProductCollectListView,ProductCollectListActivity> {

    public void queryCollectList(int machineTypeId){

        Map<String,String> mapParams = new HashMap<>();
        DepartmentListBean.DataBean dealerBean = DepartmentListBean.getDealerBean(DepartmentListBean.MACHINE_INSURANCE);
        mapParams.put("type","1");
        mapParams.put("zoneIdPath",dealerBean.getBaseZoneIdPath());
        // The id is sent as text, so a missing id becomes "-1".
        mapParams.put("machineTypeId",machineTypeId+"");
        Network.createTokenService(InsuranceNetService.class)
                .getAvailableProductCollectList(mapParams)
                .map(new StatusFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ProgressObserver<>(new ObserverListener<ProductCollectListBean>() {
                    @Override
                    public void onNext(ProductCollectListBean t) {

                        // The view may already be detached if the user left before the response
                        // arrived; the result is then dropped.
                        if(null == mView){
                            return;
                        }

                        mView.onCollectListSucceed(t.getData());

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only shown as a toast; the list is left as it was.
                        ApiException.toastError(e);
                    }

                    @Override
                    public void onCompleted() {

                    }
                },mContext));

    }

}
