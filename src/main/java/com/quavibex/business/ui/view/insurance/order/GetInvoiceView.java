package com.quavibex.business.ui.view.insurance.order;

import com.fenberex.base.baselibs.base.BaseView;

/**
 * 类描述：获取发票
 */
public interface GetInvoiceView extends BaseView{
}
