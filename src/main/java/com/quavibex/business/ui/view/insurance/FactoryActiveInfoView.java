/*
 * View contract receiving OCR output with its image path and int position, plus a no-argument
 * signal after an insurance pick succeeds.
 */
package com.quavibex.business.ui.view.insurance;

import com.fenberex.base.baselibs.base.BaseView;
import com.quavibex.business.model.OcrIdcardModel;

public interface FactoryActiveInfoView extends BaseView {
    void onOcrSuccessed(OcrIdcardModel bean, String imgPath, int position);
    void onPickInsuranceSuccessed();
}
