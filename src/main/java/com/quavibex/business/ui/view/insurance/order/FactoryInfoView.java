/*
 * Callback contract for the order-detail screen used when the factory side is involved.
 */
package com.quavibex.business.ui.view.insurance.order;

import com.fenberex.base.baselibs.base.BaseView;

/**
 * 类描述：介入厂方的时候，操作订单详情
 */
public interface FactoryInfoView extends BaseView{
    void onQueryOrderInfo();
}
