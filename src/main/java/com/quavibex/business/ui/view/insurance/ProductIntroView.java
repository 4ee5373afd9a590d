/*
 * View contract that receives queried machine info, and a renewal outcome as a String on success
 * or a Throwable on failure.
 */
package com.quavibex.business.ui.view.insurance;

import com.fenberex.base.baselibs.base.BaseView;
import com.quavibex.business.model.renewal.RenewalMachineDefefualBean;

public interface ProductIntroView extends BaseView {
    void queryMachineInfoSucceed(RenewalMachineDefefualBean.DataBean bean);
    void onRenewalOk(String orderNo);
    void onRenewalError(Throwable throwable);


}
