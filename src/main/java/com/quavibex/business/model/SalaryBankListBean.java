/*
 * Holds a dealer's settlement accounts. Each entry keeps the bank type with the account name, card
 * number and bank info, read through getters only.
 */
package com.quavibex.business.model;

import java.util.List;

/**
 * Settlement bank accounts of a dealer, one per bank type.
 */
public class SalaryBankListBean {

    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Primitive, so an entry sent with no type reads as type 0.
         */
        public int bankType;
        public String bankAccountName;
        public String bankAccountCard;
        public String bankInfo;

        public int getBankType() {
            return bankType;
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
