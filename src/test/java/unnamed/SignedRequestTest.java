package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The app's start (IdiomApplication -> AppInitializer3.launch -> the ad SDK service's pre-init) registers and creates
 * the AppConfig2 implementation, so a url signed through DeviceInfoHelper's app-type getters is built and the
 * request goes out to the server setting.
 */
@RunWith(RobolectricTestRunner.class)
public class SignedRequestTest {

    @Test
    public void appConfigFromTheStartLetsTheStrategyRequestReachTheServer() throws Exception {
        // The locator must hand back what the app's start registered, so the instanceof check
        // fails if any other AppConfig2 implementation is in place.
        AppConfig2 config = ServiceLocator.get(AppConfig2.class);
        assertTrue(config instanceof DefaultAppInfoProvider);

        MockWebServer server = new MockWebServer();
        // Only the arrival of a POST is checked, so the content of the reply doesn't matter.
        server.enqueue(new MockResponse().setResponseCode(500));
        server.start();
        try {
            AppInitializer2.setServerUrl(server.url("/").toString());
            new AdStrategyManager().fetchFile(library -> { }, error -> { });
            // With a timeout, takeRequest returns null when nothing arrives in 10 s, so the test
            // fails at the assert instead of hanging.
            RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
            assertNotNull(request);
            assertEquals("POST", request.getMethod());
        } finally {
            server.shutdown();
        }
    }
}
