package com.quavibex.business.insurance.shop.product;

import com.fenberex.base.baselibs.base.BaseView;

/**
 * 单品产品详情
 */
public interface ProductCollectIntroView extends BaseView {


}
