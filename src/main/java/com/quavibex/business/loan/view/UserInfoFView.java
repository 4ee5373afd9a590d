/*
 * Screen callbacks, on top of BaseView, for an OCR result tagged with a type string and position,
 * and for a whole NormalListBean response.
 */
package com.quavibex.business.loan.view;

import com.fenberex.base.baselibs.base.BaseView;
import com.quavibex.business.model.NormalListBean;
import com.quavibex.business.model.OcrIdcardModel;

public interface UserInfoFView extends BaseView {
    void onOcrSuccessed(OcrIdcardModel ocrModel, String type, int position);

    void requestNorListSuccess(NormalListBean normalListBean);
}
