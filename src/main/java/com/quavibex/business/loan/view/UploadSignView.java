/*
 * Single BaseView callback that hands over uploaded MediaBean items with the int position they
 * were sent for.
 */
package com.quavibex.business.loan.view;

import com.fenberex.base.baselibs.base.BaseView;
import com.quavibex.business.model.MediaBean;

import java.util.List;

public interface UploadSignView extends BaseView {
    void onUploadFileSuccessed(List<MediaBean> mediaBeans, int position);
}
