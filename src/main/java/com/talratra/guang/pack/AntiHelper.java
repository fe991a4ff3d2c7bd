/*
 * Hands out one shared lifecycle observer that forwards start and stop events to the
 * PlaybackManager singleton.
 */
package com.talratra.guang.pack;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import unnamed.PlaybackManager;

/**
 * 应用进入后台时暂停防沉迷计时，回到前台时恢复
 */
public final class AntiHelper {

    private static final LifecycleObserver OBSERVER = new LifecycleEventObserver() {
        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            // Only ON_START and ON_STOP act; other events, such as ON_CREATE or ON_DESTROY, are
            // ignored.
            if (event == Lifecycle.Event.ON_START) {
                PlaybackManager.getInstance().onResume();
            } else if (event == Lifecycle.Event.ON_STOP) {
                PlaybackManager.getInstance().onPause();
            }
        }
    };

    private AntiHelper() {
    }

    /**
     * Always returns the same instance, shared by every caller.
     */
    public static LifecycleObserver getObserver() {
        return OBSERVER;
    }
}
