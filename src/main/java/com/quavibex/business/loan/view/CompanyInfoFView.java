/*
 * Screen callbacks, on top of BaseView, for uploaded MediaBean items, an OCR result tagged with a
 * type string, and a fetched list of NormalListBean entries. Each upload and OCR callback also
 * carries an int position.
 */
package com.quavibex.business.loan.view;

import com.fenberex.base.baselibs.base.BaseView;
import com.quavibex.business.model.MediaBean;
import com.quavibex.business.model.NormalListBean;
import com.quavibex.business.model.OcrIdcardModel;

import java.util.List;

public interface CompanyInfoFView extends BaseView {
    void onUploadFileSucceed(List<MediaBean> mediaBeans, int position);

    void onOcrSuccessed(OcrIdcardModel ocrModel, String type, int position);

    void onQueryCompanyReleaseListSucceed(List<NormalListBean.DataBean> datas);
}
