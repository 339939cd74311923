/*
 * Generic response envelope that Gson fills from JSON; isSuccess treats a code of 0 as success.
 */
package com.cylaren.live.tablet.teacher.bean;

/**
 * 接口返回结果，由返回的 JSON 填充
 */
public class ResultBean<T> {

    private int code;
    private int errorCode;
    private String msg;
    private String message;
    private T result;

    /**
     * Gson leaves code at 0 when the field is absent, so a body without code counts as success.
     */
    public boolean isSuccess() {
        return code == 0;
    }

    public int getCode() {
        return code;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMsg() {
        return msg;
    }

    public String getMessage() {
        return message;
    }

    public T getResult() {
        return result;
    }
}
