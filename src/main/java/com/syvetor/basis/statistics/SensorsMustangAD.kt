/*
 * Sends ad show and exposure events to Sensors Analytics through one shared instance. Each public
 * method picks a decoded event name and calls track. track builds a JSON object from the
 * component's ad info, plus the position when one is given.
 */
package com.syvetor.basis.statistics

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject
import unnamed.AdComponent
import unnamed.StringDecoder

/**
 * 广告展示、曝光事件上报给神策：广告 id、来源类型与广告位
 */
class SensorsMustangAD private constructor() {

    fun trackShow(component: AdComponent?) {
        track(StringDecoder.decode(byteArrayOf(), byteArrayOf()), component, null)
    }

    fun trackExposure(component: AdComponent?) {
        track(StringDecoder.decode(byteArrayOf(), byteArrayOf()), component, null)
    }

    fun trackShowWithPosition(component: AdComponent?, position: String?) {
        track(StringDecoder.decode(byteArrayOf(), byteArrayOf()), component, position)
    }

    private fun track(event: String, component: AdComponent?, position: String?) {
        // A null component sends nothing.
        if (component == null) return
        val info = component.adInfo
        val properties = JSONObject()
        properties.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), info.adId)
        // When there is no source type the value is null, and org.json's put then removes the key
        // instead of storing null.
        properties.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), info.adSourceType?.name)
        if (position != null) {
            properties.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), position)
        }
        SensorsDataAPI.sharedInstance().track(event, properties)
    }

    companion object {
        /**
         * Single eager instance behind the private constructor.
         */
        private val instance = SensorsMustangAD()

        fun getInstance(): SensorsMustangAD = instance
    }
}
