/*
 * Plain bean with one getter and setter per field and no checks; unset fields read as Java
 * defaults, meaning null strings, isAdult 0 (so not adult) and 0.0 hours, and the hours value is a
 * double, so a limit such as 1.5 keeps its fraction.
 */
package com.talratra.guang.pack.bean;

/**
 * 防沉迷账号登录接口的返回：token、设备号、是否成年（1 成年）与未成年人每日可玩小时数
 */
public class GameAccountLoginResponse {
    private String token;
    private String deviceId;
    private int isAdult;
    private double juvenilesPlayGameMaxHour;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public int getIsAdult() {
        return isAdult;
    }

    public void setIsAdult(int isAdult) {
        this.isAdult = isAdult;
    }

    public double getJuvenilesPlayGameMaxHour() {
        return juvenilesPlayGameMaxHour;
    }

    public void setJuvenilesPlayGameMaxHour(double juvenilesPlayGameMaxHour) {
        this.juvenilesPlayGameMaxHour = juvenilesPlayGameMaxHour;
    }
}
