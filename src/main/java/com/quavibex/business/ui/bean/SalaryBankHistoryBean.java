/*
 * Holds a single bank record under data, with an id, bank name, account holder, card number and
 * extra details, each exposed through a getter.
 */
package com.quavibex.business.ui.bean;

/**
 * The bank account a dealer used in its last settlement.
 */
public class SalaryBankHistoryBean {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * A boxed Integer, so the id can be null; unboxing it without a check throws
         * NullPointerException.
         */
        public Integer bankId;
        public String bankName;
        public String bankAccountName;
        public String bankAccountCard;
        public String bankInfo;

        public Integer getBankId() {
            return bankId;
        }

        public String getBankName() {
            return bankName;
        }

        public String getBankAccountName() {
            return bankAccountName;
        }

        public String getBankAccountCard() {
            return bankAccountCard;
        }

        public String getBankInfo() {
            return bankInfo;
        }
    }
}
