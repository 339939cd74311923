/*
 * Unwraps a ResultBean inside an RxJava map step. On success it returns the payload. On failure it
 * throws ApiException with the server message and code, so the subscriber's onError receives it
 * and the chain delivers no value. The one exception is code 1 together with errorCode 4002: that
 * case first clears the stored login flag and opens the login screen, then throws the same way.
 */
package com.cylaren.live.tablet.teacher.network.api;

import com.cylaren.core.network.exception.ApiException;
import com.cylaren.core.utils.LogUtils;
import com.cylaren.live.tablet.teacher.App;
import com.cylaren.live.tablet.teacher.bean.ResultBean;
import com.cylaren.live.tablet.teacher.manager.IntentController;
import com.cylaren.live.tablet.teacher.manager.SPManager;

import rx.functions.Func1;

/**
 * 封装方法（相当于工具类）
 */

public class ResponseFunc<T> implements Func1<ResultBean<T>, T> {

    private static final int CODE = 1;
    private static final int CODE_LOSE = 4002;

    @Override
    public T call(ResultBean<T> loginResultBean) {
        T result;
        // The branch is chosen by isSuccess alone; code and errorCode are compared only when it is
        // false.
        if (loginResultBean.isSuccess()) {
            result = loginResultBean.getResult();
            LogUtils.i("LoginResult: " + loginResultBean.getResult());
        } else if (CODE == loginResultBean.getCode() && CODE_LOSE == loginResultBean.getErrorCode()) {
            // 清空登录状态
            SPManager.changeLogin(App.mContext, false);
            // 跳转登录页面
            IntentController.toLogin(App.mContext);
            // The call still throws after navigating, so downstream steps never receive a null
            // result.
            throw new ApiException(new Throwable(loginResultBean.getMessage()), loginResultBean.getCode());
        } else {
            LogUtils.e("LoginError: " + loginResultBean.getCode() + ", " + loginResultBean.getMessage() + ", " + loginResultBean.getResult());
            // The exception carries getCode, not getErrorCode, so an onError handler sees 1 here
            // whenever the server reported code 1.
            throw new ApiException(new Throwable(loginResultBean.getMessage()), loginResultBean.getCode());
        }
        return result;
    }
}
