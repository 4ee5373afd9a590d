/*
 * Builds and submits an accident report for the machine-insurance dealer. initMainData seeds the
 * shared mainBean with the dealer's id, code and name, no injured person, and empty picture and
 * video lists. Video uploads add to that bean, and commitInfo posts it as JSON and passes the
 * returned customer QR code to the view. Accident types are fetched once and cached, and the
 * chosen ones are converted and formatted for display. A Baidu location service feeds addresses to
 * the view; it needs initGps before startGps or destoryGps.
 */
package com.quavibex.business.ui.presenter;

import android.text.TextUtils;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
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
import com.quavibex.business.location.LocationService;
import com.quavibex.business.model.DepartmentListBean;
import com.quavibex.business.model.InsuredCaseBean;
import com.quavibex.business.model.MediaBean;
import com.quavibex.business.model.NormalListBean;
import com.quavibex.business.model.QrCodeBean;
import com.quavibex.business.model.UpImageSuccessBean;
import com.quavibex.business.ui.activity.InsuredCaseReportActivity;
import com.quavibex.business.ui.view.InsuredCaseReportView;
import com.quavibex.business.utils.FileUploadUtils;
import com.quavibex.business.views.CustomDialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 出险上报
 */
public class InsuredCaseReportPresenter extends BasePresenter<InsuredCaseReportView, InsuredCaseReportActivity> {
    /**
     * Created by initGps; startGps and destoryGps both use it, so initGps has to run first.
     */
    public LocationService locationService;
    public InsuredCaseBean.DataBean mainBean;
    /**
     * Filled by the first successful getNormalList response; later calls answer from it without a
     * network request.
     */
    public List<NormalListBean.DataBean> accidentTypeList;

    /**
     * Creates an empty bean on first use so callers never get null, but that bean lacks the dealer
     * fields and media lists that initMainData sets.
     */
    public InsuredCaseBean.DataBean getMainBean() {
        if (mainBean == null) {
            mainBean = new InsuredCaseBean.DataBean();
        }
        return mainBean;
    }

    public void initMainData() {
        DepartmentListBean.DataBean bean = DepartmentListBean.getDealerBean(DepartmentListBean.MACHINE_INSURANCE);
        // Replaces any earlier bean, so values set before this call, including uploaded videos,
        // are discarded.
        mainBean = new InsuredCaseBean.DataBean();
        mainBean.setIsHurtPerson(0);
        mainBean.setDealerId(bean.getDealerId());
        mainBean.setDealerCode(bean.getDealerCode());
        mainBean.setDealerName(bean.getDealerName());
        mainBean.setAccidentPictureList(new ArrayList<>());
        // loadVideoFiles appends to this list directly through mainBean, so it depends on the list
        // existing.
        mainBean.setAccidentVideoList(new ArrayList<>());
    }

    public void commitInfo() {
        Network.createTokenService(NetWorkService.InsuredCaseService.class)
                .saveInsuredCase(GsonUtil.getInstance().toJson(mainBean))
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(new ObserverListener<QrCodeBean>() {
                    @Override
                    public void onError(Throwable e) {
                        ApiException.toastError(e);
                    }

                    @Override
                    public void onNext(QrCodeBean qrCodeBean) {
                        if (mView == null) {
                            return;
                        }
                        // A response without data still counts as success and passes an empty QR
                        // string to the view.
                        if (qrCodeBean.getData() != null) {
                            mView.onCommitSuccessed(qrCodeBean.getData().getCustomerQrCode());
                        } else {
                            mView.onCommitSuccessed("");
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mContext));
    }

    public void getNormalList(int id) {
        // The cache is not keyed by id, so a cached list is returned whatever id is passed.
        if (accidentTypeList != null) {
            mView.onGetAccidentTypeSuccessed(accidentTypeList);
            return;
        }
        GeneralNetworkHandler.getNormalList(id, new Observer<NormalListBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(NormalListBean normalListBean) {
                // Cached before the view check, so a response that arrives after detachment still
                // fills the cache for the next call.
                accidentTypeList = normalListBean.getData();
                if (mView == null) {
                    return;
                }
                mView.onGetAccidentTypeSuccessed(normalListBean.getData());
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void loadVideoFiles(String videoFile) {
        File file = new File(videoFile);
        if (!file.exists()) {
            ToastUtil.showShortlToast("文件不存在");
            return;
        }
        // The limit is 40 MiB, which is 41,943,040 bytes; a larger file shows a dialog and is not
        // uploaded.
        if (file.length() > 40 * 1024 * 1024) {
            CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
            builder.setMessage("文件过大无法上传，请联系示例科技理赔人员\n400-0000-000");
            builder.setNegative("确定", (dialog, which) -> dialog.dismiss());
            builder.create().show();
            return;
        }
        FileUploadUtils.uploadVideo(2, videoFile, new ProgressObserver<>(new ObserverListener<UpImageSuccessBean>() {
            @Override
            public void onError(Throwable e) {
                ApiException.toastError(e);
            }

            @Override
            public void onNext(UpImageSuccessBean upImageSuccessBean) {
                MediaBean bean = FileUploadUtils.handleFile2Video(upImageSuccessBean);
                // A response that handleFile2Video cannot turn into a MediaBean is skipped without
                // telling the view.
                if (bean == null) {
                    return;
                }
                // Appended even when the view is gone, so the report keeps the upload.
                mainBean.getAccidentVideoList().add(bean);
                if (mView != null) {
                    mView.onUploadVideoFileSuccess();
                }
            }

            @Override
            public void onCompleted() {

            }
        }, mContext));
    }

    public void loadFiles(List<MediaBean> list, int type) {
        // Unlike video uploads, these results are not stored in mainBean here; each response's
        // data goes straight to the view.
        FileUploadUtils.compassAndPushFiles(mContext, 2, list, new ProgressObserver(new ObserverListener<UpImageSuccessBean>() {
            @Override
            public void onError(Throwable e) {
                ApiException.toastError(e);
            }

            @Override
            public void onNext(UpImageSuccessBean upImageSuccessBean) {
                if (mView == null) {
                    return;
                }
                mView.onUploadIdcardSuccessed(upImageSuccessBean.getData());
            }

            @Override
            public void onCompleted() {

            }
        }, mContext));
    }

    /**
     * Forwards the address only for a non-null GPS, network, offline or cache fix, and only while
     * the view is attached.
     */
    public BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            if (bdLocation != null) {
                if (bdLocation.getLocType() == BDLocation.TypeGpsLocation
                        || bdLocation.getLocType() == BDLocation.TypeNetWorkLocation
                        || bdLocation.getLocType() == BDLocation.TypeOffLineLocation
                        || bdLocation.getLocType() == BDLocation.TypeCacheLocation) {
                    if (mView != null) {
                        mView.onLocationSuccess(bdLocation.getAddrStr());
                    }
                }
            }
        }
    };

    public void initGps() {
        // Built on the application context rather than on the activity.
        locationService = new LocationService(mContext.getApplicationContext());
        // Registers the listener and sets the default options; locating begins only when startGps
        // calls start.
        locationService.registerListener(mListener);
        locationService.setLocationOption(locationService.getDefaultLocationClientOption());
    }

    public void startGps() {
        locationService.start();
    }

    public void destoryGps() {
        // Undoes the registration made in initGps and then stops the service.
        locationService.unregisterListener(mListener);
        locationService.stop();
    }

    /**
     * Returns null for null input; otherwise returns a new list with one AccidentTypeBean for each
     * entry whose isChosed is true, copying its id and name, so an input with none chosen gives an
     * empty list.
     */
    public List<InsuredCaseBean.DataBean.AccidentTypeBean> getChosedList(List<NormalListBean.DataBean> list) {
        if (list == null) {
            return null;
        }
        List<InsuredCaseBean.DataBean.AccidentTypeBean> result = new ArrayList<>();
        for (NormalListBean.DataBean dataBean : list) {
            if (dataBean.isChosed()) {
                InsuredCaseBean.DataBean.AccidentTypeBean accidentTypeBean = new InsuredCaseBean.DataBean.AccidentTypeBean();
                accidentTypeBean.setAccidentTypeId(dataBean.getId());
                accidentTypeBean.setAccidentTypeName(dataBean.getName());
                result.add(accidentTypeBean);
            }
        }
        return result;
    }

    /**
     * Joins names the same way as the detail page, so types A and B give A;B. An empty list
     * returns an empty string, and a null list throws NullPointerException at the loop.
     */
    public String getAccidentTypeStr(List<InsuredCaseBean.DataBean.AccidentTypeBean> list) {
        StringBuffer stringBuffer = new StringBuffer();
        for (InsuredCaseBean.DataBean.AccidentTypeBean accidentTypeBean : list) {
            stringBuffer.append(accidentTypeBean.getAccidentTypeName() + ";");
        }
        if (!TextUtils.isEmpty(stringBuffer)) {
            stringBuffer.deleteCharAt(stringBuffer.length() - 1);
        }
        return stringBuffer.toString();
    }
}
