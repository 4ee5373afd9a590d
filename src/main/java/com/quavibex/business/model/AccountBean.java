/*
 * Holds a saved login: a user name, a password, and a flag for whether the account is logged in,
 * each with a plain getter and setter.
 */
package com.quavibex.business.model;

/**
 * 本地保存的登录账号
 */
public class AccountBean {

    public String userName;
    public String password;
    /**
     * Defaults to false until setLogin is called.
     */
    public boolean login;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean isLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }
}
