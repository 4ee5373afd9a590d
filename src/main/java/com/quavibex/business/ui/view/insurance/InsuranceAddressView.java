/*
 * View contract with a no-argument signal after info is pushed and a callback delivering an
 * AddressListBean.DataBean.
 */
package com.quavibex.business.ui.view.insurance;

import com.fenberex.base.baselibs.base.BaseView;
import com.quavibex.business.model.AddressListBean;

public interface InsuranceAddressView extends BaseView {
    void pushInfoSuccessed();
    void requstAddressSuccessed(AddressListBean.DataBean bean);
}
