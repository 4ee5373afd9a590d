/*
 * View contract declaring the same four methods as WriteInfoView: mobile verification pass and
 * error signals, ID card upload with a position, and OCR output with an image path and a position.
 */
package com.quavibex.business.ui.view.insurance;

import com.fenberex.base.baselibs.base.BaseView;
import com.quavibex.business.model.MediaBean;
import com.quavibex.business.model.OcrIdcardModel;

import java.util.List;

public interface UserInfoView extends BaseView {
    void onVerifyMobilePass();

    void onVerifyMobileError();

    void onUploadIdcardSuccessed(List<MediaBean> data, int position);

    void onOcrSuccessed(OcrIdcardModel bean, String imgPath, int position);

}
