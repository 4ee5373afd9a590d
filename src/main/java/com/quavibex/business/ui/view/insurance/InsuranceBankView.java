/*
 * Deprecated view contract with a push-complete signal and a callback receiving uploaded pictures
 * as MediaBean entries.
 */
package com.quavibex.business.ui.view.insurance;

import com.fenberex.base.baselibs.base.BaseView;
import com.quavibex.business.model.MediaBean;

import java.util.List;

@Deprecated
public interface InsuranceBankView extends BaseView {
    void pushInfoSuccessed();
    void onPicPushSuccessed(List<MediaBean> data);
}
