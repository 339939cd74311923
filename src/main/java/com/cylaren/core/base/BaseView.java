package com.cylaren.core.base;

/**
 * 页面接口基类
 */
public interface BaseView {
}
