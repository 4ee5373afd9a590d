/*
 * View contract extending BaseView with a single callback that delivers a list of uploaded
 * MediaBean results together with an int flag.
 */
package com.quavibex.business.ui.view;

import com.fenberex.base.baselibs.base.BaseView;
import com.quavibex.business.model.MediaBean;

import java.util.List;

public interface ReceiveFoodsDetailView extends BaseView {
    // >0 成功。0 不成功
    void onUploadFileSuccess(List<MediaBean> mediaBeans, int flag);
}
