package com.talratra.guang.adcore.ad.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

/**
 * An observer that is told the lifecycle it is registered on (by {@code LifecycleBinder}), so it can leave it.
 */
public interface AutoUnregisterLifeObserver extends LifecycleObserver {

    /**
     * Called with the lifecycle this observer was added to, so that it can later remove itself
     * from it.
     */
    void setLifecycle(Lifecycle lifecycle);
}
