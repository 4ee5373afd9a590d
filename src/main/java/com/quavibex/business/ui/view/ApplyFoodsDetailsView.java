/*
 * Callbacks for a detail screen covering a file upload with an int tag, request and receive
 * results, a photo update, and a logistics query with its own failure callback.
 */
package com.quavibex.business.ui.view;

import com.fenberex.base.baselibs.base.BaseView;
import com.quavibex.business.model.LogisticsBean;
import com.quavibex.business.model.MediaBean;

import java.util.List;

public interface ApplyFoodsDetailsView extends BaseView {

    void onFilePushSuccess(List<MediaBean> list, int i);

    void onRequestSuccessed();

    void onReceiveSuccessed();

    void updataUsePicSuccessed();

    void onQueryLogisticsSuccess(List<LogisticsBean.DataBean> result);

    void onQueryLogisticsFail();
}
