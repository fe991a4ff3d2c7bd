package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.volley.ParseError;
import com.android.volley.VolleyError;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** API clients: a client's request goes to the app's server setting with the signed device body, and the answer reaches its callback. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientsTest {
    @Rule
    public final MockWebServer server = new MockWebServer();

    @Test
    public void keyValueClientPostsSignedBodyToServerSetting() throws Exception {
        AppInitializer2.setServerUrl(server.url("/").toString());
        server.enqueue(new MockResponse().setBody("{\"\":0}"));
        AtomicReference<VolleyError> error = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        new KeyValueClient(RuntimeEnvironment.getApplication()).postJson("level=3", response -> done.countDown(), e -> {
            error.set(e);
            done.countDown();
        });

        RecordedRequest recorded = server.takeRequest(10, TimeUnit.SECONDS);
        assertNotNull(recorded);
        assertEquals("POST", recorded.getMethod());
        assertEquals("/", recorded.getPath());
        // the device info body carries its signature under the (hidden) signature key
        JSONObject body = new JSONObject(recorded.getBody().readUtf8());
        assertTrue(body.has(""));
        while (!done.await(20, TimeUnit.MILLISECONDS)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // the answer's charset name is a hidden string, so it arrives at the error callback as a parse error
        assertTrue(error.get() instanceof ParseError);
    }

    @Test
    public void reportClientServerErrorReachesErrorCallback() throws Exception {
        AppInitializer2.setServerUrl(server.url("/").toString());
        server.enqueue(new MockResponse().setResponseCode(500));
        AtomicReference<VolleyError> error = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        JsonRequestClient2.getInstance().postJson(new JSONObject().put("event", "open"), response -> done.countDown(), e -> {
            error.set(e);
            done.countDown();
        });

        RecordedRequest recorded = server.takeRequest(10, TimeUnit.SECONDS);
        assertEquals("POST", recorded.getMethod());
        while (!done.await(20, TimeUnit.MILLISECONDS)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(500, error.get().networkResponse.statusCode);
    }
}
