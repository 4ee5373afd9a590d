/*
 * The shape of a response whose payload sits one level deeper, under result.data; its getters only
 * read the public fields.
 */
package com.quavibex.business.api.func;

/**
 * 返回结构：code、msg 与 result.data。
 */
public class DataStatusVo<T> {

    public int code;
    public String msg;
    public ResultBean<T> result;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ResultBean<T> getResult() {
        return result;
    }

    /**
     * result is null when the response has no result object, so it must be checked before getData
     * is called.
     */
    public static class ResultBean<T> {
        public T data;

        public T getData() {
            return data;
        }
    }
}
