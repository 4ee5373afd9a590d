package com.quavibex.business.model;

/**
 * Whether a mobile number belongs to the named person.
 */
public class VerifyMobileBean {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * isMatch 0: no match.
     */
    public static class DataBean {

        public int isMatch;

        public int getIsMatch() {
            return isMatch;
        }
    }
}
