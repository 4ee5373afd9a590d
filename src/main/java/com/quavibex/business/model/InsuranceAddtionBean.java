package com.quavibex.business.model;

import com.quavibex.business.insurance.shop.bean.ProductBean;

/**
 * Add-on cover offered for a product: the add-on product (null when there is none) and whether its
 * introduction is shown first.
 */
public class InsuranceAddtionBean {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public boolean isShow;
        public ProductBean.DataBean product;

        public boolean isIsShow() {
            return isShow;
        }

        public ProductBean.DataBean getProduct() {
            return product;
        }
    }
}
