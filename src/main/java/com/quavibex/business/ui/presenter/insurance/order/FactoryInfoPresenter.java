/*
 * Loads one factory insurance order's detail and emails its policy PDF to an address the user
 * enters. queryOrderInfo fetches the detail and stores its data in orderBean, then tells the view
 * to refresh. sendEmailPdf reads the insured name and PDF path from orderBean, so it can only run
 * after a query has succeeded. Both calls do their network work on the io scheduler and handle
 * results on the main thread, through a ProgressObserver bound to mContext. Errors are shown as a
 * toast by ApiException.toastError.
 */
package com.quavibex.business.ui.presenter.insurance.order;

import android.text.TextUtils;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.insurance.api.InsuranceNetService;
import com.quavibex.business.insurance.shop.bean.OrderFactoryDetailBean;
import com.quavibex.business.ui.activity.insurance.order.FactoryInfoActivity;
import com.quavibex.business.ui.view.insurance.order.FactoryInfoView;
import com.quavibex.business.utils.SPHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class FactoryInfoPresenter extends BasePresenter<FactoryInfoView, FactoryInfoActivity> {
    /**
     * Null until queryOrderInfo's onNext stores the response data; each successful query replaces
     * it.
     */
    public OrderFactoryDetailBean.DataBean orderBean;

    public OrderFactoryDetailBean.DataBean getOrderBean() {
        return orderBean;
    }

    /**
     * Builds a form map with name, email and path, posts it to the email service, and on success
     * shows a toast and stores the address through SPHelper. orderBean and its insured object must
     * already be set.
     */
    public void sendEmailPdf(final String address) {
        Map<String, String> map = new HashMap<>();
        // An empty or null insured name leaves the name key out of the request instead of sending
        // a blank value.
        if (!TextUtils.isEmpty(orderBean.getInsured().getName())) {
            map.put("name", orderBean.getInsured().getName());
        }
        map.put("email", address);
        map.put("path",orderBean.getCpicPdfUrl());
        Network.createTokenService(NetWorkService.EmailService.class).sendPolicyEmail(map).map(new StatusFunc<>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(new ObserverListener() {
                    @Override
                    public void onNext(Object response) {
                        ToastUtil.showShortlToast("发送成功");
                        // The address is saved only after the server accepts the request, so a
                        // failed send leaves the stored address unchanged.
                        SPHelper.savePolicyAddress(address);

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
     * The id is turned into a string by concatenation, so a null orderId is sent as the text null.
     */
    public void queryOrderInfo(Integer orderId) {
        Network.createTokenService(InsuranceNetService.class)
                .requestFactoryOrderDetail(orderId+"")
                .map(new StatusFunc<>())
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new ProgressObserver(new ObserverListener<OrderFactoryDetailBean>() {
                    @Override
                    public void onNext(OrderFactoryDetailBean object) {
                        // A detached view skips both the store and the callback, so orderBean
                        // keeps its previous value.
                        if (mView == null) return;
                        orderBean = object.getData();
                        mView.onQueryOrderInfo();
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
