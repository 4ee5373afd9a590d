/*
 * Single BaseView callback that delivers uploaded MediaBean items together with the int position
 * passed alongside them.
 */
package com.quavibex.business.loan.view;

import com.fenberex.base.baselibs.base.BaseView;
import com.quavibex.business.model.MediaBean;

import java.util.List;

public interface FileView extends BaseView {
    void onUploadIdcardSuccessed(List<MediaBean> mediaBeans, int position);
}
