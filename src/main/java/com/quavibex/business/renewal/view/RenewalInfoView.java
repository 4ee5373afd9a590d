/*
 * Callbacks on this view for mobile verification passing or failing, uploaded ID card media with a
 * type code, and OCR results with the local image path and request code.
 */
package com.quavibex.business.renewal.view;

import com.fenberex.base.baselibs.base.BaseView;
import com.quavibex.business.model.MediaBean;
import com.quavibex.business.model.OcrIdcardModel;

import java.util.List;

public interface RenewalInfoView extends BaseView {

    void onVerifyMobilePass();

    void onUploadIdcardSuccessed(List<MediaBean> data, int type);

    void onVerifyMobileError();

    void onOcrSuccessed(OcrIdcardModel ocrIdcardModel, String localPath, int requestCode);
}
