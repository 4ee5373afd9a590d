/*
 * Abstract base for property-application screens. On create it reads the task id and flow status
 * from the launching Intent's extras. It then sets up a location client whose listener keeps the
 * latest accepted fix in gpsPosition. The client is stopped in onStop and its listener
 * unregistered in onDestroy, while starting it is left to startGps. loadFiles passes media to the
 * upload helper and hands the returned list, with the caller's parentId, to the subclass's
 * onUploadFileSuccess, showing a toast if the upload fails.
 */
package com.quavibex.business.ui.activity.apply;

import android.content.Intent;
import android.os.Bundle;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.fenberex.base.baselibs.base.BaseActivity;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.location.LocationService;
import com.quavibex.business.model.GpsPosition;
import com.quavibex.business.model.MediaBean;
import com.quavibex.business.model.UpImageSuccessBean;
import com.quavibex.business.ui.activity.BackReasonActivity;
import com.quavibex.business.utils.FileUploadUtils;

import java.util.List;

public abstract class BaseAddPropertyActivity extends BaseActivity {

    /**
     * Created in initGps during onCreate; startGps, stopGps and DestoryGps dereference it, so they
     * depend on onCreate having run first.
     */
    public LocationService locationService;
    public GpsPosition gpsPosition;
    public int taskId;   //任务Id
    /**
     * 流程状态
     */
    public int flowStatus;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIntentTaskId();
        initGps();
        getTaskId();
    }

    public final void getIntentTaskId() {
        // Both extras default to 0 when absent, so a value of 0 means the launcher passed no task
        // id or no flow status.
        taskId = getIntent().getIntExtra("loanTaskId", 0);
        flowStatus = getIntent().getIntExtra("flow_status", 0);
    }

    /***
     * 退回原因
     */
    public void jump2BackReason() {
        Intent i = new Intent(this, BackReasonActivity.class);
        // Uses the same extra key the launching Intent used, so the back-reason screen receives
        // this screen's task id.
        i.putExtra("loanTaskId", taskId);
        startActivity(i);
    }

    public void initGps() {
        locationService = new LocationService(this.getApplicationContext());
        // The listener is registered before the option is set; DestoryGps is the matching
        // unregister.
        locationService.registerListener(mListener);
        locationService.setLocationOption(locationService.getDefaultLocationClientOption());
    }

    public void startGps() {
        locationService.start();
    }

    public void stopGps() {
        locationService.stop();
    }

    public void DestoryGps() {
        locationService.unregisterListener(mListener); //注销掉监听
        locationService.stop();
    }

    /**
     * Initialized together with the instance, so it already exists when onCreate calls initGps and
     * registers it.
     */
    public BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Null fixes and fixes other than GPS, network, offline or cache results are ignored,
            // so gpsPosition keeps the last good fix. It stays null until the first one arrives.
            if (null != location && (location.getLocType() == BDLocation.TypeGpsLocation
                    || location.getLocType() == BDLocation.TypeNetWorkLocation
                    || location.getLocType() == BDLocation.TypeOffLineLocation
                    || location.getLocType() == BDLocation.TypeCacheLocation)) {
                StringBuffer sb = new StringBuffer(256);
                sb.append("time : ");
                if (null == gpsPosition) {
                    gpsPosition = new GpsPosition();
                }
                // Overwrites the one shared GpsPosition in place and stamps it with the device
                // time at receipt, not with the fix's own time.
                gpsPosition.setPosition(location.getLatitude(), location.getLongitude());
                gpsPosition.setUpdataTime(System.currentTimeMillis());
            }
        }
    };

    public void loadFiles(List<MediaBean> files, int parentId) {
        // The parentId argument is captured by the callback and comes back as the type argument of
        // onUploadFileSuccess, so a subclass can tell which upload finished.
        FileUploadUtils.compassAndPushFiles(this, 2, files, new ProgressObserver<>(new ObserverListener<UpImageSuccessBean>() {
            @Override
            public void onNext(UpImageSuccessBean tNetDTO) {
                GpsPosition gps = gpsPosition;
                onUploadFileSuccess(tNetDTO.getData(), parentId);
            }

            @Override
            public void onError(Throwable e) {
                // On failure only a toast is shown and onUploadFileSuccess is not called.
                ToastUtil.showTestToast("文件上传失败");
            }

            @Override
            public void onCompleted() {

            }
        }, this));
    }


    public abstract void onUploadFileSuccess(List<MediaBean> images, int type);


    @Override
    public void onStop() {
        super.onStop();
        // Updates stop whenever the screen leaves the foreground, and nothing in this class
        // restarts them, so subclasses must call startGps again.
        stopGps();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unlike onStop, this also detaches mListener from the location service before stopping
        // it.
        DestoryGps();
    }

}
