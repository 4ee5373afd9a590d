package com.quavibex.business.model;

/**
 * One entry of a factory order's insuranceItems JSON: the cover's name and its amount.
 */
public class FactoryInsuranceBean {

    public String insuranceTypeName;
    public Double money;

    public String getInsuranceTypeName() {
        return insuranceTypeName;
    }

    public Double getMoney() {
        return money;
    }
}
