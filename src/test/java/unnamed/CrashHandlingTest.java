/*
 * Tests the uncaught-exception path and the crash-report switch. The first test puts a recording
 * default handler in place, installs CrashHandler over it and fires a crash. It checks that the
 * earlier handler still received the crash, and that an alarm was scheduled whose pending intent
 * opens SplashScreen with the clear-task flag. After uninstall the recorder is the default handler
 * again. The second test starts with reporting disabled, stores a false preference and checks that
 * CrashReportSetup.init leaves reporting off. The After hook restores the handler captured when
 * the test instance was made.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.syvetor.main.view.SplashScreen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowPendingIntent;

import java.util.ArrayList;
import java.util.List;

/** The crash handler the start installs hands the crash on and has the app reopened at its launcher. */
@RunWith(RobolectricTestRunner.class)
public class CrashHandlingTest {

    /**
     * Captured when the test instance is created, before any test replaces the default handler.
     */
    private final Thread.UncaughtExceptionHandler original = Thread.getDefaultUncaughtExceptionHandler();

    @After
    public void restore() {
        Thread.setDefaultUncaughtExceptionHandler(original);
    }

    @Test
    public void uncaughtExceptionSchedulesRestartAndReachesPreviousHandler() {
        Application app = RuntimeEnvironment.getApplication();
        List<Throwable> seen = new ArrayList<>();
        // Set before install so that CrashHandler finds this recorder as the previous handler to
        // pass crashes on to.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> seen.add(e));

        CrashHandler handler = new CrashHandler();
        handler.install();
        RuntimeException crash = new IllegalStateException("boom");
        // Calling the current default handler directly simulates a crash without ending the test
        // thread.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);

        assertEquals(1, seen.size());
        assertSame(crash, seen.get(0));
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        assertNotNull(alarm);
        ShadowPendingIntent restart = shadowOf(alarm.operation);
        assertEquals(SplashScreen.class.getName(), restart.getSavedIntent().getComponent().getClassName());
        // Masking the flags compares only the clear-task bit, so other flags on the intent do not
        // matter.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK,
                restart.getSavedIntent().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // After uninstall the second crash must reach the recorder directly, which raises the
        // count to 2.
        handler.uninstall();
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
        assertEquals(2, seen.size());
    }

    @Test
    public void crashReportStaysOffWhenTheUserSwitchedReportsOff() {
        Application app = RuntimeEnvironment.getApplication();
        // the app's start has set crash reporting up already (DeferredInitializer): begin from off
        ReportConfigBuilder.getInstance().disable();
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false).commit();
        new CrashReportSetup().init(app);
        assertFalse(ReportConfigBuilder.getInstance().isEnabled());
    }
}
