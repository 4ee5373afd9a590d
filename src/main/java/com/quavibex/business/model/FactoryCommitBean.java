package com.quavibex.business.model;

import com.quavibex.business.insurance.shop.bean.ProductBean;

/**
 * Answer to saving a factory-gift activation: the order info (read again as
 * FactoryInsuanceInfoBean.DataBean by FactoryAdActivity), the QR code for the user and, when an
 * add-on cover can be bought, its product.
 */
public class FactoryCommitBean {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean extends FactoryInsuanceInfoBean.DataBean {
        public String qrCode;
        public ProductBean.DataBean product;

        public String getQrCode() {
            return qrCode;
        }

        public ProductBean.DataBean getProduct() {
            return product;
        }
    }
}
