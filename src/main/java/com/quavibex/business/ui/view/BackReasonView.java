/*
 * The single callback delivers the RefuseReasonBean once the reason request succeeds.
 */
package com.quavibex.business.ui.view;

import com.fenberex.base.baselibs.base.BaseView;
import com.quavibex.business.model.RefuseReasonBean;

public interface BackReasonView extends BaseView {

    void onRequestInfoSuccess(RefuseReasonBean data);
}
