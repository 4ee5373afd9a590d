/*
 * Callback contract for one stream of data items; onSubscribe is optional and does nothing by
 * default.
 */
package com.quavibex.business.api.subscriber;

import io.reactivex.disposables.Disposable;

public interface ObserverListener<T> {
    void onCompleted();

    void onError(Throwable e);

    void onNext(T data);

    default void onSubscribe(Disposable d) {
    }
}
