/*
 * Callback through which the list presenter hands the loaded product collections back to the list
 * screen.
 */
package com.quavibex.business.insurance.shop.product;

import com.fenberex.base.baselibs.base.BaseView;
import com.quavibex.business.insurance.shop.bean.ProductCollectListBean;

import java.util.List;

/**
 * 单品产品列表
 */
public interface ProductCollectListView extends BaseView {

    void onCollectListSucceed(List<ProductCollectListBean.DataBean> productList);

}
