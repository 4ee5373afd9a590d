/*
 * Holds one user's id, name and telephone under data, which stays null until it is set.
 */
package com.quavibex.business.model;

/**
 * The dealer's settlement super user, who gets the verification code.
 */
public class SuperUserBean {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Here the id is a String, unlike the int ids of most of the other beans.
         */
        public String id;
        public String name;
        public String telephone;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTelephone() {
            return telephone;
        }
    }
}
