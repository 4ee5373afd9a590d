/*
 * Holds a sender's name, telephone, zone id and name paths and detail address, and converts it to
 * and from a JSON string through the shared GsonUtil instance, with transferBackInfo and toJson as
 * the two directions of that round trip.
 */
package com.quavibex.business.model;

import android.text.TextUtils;

import com.fenberex.base.baselibs.utils.GsonUtil;

public class EmailBackInfo {
    public String sendUser;
    public String sendTelephone;
    public String sendZoneIdPath;
    public String sendZoneNamePath;
    public String sendZoneDetail;

    public String getSendUser() {
        return sendUser;
    }

    public void setSendUser(String sendUser) {
        this.sendUser = sendUser;
    }

    public String getSendTelephone() {
        return sendTelephone;
    }

    public void setSendTelephone(String sendTelephone) {
        this.sendTelephone = sendTelephone;
    }

    public String getSendZoneIdPath() {
        return sendZoneIdPath;
    }

    public void setSendZoneIdPath(String sendZoneIdPath) {
        this.sendZoneIdPath = sendZoneIdPath;
    }

    public String getSendZoneNamePath() {
        return sendZoneNamePath;
    }

    public void setSendZoneNamePath(String sendZoneNamePath) {
        this.sendZoneNamePath = sendZoneNamePath;
    }

    public String getSendZoneDetail() {
        return sendZoneDetail;
    }

    public void setSendZoneDetail(String sendZoneDetail) {
        this.sendZoneDetail = sendZoneDetail;
    }

    /**
     * A null or empty string returns null without parsing, so callers must handle null as well as
     * a parsed object.
     */
    public static EmailBackInfo transferBackInfo(String json) {
        if (TextUtils.isEmpty(json)) return null;
        return GsonUtil.getInstance().fromJson(json, EmailBackInfo.class);
    }

    public static String toJson(EmailBackInfo info) {
        return GsonUtil.getInstance().toJson(info);
    }

}
