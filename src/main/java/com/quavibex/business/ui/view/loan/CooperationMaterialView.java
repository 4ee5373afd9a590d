/*
 * Callback contract for the material-sharing screen.
 */
package com.quavibex.business.ui.view.loan;

import com.fenberex.base.baselibs.base.BaseView;
import com.quavibex.business.api.func.ApiException;

/**
 * 类描述：资料分享的时候，这个界面
 */
public interface CooperationMaterialView extends BaseView{
    /**
     * Success gets the downloaded file's path as a String.
     */
    void onDownloadSuccessed(String filePath);

    /**
     * Failure gets the ApiException.
     */
    void onDownloadFailed(ApiException e);
}
