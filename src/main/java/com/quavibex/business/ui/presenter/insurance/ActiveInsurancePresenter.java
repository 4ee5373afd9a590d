/*
 * Backs the activation form for a factory-gifted policy. The form edits dataBean, which
 * setDataBean supplies. loadFiles uploads attachments and loadOcrFiles reads ID cards; each
 * reports back with the form position pos. saveOrderInfo posts the whole dataBean as JSON and
 * keeps the returned commit data in commitBean. The remaining methods open follow-up screens or
 * send a share log built from dataBean.
 */
package com.quavibex.business.ui.presenter.insurance;

import android.content.Intent;
import android.text.TextUtils;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.app.GeneralNetworkHandler;
import com.quavibex.business.insurance.shop.InsuranceMainActivity;
import com.quavibex.business.model.FactoryCommitBean;
import com.quavibex.business.model.FactoryInsuranceItemBean;
import com.quavibex.business.model.MediaBean;
import com.quavibex.business.model.UpImageSuccessBean;
import com.quavibex.business.model.log.ShareImgBean;
import com.quavibex.business.ui.activity.insurance.ActiveInsuranceActivity;
import com.quavibex.business.ui.activity.insurance.addition.ContainerActivity;
import com.quavibex.business.ui.view.insurance.ActiveInsuranceView;
import com.quavibex.business.utils.FileUploadUtils;
import com.quavibex.business.utils.IDCardOcrUtils;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 激活厂家赠送保单（旧）：购车人信息、附件、提交
 */
@Deprecated
public class ActiveInsurancePresenter extends BasePresenter<ActiveInsuranceView, ActiveInsuranceActivity> {

    /**
     * Edited by the form and serialised as it stands by saveOrderInfo. loadOcrFiles and
     * commitShareLog also read it, so it must be set before they run.
     */
    public FactoryInsuranceItemBean.DataBean dataBean;
    /**
     * Null until saveOrderInfo succeeds.
     */
    public FactoryCommitBean.DataBean commitBean;

    public FactoryInsuranceItemBean.DataBean getDataBean() {
        return dataBean;
    }

    public void setDataBean(FactoryInsuranceItemBean.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    public void loadFiles(List<MediaBean> files, int pos) {
        // FileUploadUtils.compassAndPushFiles does the work, and the value 2 is passed to it as
        // is.
        FileUploadUtils.compassAndPushFiles(mContext, 2, files, new ProgressObserver<>(new ObserverListener<UpImageSuccessBean>() {
            @Override
            public void onNext(UpImageSuccessBean result) {
                if (mView != null) {
                    // pos is handed back unchanged so the view knows which attachment slot the
                    // result belongs to.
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

    public void loadOcrFiles(List<MediaBean> files, int pos) {
        // The recognition result comes back with the image path and pos. Recognition is given the
        // insured user type from dataBean.
        new IDCardOcrUtils(mContext, (path, model) -> {
            if (mView != null) {
                mView.onOcrSuccessed(model, path, pos);
            }
        }).recognizeCardInfo(files, dataBean.getInsuredUserType());
    }

    public void saveOrderInfo() {
        // The entire dataBean is serialised with Gson into one string argument, so every field the
        // form has set is sent.
        Network.createTokenService(NetWorkService.InsuranceService.class)
                .saveInsuranceOrder(GsonUtil.getInstance().toJson(dataBean))
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<FactoryCommitBean>() {
                    @Override
                    public void onNext(FactoryCommitBean result) {
                        // commitBean is stored before the view check, so it is kept even when the
                        // view is gone.
                        commitBean = result.getData();
                        if (mView != null) {
                            mView.onSaveSuccessed(result.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only a toast on failure: commitBean and the view are left unchanged.
                        ApiException.toastError(e);
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mContext));
    }

    //厂家赠送的保单列表
    public void jump2FactoryOrderPage() {
        Intent intent = new Intent(mContext, InsuranceMainActivity.class);
        // The show_module extra with value "show_list_factory" is what InsuranceMainActivity
        // receives for this jump.
        intent.putExtra("show_module", "show_list_factory");
        mContext.startActivity(intent);
    }

    //加保
    public void buyMore(boolean isBuy, String orderInfo, String productInfo) {
        // Nothing happens unless isBuy is true and productInfo is non-empty. orderInfo is not
        // checked.
        if (!isBuy || TextUtils.isEmpty(productInfo)) return;
        Intent intent = new Intent(mContext, ContainerActivity.class);
        // Both strings are passed unchanged as extras to ContainerActivity.
        intent.putExtra("old_order", orderInfo);
        intent.putExtra("product", productInfo);
        mContext.startActivity(intent);
    }

    public void commitShareLog() {
        ShareImgBean shareImgBean = new ShareImgBean();
        // Origin and type are fixed values set here.
        shareImgBean.setOrigin(2);
        shareImgBean.setType(1);
        // Status, status name and order number are copied from dataBean, so it must be set.
        shareImgBean.setStatus(dataBean.getStatusAppShow());
        shareImgBean.setStatusName(dataBean.getStatusAppShowView());
        shareImgBean.setOrderNo(dataBean.getOrderNo());
        // The bean is sent as JSON to commonLog, with 3 as the first argument.
        GeneralNetworkHandler.commonLog(3, GsonUtil.getInstance().toJson(shareImgBean));
    }
}
