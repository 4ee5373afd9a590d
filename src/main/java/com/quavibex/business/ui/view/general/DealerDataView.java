/*
 * View contract with callbacks for a subsidy list, an address bean, a machine tree bean, and a
 * no-argument year-list signal; FactoryDataView declares the identical set.
 */
package com.quavibex.business.ui.view.general;

import com.fenberex.base.baselibs.base.BaseView;
import com.quavibex.business.model.AddressListBean;
import com.quavibex.business.model.SubsidyListBean;
import com.quavibex.business.model.TreeListBean;

import java.util.List;

public interface DealerDataView extends BaseView {
    void onQuerySubsidySuccessed(List<SubsidyListBean.DataBean> beans);
    void requstAddressSuccessed(AddressListBean.DataBean bean);
    void requstMachineSuccessed(TreeListBean.DataBean bean);
    void onRequestYearListSuccess();
}
