/*
 * Serializable holder for one insurance item: a code, two names, a payment amount and a rate kept
 * as text, an integer rebate, a selection flag and a boxed insured amount. Each value is reachable
 * both as a public field and through a getter and setter pair that read or write that field
 * directly.
 */
package com.quavibex.business.ui.bean;

import java.io.Serializable;

public class InsuranceItemBean implements Serializable {

    public String itemCode;
    public String itemNameCpic;
    public String itemNameWnong;//微农名
    public String moneyPay;
    public String rate;
    public int rebate;
    public boolean isChosed;
    /**
     * Boxed Double, so an amount that was never set stays null, unlike the primitive rebate and
     * flag.
     */
    public Double moneyInsurance;

    public String getItemNameWnong() {
        return itemNameWnong;
    }

    public void setItemNameWnong(String itemNameWnong) {
        this.itemNameWnong = itemNameWnong;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public int getRebate() {
        return rebate;
    }

    public void setRebate(int rebate) {
        this.rebate = rebate;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }


    public String getItemNameCpic() {
        return itemNameCpic;
    }

    public void setItemNameCpic(String itemNameCpic) {
        this.itemNameCpic = itemNameCpic;
    }

    public String getMoneyPay() {
        return moneyPay;
    }

    public void setMoneyPay(String moneyPay) {
        this.moneyPay = moneyPay;
    }

    /**
     * The accessor keeps the field's is prefix, so callers must use isIsChosed and setIsChosed.
     */
    public boolean isIsChosed() {
        return isChosed;
    }

    public void setIsChosed(boolean isChosed) {
        this.isChosed = isChosed;
    }

    public Double getMoneyInsurance() {
        return moneyInsurance;
    }

    public void setMoneyInsurance(Double moneyInsurance) {
        this.moneyInsurance = moneyInsurance;
    }
}
