/*
 * Adapts a PermissionRequest to the permission activity's callback, forwarding allowed to
 * onGranted and rejected to onDenied.
 */
package com.syvetor.idiom.router

import com.syvetor.idiom.permission.IdiomCheckPermissionActivity
import unnamed.PermissionRequest

class RequestPermissionCallback(private val request: PermissionRequest) :
    IdiomCheckPermissionActivity.PermissionCallback {
    override fun onAllowed() {
        request.onGranted()
    }

    override fun onRejected() {
        request.onDenied()
    }
}
