/*
 * Screen callbacks, on top of BaseView, that receive a BuyMachineHistoryBean DataBean from a
 * history check and an AddressListBean DataBean from an address request.
 */
package com.quavibex.business.loan.view;

import com.fenberex.base.baselibs.base.BaseView;
import com.quavibex.business.loan.model.BuyMachineHistoryBean;
import com.quavibex.business.model.AddressListBean;

public interface LoanMachineHistoryView extends BaseView {
    void onCheckBuyMachineHistory(BuyMachineHistoryBean.DataBean data);

    void requstAddressSuccessed(AddressListBean.DataBean data);
}
