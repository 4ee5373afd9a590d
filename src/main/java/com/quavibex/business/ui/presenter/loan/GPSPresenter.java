/*
 * Runs the GPS step of a loan. pullInfo fetches the record by loanId and decodes each file item's
 * url JSON into a media list. loadFiles and loadVideoFile append uploaded media to those lists in
 * place. commitInfo checks the required items, writes each list back into its url as JSON and
 * submits the whole data list. pullInfo must succeed before the other three run, because they read
 * infoBean and its lists. Separately, the location service from initGps feeds mListener, which
 * keeps the latest accepted fix in gpsPosition.
 */
package com.quavibex.business.ui.presenter.loan;

import android.text.TextUtils;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.google.gson.reflect.TypeToken;
import com.fenberex.base.baselibs.base.BasePresenter;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.location.LocationService;
import com.quavibex.business.model.GpsInfoBean;
import com.quavibex.business.model.GpsPosition;
import com.quavibex.business.model.MediaBean;
import com.quavibex.business.model.UpImageSuccessBean;
import com.quavibex.business.ui.activity.loan.GPSActivity;
import com.quavibex.business.ui.view.loan.GPSView;
import com.quavibex.business.utils.FileUploadUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GPSPresenter extends BasePresenter<GPSView,GPSActivity>{
    /**
     * Assigned only in pullInfo's success path. commitInfo, loadFiles and loadVideoFile all read
     * it and change its nested lists in place, so any holder of the same bean sees those changes.
     */
    public GpsInfoBean infoBean;

    public String loanId;//贷款单号
    public String loanTaskId;//贷款任务

    /**
     * Sent unchanged as the category field in commitInfo; flowStatus below is sent the same way.
     */
    public String category = "50";//审核阶段id
    public String flowStatus = "1";//贷款流水状态

    /**
     * Null until mListener accepts its first fix, then the same object is overwritten by later
     * fixes.
     */
    public GpsPosition gpsPosition;
    public LocationService locationService;

    public GpsInfoBean getInfoBean() {
        return infoBean;
    }

    public void setLoanId(String loanId) {
        this.loanId = loanId;
    }

    public void setLoanTaskId(String loanTaskId) {
        this.loanTaskId = loanTaskId;
    }

    public void pullInfo(){
        // Requests by loanId on the io scheduler and delivers the result on the Android main
        // thread, so the view callbacks run on the UI thread.
        Network.createTokenService(NetWorkService.GpsService.class).requestInfo(loanId)
        .map(new StatusFunc<GpsInfoBean>()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ProgressObserver<GpsInfoBean>(new ObserverListener<GpsInfoBean>() {
            @Override
            public void onNext(GpsInfoBean bean) {
                // Stored before parsing, so the bean the later methods use is the one whose file
                // lists get filled here.
                infoBean = bean;
                //解析文件列表
                for (GpsInfoBean.DataBean dataBean : infoBean.getData()) {
                    for (GpsInfoBean.DataBean.FilesBean fileBean : dataBean.getFiles()) {
                        // A null or empty url still gets an empty list, so the later
                        // getFiles().addAll/add calls in the upload methods have a non-null list
                        // to append to.
                        if(TextUtils.isEmpty(fileBean.getUrl()))fileBean.setFiles( new ArrayList<MediaBean>());
                        else{
                            ArrayList<MediaBean> files = GsonUtil.getInstance()
                            .fromJson(fileBean.getUrl(), new TypeToken<ArrayList<MediaBean>>() {}.getType());
                            // Gson returns null when the url text is JSON null, and that case also
                            // becomes an empty list.
                            if(files==null)files = new ArrayList<>();
                            fileBean.setFiles(files);
                        }
                    }
                }
                // The view is told only after every item has its files list, so it receives the
                // fully parsed bean.
                if(mView!=null)mView.onPullInfoSuccess(bean);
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
     * Each item's url is rewritten as the loop goes. If a later required item is empty, the
     * earlier items have already been rewritten, but nothing is sent.
     */
    public void commitInfo(){
        for (GpsInfoBean.DataBean dataBean : infoBean.getData()) {
            for (GpsInfoBean.DataBean.FilesBean fileBean : dataBean.getFiles()) {
                // An item with isNess == 1 and no media stops the whole commit with a toast. An
                // optional item with an empty list passes, and its url becomes "[]".
                if(fileBean.getIsNess()==1&&(fileBean.getFiles()==null||fileBean.getFiles().size()<=0)){//没有上传必须的图片
                    ToastUtil.showShortlToast("含有未完成条目");
                    return;
                }
                fileBean.setUrl(GsonUtil.getInstance().toJson(fileBean.getFiles()));//保存列表
            }
        }
        Map<String,String> params=new HashMap<String, String>();
        params.put("loanTaskId",loanTaskId);
        // loanJSON carries the full data list, including the url strings just rewritten from the
        // media lists.
        params.put("loanJSON",GsonUtil.getInstance().toJson(infoBean.getData()));
        params.put("category",category);
        params.put("flowStatus",flowStatus);
        params.put("handleContent","提交审核");
        Network.createTokenService(NetWorkService.GpsService.class)
        .pushGpsInfo(params).map(new StatusFunc<>())
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ProgressObserver<>(new ObserverListener<Object>() {
            @Override
            public void onNext(Object bean) {
                if (mView != null)mView.onCommitSuccess();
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
    /**
     * machineId indexes infoBean's data list, and pos indexes that entry's file items. For
     * example, machineId 0 and pos 2 target the third file item of the first entry.
     */
    public void loadFiles(List<MediaBean>files, int machineId,int pos){
        FileUploadUtils.compassAndPushFiles(mContext, 1, files, new ProgressObserver<>(new ObserverListener<UpImageSuccessBean>() {
            @Override
            public void onNext(UpImageSuccessBean upImageSuccessBean) {
                //判断是否启用位置抓拍点
                if (gpsPosition != null) {
                    for (MediaBean mediaBean : upImageSuccessBean.getData()) {
                    }
                }
                // Appends rather than replaces, so repeated uploads for the same item accumulate
                // in its list until commitInfo serializes it.
                infoBean.getData().get(machineId).getFiles().get(pos).getFiles().addAll(upImageSuccessBean.getData());
                if(mView!=null)mView.onUploadFileSuccess();
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showTestToast("文件上传失败");
            }

            @Override
            public void onCompleted() {
                
            }
        },mContext));
    }

    /**
     * 上传单个视频
     */
    public void loadVideoFile(String file, int machineId,int pos) {
        // Uploads one video. handleFile2Video turns the response into a single MediaBean, and a
        // null result adds nothing and skips the view callback.
        FileUploadUtils.uploadVideo(1,
        file, new ProgressObserver<>(new ObserverListener<UpImageSuccessBean>() {
            @Override
            public void onNext(UpImageSuccessBean upImageSuccessBean) {
                MediaBean mediaBean = FileUploadUtils.handleFile2Video(upImageSuccessBean);
                if (mediaBean == null)return;
                GpsPosition gpsPosition1 = gpsPosition;
                // Uses the same machineId/pos indexing as loadFiles but adds one entry instead of
                // a batch.
                infoBean.getData().get(machineId).getFiles().get(pos).getFiles().add(mediaBean);
                if(mView!=null)mView.onUploadFileSuccess();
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

    public GpsPosition getGpsPosition() {
        return gpsPosition;
    }

    //====================百度位置服务
    public void initGps() {
        //gps
        locationService = new LocationService(mContext.getApplicationContext());
        //注册监听
        locationService.registerListener(mListener);
        //通过设置setLocationOption ,使用defaultSDK 中的默认options
        locationService.setLocationOption(locationService.getDefaultLocationClientOption());
    }

    /**
     * Requires initGps to have run first, since locationService is created only there.
     */
    public void startGps() {
        locationService.start();
    }

    public void stopGps() {
        locationService.stop();
    }

    /**
     * Unregisters mListener before stopping, so no further fixes reach gpsPosition after this
     * call.
     */
    public void DestoryGps() {
        locationService.unregisterListener(mListener); //注销掉监听
        locationService.stop(); //停止定位服务
    }
    /**
     * 定位SDK监听器
     */
    public BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Fixes other than GPS, network, offline or cache results are ignored, so gpsPosition
            // keeps the previous fix. It stays null until the first valid fix, and getGpsPosition
            // callers see that null.
            if (location != null && (location.getLocType() == BDLocation.TypeGpsLocation
                    || location.getLocType() == BDLocation.TypeNetWorkLocation
                    || location.getLocType() == BDLocation.TypeOffLineLocation
                    || location.getLocType() == BDLocation.TypeCacheLocation)) {
                StringBuffer sb = new StringBuffer(256);
                sb.append("time : ");
                // Created lazily on the first accepted fix and reused afterwards, so a reference
                // returned by getGpsPosition reflects later updates.
                if (gpsPosition == null) gpsPosition = new GpsPosition();
                gpsPosition.setPosition(location.getLatitude(), location.getLongitude());
                // The stamp is the device clock in milliseconds at the moment the callback runs,
                // not a time taken from the BDLocation.
                gpsPosition.setUpdataTime(System.currentTimeMillis());
            }
        }
    };
}
