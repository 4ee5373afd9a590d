/*
 * Unwraps a response envelope as an RxJava mapping step. A success code with a non-null result
 * yields its data; every other outcome throws ApiException, which the stream delivers as an error.
 */
package com.quavibex.business.api.func;

import com.quavibex.business.api.network.Status;

import io.reactivex.functions.Function;

/**
 * 类名称：DataStatusFunc
 */

public class DataStatusFunc<T> implements Function<DataStatusVo<T>, T> {

    @Override
    public T apply(DataStatusVo<T> dataStatusVo) throws Exception {
        if (dataStatusVo != null && dataStatusVo.getCode()== Status.SUCCESS.getCode()) {
            // A success code with no result still counts as a failure, reported with the server
            // message instead of a code.
            if(dataStatusVo.getResult() == null) {
                throw new ApiException(dataStatusVo.getMsg());
            }
            return dataStatusVo.getResult().getData();
        } else if (dataStatusVo!=null && dataStatusVo.getCode()== Status.TOKEN_Invalid.getCode()){
            throw new ApiException(Status.TOKEN_Invalid.getCode());
        } else if (dataStatusVo!=null){
            throw new ApiException(dataStatusVo.getCode());
        } else {
            throw new ApiException(Status.SYSTEM_ERROR.getCode());
        }
    }
}
