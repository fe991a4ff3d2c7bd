/*
 * Holds one user group's splash timeout; both fields are nullable boxed Integers.
 */
package com.syvetor.basis.bean;

/**
 * 一个用户分组的开屏超时时间（秒）
 */
public class FirstSplashTimeoutBean {
    public Integer userGroup;
    public Integer timeout;
}
