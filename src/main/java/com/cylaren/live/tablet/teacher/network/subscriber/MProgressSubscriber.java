/*
 * Subscriber that shares error handling across requests. onError closes the progress dialog if one
 * is shown. It then either logs out, for an ApiException whose code is TOKEN_NONE or TOKEN_NULL,
 * or converts the throwable into an ApiException with a numeric category code and passes it to the
 * listener's onFail. The logout path calls no onFail, so the caller gets no failure callback
 * there. onNext forwards results unchanged. The fields isShowProgress, context and
 * mSubscriberOnNextListener are inherited from ProgressSubscriber.
 */
package com.cylaren.live.tablet.teacher.network.subscriber;

import android.content.Context;

import com.cylaren.core.network.exception.ApiException;
import com.cylaren.core.network.exception.HttpTimeException;
import com.cylaren.core.network.listener.SubscriberOnNextListener;
import com.cylaren.core.network.subscriber.ProgressSubscriber;
import com.cylaren.core.utils.AppManager;
import com.cylaren.live.tablet.teacher.manager.IntentController;
import com.cylaren.live.tablet.teacher.manager.SPManager;
import com.cylaren.live.tablet.teacher.network.api.NetExceptionCode;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.text.ParseException;

import org.json.JSONException;

/**
 * 自定义 ProgressSubscriber
 * 主要判断是否登录超时，避免每个请求都要单独写
 */
public class MProgressSubscriber<T> extends ProgressSubscriber<T> {

    public MProgressSubscriber(SubscriberOnNextListener listener, Context context) {
        super(listener, context);
    }

    public MProgressSubscriber(SubscriberOnNextListener listener, Context context, boolean isShow) {
        super(listener, context, isShow);
    }

    public MProgressSubscriber(SubscriberOnNextListener listener, Context context, boolean isShow, String message) {
        super(listener, context, isShow, message);
    }

    public MProgressSubscriber(SubscriberOnNextListener<T> mSubscriberOnNextListener) {
        super(mSubscriberOnNextListener);
    }

    @Override
    public void onError(Throwable e) {
        // The dialog is dismissed before any branch, so it closes on the logout path too.
        if (isShowProgress) {
            dismissProgressDialog();
        }
        if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;
            // Any other ApiException is passed through as-is, keeping its server code and message.
            if (NetExceptionCode.TOKEN_NONE == apiException.getCode() || NetExceptionCode.TOKEN_NULL == apiException.getCode()) {
                // 退出登录，清空缓存
                reLogin();
            } else {
                mSubscriberOnNextListener.onFail(e);
            }
        } else if (e instanceof HttpTimeException) {
            // The category codes let onFail tell failures apart: 5 for HttpTimeException, 2 for
            // connection problems, 3 for parse errors and 4 for anything else.
            ApiException apiException = new ApiException(e);
            apiException.setCode(5);
            apiException.setMessage("\u8bf7\u6c42\u5931\u8d25\uff0c\u8fd0\u884c\u65f6\u5f02\u5e38");
            mSubscriberOnNextListener.onFail(apiException);
        } else if (e instanceof ConnectException || e instanceof SocketTimeoutException) {
            ApiException apiException = new ApiException(e);
            apiException.setCode(2);
            apiException.setMessage("\u8fde\u63a5\u5931\u8d25,\u670d\u52a1\u5668\u5f02\u5e38");
            mSubscriberOnNextListener.onFail(apiException);
        } else if (e instanceof JSONException || e instanceof ParseException) {
            ApiException apiException = new ApiException(e);
            apiException.setCode(3);
            apiException.setMessage("\u6570\u636e\u89e3\u6790\u5931\u8d25");
            mSubscriberOnNextListener.onFail(apiException);
        } else {
            // The fallback wraps the original throwable with code 4 and sets no custom message.
            mSubscriberOnNextListener.onFail(new ApiException(e, 4));
        }
    }

    /**
     * 重新登陆
     */
    private void reLogin() {
        // Activities are closed before the login page is opened, so the new page is not among
        // those closed.
        AppManager.getAppManager().appExit();
        // 清空登录状态
        SPManager.changeLogin(context, false);
        // 跳转登录页
        IntentController.toLogin(context);
    }


    @Override
    public void onNext(T t) {
        // Results reach the listener unchanged; code mapping applies only to errors.
        mSubscriberOnNextListener.onNext(t);
    }
}
