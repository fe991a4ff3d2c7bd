package com.syvetor.idiom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.ActivityStack;
import unnamed.KeyValueStore;
import unnamed.StartTask;

/**
 * The start's screen tracking: the ad SDK service's pre-init (from AppInitializer3.launch) registers ActivityStack,
 * which keeps the current screen and posts the app's foreground (1) and background (2) events.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenTrackingTest {

    /**
     * StartTask indexes in arrival order: 1 for foreground, 2 for background.
     */
    private final List<Integer> appStates = new ArrayList<>();

    /**
     * EventBus calls this for every StartTask posted while the test is registered.
     */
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
        // Registered only after the start-up work, so events from that work are not recorded.
        EventBus.getDefault().register(this);
        try {
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
            assertSame(main.get(), ActivityStack.getCurrentActivity());
            // Stopping the only screen sends the app to the background, which gives the second
            // event.
            main.pause().stop();
            assertEquals(Arrays.asList(1, 2), appStates);
            main.destroy();
            // Destroying the screen clears the current activity.
            assertNull(ActivityStack.getCurrentActivity());
        } finally {
            // Unregistered in finally, so a failed assertion leaves no subscriber on the
            // process-wide bus.
            EventBus.getDefault().unregister(this);
        }
    }
}
