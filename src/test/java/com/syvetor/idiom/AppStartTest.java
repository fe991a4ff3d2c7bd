package com.syvetor.idiom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.idiom.permission.IdiomCheckPermissionActivity;
import com.syvetor.idiom.router.IdiomMainBusinessService;
import com.syvetor.main.MainActivity;
import com.syvetor.main.view.SplashScreen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppInitializer2;
import unnamed.KeyValueStore;
import unnamed.ReportConfigBuilder;

/** The manifest's Application, its launcher, and the main screen asking the main business service. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * Every activity built through track, so closeScreens can close each one after the test.
     */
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
        KeyValueStore.getInstance(RuntimeEnvironment.getApplication()).clear2();
    }

    private <T extends android.app.Activity> ActivityController<T> track(ActivityController<T> screen) {
        screens.add(screen);
        return screen;
    }

    @Test
    public void applicationStartsAndTheLauncherAndMainServiceAreFound() {
        Application app = RuntimeEnvironment.getApplication();
        // The Application that Robolectric built must be the one AppInitializer2 saved during
        // onCreate.
        assertSame(app, AppInitializer2.getApplication());
        // Comes from the manifest's launcher entry; with no launcher it is null and the next line
        // throws.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashScreen.class.getName(), launch.getComponent().getClassName());
        // the main business service comes from ARouter's route index
        assertTrue(ComponentManager.getInstance().getMainService() instanceof IdiomMainBusinessService);
    }

    /**
     * The Application's onCreate runs AppStartup, whose launcher (ComponentManager's) is AppInitializer3.launch;
     * launch starts the analytics SDK, pre-inits the ad SDK service with the main screen as target (the config that
     * AppInitializer2.getConfig gives) and posts the deferred start-up work, which sets crash reporting up.
     */
    @Test
    public void theApplicationRunsTheStartUpChainThroughAppInitializer3() {
        // Runs the start-up work posted to the main looper, which the assertions below depend on.
        shadowOf(Looper.getMainLooper()).idle();
        // Being a different object from DISABLED shows that the analytics SDK was started.
        assertNotSame(SensorsDataAPI.sharedInstance(), ReflectionHelpers.getStaticField(SensorsDataAPI.class, "DISABLED"));
        assertTrue(ReportConfigBuilder.getInstance().isEnabled());
        // launch's pre-init of the ad SDK service leaves the SDK config, aimed at the main screen, with AppInitializer2
        assertSame(MainActivity.class, AppInitializer2.getConfig().getTargetActivity());
    }

    @Test
    public void afterADenialTheSplashOpensTheMainScreenWhichActsOnTheServiceAnswers() {
        Application app = RuntimeEnvironment.getApplication();
        // Records a denial first, so the splash goes on to the main screen instead of asking for
        // permission.
        Robolectric.buildActivity(IdiomCheckPermissionActivity.class).get().onStorageDenied();
        // Lets the denial's posted work finish before the splash reads it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Drops the activities started so far, so the next started activity is the splash's.
        shadowOf(app).clearNextStartedActivities();

        track(Robolectric.buildActivity(SplashScreen.class)).setup();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // Built from the splash's own intent, so the main screen sees the same extras.
        MainActivity main = track(Robolectric.buildActivity(MainActivity.class, next)).setup().get();
        // the service asks for an immersive screen: its setupFullScreen hides the status bar
        assertNotEquals(0, main.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // the home page's route is a hidden string, which ARouter can't resolve
        assertEquals(app.getString(R.string.main_home_unavailable),
                ((TextView) main.findViewById(R.id.main_status)).getText().toString());
    }
}
