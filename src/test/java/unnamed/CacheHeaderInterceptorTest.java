/*
 * Checks that a response passes through CacheHeaderInterceptor unchanged when its request names no
 * cache type. A MockWebServer rule serves one queued answer, an OkHttp client with the interceptor
 * installed as a network interceptor fetches it, and the test compares the Cache-Control header
 * and the body with what was queued.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** Cache headers: an answer to a request without a cache type passes the interceptor with its headers and body. */
@RunWith(RobolectricTestRunner.class)
public class CacheHeaderInterceptorTest {
    /**
     * As a JUnit rule the server is started before each test and shut down after it, so each test
     * gets its own queue.
     */
    @Rule
    public final MockWebServer server = new MockWebServer();

    @Test
    public void answerWithoutCacheTypeKeepsHeadersAndBody() throws Exception {
        server.enqueue(new MockResponse().setHeader("Cache-Control", "max-age=60").setBody("page"));
        OkHttpClient client = new OkHttpClient.Builder().addNetworkInterceptor(new CacheHeaderInterceptor()).build();
        // Try-with-resources closes the response and releases its connection, even when an
        // assertion fails.
        try (Response response = client.newCall(new Request.Builder().url(server.url("/index.html")).build()).execute()) {
            assertEquals("max-age=60", response.header("Cache-Control"));
            assertEquals("page", response.body().string());
        }
    }
}
