/*
 * Holds the attachment file entries for one apply-step fragment and adds uploaded media to them.
 * dealDataInfo parses the fragment's "info" argument into infoBean. For each entry it decodes the
 * url JSON into a media list and the extendJson into extra data, then tells the view the step info
 * is ready. loadFiles and loadVideo upload media and append the results to the entry at a given
 * position, so dealDataInfo must run first. initGps must run before startGps or DestoryGps, and
 * the location listener keeps gpsPosition current and notifies the view.
 */
package com.quavibex.business.ui.presenter;

import android.text.TextUtils;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.google.gson.reflect.TypeToken;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.location.LocationService;
import com.quavibex.business.model.AttachmentModel;
import com.quavibex.business.model.GpsPosition;
import com.quavibex.business.model.MediaBean;
import com.quavibex.business.model.UpImageSuccessBean;
import com.quavibex.business.ui.fragment.AttachmentFragment;
import com.quavibex.business.ui.view.AttachFragmentView;
import com.quavibex.business.utils.FileUploadUtils;

import java.util.ArrayList;
import java.util.List;

public class AttachFragmentPresenter extends BaseApplyPresenter<AttachFragmentView, AttachmentFragment> {

    /**
     * Replaced as a whole by dealDataInfo; the upload callbacks index into it by position, so a
     * position must match the order of the parsed argument list.
     */
    public List<AttachmentModel.DataBean.FilesBean> infoBean = new ArrayList<>();

    public List<AttachmentModel.DataBean.FilesBean> getInfoBean() {
        return infoBean;
    }

    public GpsPosition getGpsPosition() {
        return gpsPosition;
    }

    public void dealDataInfo() {

        // Assumes the fragment was created with an arguments bundle holding a JSON list under
        // "info".
        String jsonModel = mContext.getArguments().getString("info");
        infoBean = GsonUtil.getInstance().fromJson(jsonModel, new TypeToken<List<AttachmentModel.DataBean.FilesBean>>() {
        }.getType());
        // Falls back to an empty list when parsing yields null, so the loop below and later
        // lookups by index see a list.
        if (infoBean == null) {
            infoBean = new ArrayList<>();
        }
        for (AttachmentModel.DataBean.FilesBean bean : infoBean) {
            String url = bean.getUrl();
            String extendJson = bean.getExtendJson();
            // An empty url gives the entry an empty, non-null files list, so the upload callbacks
            // can add to getFiles(); a non-empty url is decoded as a JSON list of MediaBean.
            if (TextUtils.isEmpty(url)) {
                bean.setFiles(new ArrayList<>());
            } else {
                bean.setFiles(GsonUtil.getInstance().fromJson(url, new TypeToken<List<MediaBean>>() {
                }.getType()));
            }
            // Stored extendJson wins; default extra data is chosen by id only when extendJson is
            // empty.
            if (!TextUtils.isEmpty(extendJson)) {
                bean.setExtendData(GsonUtil.getInstance().fromJson(extendJson, AttachmentModel.DataBean.FilesBean.ExtendData.class));
            } else {
                AttachmentModel.DataBean.FilesBean.ExtendData extendData = null;
                // Entry id 4 gets syncId 3 and id 8 gets syncId 7; any other id keeps null extra
                // data, e.g. id 5 with empty extendJson ends with extendData null.
                if (bean.getId() == 4) {
                    extendData = new AttachmentModel.DataBean.FilesBean.ExtendData();
                    extendData.setSyncId(3);
                } else if (bean.getId() == 8) {
                    extendData = new AttachmentModel.DataBean.FilesBean.ExtendData();
                    extendData.setSyncId(7);
                }
                bean.setExtendData(extendData);
            }
        }
        // The view is signalled only after every entry has been normalized.
        mView.requestStepInfoSuccess();
    }

    /**
     * Compresses and uploads the picked media, then appends all returned items to the files list
     * of the entry at pos; pos must be a valid index into infoBean.
     */
    public void loadFiles(List<MediaBean> paths, final int pos) {
        FileUploadUtils.compassAndPushFiles(mContext.getContext(), 2, paths, new ProgressObserver<>(new ObserverListener<UpImageSuccessBean>() {
            @Override
            public void onNext(UpImageSuccessBean model) {
                // Drops the result if the view has been detached, so nothing is added to infoBean
                // after the screen is gone.
                if (mView == null) {
                    return;
                }
                GpsPosition gpsPosition = getGpsPosition();
                // Relies on dealDataInfo having given this entry a files list.
                infoBean.get(pos).getFiles().addAll(model.getData());
                if (mView != null) {
                    mView.onUploadFileSuccess();
                }
            }

            @Override
            public void onError(Throwable e) {
                // On failure only a toast is shown and infoBean is left unchanged.
                ToastUtil.showTestToast("文件上传失败");
            }

            @Override
            public void onCompleted() {
            }
        }, mContext.getActivity()));
    }

    /**
     * Uploads one video file and appends it to the entry at pos, provided the response can be
     * turned into a MediaBean.
     */
    public void loadVideo(String path, final int pos) {
        FileUploadUtils.uploadVideo(1, path, new ProgressObserver<>(new ObserverListener<UpImageSuccessBean>() {
            @Override
            public void onNext(UpImageSuccessBean upImageSuccessBean) {
                if (mView == null)
                    return;
                MediaBean mediaBean = FileUploadUtils.handleFile2Video(upImageSuccessBean);
                // A response that yields no media bean is ignored and the view is not notified.
                if (mediaBean == null) {
                    return;
                }
                GpsPosition gpsPosition = getGpsPosition();
                infoBean.get(pos).getFiles().add(mediaBean);
                if (mView != null) {
                    mView.onUploadFileSuccess();
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                ToastUtil.showTestToast("文件上传失败");
            }
        }, mContext.getActivity()));
    }

    /**
     * Null until the first accepted location fix arrives, so getGpsPosition can return null.
     */
    public GpsPosition gpsPosition;

    /**
     * Created by initGps; startGps and DestoryGps use it without a null check, so initGps must be
     * called first.
     */
    public LocationService locationService;

    /**
     * Ignores null fixes and results other than GPS, network, offline or cache fixes. Otherwise it
     * creates gpsPosition on first use and overwrites it with the latest coordinates and the
     * current time.
     */
    public BDAbstractLocationListener mListener = new BDAbstractLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location == null)
                return;
            if (location.getLocType() != BDLocation.TypeGpsLocation
                    && location.getLocType() != BDLocation.TypeNetWorkLocation
                    && location.getLocType() != BDLocation.TypeOffLineLocation
                    && location.getLocType() != BDLocation.TypeCacheLocation) {
                return;
            }
            StringBuffer sb = new StringBuffer(256);
            sb.append("time : ");
            if (gpsPosition == null) {
                gpsPosition = new GpsPosition();
            }
            gpsPosition.setPosition(location.getLatitude(), location.getLongitude());
            gpsPosition.setUpdataTime(System.currentTimeMillis());
            // The view is notified after each accepted fix, so this can fire many times while
            // location is running.
            if (mView != null) {
                mView.onLocationSuccess();
            }
        }
    };

    public void initGps() {
        // Builds the service from the application context rather than the fragment's context.
        locationService = new LocationService(mContext.getContext().getApplicationContext());
        // The listener is registered before the options are set and before startGps, so the first
        // fix is delivered to it.
        locationService.registerListener(mListener);
        locationService.setLocationOption(locationService.getDefaultLocationClientOption());
    }

    public void startGps() {
        locationService.start();
    }

    /**
     * Unregisters before stopping so later fixes no longer update gpsPosition or reach the view.
     */
    public void DestoryGps() {
        locationService.unregisterListener(mListener);
        locationService.stop();
    }

    /**
     * Reports the step as complete without inspecting any entry.
     */
    public boolean checkInfo() {
        return true;
    }
}
