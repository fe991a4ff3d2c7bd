package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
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
    public void answerWithoutCacheTypeKeepsHeadersAndBody() throws Exception {
        server.enqueue(new MockResponse().setHeader("Cache-Control", "max-age=60").setBody("page"));
        OkHttpClient client = new OkHttpClient.Builder().addNetworkInterceptor(new CacheHeaderInterceptor()).build();
        try (Response response = client.newCall(new Request.Builder().url(server.url("/index.html")).build()).execute()) {
            assertEquals("max-age=60", response.header("Cache-Control"));
            assertEquals("page", response.body().string());
        }
    }
}
