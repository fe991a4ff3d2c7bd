/*
 * Posts a new MainRefreshEvent on the default EventBus for every result it receives and ignores
 * the boolean value itself.
 */
package com.syvetor.idiom.router

import org.greenrobot.eventbus.EventBus
import unnamed.Callback3
import unnamed.MainRefreshEvent

class BooleanResultCallback : Callback3<Boolean>() {
    override fun onResult(aBoolean: Boolean?) {
        EventBus.getDefault().post(MainRefreshEvent())
    }
}
