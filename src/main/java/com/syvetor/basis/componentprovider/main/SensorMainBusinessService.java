/*
 * Abstract base that implements none of the service methods itself. processJson lets subclasses
 * send a non-null JSON object to Sensors Analytics under a decoded event name.
 */
package com.syvetor.basis.componentprovider.main;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

import unnamed.StringDecoder;

/**
 * 主业务服务的基类：把收到的 JSON 事件交给神策统计
 */
public abstract class SensorMainBusinessService implements IMainBusinessService {

    protected void processJson(JSONObject json) {
        if (json == null) {
            return;
        }
        SensorsDataAPI.sharedInstance().track(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
    }
}
