/*
 * Pairs an id number string with a check tip string. The only constructor takes both, and the
 * setters can replace either one afterwards.
 */
package com.quavibex.business.model;

public class IdNoLimitBean {
    public IdNoLimitBean(String idNo, String checkTip) {
        this.idNo = idNo;
        this.checkTip = checkTip;
    }

    public String idNo;
    public String checkTip;

    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public String getCheckTip() {
        return checkTip;
    }

    public void setCheckTip(String checkTip) {
        this.checkTip = checkTip;
    }
}
