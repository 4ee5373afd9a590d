/*
 * Pairs result codes with user-facing messages. StatusFunc compares response codes with SUCCESS,
 * TOKEN_Invalid and SYSTEM_ERROR, and ApiException looks up a message by code.
 */
package com.quavibex.business.api.network;

/**
 * 接口返回码
 */
public enum Status {

    /**
     * Codes are matched by value in ApiException.msgOf, so each must stay unique; with a
     * duplicate, the first constant listed would win.
     */
    SUCCESS(200, "成功"),
    TOKEN_Invalid(401, "登录已失效，请重新登录"),
    SYSTEM_ERROR(500, "系统错误"),
    MEMBERSHIP_LIMIT(10020, "今日查询次数已用完"),
    SERVICE_DATA_ERROR(-2, "服务器数据异常"),
    LOCAL_DATA_ERROR(-3, "本地数据异常");

    private int code;
    private String msg;

    Status(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
