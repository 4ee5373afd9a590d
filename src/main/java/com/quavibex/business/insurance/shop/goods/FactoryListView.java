/*
 * Callback the factory fragment implements to receive loaded factories; it handles both null and
 * empty lists.
 */
package com.quavibex.business.insurance.shop.goods;

import com.fenberex.base.baselibs.base.BaseView;
import com.quavibex.business.model.InsuranceFactoryListBean;

import java.util.List;

public interface FactoryListView extends BaseView {
    void onFactoryListSucceed(List<InsuranceFactoryListBean.DataBean> data);
}
