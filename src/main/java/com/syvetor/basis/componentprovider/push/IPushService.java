/*
 * Push service contract; init has a no-op default, so implementations may leave it out.
 */
package com.syvetor.basis.componentprovider.push;

import android.content.Context;

/**
 * 推送服务
 */
public interface IPushService {

    default void init(Context context) {
    }
}
