package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.talratra.guang.statistics.cache.repository.Stat;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The ad event queue (EventTracker -> JsonEventLogger -> AdRequester -> StatTaskHandler). */
@RunWith(RobolectricTestRunner.class)
public class StatsQueueTest {
    /**
     * As a rule, the server starts before each test and shuts down after it, so neither test calls
     * start or shutdown.
     */
    @Rule
    public final MockWebServer server = new MockWebServer();

    /** The stored consent would make the next app start run the consent's work (cleared twice, as the store needs). */
    @After
    public void forgetTheConsent() {
        KeyValueStore.getInstance(RuntimeEnvironment.getApplication()).clear2();
        KeyValueStore.getInstance(RuntimeEnvironment.getApplication()).clear2();
    }

    /**
     * Privacy consent (AppInitializer3.onPrivacyAgreed, which the main screen runs until consent is stored) runs the
     * ad SDK service's init, which has AdReporter install the event filter (ProviderFactory's ChainedEventFilter) and the tracker's background flush; a logged event then goes to
     * the Room queue, whose hidden (empty) SQL keeps it from being stored, so a flush finds nothing to upload.
     */
    @Test
    public void theStartInstallsTheEventFilterAndTheQueueTakesTheEvent() throws Exception {
        AppInitializer2.setServerUrl(server.url("/").toString());
        try {
            // Only NumberFormatException is caught, so any other failure in the consent's work
            // still fails the test. The checks below rely on the init having run before the throw.
            AppInitializer3.getInstance().onPrivacyAgreed();
        } catch (NumberFormatException afterTheInit) {
            // the analytics set-up that follows the ad SDK's init reads a stored count whose default is hidden (empty)
        }
        EventTracker tracker = EventTracker.getInstance(RuntimeEnvironment.getApplication());
        // The field is read by name through reflection, so renaming it in EventTracker breaks this
        // test only when it runs.
        assertTrue(ReflectionHelpers.getField(tracker, "filter") instanceof ChainedEventFilter);

        tracker.log("level_done", new JSONObject().put("level", 3));
        tracker.flush();
        // One second is enough to show there was no upload, because takeRequest returns null when
        // nothing arrived in time.
        assertEquals(null, server.takeRequest(1, TimeUnit.SECONDS));
    }

    /** What the queue's handler hands its store after a drain goes out as one gzipped JSON batch to the server setting. */
    @Test
    public void aDrainedBatchIsUploadedAsJsonToTheServerSetting() throws Exception {
        AppInitializer2.setServerUrl(server.url("/").toString());
        // The one queued reply answers the one upload this test expects.
        server.enqueue(new MockResponse().setBody("{}"));
        Application app = RuntimeEnvironment.getApplication();
        Stat stat = StatParser.createStat("level_done", new JSONObject().put("level", 3));
        // Saving alone starts the upload; nothing here calls a flush, and the test waits up to 10
        // s for it.
        new StatStore(new JsonEventLogger(app)).save(Collections.singletonList(stat));

        RecordedRequest recorded = server.takeRequest(10, TimeUnit.SECONDS);
        assertNotNull(recorded);
        assertEquals("POST", recorded.getMethod());
        // the batch's list and each stat's fields sit under hidden (empty) keys: one stat in the list
        String batch = new String(readAll(new GZIPInputStream(recorded.getBody().inputStream())), "UTF-8");
        // The batch text is the assertion's message, so a failure shows what was sent.
        assertEquals(batch, 1, new JSONObject(batch).getJSONObject("").getJSONArray("").length());
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // read on a non-empty buffer returns at least one byte, or -1 at the end, so the loop
        // stops exactly at the end of the stream.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
