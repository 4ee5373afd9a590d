/*
 * Lists an insured person's earlier policies as pairs of product name and creation time.
 */
package com.quavibex.business.model.renewal;

import java.util.List;

/**
 * Policies an insured person bought before.
 */
public class RenewalUserHistoryInsuredBean {

    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        public String productName;
        /**
         * A nullable Long. Check it before unboxing or formatting.
         */
        public Long createTime;

        public String getProductName() {
            return productName;
        }

        public Long getCreateTime() {
            return createTime;
        }
    }
}
