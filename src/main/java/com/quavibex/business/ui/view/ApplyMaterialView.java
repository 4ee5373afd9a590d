/*
 * The single callback hands the screen an AddressListBean.DataBean when an address request
 * succeeds.
 */
package com.quavibex.business.ui.view;

import com.fenberex.base.baselibs.base.BaseView;
import com.quavibex.business.model.AddressListBean;

public interface ApplyMaterialView extends BaseView {

    void requstAddressSuccessed(AddressListBean.DataBean model);
}
