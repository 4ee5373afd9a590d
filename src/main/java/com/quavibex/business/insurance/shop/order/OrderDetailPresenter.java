/*
 * Loads one insurance order from the server, keeps it on the presenter, and drives follow-up
 * actions on it: checking whether the premium changed, resubmitting attachments, emailing the
 * policy PDF, showing a payment QR code and uploading files. Every network call runs on an io
 * thread, returns to the main thread, shows progress through ProgressObserver and reports success
 * to the attached OrderDetailView. requestOrderDetail must succeed first, because the other
 * actions read the order through getOrderDetailBean. doCommit and commitInfo also read the file
 * list, which only requestOrderDetail builds.
 */
package com.quavibex.business.insurance.shop.order;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.fenberex.base.baselibs.base.BasePresenter;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.app.GeneralNetworkHandler;
import com.quavibex.business.insurance.api.InsuranceNetService;
import com.quavibex.business.insurance.shop.bean.InsuranceFileModule;
import com.quavibex.business.insurance.shop.bean.InsuranceNetBackFileModule;
import com.quavibex.business.insurance.shop.bean.OrderDetailBean;
import com.quavibex.business.model.MediaBean;
import com.quavibex.business.model.PremiumChangedBean;
import com.quavibex.business.model.UpImageSuccessBean;
import com.quavibex.business.model.log.ShareImgBean;
import com.quavibex.business.utils.FileUploadUtils;
import com.quavibex.business.views.QCodeDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class OrderDetailPresenter extends BasePresenter<OrderDetailView, OrderDetailActivity> {
    /**
     * Holds the last order loaded by requestOrderDetail. It stays null until the first successful
     * response and is replaced by each later one.
     */
    public OrderDetailBean.DataBean orderDetailBean;
    /**
     * Holds the attachment groups parsed from the order's file JSON. It is built only for status
     * -2 orders, and commitInfo serializes it back to JSON.
     */
    public List<InsuranceFileModule> fileList;
    public OrderDetailBean.DataBean getOrderDetailBean () {
        return orderDetailBean;
    }

    public List<InsuranceFileModule> getFileList() {
        return fileList;
    }

    /**
     * Fetches the order with the given id. StatusFunc maps the response before it reaches onNext,
     * and any error ends in a toast.
     */
    public void requestOrderDetail (int orderId) {
        Network.createTokenService(InsuranceNetService.class).queryOrderDetail(orderId).map(new StatusFunc())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<OrderDetailBean>() {
                    @Override
                    public void onNext(OrderDetailBean orderDetailBean) {
                        // The view may have detached while the request was in flight. In that case
                        // the order is neither stored nor reported.
                        if (mView == null) {
                            return;
                        }
                        OrderDetailPresenter.this.orderDetailBean = orderDetailBean.getData();
                        // attached files are only parsed for orders in status -2
                        if (OrderDetailPresenter.this.orderDetailBean.getStatusAppShow() == -2  && !TextUtils.isEmpty(OrderDetailPresenter.this.orderDetailBean.getFileJson())) {
                            fileList = new ArrayList<>();
                            ArrayList<InsuranceNetBackFileModule> netList = GsonUtil.getInstance().fromJson(OrderDetailPresenter.this.orderDetailBean.getFileJson(), new TypeToken<ArrayList<InsuranceNetBackFileModule>>() {}.getType());
                            for (InsuranceNetBackFileModule netBackFileModule : netList) {
                                fileList.add(netBackFileModule.transferToLocalFileModel());
                            }
                        }

                        // The view is told only after the order and file list are in place, so it
                        // can read them through the getters.
                        mView.onOrderDetailSucceed();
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

    /**
     * Asks the server whether the premium of the loaded order changed, sending its order id, and
     * hands the response data to the view.
     */
    public void isOrderMoneyChanged () {
        Network.createTokenService(NetWorkService.InsuranceService.class).isPremiumChanged(getOrderDetailBean().getOrderId()).map(new StatusFunc())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<PremiumChangedBean>() {
                    @Override
                    public void onNext(PremiumChangedBean premiumChangedBean) {
                        if (mView == null) {
                            return;
                        }
                        mView.onQueryOrderMoneyChangedSucceed(premiumChangedBean.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) {
                            return;
                        }
                        ApiException.toastError(e);
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mContext));
    }


    /**
     * Checks that every file of every attachment group has a path before resubmitting. For
     * example, groups with files [a, b] and [c], where c has an empty path, show the toast and
     * send nothing. commitInfo runs only when all three paths are non-empty.
     */
    public void doCommit() {
        Iterator<InsuranceFileModule> iterator = getFileList().iterator();
        while (iterator.hasNext()) {
            InsuranceFileModule module = iterator.next();
            for (MediaBean bean : module.getFiles()) {
                if (TextUtils.isEmpty(bean.getPath())) {
                    ToastUtil.showShortlToast("附件信息未上传完整，请填写完整后重试");
                    // Returning from inside both loops stops at the first incomplete file, so the
                    // user sees one toast however many files lack a path.
                    return;
                }
            }
        }

        commitInfo();
    }

    /**
     * Resubmits the order by id and version id, with the whole file list as JSON. The view hears
     * only of success. Calling it directly skips the path check in doCommit.
     */
    public final void commitInfo () {
        Network.createTokenService(InsuranceNetService.class).reSave(getOrderDetailBean().getOrderId(),getOrderDetailBean().getVersionId(),GsonUtil.getInstance().toJson(getFileList()))
                .map(new StatusFunc())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ProgressObserver<>(new ObserverListener() {
                    @Override
                    public void onNext(Object o) {
                        if (mView != null) {
                            mView.onReCommitSucceed();
                        }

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

    /**
     * Asks the server to email the order's policy PDF path to the given address. The name entry is
     * sent only when the insured's name is non-empty, while email and path are always put.
     */
    public void sendEmailPdf (String email) {
        Map<String, String> paramsMap = new HashMap<>();
        if (!TextUtils.isEmpty(getOrderDetailBean().getInsured().getName())) {
            paramsMap.put("name", getOrderDetailBean().getInsured().getName());
        }
        paramsMap.put("email", email);
        paramsMap.put("path", getOrderDetailBean().getCpicPdfUrl());
        Network.createTokenService(InsuranceNetService.class).sendCpicEmail(paramsMap)
                .map(new StatusFunc())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener() {
                    @Override
                    public void onNext(Object o) {
                        ToastUtil.showShortlToast("发送成功");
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

    /**
     * Shows a non-cancelable dialog with the order's QR code image. The negative button only
     * closes it. The positive button closes it and logs, under code 3, a JSON record with origin
     * 1, type 2 and the order's status, status name and number.
     */
    public void doPay() {
        QCodeDialog.Builder builder = new QCodeDialog.Builder(mContext);
        builder.setMessage("请通过微信扫描二维码，完成支付");
        builder.setCancleable(false);
        builder.setViewPath(getOrderDetailBean().getCpicQrCode());
        builder.setNegative("确定", (dialog, which) -> {
            dialog.dismiss();
        });
        builder.setPositive("发送至微信", (dialog, which) -> {
            dialog.dismiss();
            ShareImgBean bean = new ShareImgBean();
            bean.setOrigin(1);
            bean.setType(2);
            bean.setStatus(getOrderDetailBean().getStatusAppShow());
            bean.setStatusName(getOrderDetailBean().getStatusAppShowView());
            bean.setOrderNo(getOrderDetailBean().getOrderNo());
            GeneralNetworkHandler.commonLog(3, GsonUtil.getInstance().toJson(bean));
        });
        builder.create().show();
    }

    /**
     * Compresses and uploads the given media through FileUploadUtils with 2 as its second
     * argument. It then returns the uploaded data together with requestCode, so the view can match
     * the result to the request that started it.
     */
    public void loadFiles(final List<MediaBean> mediaBeans, final int requestCode) {
        FileUploadUtils.compassAndPushFiles(mContext, 2, mediaBeans, new ProgressObserver<>(new ObserverListener<UpImageSuccessBean>() {
            @Override
            public void onNext(UpImageSuccessBean upImageSuccessBean) {
                if (mView != null) {
                    mView.onUploadFileSucceed(upImageSuccessBean.getData(), requestCode);
                }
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
