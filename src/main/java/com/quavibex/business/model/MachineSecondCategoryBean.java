package com.quavibex.business.model;

/**
 * Second-level machine categories of a product, as one ";"-separated string.
 */
public class MachineSecondCategoryBean {

    public String data;

    public String getData() {
        return data;
    }
}
