/*
 * Callbacks through which DealerOrderListPresenter reports list query results, read-marking
 * success and a passed renewal check to its view.
 */
package com.quavibex.business.insurance.shop.order;

import com.fenberex.base.baselibs.base.BaseView;
import com.quavibex.business.insurance.shop.bean.OrderDealerListBean;

public interface DealerOrderListView  extends BaseView {
    //查询订单列表成功
    void onQueryOrderListSucceed(boolean isLast);

    //标记已阅保单
    void onReadOrderSucceed(OrderDealerListBean.DataBean dataBean, String payStatus);

    void onRenewalOk(OrderDealerListBean.DataBean dataBean);
}
