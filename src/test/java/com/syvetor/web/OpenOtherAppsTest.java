package com.syvetor.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.syvetor.idiom.R;
import com.syvetor.idiom.web.IdiomWebInterface;
import com.syvetor.main.MainActivity;

import unnamed.AdConfig5;
import unnamed.AppHelper;
import unnamed.AppInfo;
import unnamed.AppUtils3;
import unnamed.Record;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

/** The game page asks the app to open another app, and the app starts that app's launch intent; so does a
 * meteor ad's click on an ad that opens an app. */
@RunWith(RobolectricTestRunner.class)
public class OpenOtherAppsTest {

    private static final String OTHER_APP = "com.example.wordbook";

    private IdiomWebInterface showGamePage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        WebPageFragment page = WebPageFragment.newInstance("http://localhost/game/index.html", IdiomWebInterface.class.getName());
        main.getSupportFragmentManager().beginTransaction().replace(R.id.main_container, page).commitNow();
        return (IdiomWebInterface) page.getJsInterface();
    }

    private static void install(String packageName) {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        ShadowPackageManager shadowPm = shadowOf(pm);
        ComponentName launcher = new ComponentName(packageName, packageName + ".HomeActivity");
        shadowPm.addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowPm.addIntentFilterForActivity(launcher, filter);
    }

    @Test
    public void pageOpensAnInstalledAppThroughItsLaunchIntent() throws Exception {
        install(OTHER_APP);
        IdiomWebInterface js = showGamePage();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).clearNextStartedActivities();

        assertTrue(js.launchApp(OTHER_APP));

        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(OTHER_APP, started.getComponent().getPackageName());
        assertEquals(OTHER_APP + ".HomeActivity", started.getComponent().getClassName());
    }

    /** A meteor ad's click on an "open" ad (AppHelper.processTask, open type 1) opens the installed app through IntentLauncher. */
    @Test
    public void adClickOpensTheAdvertisedApp() throws Exception {
        install(OTHER_APP);
        AppInfo info = new AppInfo();
        info.type = 1;
        info.packageName = info.path = OTHER_APP;
        AdConfig5 ad = new AdConfig5();
        ad.setConnector(info);
        Record record = new Record();
        record.setParent(ad);
        Application app = RuntimeEnvironment.getApplication();
        // utilcode's screen list (AppHelper's top activity) still follows the previous test's application
        Utils.init(app);
        Robolectric.buildActivity(MainActivity.class).setup();

        AppHelper.processTask(record, 0L, 3);

        Intent started = null;
        for (int i = 0; i < 200 && started == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(OTHER_APP + ".HomeActivity", started.getComponent().getClassName());
        assertEquals(1, record.getLimit());
    }

    /** Sharing text starts the system chooser from the application, so the chooser opens in a new task. */
    @Test
    public void sharingTextStartsTheChooserInANewTask() {
        AppUtils3.shareText("a riddle", "Idioms");
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(started);
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    /** An app that is gone by the time it is launched (no launch intent) reports an error instead of starting anything. */
    @Test
    public void launchingAGoneAppReportsAnError() throws Exception {
        AppHelper.launchApp(RuntimeEnvironment.getApplication(), "com.example.gone");
        for (int i = 0; i < 200 && ShadowToast.shownToastCount() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, ShadowToast.shownToastCount());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
