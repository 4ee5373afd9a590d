/*
 * An exception that carries a StatusVo with a code and a message. Every constructor ends in the
 * StatusVo one, which also passes the message to Exception. The int-only constructor looks the
 * message up in Status, and toastError shows either an ApiException's own message or a fixed
 * network-failure text.
 */
package com.quavibex.business.api.func;

import com.fenberex.base.baselibs.utils.ToastUtil;
import com.quavibex.business.api.network.Status;

/**
 * 接口错误：携带错误码与提示信息（StatusVo）。
 */
public class ApiException extends Exception {

    public StatusVo status;

    public ApiException(String msg) {
        // A message given without a code gets code 0.
        this(new StatusVo(0, msg));
    }

    /**
     * The message is the one of the matching Status, if any.
     */
    public ApiException(int code) {
        this(new StatusVo(code, msgOf(code)));
    }

    public ApiException(int code, String msg) {
        this(new StatusVo(code, msg));
    }

    public ApiException(StatusVo status) {
        super(status.getMsg());
        this.status = status;
    }

    public StatusVo getStatus() {
        return status;
    }

    public int getCode() {
        return status.getCode();
    }

    public String getMsg() {
        return status.getMsg();
    }

    private static String msgOf(int code) {
        // This is a linear scan over Status; for example, 401 gives the login-expired text, and
        // 404 is not listed, so it falls through to the generic failure text.
        for (Status s : Status.values()) {
            if (s.getCode() == code) {
                return s.getMsg();
            }
        }
        return "请求失败";
    }

    /**
     * 提示错误信息：ApiException 显示其信息，其他异常显示网络请求失败。
     */
    public static void toastError(Throwable e) {
        if (e instanceof ApiException) {
            ToastUtil.showShortlToast(((ApiException) e).getMsg());
        } else {
            ToastUtil.showShortlToast("网络请求失败，请稍后重试");
        }
    }
}
