/*
 * Confirms receipt of a goods delivery. loadFiles compresses and uploads the chosen photos and
 * hands the returned data to the view, tagged with the caller's flag. commitInfo posts the record
 * id, the memo and a JSON string of files. The two calls are independent here: filesJson is
 * whatever the view has built from earlier upload results. A successful confirm shows a toast and
 * closes the activity.
 */
package com.quavibex.business.ui.presenter;

import android.text.Editable;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.model.MediaBean;
import com.quavibex.business.model.UpImageSuccessBean;
import com.quavibex.business.ui.activity.factory.ReceiveFoodsDetailActivity;
import com.quavibex.business.ui.view.ReceiveFoodsDetailView;
import com.quavibex.business.utils.FileUploadUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 确认收货：上传收货凭证照片并提交确认
 */
public class ReceiveFoodsDetailPresenter extends BasePresenter<ReceiveFoodsDetailView, ReceiveFoodsDetailActivity> {

    /**
     * 提交成功后提示并关闭界面（界面没有提交回调）
     */
    public void commitInfo(Integer id, Editable memo, String filesJson) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id + "");
        // A null memo is sent as an empty string; filesJson goes exactly as the caller passes it.
        params.put("confirmMemo", memo == null ? "" : memo.toString());
        params.put("confirmFiles", filesJson);

        Network.createTokenService(NetWorkService.FactoryService.class)
                .confirmReceiveFood(params)
                .map(new StatusFunc<Object>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<Object>() {
                    @Override
                    public void onNext(Object o) {
                        // The toast shows even when the view is detached; finish is guarded by a
                        // check on mContext, not mView.
                        ToastUtil.showShortlToast("确认收货成功");
                        if (mContext != null) {
                            mContext.finish();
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

    public void loadFiles(List<MediaBean> files, int flag) {
        // flag is captured by the observer and passed back unchanged with the result, so the
        // caller can match each upload to its request.
        FileUploadUtils.compassAndPushFiles(mContext, 2, files, new ProgressObserver<>(new ObserverListener<UpImageSuccessBean>() {
            @Override
            public void onNext(UpImageSuccessBean bean) {
                if (mView != null) {
                    mView.onUploadFileSuccess(bean.getData(), flag);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Only a toast is shown; the view gets no callback on failure, so nothing tells it
                // which flag failed.
                ToastUtil.showTestToast("文件上传失败");
            }

            @Override
            public void onCompleted() {

            }
        }, mContext));
    }
}
