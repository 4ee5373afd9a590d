/*
 * A response wrapper: StatusFunc unwraps body when code equals Status.SUCCESS. ApiException builds
 * one from a code and a message, leaving body null.
 */
package com.quavibex.business.api.func;

/**
 * 服务端统一返回结构：code、msg 与数据体 body。
 */
public class StatusVo<T> {

    public int code;
    public String msg;
    public T body;

    public StatusVo() {
    }

    public StatusVo(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getBody() {
        return body;
    }
}
