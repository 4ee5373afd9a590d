/*
 * Callbacks from WriteInfoPresenter to the info screen: OCR and upload results carry the slot
 * position they were started for, and the mobile check ends in either pass or error.
 */
package com.quavibex.business.insurance.shop.buy;

import com.fenberex.base.baselibs.base.BaseView;
import com.quavibex.business.model.MediaBean;
import com.quavibex.business.model.OcrIdcardModel;

import java.util.List;

/**
 * 购买保险省份信息填写界面生命周期
 */
public interface WriteInfoView extends BaseView {

    void onOcrSucceed(String cardId, OcrIdcardModel ocrIdcardModel, int pos);

    void onUploadFileSucceed(List<MediaBean> fileUrls, int pos);

    void onVerifyMobilePass();

    void onVerifyMobileError();
}
