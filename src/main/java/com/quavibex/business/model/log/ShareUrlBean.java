/*
 * Collects one shared-link log entry through setters: an entry type, the kind of share, and the
 * shared item's name and id.
 */
package com.quavibex.business.model.log;

/**
 * Log entry for a shared link, sent as JSON.
 */
public class ShareUrlBean {

    public int type;
    public int shareType;
    public String shareName;
    public int shareId;

    public void setType(int type) {
        this.type = type;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public void setShareName(String shareName) {
        this.shareName = shareName;
    }

    public void setShareId(int shareId) {
        this.shareId = shareId;
    }
}
