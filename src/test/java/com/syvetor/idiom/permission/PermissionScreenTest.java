package com.syvetor.idiom.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.os.Looper;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.main.IMainBusinessService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import unnamed.KeyValueStore;
import unnamed.PermissionRequest;

/** The permission screen that the main service opens, its answers, and the 24 h memory of a denial. */
@RunWith(RobolectricTestRunner.class)
public class PermissionScreenTest {

    /**
     * Callback names in call order; each test compares the whole list.
     */
    private final List<String> calls = new ArrayList<>();

    private final PermissionRequest request = new PermissionRequest() {
        @Override
        public void beforeRequest() {
            calls.add("before");
        }

        @Override
        public void skipRequest() {
            calls.add("skip");
        }

        @Override
        public void onGranted() {
            calls.add("granted");
        }

        @Override
        public void onDenied() {
            calls.add("denied");
        }
    };

    private final List<ActivityController<?>> screens = new ArrayList<>();

    /** The app's key-value store is process-wide: forget the last test's denial. */
    @Before
    public void forgetLastDenial() {
        KeyValueStore.getInstance(RuntimeEnvironment.getApplication()).clear2();
    }

    /**
     * utilcode's activity list is process-wide too: close the screens so that later tests don't see them on top; and
     * forget this test's denial, which the next app start would read (all hidden keys are the same empty key).
     */
    @After
    public void closeScreens() {
        for (ActivityController<?> screen : screens) {
            screen.close();
        }
        // twice: the store's editor still holds the denial's put, and an editor applies its clear before its puts
        KeyValueStore.getInstance(RuntimeEnvironment.getApplication()).clear2();
        KeyValueStore.getInstance(RuntimeEnvironment.getApplication()).clear2();
    }

    private <T extends android.app.Activity> ActivityController<T> track(ActivityController<T> screen) {
        screens.add(screen);
        return screen;
    }

    private IMainBusinessService service() {
        return ComponentManager.getInstance().getMainService();
    }

    @Test
    public void grantedResultsCallBackAllowed() {
        service().requestPermissions(request);
        // Only get() is called, so the screen's lifecycle never runs and the result call below is
        // its only input.
        IdiomCheckPermissionActivity screen = Robolectric.buildActivity(IdiomCheckPermissionActivity.class).get();
        int granted = PackageManager.PERMISSION_GRANTED;
        // Every result is granted, so the callbacks expected are before, then granted.
        screen.onRequestPermissionsResult(0, new String[]{"a", "b", "c"}, new int[]{granted, granted, granted});

        assertEquals(List.of("before", "granted"), calls);
    }

    @Test
    public void aDenialCallsBackRejectedAndAnswersTheNextRequestAtOnce() {
        service().requestPermissions(request);
        // Drops the permission screen that the first request opened, so the final check sees only
        // later starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Robolectric.buildActivity(IdiomCheckPermissionActivity.class).get().onStorageDenied();
        // Runs the work the denial posted before the second request reads it.
        shadowOf(Looper.getMainLooper()).idle();

        // Within 24 h of the denial, this request is answered at once with skip and opens no
        // screen.
        service().requestPermissions(request);

        assertEquals(List.of("before", "denied", "skip"), calls);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
