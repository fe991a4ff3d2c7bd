/*
 * Ad source types. SensorsMustangAD reports the constant names, so renaming a constant changes the
 * reported values.
 */
package com.syvetor.basis.componentprovider.syh.bean;

/**
 * 广告信息里的广告类型
 */
public enum AInfoAdSourceType {
    SPLASH, BANNER, FEED, INTERACTION, FULL_VIDEO, REWARD_VIDEO, NOTIFICATION, OTHER, ERROR
}
