/*
 * Collects one shared-image log entry through setters: a type, an origin, the order number, and
 * its status as both a code and a name.
 */
package com.quavibex.business.model.log;

/**
 * Log entry for a shared order image, sent as JSON.
 */
public class ShareImgBean {

    public int type;
    public int origin;
    /**
     * An Integer, so it can be left null when there is no status.
     */
    public Integer status;
    public String statusName;
    public String orderNo;

    public void setType(int type) {
        this.type = type;
    }

    public void setOrigin(int origin) {
        this.origin = origin;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
