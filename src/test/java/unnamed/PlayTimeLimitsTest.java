package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.talratra.guang.pack.dialog.BaseAntiDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The play-time state follows the saved login, and the night hours or the used-up limit reach the hints. */
@RunWith(RobolectricTestRunner.class)
public class PlayTimeLimitsTest {

    private final List<String> shown = new ArrayList<>();

    private final PlaybackListener listener = new PlaybackListener() {
        public BaseAntiDialog showPasswordError() {
            shown.add("countdown");
            return null;
        }

        public void showReminder() {
            shown.add("reminder");
        }

        public void showPlayTimeDialog() {
            shown.add("play time");
        }

        public void showAntiAddictionHint() {
            shown.add("hint");
        }
    };

    @Test
    public void verifiedPlayerWithoutTokenGetsTheNightOrPlayTimeCheckAndGuestNone() {
        AppInitializer2.init(RuntimeEnvironment.getApplication(), "http://localhost/");
        SettingsStore store = SettingsStore.getInstance();
        store.clearData();

        // no login and no real-name check: the default state does nothing
        PlaybackManager.getInstance().setListener(listener);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(new ArrayList<String>(), shown);

        // real-name checked once, no daily limit left: the night hours or the used-up time stop play
        store.incrementCount();
        PlaybackManager.getInstance().setListener(listener);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(QuietHoursTask.isQuietHour() ? "reminder" : "play time", shown.get(0));
        assertEquals(1, shown.size());
        assertEquals(false, PlaybackManager.getInstance().shouldPlayNow());
        // the check stopped its task: no more ticks, no more hints, not even once the app is back in front
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        PlaybackManager.getInstance().onPause();
        PlaybackManager.getInstance().onResume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(1, shown.size());
    }

    /** A logged-in minor with no time left gets the time-up check every 5 minutes; a new listener's state replaces the old one. */
    @Test
    public void newListenerStopsTheStateItReplaces() {
        AppInitializer2.init(RuntimeEnvironment.getApplication(), "http://localhost/");
        SettingsStore.getInstance().clearData();
        SettingsStore.getInstance().saveConfig("acc", "token", "dev", 0, 0);
        PlaybackManager.getInstance().setListener(listener);
        PlaybackManager.getInstance().setListener(listener);
        PlaybackManager.getInstance().onResume(); // back in front with a tick queued: still one tick chain
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(6));
        assertEquals(java.util.Arrays.asList("countdown", "countdown"), shown);
        SettingsStore.getInstance().clearData(); // the store outlives the test: later tests start logged out
    }
}
