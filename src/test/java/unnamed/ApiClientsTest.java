/*
 * Runs the app's network clients against a MockWebServer that the app's server setting points at.
 * Each test points AppInitializer2's server setting at the mock's root url, queues canned answers,
 * makes one client call and reads back the recorded request. Volley delivers callbacks through the
 * main looper, so a test pumps Robolectric's main looper in short waits on a CountDownLatch until
 * a callback counts it down. Only then does it check what the AtomicReference captured. The checks
 * cover the method, the path, the body, and how HTTP failures and non-zero envelope codes reach
 * the error callback.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.volley.Request;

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

import com.talratra.guang.adcore.ad.data.pb.AdConfigProto;
import com.talratra.guang.base.net.YGServerError;
import com.talratra.guang.base.net.proto.bean.NetProtobuf;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** API clients: a client's request goes to the app's server setting with the signed device body, and the answer reaches its callback. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientsTest {
    /**
     * As a JUnit rule the mock server starts before each test and shuts down after it, so queued
     * answers and recorded requests never carry over between tests.
     */
    @Rule
    public final MockWebServer server = new MockWebServer();

    @Test
    public void keyValueClientPostsSignedBodyToServerSetting() throws Exception {
        // The setting takes the mock's root url, which is why the recorded path below is "/".
        AppInitializer2.setServerUrl(server.url("/").toString());
        server.enqueue(new MockResponse().setBody("{\"\":0}"));
        AtomicReference<VolleyError> error = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        // Both callbacks count the latch down, so the wait below ends on success or on failure;
        // only the error callback records what went wrong.
        new KeyValueClient(RuntimeEnvironment.getApplication()).postJson("level=3", response -> done.countDown(), e -> {
            error.set(e);
            done.countDown();
        });

        // takeRequest blocks for up to 10 s and returns null if nothing arrived, which
        // assertNotNull turns into a clear failure.
        RecordedRequest recorded = server.takeRequest(10, TimeUnit.SECONDS);
        assertNotNull(recorded);
        assertEquals("POST", recorded.getMethod());
        assertEquals("/", recorded.getPath());
        // the device info body carries its signature under the (hidden) signature key
        JSONObject body = new JSONObject(recorded.getBody().readUtf8());
        assertTrue(body.has(""));
        // Robolectric keeps the main looper paused, so idling it in 20 ms rounds runs Volley's
        // posted delivery; the loop ends once either callback has fired.
        while (!done.await(20, TimeUnit.MILLISECONDS)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // the answer's charset name is a hidden string, so it arrives at the error callback as a parse error
        assertTrue(error.get() instanceof ParseError);
    }

    @Test
    public void reportClientServerErrorReachesErrorCallback() throws Exception {
        AppInitializer2.setServerUrl(server.url("/").toString());
        // A 500 status with an empty body makes Volley fail the request instead of parsing it.
        server.enqueue(new MockResponse().setResponseCode(500));
        AtomicReference<VolleyError> error = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        // JsonRequestClient2 is used through its shared instance and posts the given JSONObject.
        JsonRequestClient2.getInstance().postJson(new JSONObject().put("event", "open"), response -> done.countDown(), e -> {
            error.set(e);
            done.countDown();
        });

        RecordedRequest recorded = server.takeRequest(10, TimeUnit.SECONDS);
        // There is no null check here, so if no request arrives the failure shows up as a
        // NullPointerException on this line.
        assertEquals("POST", recorded.getMethod());
        while (!done.await(20, TimeUnit.MILLISECONDS)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Volley keeps the failed response on the error, so the 500 status is read from
        // error.networkResponse.
        assertEquals(500, error.get().networkResponse.statusCode);
    }

    @Test
    public void protoCallPostsProtobufBodyAndParsesTheEnvelopedAnswer() throws Exception {
        AppInitializer2.setServerUrl(server.url("/").toString());
        // The answer the first call should parse: an AdConfigResp with two fields set.
        AdConfigProto.AdConfigResp answer = AdConfigProto.AdConfigResp.newBuilder().setAdPosName("home").setStgId("s1").build();
        // First queued envelope: code 0 with the serialized answer in its data field.
        // MockWebServer serves queued answers in order, so the first call gets this one.
        server.enqueue(new MockResponse().setBody(new okio.Buffer().write(
                NetProtobuf.Response.newBuilder().setCode(0).setData(answer.toByteString()).build().toByteArray())));
        // Second queued envelope: code 40001 with a message and no data, served to the second
        // call.
        server.enqueue(new MockResponse().setBody(new okio.Buffer().write(
                NetProtobuf.Response.newBuilder().setCode(40001).setMsg("denied").build().toByteArray())));

        AtomicReference<AdConfigProto.AdConfigResp> result = new AtomicReference<>();
        AtomicReference<VolleyError> error = new AtomicReference<>();
        // The count is 2 because two calls are made and each ends in one callback.
        CountDownLatch done = new CountDownLatch(2);
        // Each pass sends a call and takes its recorded request before the next call is sent, so
        // request i is paired with queued answer i.
        for (int i = 0; i < 2; i++) {
            // create gets the response type's default instance; the assertions below show the
            // envelope's data comes back as that type.
            ProtoCall.create(RuntimeEnvironment.getApplication(), AdConfigProto.AdConfigResp.getDefaultInstance())
                    .setBodyMessage(AdConfigProto.AdConfigRequest.newBuilder().setPosition("p" + i).build())
                    .setUrl(server.url("/config").toString())
                    .setMethod(Request.Method.POST)
                    .setResponseListener(response -> {
                        result.set(response);
                        done.countDown();
                    })
                    .setErrorListener(e -> {
                        error.set(e);
                        done.countDown();
                    })
                    .build()
                    .send();
            RecordedRequest recorded = server.takeRequest(10, TimeUnit.SECONDS);
            assertEquals("POST", recorded.getMethod());
            // The body is the request message's raw protobuf bytes, so parsing them back yields
            // the position set for this pass, "p0" then "p1".
            assertEquals("p" + i, AdConfigProto.AdConfigRequest.parseFrom(recorded.getBody().readByteArray()).getPosition());
        }
        // Waits until both calls have answered, whichever order their callbacks run in.
        while (!done.await(20, TimeUnit.MILLISECONDS)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Only the first call succeeds, so result holds the answer decoded from the code-0
        // envelope.
        assertEquals("home", result.get().getAdPosName());
        assertEquals("s1", result.get().getStgId());
        // a non-zero code in the envelope reaches the error callback as the server's error
        assertTrue(error.get() instanceof YGServerError);
        // The envelope's code is carried on the YGServerError itself, not on an HTTP status.
        assertEquals(40001, ((YGServerError) error.get()).getErrorCode());
    }
    @Test
    public void clientsSigningHiddenHostsReachTheServerSetting() throws Exception {
        AppInitializer2.setServerUrl(server.url("/").toString());
        // ApiClient2 is checked only for reaching the server; the 500 answer just gives the call a
        // quick end through the error callback.
        server.enqueue(new MockResponse().setResponseCode(500));
        AtomicReference<VolleyError> error = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        // ApiClient2 signs its url with the app type's (hidden) host, which is the server setting
        new ApiClient2(RuntimeEnvironment.getApplication()).fetchInfo(response -> done.countDown(), e -> {
            error.set(e);
            done.countDown();
        });

        RecordedRequest recorded = server.takeRequest(10, TimeUnit.SECONDS);
        assertNotNull(recorded);
        assertEquals("POST", recorded.getMethod());
        while (!done.await(20, TimeUnit.MILLISECONDS)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The error callback is the one that fired, and it carries the mock's 500 status.
        assertEquals(500, error.get().networkResponse.statusCode);
    }

    /** Another client's cancelAll on the shared queue leaves this client's request to finish. */
    @Test
    public void anotherClientsCancelAllLeavesThisClientsRequest() throws Exception {
        AppInitializer2.setServerUrl(server.url("/").toString());
        // Delaying the headers by 300 ms keeps the request in flight while another client's
        // cancelAll runs, so a cancel that reached this request would stop its delivery.
        server.enqueue(new MockResponse().setResponseCode(500).setHeadersDelay(300, TimeUnit.MILLISECONDS));
        AtomicReference<VolleyError> error = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        new ApiClient2(RuntimeEnvironment.getApplication()).fetchInfo(response -> done.countDown(), e -> {
            error.set(e);
            done.countDown();
        });

        // Waiting for the recorded request first ensures the request is already sent when
        // cancelAll is called.
        assertNotNull(server.takeRequest(10, TimeUnit.SECONDS));
        // A different client type's cancelAll on the shared queue; it must not reach ApiClient2's
        // request.
        new KeyValueClient(RuntimeEnvironment.getApplication()).cancelAll();
        // Bounded at 150 rounds of 20 ms, about 3 s. If the request had been cancelled, no
        // callback would run, error would stay null, and the check below would throw.
        for (int i = 0; i < 150 && !done.await(20, TimeUnit.MILLISECONDS); i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(500, error.get().networkResponse.statusCode);
    }

    @Test
    public void purchaseApiServerCodeReachesErrorCallbackAsServerError() throws Exception {
        AppInitializer2.setServerUrl(server.url("/").toString());
        // a code other than the expected 0 is the server's error
        server.enqueue(new MockResponse().setBody("{\"\":40003}"));
        AtomicReference<VolleyError> error = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        // The single param "order-7" is what the decoded body is searched for below.
        new ReportApiClient(RuntimeEnvironment.getApplication()).postSingleParam("order-7", response -> done.countDown(), e -> {
            error.set(e);
            done.countDown();
        });

        RecordedRequest recorded = server.takeRequest(10, TimeUnit.SECONDS);
        assertNotNull(recorded);
        assertEquals("POST", recorded.getMethod());
        // the body carries the params as built, encoded for the server: it decodes back to them
        assertTrue(com.talratra.guang.convert.Convert.decode(recorded.getBody().readUtf8()).contains("\"order-7\""));
        // The 200 answer still ends at the error callback, because of the non-zero code in its
        // body.
        while (!done.await(20, TimeUnit.MILLISECONDS)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(error.get() instanceof YGServerError);
        // The server's code 40003 from the body is carried on the error.
        assertEquals(40003, ((YGServerError) error.get()).getErrorCode());
    }
    @Test
    public void apiClientUploadsTheEventToTheServerSetting() throws Exception {
        AppInitializer2.setServerUrl(server.url("/").toString());
        server.enqueue(new MockResponse().setBody("{}"));
        // uploadEvent takes no callbacks, so this test checks only the recorded request and never
        // pumps the looper.
        ApiClient.getInstance().uploadEvent("level_up", "wx", "12");

        RecordedRequest recorded = server.takeRequest(10, TimeUnit.SECONDS);
        assertNotNull(recorded);
        assertEquals("POST", recorded.getMethod());
        // the event's fields go under hidden (empty) keys, so the body holds the last one put, the value
        assertEquals("12", new JSONObject(recorded.getBody().readUtf8()).getJSONObject("").getString(""));
    }
}
