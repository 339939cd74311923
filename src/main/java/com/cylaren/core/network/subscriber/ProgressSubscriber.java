/*
 * Base RxJava subscriber that can show a ProgressDialog when the subscription starts and closes it
 * on completion; subclasses supply onNext and onError and hold the caller's listener. The dialog
 * is built from the context in onStart, so a context is needed whenever showing is enabled. The
 * listener-only constructor turns showing off and leaves the context null.
 */
package com.cylaren.core.network.subscriber;

import android.app.ProgressDialog;
import android.content.Context;

import com.cylaren.core.network.listener.SubscriberOnNextListener;

import rx.Subscriber;

/**
 * 请求时显示进度框，结束时关闭
 */
public abstract class ProgressSubscriber<T> extends Subscriber<T> {

    protected SubscriberOnNextListener<T> mSubscriberOnNextListener;
    protected Context context;
    protected boolean isShowProgress;
    private String message;
    private ProgressDialog progressDialog;

    public ProgressSubscriber(SubscriberOnNextListener<T> listener, Context context) {
        this(listener, context, true);
    }

    public ProgressSubscriber(SubscriberOnNextListener<T> listener, Context context, boolean isShow) {
        this(listener, context, isShow, null);
    }

    public ProgressSubscriber(SubscriberOnNextListener<T> listener, Context context, boolean isShow, String message) {
        this.mSubscriberOnNextListener = listener;
        this.context = context;
        this.isShowProgress = isShow;
        this.message = message;
    }

    public ProgressSubscriber(SubscriberOnNextListener<T> listener) {
        this(listener, null, false);
    }

    @Override
    public void onStart() {
        if (isShowProgress) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(message);
            progressDialog.show();
        }
    }

    @Override
    public void onCompleted() {
        dismissProgressDialog();
    }

    /**
     * Subclasses can call this on paths other than completion; clearing the field makes a second
     * call do nothing.
     */
    protected void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
