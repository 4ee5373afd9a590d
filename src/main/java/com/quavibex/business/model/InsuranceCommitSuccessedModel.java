package com.quavibex.business.model;

/**
 * Answer to saving a policy: data is the order number / page url the next screen shows.
 */
public class InsuranceCommitSuccessedModel {

    public String data;

    public String getData() {
        return data;
    }
}
