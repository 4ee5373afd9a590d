/*
 * Drives the insured-sticker screen. It uploads compressed images and reports each result back to
 * the view with the slot index it came from. It then submits the sticker pictures held in the
 * shared order record, and emails that record's policy PDF to an address. The record is held in
 * mainData, which must be set before commitSing or sendEmailPdf runs. Network work runs on the io
 * scheduler, and callbacks reach the view on the main thread.
 */
package com.quavibex.business.ui.presenter.insurance;

import android.text.TextUtils;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.model.InsuranceOrderListBean;
import com.quavibex.business.model.MediaBean;
import com.quavibex.business.model.UpImageSuccessBean;
import com.quavibex.business.ui.activity.insurance.InsuredStickerActivity;
import com.quavibex.business.ui.view.insurance.InsuredStickerView;
import com.quavibex.business.utils.FileUploadUtils;
import com.quavibex.business.utils.SPHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InsuredStickerPresenter extends BasePresenter<InsuredStickerView, InsuredStickerActivity> {
    public InsuranceOrderListBean.DataBean getMainData() {
        return mainData;
    }

    public void setMainData(InsuranceOrderListBean.DataBean mainData) {
        this.mainData = mainData;
    }

    /**
     * Order record shared by the screen. The submit and email requests read their id, picture
     * list, insured name and PDF path from it, so a null value fails inside those methods before
     * any request is made.
     */
    public InsuranceOrderListBean.DataBean mainData;

    /**
     * The position is passed through untouched so the view can place the uploaded result in the
     * slot it was picked for; the constant 2 is forwarded as given to the upload helper.
     */
    public void loadFiles(List<MediaBean> imagePaths,final int pos) {
        FileUploadUtils.compassAndPushFiles(mContext, 2, imagePaths, new ProgressObserver<>(new ObserverListener<UpImageSuccessBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(UpImageSuccessBean upImageSuccessBean) {
                // The view may have detached while the upload was running, so the result is
                // dropped instead of being delivered to a null view.
                if (mView == null) return;
                mView.onUploadIdcardSuccessed(upImageSuccessBean.getData(),pos);
            }

            @Override
            public void onError(Throwable e) {
                ApiException.toastError(e);
            }
        }, mContext));
    }

    /**
     * Sends the sticker pictures as a single form field: a JSON array built from mainData's
     * picture list, keyed by the order id and a fixed type of "1".
     */
    public void commitSing() {
        Map<String,String> params = new HashMap<>();
        params.put("type","1");
        params.put("id",mainData.getId()+"");
        // The whole picture list is serialised as it stands now, so the view has to finish
        // updating it before this call.
        params.put("stickerPicture", GsonUtil.getInstance().toJson(mainData.getStickerPictureList()));

        Network.createTokenService(NetWorkService.InsuranceService.class).commitSignPic(params)
                .map(new StatusFunc())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<Object>() {
                    @Override
                    public void onNext(Object o) {
                        if (mView == null) return;
                        mView.onCommitSuccessed();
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
     * Builds the email request from mainData plus the given address and shows a toast on success;
     * failures only surface as an error toast.
     */
    public void sendEmailPdf(final String address) {
        Map<String, String> params = new HashMap<>();
        // The name key is left out entirely when the insured name is null or empty, rather than
        // being sent as a blank value.
        if (!TextUtils.isEmpty(mainData.getInsuredUserName()))
            params.put("name", mainData.getInsuredUserName());
        params.put("email", address);
        params.put("path", mainData.getPolicyUserPdf());

        Network.createTokenService(NetWorkService.EmailService.class).sendPolicyEmail(params)
                .map(new StatusFunc())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<Object>() {
                    @Override
                    public void onNext(Object o) {
                        ToastUtil.showShortlToast("发送成功");
                        // The address is stored only after the server confirms the send, so a
                        // failed attempt leaves the stored address as it was.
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
}
