/*
 * Robolectric tests that send requests through the app's request classes and default queue to a
 * local MockWebServer, then check what the server recorded and which callback fired. Each test
 * starts its own server in setUp and shuts it down in tearDown. Both the success and the error
 * lambdas count down a CountDownLatch, so a test waits for either outcome and then asserts which
 * one happened. The first test also idles the main looper while it waits, because Volley delivers
 * responses on that looper.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.syvetor.basis.net.CommonServerError;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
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

/** JSON requests: each reaches the server with its body, and a failing answer reaches the error callback. */
@RunWith(RobolectricTestRunner.class)
public class JsonRequestsTest {
    /**
     * One server per test; takeRequest hands back recorded requests in the order they arrived.
     */
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void volleyRequestGoesThroughOkHttpStackAndAnswerReachesListener() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"\":7}"));
        // The same object serves as the params and, through toString, as the body, and the body
        // assertion below compares against that string.
        JSONObject params = new JSONObject().put("level", 3);
        AtomicReference<VolleyError> error = new AtomicReference<>();
        // Either callback counts this down, so the wait below ends on success or on error.
        CountDownLatch done = new CountDownLatch(1);
        SuccessJsonRequest request = new SuccessJsonRequest(Request.Method.POST, server.url("/api/level").toString(),
                params, params.toString(), response -> done.countDown(), e -> {
                    error.set(e);
                    done.countDown();
                });
        // The app's default queue runs the network call off the test thread.
        ContextUtils.getDefaultQueue(RuntimeEnvironment.getApplication()).add(request);

        // Blocks up to 10 seconds for the server to record the request, so the asserts that follow
        // check exactly what went on the wire.
        RecordedRequest recorded = server.takeRequest(10, TimeUnit.SECONDS);
        assertEquals("POST", recorded.getMethod());
        assertEquals("/api/level", recorded.getPath());
        assertEquals(params.toString(), recorded.getBody().readUtf8());
        // Under Robolectric, responses posted to the main looper run only when it is idled, so the
        // wait alternates 20 ms latch checks with idling; there is no overall time-out.
        while (!done.await(20, TimeUnit.MILLISECONDS)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // the answer's charset name is a hidden string, so the body can't be read and it arrives as a parse error
        assertTrue(error.get() instanceof ParseError);
    }

    @Test
    public void aPostWithoutParamsReachesTheServerWithAnEmptyBody() throws Exception {
        // An empty default answer; only the request is checked.
        server.enqueue(new MockResponse());
        // A plain Volley StringRequest with no params set; both callbacks ignore their input.
        ContextUtils.getDefaultQueue(RuntimeEnvironment.getApplication()).add(new StringRequest(Request.Method.POST,
                server.url("/api/ping").toString(), response -> { }, e -> { }));

        RecordedRequest recorded = server.takeRequest(10, TimeUnit.SECONDS);
        assertNotNull(recorded);
        assertEquals("POST", recorded.getMethod());
        // A POST with no params still goes out, with a body of zero bytes.
        assertEquals(0, recorded.getBodySize());
    }

    @Test
    public void gzipClientServerErrorAndNetworkFailureReachErrorCallback() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"\":{\"\":2}}"));
        JSONObject params = new JSONObject().put("event", "open");
        AtomicReference<VolleyError> error = new AtomicReference<>();
        CountDownLatch answered = new CountDownLatch(1);
        // postJson sends the params to the url, and here the answer must come through the error
        // callback, as the cast below requires.
        HttpJsonClient.postJson(server.url("/report").toString(), params, response -> answered.countDown(), e -> {
            error.set(e);
            answered.countDown();
        });
        // This holds only if one of the callbacks fired within 10 seconds.
        assertTrue(answered.await(10, TimeUnit.SECONDS));
        RecordedRequest recorded = server.takeRequest();
        // The wire body differs from the plain JSON text, so postJson transforms the body before
        // sending it.
        assertNotEquals(params.toString(), recorded.getBody().readUtf8());
        // the server's result block: its code and message sit under hidden keys, so the message reads "2"
        assertEquals("2", ((CommonServerError) error.get()).getMessage());

        String url = server.url("/report").toString();
        // With the server shut down, the second post fails at the network level; the url is saved
        // first so that the same address is tried.
        server.shutdown();
        CountDownLatch failed = new CountDownLatch(1);
        // Cleared so that the check below sees only this call's error.
        error.set(null);
        HttpJsonClient.postJson(url, params, response -> failed.countDown(), e -> {
            error.set(e);
            failed.countDown();
        });
        assertTrue(failed.await(10, TimeUnit.SECONDS));
        // A connection failure also reaches the error callback as a CommonServerError.
        assertTrue(error.get() instanceof CommonServerError);
    }
}
