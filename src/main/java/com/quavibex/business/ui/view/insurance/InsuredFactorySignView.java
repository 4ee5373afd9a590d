/*
 * Deprecated view contract with a commit signal and an upload callback; InsuredStickerView
 * declares the identical two methods.
 */
package com.quavibex.business.ui.view.insurance;

import com.fenberex.base.baselibs.base.BaseView;
import com.quavibex.business.model.MediaBean;

import java.util.List;

@Deprecated
public interface InsuredFactorySignView extends BaseView {
    void onCommitSuccessed();
    void onUploadIdcardSuccessed(List<MediaBean> data, int position);
}
