/*
 * Wraps a count and a single record holding a text field, a BigDecimal amount, another text field
 * and a boolean flag. Both classes implement Serializable, so an instance and its nested record
 * can be written with Java serialization. Every field is public and mirrored by a getter/setter
 * pair.
 */
package com.quavibex.business.loan.model;

import java.io.Serializable;
import java.math.BigDecimal;

public class ExistenceApplyBean implements Serializable {

    public int total;
    /**
     * Null until set. data is a single record here, not a list.
     */
    public DataBean data;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The nested class must be Serializable too. Otherwise serializing an outer bean with non-null
     * data throws NotSerializableException.
     */
    public static class DataBean implements Serializable {
        public String firstPage;
        /**
         * BigDecimal keeps exact decimal values. It is null when unset.
         */
        public BigDecimal depositMoney;
        public String shopExplain;
        /**
         * Defaults to false when unset. Its getter uses the is- prefix.
         */
        public boolean existenceApply;

        public String getFirstPage() {
            return firstPage;
        }

        public void setFirstPage(String firstPage) {
            this.firstPage = firstPage;
        }

        public String getShopExplain() {
            return shopExplain;
        }

        public void setShopExplain(String shopExplain) {
            this.shopExplain = shopExplain;
        }

        public BigDecimal getDepositMoney() {
            return depositMoney;
        }

        public void setDepositMoney(BigDecimal depositMoney) {
            this.depositMoney = depositMoney;
        }

        public boolean isExistenceApply() {
            return existenceApply;
        }

        public void setExistenceApply(boolean existenceApply) {
            this.existenceApply = existenceApply;
        }
    }
}
