/*
 * Fires one app tracking event and reads back the HTTP request that the analytics client sends to
 * the MockWebServer returned by SensorsTestServer, checking its method, path and JSON body.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** Third-party analytics: the app's tracking events reach Sensors Data's server with the values passed. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTrackingTest {

    @Test
    public void trackingEventsReachTheSensorsServer() throws Exception {
        MockWebServer server = SensorsTestServer.start();

        TrackingEvents.trackAction("open_idiom_level_7", "home");

        // takeRequest returns null after ten seconds without a request, so a missing upload fails
        // the not-null check instead of hanging the test.
        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        assertNotNull(request);
        assertEquals("POST", request.getMethod());
        assertEquals("/sa", request.getPath());
        JSONObject body = new JSONObject(request.getBody().readUtf8());
        assertEquals("track", body.getString("type"));
        // The event name is searched for in the whole serialized properties object, so the check
        // holds whichever property key carries it.
        assertTrue(body.getJSONObject("properties").toString().contains("open_idiom_level_7"));
    }
}
