package com.quavibex.business.model;

/**
 * 物料申请详情: the body of ResourceService.getFoodsDetailsInfo; its data is a FoodsDetailBean.DataBean.
 */
public class FoodDetailBean {

    public FoodsDetailBean.DataBean data;

    public FoodsDetailBean.DataBean getData() {
        return data;
    }
}
