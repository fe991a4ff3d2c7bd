/*
 * Lists the ad sources whose SDK versions are checked; every constant answers the same two getters
 * for its target code and name.
 */
package com.talratra.guang.adcore.ad.loader;

/**
 * 各广告源 SDK 的目标版本（VersionChecker 按广告源名取用）。
 * 目标版本号与版本名在代码里无从得知，取中性值。
 */
public enum AdVersion {
    CSJ, GDT, KuaiShou, MOBVISTA, BAIDU, Sigmob, Vloveplay, MUSTANG, CSJMediation, TopOn, Bingomobi, OPPO, VIVO, TANX, ZJ,
    METEOR;

    public int getTargetCode() {
        return 0;
    }

    public String getTargetName() {
        return "";
    }
}
