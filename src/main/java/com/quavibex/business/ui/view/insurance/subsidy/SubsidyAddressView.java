/*
 * Callback contract for the regional address subsidy screen.
 */
package com.quavibex.business.ui.view.insurance.subsidy;

import com.fenberex.base.baselibs.base.BaseView;
import com.quavibex.business.model.AddressSubsidysBean;

import java.util.List;

/**
 * 类描述：区域补贴-端地区
 */
public interface SubsidyAddressView extends BaseView{
    /**
     * Gets the AddressSubsidysBean.DataBean entries as a list.
     */
    void onAddressSusidySuccess(List<AddressSubsidysBean.DataBean> beans);
}
