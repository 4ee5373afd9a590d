/*
 * Callback through which the container presenter delivers the tab counts, one entry per tab in tab
 * order.
 */
package com.quavibex.business.insurance.shop.order;

import com.fenberex.base.baselibs.base.BaseView;
import com.quavibex.business.model.InsuranceProgressBean;

import java.util.List;

public interface DealerOrderListContainerView extends BaseView {

  void onTabOrderCountSucceed(List<InsuranceProgressBean.DataBean> dataBeans);
}
