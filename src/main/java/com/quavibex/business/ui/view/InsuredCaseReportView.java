/*
 * Callbacks for a report form: commit success with a string, the uploaded media list, the accident
 * type list, an address string from a location result, and video upload completion.
 */
package com.quavibex.business.ui.view;

import com.fenberex.base.baselibs.base.BaseView;
import com.quavibex.business.model.MediaBean;
import com.quavibex.business.model.NormalListBean;

import java.util.List;

public interface InsuredCaseReportView extends BaseView {

    void onCommitSuccessed(String s);

    void onUploadIdcardSuccessed(List<MediaBean> list);

    void onGetAccidentTypeSuccessed(List<NormalListBean.DataBean> dataList);

    void onLocationSuccess(String address);

    void onUploadVideoFileSuccess();
}
