/*
 * Runs independent background requests for the main screen: registering device and dealer details,
 * loading the address tree into StaticData, uploading and then deleting error log files, fetching
 * the message count, marking all messages read, and loading video configuration. Each chain built
 * here maps through StatusFunc, runs the request on the io scheduler and delivers results on the
 * main thread. Requests wrapped in ProgressObserver show failures as a toast. The two that use a
 * plain Observer add their Disposable to the inherited disposables and ignore errors. No call
 * depends on another, so they can be issued in any order.
 */
package com.quavibex.business.ui.presenter;

import android.text.TextUtils;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.fenberex.base.baselibs.base.BaseView;
import com.fenberex.base.baselibs.utils.FileUtil;
import com.quavibex.business.MainActivity;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.app.GeneralNetworkHandler;
import com.quavibex.business.app.StaticData;
import com.quavibex.business.model.AddressListBean;
import com.quavibex.business.model.CompanyListBean;
import com.quavibex.business.model.InsuranceVideoBean;
import com.quavibex.business.model.NewsCountBean;
import com.quavibex.business.ui.view.MainActivityView;
import com.quavibex.business.utils.GetDeviceIdUtil;
import com.quavibex.business.utils.SPHelper;
import com.quavibex.business.video.util.DeviceUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class MainActivityPresenter extends BasePresenter<MainActivityView, MainActivity> {


    /**
     * 提交设备信息
     */
    public void commitDevicesInfo() {
        // The stored company is dereferenced without a check, so a current company must already be
        // saved before this is called.
        CompanyListBean.DataBean CP = SPHelper.getCurCompany();
        String deviceName = DeviceUtils.getDeviceModel();
        String deviceId = GetDeviceIdUtil.getDeviceId(mContext);

        // userType and platformType are fixed values; org code and name come from the stored
        // company, and machine type and code come from the device model and device id.
        Map<String, String> params = new HashMap<>();
        params.put("userType", "3");
        params.put("platformType", "1");
        params.put("platformName", "经销商通用Android_APP");
        params.put("orgCode", CP.getDealerCode());
        params.put("orgName", CP.getDealerName());
        params.put("machineType", deviceName);
        params.put("machineCode", deviceId);

        Network.createTokenService(NetWorkService.LoginService.class)
                .commitDevicesInfo(params)
                .map(new StatusFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ProgressObserver<>(new ObserverListener() {
                    // The server's reply is ignored; only a failure has a visible effect, through
                    // the toast in onError.
                    @Override
                    public void onNext(Object o) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiException.toastError(e);
                    }
                    @Override
                    public void onCompleted() {
                    }
                }, mContext, false));

    }


    /**
     * 请求地址列表
     */
    public void requestAddressTree() {
        Network.createTokenService(NetWorkService.GeneralService.class)
                .getAddressList()
                .map(new StatusFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ProgressObserver<>(new ObserverListener<AddressListBean>() {

                    @Override
                    public void onNext(AddressListBean o) {
                        // The list is written to the static StaticData.ADDRESS_BEAN and not passed
                        // to the view, so nothing here notifies the screen.
                        StaticData.ADDRESS_BEAN = o;
                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiException.toastError(e);
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mContext, false));
    }

    /**
     * 上传错误日志
     */
    public void uploadErrorFile() {
        // Returns early when the error path is empty or is not an existing directory; listFiles
        // can still give an empty array for an empty directory.
        String path = FileUtil.getErrorFilesPath();
        if (TextUtils.isEmpty(path)) return;
        File file = new File(path);
        if (!file.exists() || !file.isDirectory()) return;
        File[] files = file.listFiles();
        // The files array is captured before the upload, so deletion touches exactly the files
        // that were sent and not ones written during the upload.
        GeneralNetworkHandler.uoloadErrorFiles(mContext, files, new ProgressObserver<>(new ObserverListener() {
            @Override
            public void onNext(Object o) {
                // Deletion happens only after a successful response; on error the files stay on
                // disk and a later call uploads them again. The result of delete is not checked.
                for (File f : files) {
                    if (f.exists()) {
                        f.delete();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                ApiException.toastError(e);
            }

            @Override
            public void onCompleted() {

            }
        }, mContext, false));
    }


    /**
     * 消息数量
     */
    public void requestNewsCount() {
        NetWorkService.NewsService service = Network.createTokenService(NetWorkService.NewsService.class);
        // The same "1" argument is sent to requestNewsCount and readAllNews.
        service.requestNewsCount("1")
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NewsCountBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(NewsCountBean newsCountBean) {
                        // A response that arrives while no view is attached is dropped.
                        BaseView view = mView;
                        if (view == null) {
                            return;
                        }
                        ((MainActivityView) view).onNewsCountSuccessed(newsCountBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 已读全部消息
     */
    public void readAllNews() {
        NetWorkService.NewsService service = Network.createTokenService(NetWorkService.NewsService.class);
        service.readAllNews("1")
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Object o) {
                        // A successful response only leads to the view check; no view method is
                        // called for it.
                        BaseView view = mView;
                        if (view == null) {
                            return;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    public void getVideoList() {
        // userType "3" and type "0" are fixed request parameters, with userType matching the value
        // sent in commitDevicesInfo.
        Map<String, String> params = new HashMap<>();
        params.put("userType", "3");
        params.put("type", "0");

        NetWorkService.InsuranceService service = Network.createTokenService(NetWorkService.InsuranceService.class);
        service.getBaseConfigList(params).map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<InsuranceVideoBean>() {
                    @Override
                    public void onNext(InsuranceVideoBean bean) {
                        // Only bean.getData() reaches the view, and only when a view is still
                        // attached.
                        BaseView view = mView;
                        if (view == null) {
                            return;
                        }
                        ((MainActivityView)view).onRequestConfigSuccessed(bean.getData());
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
