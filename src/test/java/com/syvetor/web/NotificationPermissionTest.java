/*
 * Shows the game page in a started main screen, takes its IdiomWebInterface, and asks it whether
 * notifications are on while Robolectric's shadow NotificationManager is switched off and then on.
 * The answer must follow each switch.
 */
package com.syvetor.web;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;

import com.syvetor.idiom.R;
import com.syvetor.idiom.web.IdiomWebInterface;
import com.syvetor.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The game page asks whether notifications are on, and the answer follows the system's setting. */
@RunWith(RobolectricTestRunner.class)
public class NotificationPermissionTest {

    @Test
    public void pageSeesWhetherNotificationsAreAllowed() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        WebPageFragment page = WebPageFragment.newInstance("http://localhost/game/index.html", IdiomWebInterface.class.getName());
        main.getSupportFragmentManager().beginTransaction().replace(R.id.main_container, page).commitNow();
        // The page's JS object is built from the class name passed to newInstance, so this cast
        // relies on that name being IdiomWebInterface.
        IdiomWebInterface js = (IdiomWebInterface) page.getJsInterface();
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);

        shadowOf(manager).setNotificationsEnabled(false);
        assertFalse(js.isNotificationEnabled(null));

        // Switching back on after the off check shows the answer is read on every call, not kept
        // from the first one.
        shadowOf(manager).setNotificationsEnabled(true);
        assertTrue(js.isNotificationEnabled(null));
    }
}
