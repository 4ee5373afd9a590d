/*
 * Serializable carrier for a total count and one DataBean holding a bank account name and card, a
 * settlement name and a settlement cost rate, with plain accessors.
 */
package com.quavibex.business.model;

import java.io.Serializable;

public class BillInfoBean implements Serializable{

    public int total;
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
     * DataBean also implements Serializable because the outer bean's data field is written along
     * with it. Without this, serializing the outer bean would throw NotSerializableException
     * whenever data is set.
     */
    public static class DataBean implements Serializable{

        public String wnongBankAccountName;
        public String wnongBankAccountCard;
        /**
         * Held as a double, with no bounds or scaling applied here.
         */
        public double wnongSettleCostRate;
        public String wnongSettleName;

        public double getWnongSettleCostRate() {
            return wnongSettleCostRate;
        }

        public void setWnongSettleCostRate(double wnongSettleCostRate) {
            this.wnongSettleCostRate = wnongSettleCostRate;
        }

        public String getWnongBankAccountName() {
            return wnongBankAccountName;
        }

        public void setWnongBankAccountName(String wnongBankAccountName) {
            this.wnongBankAccountName = wnongBankAccountName;
        }

        public String getWnongBankAccountCard() {
            return wnongBankAccountCard;
        }

        public void setWnongBankAccountCard(String wnongBankAccountCard) {
            this.wnongBankAccountCard = wnongBankAccountCard;
        }

        public String getWnongSettleName() {
            return wnongSettleName;
        }

        public void setWnongSettleName(String wnongSettleName) {
            this.wnongSettleName = wnongSettleName;
        }
    }
}
