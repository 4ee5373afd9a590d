/*
 * Mirrors DealerDataView except that the list callback receives BigDataUserBean.DataBean entries
 * instead of subsidy entries; the address, machine and year-list callbacks match.
 */
package com.quavibex.business.ui.view.general;

import com.fenberex.base.baselibs.base.BaseView;
import com.quavibex.business.model.AddressListBean;
import com.quavibex.business.model.BigDataUserBean;
import com.quavibex.business.model.TreeListBean;

import java.util.List;

public interface UserDataView extends BaseView {
    void onQuerySubsidySuccessed(List<BigDataUserBean.DataBean> beans);
    void requstAddressSuccessed(AddressListBean.DataBean bean);
    void requstMachineSuccessed(TreeListBean.DataBean bean);
    void onRequestYearListSuccess();
}
