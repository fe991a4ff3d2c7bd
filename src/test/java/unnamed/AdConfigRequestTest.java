/*
 * Points the app's clients at a MockWebServer through AppInitializer2.setServerUrl and drives
 * AdRequestExecutor.requestAd. One case checks that the config request is a protobuf POST naming
 * the position and that the decoded answer reaches the request's callback. The other checks that
 * an algorithm-strategy answer leads to a sync report, which is sent once more after a refusal and
 * then dropped. Both cases idle the main looper while they wait, so that work posted there can
 * run.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.pb.AdConfigProto;
import com.talratra.guang.base.net.proto.bean.NetProtobuf;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/** A position's ad config: the executor asks the ad server (protobuf POST) and hands the converted config to the asker. */
@RunWith(RobolectricTestRunner.class)
public class AdConfigRequestTest {
    /**
     * The rule starts a fresh server before each case and shuts it down after, so queued responses
     * never carry over between cases.
     */
    @Rule
    public final MockWebServer server = new MockWebServer();

    @Test
    public void positionConfigFromTheServerReachesTheAskingCallback() throws Exception {
        // Set before requestAd so the executor's POST goes to the mock server.
        AppInitializer2.setServerUrl(server.url("/").toString());
        AdConfigProto.AdConfigResp answer = AdConfigProto.AdConfigResp.newBuilder()
                .addConfigs(AdConfigProto.AdConfigResp.AdRuleConfig.newBuilder().setAdId("slot-a").setAdPlatform("gdt").setAdType(2))
                .setAdPositionType(4)
                .setStgId("stg-1")
                .build();
        // The config travels inside a NetProtobuf.Response envelope: code 0 plus the AdConfigResp
        // bytes as data.
        server.enqueue(new MockResponse().setBody(new Buffer().write(
                NetProtobuf.Response.newBuilder().setCode(0).setData(answer.toByteString()).build().toByteArray())));

        List<PositionConfigBean> loaded = new ArrayList<>();
        List<Integer> errors = new ArrayList<>();
        PeriodInfo request = PeriodInfo.newBuilder().withMediaId("pos-asked").withManifest(new AdLoadCallback() {
            @Override
            public void onEvent(int code, String message) {
                errors.add(code);
            }

            @Override
            public void onConfigLoaded(PositionConfigBean config) {
                loaded.add(config);
            }
        }).build();
        AdRequestExecutor.getInstance(AppInitializer2.getApplication()).requestAd(request);

        RecordedRequest sent = server.takeRequest(10, TimeUnit.SECONDS);
        assertNotNull(sent);
        assertEquals("POST", sent.getMethod());
        // The POST body is a serialised AdConfigRequest whose position is the media id given to
        // the builder.
        AdConfigProto.AdConfigRequest body = AdConfigProto.AdConfigRequest.parseFrom(sent.getBody().readByteArray());
        assertEquals("pos-asked", body.getPosition());
        long deadline = System.currentTimeMillis() + 10_000;
        // Polls for up to 10 s and stops at the first callback of either kind.
        while (loaded.isEmpty() && errors.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // On failure the message lists any event codes the callback received.
        assertEquals(errors.toString(), 1, loaded.size());
        assertEquals("slot-a", loaded.get(0).getAdConfig().get(0).getAdId());
        assertEquals("stg-1", loaded.get(0).getStgId());
    }

    /**
     * Retry: an algorithm-strategy position's config answer has the sync state reported
     * (SyncStateStore -> AnalyticsTracker2 -> JsonRequestClient2 -> ReportClient); the report's TimedRetryPolicy (one
     * retry) sends a refused report once more, then gives up.
     */
    @Test
    public void aRefusedSyncReportAfterAnAlgorithmStrategyAnswerIsRetriedOnce() throws Exception {
        AppInitializer2.setServerUrl(server.url("/").toString());
        server.enqueue(new MockResponse().setBody(new Buffer().write(NetProtobuf.Response.newBuilder().setCode(0)
                .setData(AdConfigProto.AdConfigResp.newBuilder().setAlgStrategy(true).build().toByteString()).build().toByteArray())));
        // Three refusals are queued, one more than the report and its retry need, so an extra
        // attempt would still get an answer and show up.
        for (int i = 0; i < 3; i++) {
            server.enqueue(new MockResponse().setResponseCode(403));
        }
        AdRequestExecutor.getInstance(AppInitializer2.getApplication()).requestAd(PeriodInfo.newBuilder().withMediaId("pos-alg").build());

        // The first request taken is the config POST itself.
        assertNotNull(next(10_000));
        RecordedRequest report = next(10_000);
        assertNotNull(report);
        RecordedRequest retry = next(10_000);
        assertNotNull(retry);
        // Equal bodies show that the retry resends the same report.
        assertEquals(report.getBody().readUtf8(), retry.getBody().readUtf8());
        // No third report arrives within a second, so after one retry the policy gives up.
        assertEquals(null, next(1_000));
    }

    private RecordedRequest next(long millis) throws InterruptedException {
        RecordedRequest sent = null;
        // Idles the main looper between 20 ms waits so work posted there can send its request, and
        // returns null once the time runs out.
        for (long end = System.currentTimeMillis() + millis; sent == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            sent = server.takeRequest(20, TimeUnit.MILLISECONDS);
        }
        return sent;
    }
}
