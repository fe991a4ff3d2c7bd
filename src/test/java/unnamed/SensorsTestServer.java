package unnamed;

import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.Dispatcher;

/**
 * The one Sensors Data server of the test run: the tracker is started once per process (as the SDK is, and the app's
 * start may have started it already with its hidden, empty url), so tests share this server and point the tracker
 * at it with the SDK's setServerUrl.
 */
final class SensorsTestServer {

    /**
     * Static, so one server serves every test in the process and is never shut down.
     */
    private static MockWebServer server;

    private SensorsTestServer() {
    }

    /** Starts the server and the tracker once, and forgets the events that earlier tests left. */
    static synchronized MockWebServer start() throws IOException {
        if (server == null) {
            server = new MockWebServer();
            // Every request gets "{}", so any number of tracked events is accepted; an enqueued
            // list of responses would run out.
            server.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    return new MockResponse().setBody("{}");
                }
            });
            server.start();
        }
        // This runs on every call, but the SDK starts only once, so the setServerUrl that follows
        // is what points an earlier start at this server.
        SensorsDataAPI.startWithConfigOptions(RuntimeEnvironment.getApplication(),
                new SAConfigOptions(server.url("/sa").toString()));
        SensorsDataAPI.sharedInstance().setServerUrl(server.url("/sa").toString());
        SensorsDataAPI.sharedInstance().enableDataCollect();
        // Drains requests until 300 ms pass without one arriving.
        while (takeNow() != null) {
            // events of earlier tests
        }
        return server;
    }

    private static RecordedRequest takeNow() {
        try {
            return server.takeRequest(300, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            // An interrupt ends the drain the same way a timeout does.
            return null;
        }
    }

    /** The next tracked event's body. */
    static JSONObject nextEvent() throws Exception {
        // Waits up to 10 seconds. A missing event fails with a clear message rather than a
        // NullPointerException on getBody.
        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        if (request == null) {
            throw new AssertionError("no event reached the Sensors server");
        }
        // Each request body is parsed as a single JSON object.
        return new JSONObject(request.getBody().readUtf8());
    }
}
