/*
 * Callback contract for the subsidy progress query screen, with four separate success callbacks
 * and no failure callback.
 */
package com.quavibex.business.ui.view.insurance.subsidy;

import com.fenberex.base.baselibs.base.BaseView;
import com.quavibex.business.model.NormalListBean;
import com.quavibex.business.model.SubsidyBean;
import com.quavibex.business.model.SubsidyTypePathBean;

import java.util.List;

/**
 * 类描述：补贴进度查询
 */
public interface SubsidyQueryView extends BaseView{
    void onQuerySubsidySuccessed(SubsidyBean subsidy);
    /**
     * Gets a single SubsidyTypePathBean.DataBean object, not a list.
     */
    void onRequestTypePathSuccessed(SubsidyTypePathBean.DataBean dataBeanList);
    void onGetYearSuccess(List<NormalListBean.DataBean> years);
    /**
     * Carries no payload, unlike the other three callbacks.
     */
    void onRequestAddressSuccessed();
}
