/*
 * Gives a plain Activity a Lifecycle by attaching a headless fragment whose callbacks feed a
 * LifecycleRegistry, so observers added through getLifecycle follow the host's create-to-destroy
 * sequence.
 */
package com.talratra.guang.adcore.ad.lifecycle;

import android.app.Fragment;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * A headless fragment that gives a plain {@link android.app.Activity} a {@link Lifecycle}: its own callbacks
 * drive the lifecycle's events.
 */
public class LifecycleFragment extends Fragment implements LifecycleOwner {

    /**
     * Created with this fragment as its owner; getLifecycle returns this same instance on every
     * call.
     */
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    /**
     * Downward events (pause, stop, destroy) are dispatched before super and upward ones after it,
     * so observers see the state fall while the fragment is still in its earlier state.
     */
    @Override
    public void onPause() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }
}
