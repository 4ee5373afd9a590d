/*
 * Uploads picked media for a signing form and then submits the completed form. loadFiles hands the
 * list to FileUploadUtils through a ProgressObserver and reports each uploaded result to the view
 * together with the caller's position index. saveSign sends mainBean's id and its protocol list
 * serialised as JSON, so setMainBean must be given a non-null bean before saveSign is called.
 */
package com.quavibex.business.loan.presenter;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.loan.activity.UploadSignActivity;
import com.quavibex.business.loan.model.CreditInfoBean;
import com.quavibex.business.loan.view.UploadSignView;
import com.quavibex.business.model.MediaBean;
import com.quavibex.business.model.UpImageSuccessBean;
import com.quavibex.business.utils.FileUploadUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class UploadSignPresenter extends BasePresenter<UploadSignView, UploadSignActivity> {

    /**
     * Set from outside through setMainBean and read by saveSign at submit time; the presenter
     * never creates this bean itself.
     */
    public CreditInfoBean.DataBean mainBean;

    public CreditInfoBean.DataBean getMainBean() {
        return mainBean;
    }

    public void setMainBean(CreditInfoBean.DataBean mainBean) {
        this.mainBean = mainBean;
    }
    /**
     * 文件上传
     */
    public void loadFiles(List<MediaBean> list, final int pos) {
        // pos plays no part in the upload itself; it is passed back with the result so the view
        // can tell which slot the files belong to. The literal 1 is forwarded unchanged.
        FileUploadUtils.compassAndPushFiles(mContext, 1, list, new ProgressObserver<>(new ObserverListener<UpImageSuccessBean>() {
            @Override
            public void onNext(UpImageSuccessBean bean) {
                if (null != mView)
                    mView.onUploadFileSuccessed(bean.getData(), pos);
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
     * 确认提交
     */
    public void saveSign() {
        // GsonUtil serialises the protocol list at the moment of this call, so changes made to
        // mainBean afterwards are not included in the request.
        Network.createTokenService(NetWorkService.LoanNewService.class).saveSignFile(mainBean.getId(),GsonUtil.getInstance().toJson(mainBean.getXydProtocolList()))
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(new ObserverListener() {
                    @Override
                    public void onNext(Object bean) {
                        if (mView == null)
                            return;
                        // Success shows a toast and finishes the host activity; nothing is passed
                        // to the view.
                        ToastUtil.showShortlToast("提交成功！");
                        mContext.finish();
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
