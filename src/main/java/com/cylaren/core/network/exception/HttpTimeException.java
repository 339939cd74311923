package com.cylaren.core.network.exception;

/**
 * 请求运行时异常
 */
public class HttpTimeException extends RuntimeException {
}
