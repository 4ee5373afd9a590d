/*
 * Uploads attachment photos for an insurance application by position and submits the whole
 * application. Each upload stores its returned path under its position in pictures. commitInfo
 * writes those paths as JSON into the data bean shared through InsurancePresenter and sends that
 * bean. initData empties pictures, so paths from an earlier application are not sent again.
 */
package com.quavibex.business.ui.presenter.insurance;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.model.InsuranceCommitSuccessedModel;
import com.quavibex.business.model.MediaBean;
import com.quavibex.business.model.UpImageSuccessBean;
import com.quavibex.business.ui.fragment.insurance.FilesFragment;
import com.quavibex.business.ui.view.insurance.FilesView;
import com.quavibex.business.utils.FileUploadUtils;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 投保附件照片（旧）：按位置 1-7 上传，提交订单
 */
@Deprecated
public class FilesPresenter extends BasePresenter<FilesView, FilesFragment> {

    /** 位置 → 已上传照片地址 */
    public Map<Integer, String> pictures = new LinkedHashMap<>();

    /**
     * Clears all stored paths; elsewhere the map is only added to.
     */
    public void initData() {
        pictures.clear();
    }

    public void loadFiles(List<MediaBean> files, final int pos) {
        FileUploadUtils.compassAndPushFiles(mContext.getContext(), 2, files, new ProgressObserver<>(new ObserverListener<UpImageSuccessBean>() {
            @Override
            public void onNext(UpImageSuccessBean result) {
                // Only the first returned path is used, so one photo per position is expected;
                // uploading again to a position replaces its path.
                String path = result.getData().get(0).getPath();
                // LinkedHashMap keeps the order of first insertion, so a replaced position keeps
                // its original place; uploading position 3 and then 1 sends [path3, path1].
                pictures.put(pos, path);
                if (mView != null) {
                    mView.onUploadIdcardSuccessed(path, pos);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.onUploadIdcardFailed(e instanceof ApiException ? (ApiException) e : new ApiException(0, e.getMessage()));
                }
            }

            @Override
            public void onCompleted() {

            }
        }, mContext.getActivity()));
    }

    public void commitInfo() {
        // The paths must be written into the shared bean before it is serialized on the next line,
        // because the request body is taken from that bean.
        InsurancePresenter.getDataBean().setFileJson(GsonUtil.getInstance().toJson(pictures.values()));
        Network.createTokenService(NetWorkService.InsuranceService.class)
                .saveInsurance(GsonUtil.getInstance().toJson(InsurancePresenter.getDataBean()))
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<InsuranceCommitSuccessedModel>() {
                    @Override
                    public void onNext(InsuranceCommitSuccessedModel result) {
                        if (mView != null) {
                            mView.commitSuccessed();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure leaves pictures untouched, so the user can submit again
                        // without re-uploading.
                        ApiException.toastError(e);
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mContext.getActivity()));
    }
}
