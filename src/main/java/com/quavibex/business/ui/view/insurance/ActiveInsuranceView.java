/*
 * Deprecated view contract receiving a save result, uploaded ID card media and OCR output; its
 * upload and OCR callbacks both carry an int position, as in WriteInfoView.
 */
package com.quavibex.business.ui.view.insurance;

import com.fenberex.base.baselibs.base.BaseView;
import com.quavibex.business.model.FactoryCommitBean;
import com.quavibex.business.model.MediaBean;
import com.quavibex.business.model.OcrIdcardModel;

import java.util.List;

@Deprecated
public interface ActiveInsuranceView extends BaseView {
    void onSaveSuccessed(FactoryCommitBean.DataBean bean);
    void onUploadIdcardSuccessed(List<MediaBean> data, int position);
    void onOcrSuccessed(OcrIdcardModel bean, String imgPath, int position);
}
