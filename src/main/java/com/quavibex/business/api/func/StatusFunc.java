package com.quavibex.business.api.func;

import com.quavibex.business.api.network.Status;

import io.reactivex.functions.Function;

/**
 * 类名称：StatusFunc
 */

public class StatusFunc<T> implements Function<StatusVo<T>, T> {

    /**
     * Time (ms) of the last response that went through a StatusFunc.
     */
    public static long timestamp;

    /**
     * A success code unwraps the body. A token-invalid code, any other code or a null response
     * each become an ApiException, which fails the stream.
     */
    @Override
    public T apply(StatusVo<T> statusVo) throws Exception {
        timestamp = System.currentTimeMillis();
        if (statusVo != null && statusVo.getCode() == Status.SUCCESS.getCode()) {
            return statusVo.getBody();
        } else if (statusVo != null && statusVo.getCode() == Status.TOKEN_Invalid.getCode()) {
            throw new ApiException(Status.TOKEN_Invalid.getCode());
        } else if (statusVo != null) {
            throw new ApiException(statusVo.getCode(), statusVo.getMsg());
        } else {
            throw new ApiException(Status.SYSTEM_ERROR.getCode());
        }
    }
}
