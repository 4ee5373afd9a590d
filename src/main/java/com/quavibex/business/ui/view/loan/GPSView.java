/*
 * Callback contract for the GPS installation screen.
 */
package com.quavibex.business.ui.view.loan;

import com.fenberex.base.baselibs.base.BaseView;
import com.quavibex.business.model.GpsInfoBean;

/**
 * 类描述：gps安装界面
 */
public interface GPSView extends BaseView{
    /**
     * Gets the loaded GPS data as a GpsInfoBean.
     */
    void onPullInfoSuccess(GpsInfoBean gpsInfoBean);

    void onUploadFileSuccess();

    void onCommitSuccess();
}
