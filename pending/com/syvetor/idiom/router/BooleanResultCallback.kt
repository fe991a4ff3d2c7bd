package com.syvetor.idiom.router

import unnamed.EventDispatcher
import unnamed.MainRefreshEvent
import unnamed.ResultCallback

class BooleanResultCallback : ResultCallback<Boolean>() {
    override fun onResult(aBoolean: Boolean?) {
        EventDispatcher.getDefault().post(MainRefreshEvent())
    }
}
