package com.quavibex.business.model;

/**
 * Count of settlement applications of a dealer.
 */
public class SalaryRecordCountBean {

    public Integer data;

    public Integer getData() {
        return data;
    }
}
