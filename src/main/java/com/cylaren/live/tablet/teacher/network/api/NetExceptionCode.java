/*
 * Server error codes that MProgressSubscriber treats as a lost login.
 */
package com.cylaren.live.tablet.teacher.network.api;

/**
 * 接口返回错误码
 */
public class NetExceptionCode {
    /**
     * 登录超时
     */
    public static final int TOKEN_NONE = 90001;
    public static final int TOKEN_NULL = 90003;
}
