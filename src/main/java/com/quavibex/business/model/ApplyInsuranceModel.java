/*
 * Holds the insurance and deposit section of a loan application: a status, the invoice and
 * insurance totals, and a list of coverages. Each coverage has a code, name, insured amount, rate
 * in percent, years and premium. Amount, years and premium have setters, so they can be
 * recalculated, while code, name and rate stay as received.
 */
package com.quavibex.business.model;

import java.util.List;

/**
 * 贷款申请中的保险、保证金信息
 */
public class ApplyInsuranceModel {

    public int status;// 0 未填写 1 未完成 2 已完成
    /**
     * These totals are boxed Doubles, so an absent total is null, not 0.
     */
    public Double invoiceTotalMoney;// 发票总额
    public Double insuranceTotalMoney;// 保险总额
    public List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Double getInvoiceTotalMoney() {
        return invoiceTotalMoney;
    }

    public void setInvoiceTotalMoney(Double invoiceTotalMoney) {
        this.invoiceTotalMoney = invoiceTotalMoney;
    }

    public Double getInsuranceTotalMoney() {
        return insuranceTotalMoney;
    }

    public void setInsuranceTotalMoney(Double insuranceTotalMoney) {
        this.insuranceTotalMoney = insuranceTotalMoney;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        public int code;// 险种编码, 1 和 4 按发票总额投保
        public String name;// 险种名称
        public double money;// 保额
        /**
         * Stored as a percent, so 0.5 stands for 0.5%, which is 0.005 as a fraction.
         */
        public double rate;// 费率(%)
        public int year;// 年限
        public double cost;// 保费

        public int getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public double getRate() {
            return rate;
        }

        public int getYear() {
            return year;
        }

        public void setYear(int year) {
            this.year = year;
        }

        public double getCost() {
            return cost;
        }

        public void setCost(double cost) {
            this.cost = cost;
        }
    }
}
