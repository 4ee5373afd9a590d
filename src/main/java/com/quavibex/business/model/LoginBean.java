/*
 * Wraps the user record in data; only accessToken and faceRecognize have setters, so those are the
 * two values other code can change through methods on a held login object.
 */
package com.quavibex.business.model;

import java.util.List;

/**
 * The signed-in user (saved by SPHelper): id, name, telephone, the access token, the dealers the
 * user belongs to and whether the face check was passed.
 */
public class LoginBean {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public int id;
        public String name;
        public String telephone;
        /**
         * The setter replaces the token on the same object without touching the other fields.
         */
        public String accessToken;
        public boolean firstLogin;
        /**
         * May be null as well as empty; check before iterating.
         */
        public List<CompanyListBean.DataBean> dealerVoList;
        /**
         * Primitive boolean, so a record without this value reads as false.
         */
        public boolean faceRecognize;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getAccessToken() {
            return accessToken;
        }

        public void setAccessToken(String accessToken) {
            this.accessToken = accessToken;
        }

        public boolean isFirstLogin() {
            return firstLogin;
        }

        public List<CompanyListBean.DataBean> getDealerVoList() {
            return dealerVoList;
        }

        public boolean isFaceRecognize() {
            return faceRecognize;
        }

        public void setFaceRecognize(boolean faceRecognize) {
            this.faceRecognize = faceRecognize;
        }
    }
}
