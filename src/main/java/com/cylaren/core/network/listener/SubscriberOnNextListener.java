/*
 * Callback pair supplied by the caller of a request: onNext receives the result, and onFail
 * receives the error.
 */
package com.cylaren.core.network.listener;

/**
 * 请求结果回调，由发起请求的页面传入
 */
public interface SubscriberOnNextListener<T> {
    void onNext(T t);

    void onFail(Throwable e);
}
