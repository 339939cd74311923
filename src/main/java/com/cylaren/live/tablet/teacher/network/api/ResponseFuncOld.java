/*
 * Performs the same unwrapping as ResponseFunc, but for responses whose failure text comes from
 * getMsg. A code equal to NetExceptionCode.TOKEN_NONE opens the login screen before throwing, and
 * it does so without clearing the stored login flag.
 */
package com.cylaren.live.tablet.teacher.network.api;

import com.cylaren.core.network.exception.ApiException;
import com.cylaren.core.utils.LogUtils;
import com.cylaren.live.tablet.teacher.App;
import com.cylaren.live.tablet.teacher.bean.ResultBean;
import com.cylaren.live.tablet.teacher.manager.IntentController;

import rx.functions.Func1;

/**
 * 封装方法（过渡方法）
 */

public class ResponseFuncOld<T> implements Func1<ResultBean<T>, T> {

    /**
     * Compared against getCode, whereas ResponseFunc checks errorCode.
     */
    private static final int CODE_LOSE = NetExceptionCode.TOKEN_NONE;

    @Override
    public T call(ResultBean<T> loginResultBean) {
        T result;
        if (loginResultBean.isSuccess()) {
            result = loginResultBean.getResult();
            LogUtils.i("LoginResult: " + loginResultBean.getResult());
        } else if (CODE_LOSE == loginResultBean.getCode()) {
            // 跳转登录页面
            IntentController.toLogin(App.mContext);
            // The thrown code equals TOKEN_NONE, so an MProgressSubscriber on the same chain also
            // runs reLogin for this response.
            throw new ApiException(new Throwable(loginResultBean.getMsg()), loginResultBean.getCode());
        } else {
            LogUtils.e("LoginError: " + loginResultBean.getCode() + ", " + loginResultBean.getMsg() + ", " + loginResultBean.getResult());
            throw new ApiException(new Throwable(loginResultBean.getMsg()), loginResultBean.getCode());
        }
        return result;
    }
}
