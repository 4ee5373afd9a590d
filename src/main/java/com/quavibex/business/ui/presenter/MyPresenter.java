/*
 * Backs MyFragment's upload of the error log directory and its version check. uploadError sends
 * the files present at call time and deletes only those after a successful upload. checkVersion
 * passes the server's VersionBean to the view. Both report errors through ApiException.toastError.
 */
package com.quavibex.business.ui.presenter;

import android.text.TextUtils;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.fenberex.base.baselibs.utils.FileUtil;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.app.GeneralNetworkHandler;
import com.quavibex.business.model.VersionBean;
import com.quavibex.business.ui.fragment.MyFragment;
import com.quavibex.business.ui.view.MyView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

/**
 * 我的：上传错误日志、检查测试版本
 */
public class MyPresenter extends BasePresenter<MyView, MyFragment> {

    /**
     * 上传错误日志
     */
    public void uploadError() {
        String path = FileUtil.getErrorFilesPath();
        // With no path or no directory, nothing is uploaded and no message is shown.
        if (TextUtils.isEmpty(path)) return;
        File file = new File(path);
        if (!file.exists() || !file.isDirectory()) return;
        // 只删除本次上传的文件，上传期间新写的日志留到下次
        File[] files = file.listFiles();
        GeneralNetworkHandler.uoloadErrorFiles(mContext.getActivity(), files, new ProgressObserver<>(new ObserverListener() {
            @Override
            public void onNext(Object o) {
                for (File f : files) {
                    if (f.exists()) {
                        // The exists check skips files that were already removed while the upload
                        // ran.
                        f.delete();
                    }
                }
                ToastUtil.showShortlToast("上传成功");
            }

            @Override
            public void onError(Throwable e) {
                ApiException.toastError(e);
            }

            @Override
            public void onCompleted() {

            }
        }, mContext.getActivity()));
    }

    /**
     * 检查版本
     */
    public void checkVersion() {
        // Unlike the other requests in these presenters, this one uses createService rather than
        // createTokenService and has no StatusFunc step. The VersionBean therefore reaches onNext
        // without that status handling.
        Network.createService(NetWorkService.LoginService.class)
                .checkVersion()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<VersionBean>() {
                    @Override
                    public void onNext(VersionBean o) {
                        // The result is dropped if the view has detached. Errors are toasted
                        // either way.
                        if (mView != null) {
                            mView.onRequestVersionInfoSuccess(o);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiException.toastError(e);
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mContext.getActivity()));
    }
}
