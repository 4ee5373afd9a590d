/*
 * Callback contract for the regional product subsidy screen.
 */
package com.quavibex.business.ui.view.insurance.subsidy;

import com.fenberex.base.baselibs.base.BaseView;
import com.quavibex.business.model.ProductSubsidyBean;

import java.util.List;

/**
 * 类描述：区域补贴-端产品
 */
public interface ProductSubsidyView extends BaseView{
    /**
     * Gets the subsidy entries as the list of DataBean nested in ProductSubsidyBean.
     */
    void onQueryProductSuccessed(List<ProductSubsidyBean.DataBean> dataBeanList);
}
