/*
 * Uploads insurance sticker photos for a factory-gifted policy, submits them, and emails the
 * electronic policy PDF. dataBean holds the policy being edited. It must be set before commitSing
 * or sendEmailPdf, because both read it directly. loadFiles returns the uploaded results together
 * with the caller's slot position. commitSing sends whatever sticker picture list dataBean holds
 * at the moment it runs, and sendEmailPdf saves the address only after the server accepts the
 * email.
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
import com.quavibex.business.model.FactoryInsuranceItemBean;
import com.quavibex.business.model.MediaBean;
import com.quavibex.business.model.UpImageSuccessBean;
import com.quavibex.business.ui.activity.insurance.InsuredFactorySignActivity;
import com.quavibex.business.ui.view.insurance.InsuredFactorySignView;
import com.quavibex.business.utils.FileUploadUtils;
import com.quavibex.business.utils.SPHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 厂家赠送保单的保险标识照片与电子保单邮件（旧）
 */
@Deprecated
public class InsuredFactorySignPresenter extends BasePresenter<InsuredFactorySignView, InsuredFactorySignActivity> {

    /**
     * The policy being edited. It starts null and is filled only through setDataBean or by direct
     * assignment.
     */
    public FactoryInsuranceItemBean.DataBean dataBean;

    public FactoryInsuranceItemBean.DataBean getDataBean() {
        return dataBean;
    }

    public void setDataBean(FactoryInsuranceItemBean.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    /**
     * pos is not used in the upload itself. It is passed back with the results so the view can
     * place them in the slot that started the upload.
     */
    public void loadFiles(List<MediaBean> files, final int pos) {
        FileUploadUtils.compassAndPushFiles(mContext, 2, files, new ProgressObserver<>(new ObserverListener<UpImageSuccessBean>() {
            @Override
            public void onNext(UpImageSuccessBean result) {
                if (mView != null) {
                    mView.onUploadIdcardSuccessed(result.getData(), pos);
                }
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

    //type 2：厂家赠送的保单
    public void commitSing() {
        Map<String, String> params = new HashMap<>();
        // The fixed type value marks the submission as a factory-gifted policy, as the comment
        // above says.
        params.put("type", "2");
        params.put("id", dataBean.getId() + "");
        // The sticker list goes as a JSON string inside one form field, serialized from dataBean
        // at call time.
        params.put("stickerPicture", GsonUtil.getInstance().toJson(dataBean.getStickerPictureList()));
        Network.createTokenService(NetWorkService.InsuranceService.class).commitSignPic(params)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<Object>() {
                    @Override
                    public void onNext(Object o) {
                        if (mView != null) {
                            mView.onCommitSuccessed();
                        }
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

    public void sendEmailPdf(final String address) {
        Map<String, String> params = new HashMap<>();
        // The recipient name is optional: it is added only when the insured user name is
        // non-empty.
        if (!TextUtils.isEmpty(dataBean.getInsuredUserName())) {
            params.put("name", dataBean.getInsuredUserName());
        }
        params.put("email", address);
        // The PDF path is put even when null, and the server decides how to handle it.
        params.put("path", dataBean.getPolicyUserPdf());
        Network.createTokenService(NetWorkService.EmailService.class).sendPolicyEmail(params)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<Object>() {
                    @Override
                    public void onNext(Object o) {
                        // This callback touches only a toast and preferences, so it does not check
                        // mView. The address is saved only after a successful send, so a failed
                        // send never replaces the stored address.
                        ToastUtil.showShortlToast("发送成功");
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
