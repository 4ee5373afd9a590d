package com.quavibex.business.ui.view.insurance.order;

import com.fenberex.base.baselibs.base.BaseView;

/**
 * 类描述：投保后的险种列表
 */
public interface InsuranceItemsView extends BaseView{
}
