/*
 * Deprecated view contract with one callback receiving uploaded MediaBean entries and an int
 * position.
 */
package com.quavibex.business.ui.view.insurance;

import com.fenberex.base.baselibs.base.BaseView;
import com.quavibex.business.model.MediaBean;

import java.util.List;

@Deprecated
public interface ReCommitInsuranceView extends BaseView {
    void onUploadIdcardSuccessed(List<MediaBean> data, int position);
}
