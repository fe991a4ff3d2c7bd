package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;


import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Remote settings: SettingsManager asks the server once the user is known and the app is in the foreground, and
 * asks once more when the first request fails.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteSettingsTest {
    /**
     * Each test gets a new server, so the url is set again inside the test.
     */
    @Rule
    public final MockWebServer server = new MockWebServer();

    @org.junit.Before
    public void initTheAdConfig() {
        // created before anything stores a flag: its value and flags share one hidden (empty) key, so a stored flag
        // would be read back as its string value
        SettingsManager.getInstance();
        // what the ad SDK's init (after privacy consent) runs: the ad source configs the settings answer reaches
        AdConfigManager.getInstance().init();
    }

    @org.junit.After
    public void clearTheStores() {
        // StartupGuard keeps the answer's texts under the same hidden (empty) key that the start reads flags from;
        // cleared twice: the store's editor still holds the puts, and an editor clears before it puts
        KeyValueStore.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).clear2();
        KeyValueStore.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).clear2();
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("", 0).edit().clear().commit();
    }

    @Test
    public void settingsAreRequestedInTheForegroundAndRetriedOnce() throws Exception {
        AppInitializer2.setServerUrl(server.url("/").toString());
        // Two 500 answers: one for the first request and one for the single retry.
        server.enqueue(new MockResponse().setResponseCode(500));
        server.enqueue(new MockResponse().setResponseCode(500));

        SettingsManager settings = SettingsManager.getInstance();
        // The request needs both network availability and the lifecycle state, so both are set
        // here.
        settings.setNetworkAvailable(true);
        settings.postLifecycleState(3);

        RecordedRequest first = null;
        long until = System.currentTimeMillis() + 10_000;
        // The request starts from main-looper work, so the loop idles between 50 ms polls, for up
        // to 10 seconds.
        while (first == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle();
            first = server.takeRequest(50, TimeUnit.MILLISECONDS);
        }
        assertNotNull(first);
        assertEquals("POST", first.getMethod());
        long deadline = System.currentTimeMillis() + 10_000;
        RecordedRequest retry = null;
        // The retry follows once the first failure has been handled on the main looper, so the
        // loop keeps idling.
        while (retry == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            retry = server.takeRequest(50, TimeUnit.MILLISECONDS);
        }
        assertNotNull(retry);
    }
}
