/*
 * Callbacks for insurance attachment photos: upload result or ApiException for the photo at pos,
 * and submission success.
 */
package com.quavibex.business.ui.view.insurance;

import com.fenberex.base.baselibs.base.BaseView;
import com.quavibex.business.api.func.ApiException;

/**
 * 投保附件照片（旧）
 */
@Deprecated
public interface FilesView extends BaseView {
    void onUploadIdcardSuccessed(String pic, int pos);

    void onUploadIdcardFailed(ApiException e);

    void commitSuccessed();
}
