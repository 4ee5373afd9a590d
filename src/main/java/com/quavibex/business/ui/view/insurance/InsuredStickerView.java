/*
 * View contract with a no-argument commit signal and an upload callback receiving MediaBean
 * entries with an int position.
 */
package com.quavibex.business.ui.view.insurance;

import com.fenberex.base.baselibs.base.BaseView;
import com.quavibex.business.model.MediaBean;

import java.util.List;

public interface InsuredStickerView extends BaseView {
    void onCommitSuccessed();
    void onUploadIdcardSuccessed(List<MediaBean> data, int position);
}
