package com.syvetor.idiom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.main.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.ActivityStack;
import unnamed.AppLifecycleTracker;
import unnamed.KeyValueStore;
import unnamed.StartTask;

/**
 * The start's screen tracking: the ad SDK service's pre-init (from AppInitializer3.launch) registers ActivityStack,
 * which keeps the current screen and posts the app's foreground (1) and background (2) events.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenTrackingTest {

    private final List<Integer> appStates = new ArrayList<>();

    @Subscribe
    public void onAppState(StartTask task) {
        appStates.add(task.getIndex());
    }

    /** Cleared twice: the store's editor still holds the puts, and an editor clears before it puts. */
    @After
    public void forgetTheStoredAnswers() {
        KeyValueStore.getInstance(RuntimeEnvironment.getApplication()).clear2();
        KeyValueStore.getInstance(RuntimeEnvironment.getApplication()).clear2();
    }

    @Test
    public void theStartTracksTheCurrentScreenAndPostsForegroundAndBackground() {
        shadowOf(Looper.getMainLooper()).idle(); // the start-up work that AppInitializer3.launch posts runs first
        EventBus.getDefault().register(this);
        try {
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
            assertSame(main.get(), ActivityStack.getCurrentActivity());
            main.pause().stop();
            assertEquals(Arrays.asList(1, 2), appStates);
            main.destroy();
            assertNull(ActivityStack.getCurrentActivity());
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * AppLifecycleTracker reports the screens it noted (ActivityEventReporter) as the app comes to the foreground. The
     * start registered it with the Application that AppInitializer3 first kept (in a suite, an earlier test's):
     * register it with this one, from no screen started and no report made.
     */
    @Test
    public void theNotedScreensAreReportedWhenTheAppComesToTheForeground() {
        AppLifecycleTracker tracker = AppLifecycleTracker.getInstance();
        tracker.registerActivityCallbacks(RuntimeEnvironment.getApplication());
        ReflectionHelpers.setField(tracker, "activityCount", 0);
        ReflectionHelpers.setField(tracker, "lastForegroundTime", 0L);
        shadowOf(Looper.getMainLooper()).idle();
        Robolectric.buildActivity(Activity.class).create().destroy(); // a screen closed before the app is shown
        List<String> reported = new ArrayList<>();
        ComponentManager.getInstance().register(ComponentManager.EventTracker.class, (name, data) -> reported.add(name));
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class);
        try {
            screen.setup();
            assertFalse(reported.isEmpty());
        } finally {
            ComponentManager.getInstance().register(ComponentManager.EventTracker.class, null);
            forgetTheStoredAnswers(); // the session timer keeps a number under the hidden key the stop reads a flag from
            screen.pause().stop().destroy();
        }
    }
}
