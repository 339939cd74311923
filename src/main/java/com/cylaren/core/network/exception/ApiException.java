/*
 * Runtime exception carrying an int error code and a message copied from the wrapped cause when it
 * is constructed.
 */
package com.cylaren.core.network.exception;

/**
 * 接口异常，带错误码
 */
public class ApiException extends RuntimeException {

    private int code;
    private String message;

    public ApiException(Throwable throwable) {
        super(throwable);
        // getMessage returns this copy instead of the superclass message, so setMessage can
        // replace it; code stays 0 unless given or set.
        message = throwable.getMessage();
    }

    public ApiException(Throwable throwable, int code) {
        this(throwable);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
