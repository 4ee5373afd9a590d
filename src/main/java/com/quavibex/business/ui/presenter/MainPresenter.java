/*
 * Runs MainFragment's home screen requests and the checks made before a module opens. getInfo
 * loads and saves the dealer's department list, then loads the home modules. getNewMsgCount
 * fetches the unread count. Opening a module starts in jumpModel, which stores the module's code
 * and nodes. It then either starts the number check with request code 4661 or moves to
 * faceDetecAndPer. That method asks for the camera permission with code 273 or calls faceDetec,
 * which starts face capture with code 4660. faceRecognize reports the comparison outcome to the
 * view.
 */
package com.quavibex.business.ui.presenter;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.model.LoginBean;
import com.quavibex.business.model.MainInfoBean;
import com.quavibex.business.model.MsgCount;
import com.quavibex.business.ui.activity.FaceDetectExpActivityActivity;
import com.quavibex.business.ui.activity.loan.CheckNum4FaceActivity;
import com.quavibex.business.ui.fragment.MainFragment;
import com.quavibex.business.ui.view.MainView;
import com.quavibex.business.utils.SPHelper;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 首页：经销商业务模块、未读消息数、进入模块前的人脸核验
 */
public class MainPresenter extends BasePresenter<MainView, MainFragment> {

    /**
     * 等待核验的模块（短信核验、相机权限返回后继续用）
     */
    public String moduleCode;
    /**
     * Set together with moduleCode in jumpModel and read only by faceDetec, so both values persist
     * after jumpModel returns.
     */
    public String moduleNodes;

    /**
     * 先取经销商的部门列表并保存（DepartmentListBean 各查询用），再取首页模块。
     * showDialog 为 true（切换经销商）时显示等待框。dealerType 暂不参与请求。
     */
    public void getInfo(String dealerCode, boolean showDialog, int dealerType) {
        NetWorkService.MainService service = Network.createTokenService(NetWorkService.MainService.class);
        // getDealerList must succeed first. Each response passes through StatusFunc, and doOnNext
        // saves the department list before flatMap sends mainInfo on the same service. If the
        // dealer list fails, mainInfo is never sent and that error reaches onError below. The
        // requests run on the io scheduler and the results are delivered on the main thread.
        service.getDealerList(dealerCode)
                .map(new StatusFunc<>())
                .doOnNext(bean -> SPHelper.saveDepartmentList(bean.getData()))
                .flatMap(bean -> service.mainInfo(dealerCode).map(new StatusFunc<>()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<MainInfoBean>() {
                    @Override
                    public void onNext(MainInfoBean bean) {
                        // The view may be detached by the time the response arrives. In that case
                        // the result is dropped.
                        if (mView == null) {
                            return;
                        }
                        mView.onBusnissSuccessed(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) {
                            return;
                        }
                        if (e instanceof ApiException) {
                            mView.onBusnissFailed((ApiException) e);
                        } else {
                            // Any error that is not an ApiException is replaced by an ApiException
                            // with a fixed message. The view therefore handles a single error
                            // type.
                            mView.onBusnissFailed(new ApiException("网络请求失败，请稍后重试"));
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mContext.getActivity(), showDialog));
    }

    /**
     * 未读系统消息数（status 0 为未读）
     */
    public void getNewMsgCount() {
        Network.createTokenService(NetWorkService.SystemMsgService.class)
                .getNewMsgCount("0")
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MsgCount>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Unlike the other requests here, this one uses a plain Observer. Its
                        // subscription is kept in the presenter's disposables.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(MsgCount msgCount) {
                        if (mView == null) {
                            return;
                        }
                        mView.onMsgCountResult(msgCount.getData());
                    }

                    // Failures are ignored, and onMsgCountResult is simply not called.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 进入模块：本机未做过短信核验时先核验手机号（4661），之后做人脸核验
     */
    public void jumpModel(MainInfoBean.DataBean.FlowAppModulesBean item, LoginBean bean) {
        // Stored before branching so the values persist after this call. faceDetec reads them
        // whenever it runs.
        moduleCode = item.getAppModuleCode();
        moduleNodes = item.getFlowModelNodes();
        // Example: a login bean whose isFaceRecognize() is false opens CheckNum4FaceActivity with
        // request code 4661 and returns. A true value goes straight to the camera permission
        // check.
        if (!bean.getData().isFaceRecognize()) {
            mContext.startActivityForResult(new Intent(mContext.getContext(), CheckNum4FaceActivity.class), 4661);
            return;
        }
        faceDetecAndPer();
    }

    /**
     * 有相机权限则直接人脸检测，否则申请（273，结果回到 MainFragment）
     */
    public void faceDetecAndPer() {
        // The permission is checked on every entry, since the user can revoke it between module
        // opens.
        if (ContextCompat.checkSelfPermission(mContext.getContext(), Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
            faceDetec();
        } else {
            // Requested through the fragment rather than the activity, so the answer arrives at
            // the fragment's permission callback.
            mContext.requestPermissions(new String[]{Manifest.permission.CAMERA}, 273);
        }
    }

    /**
     * 人脸检测界面带回 base64_result、appModuleCode、flowModelNodes（4660）
     */
    public void faceDetec() {
        // If jumpModel has not run, both extras are null.
        Intent intent = new Intent(mContext.getContext(), FaceDetectExpActivityActivity.class);
        intent.putExtra("appModuleCode", moduleCode);
        intent.putExtra("flowModelNodes", moduleNodes);
        mContext.startActivityForResult(intent, 4660);
    }

    /**
     * 人脸比对，通过后进入模块
     */
    public void faceRecognize(String base64, String appModuleCode, String flowModelNodes) {
        // The module code and nodes come in as arguments, not from the fields. They are passed
        // unchanged to onRecognizeSuccess.
        Network.createTokenService(NetWorkService.LoginService.class)
                .faceRecognize(base64)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<Object>() {
                    @Override
                    public void onNext(Object o) {
                        if (mView == null) {
                            return;
                        }
                        mView.onRecognizeSuccess(appModuleCode, flowModelNodes);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) {
                            return;
                        }
                        if (e instanceof ApiException) {
                            mView.onRecognizeFailed((ApiException) e);
                        } else {
                            mView.onRecognizeFailed(new ApiException("人脸认证失败，请重新认证"));
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mContext.getActivity()));
    }
}
