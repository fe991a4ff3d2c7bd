/*
 * Ad formats a source can serve, plus OTHER and ERROR values.
 */
package com.talratra.guang.adcore.global;

/**
 * 广告源类型
 */
public enum AdSourceType {
    SPLASH,
    INTERACTION,
    REWARD_VIDEO,
    FULL_VIDEO,
    FEED,
    BANNER,
    NOTIFICATION,
    OTHER,
    ERROR
}
