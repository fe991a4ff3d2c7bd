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
    @Rule
    public final MockWebServer server = new MockWebServer();

    @Test
    public void positionConfigFromTheServerReachesTheAskingCallback() throws Exception {
        AppInitializer2.setServerUrl(server.url("/").toString());
        AdConfigProto.AdConfigResp answer = AdConfigProto.AdConfigResp.newBuilder()
                .addConfigs(AdConfigProto.AdConfigResp.AdRuleConfig.newBuilder().setAdId("slot-a").setAdPlatform("gdt").setAdType(2))
                .setAdPositionType(4)
                .setStgId("stg-1")
                .build();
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
        AdConfigProto.AdConfigRequest body = AdConfigProto.AdConfigRequest.parseFrom(sent.getBody().readByteArray());
        assertEquals("pos-asked", body.getPosition());
        long deadline = System.currentTimeMillis() + 10_000;
        while (loaded.isEmpty() && errors.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(errors.toString(), 1, loaded.size());
        assertEquals("slot-a", loaded.get(0).getAdConfig().get(0).getAdId());
        assertEquals("stg-1", loaded.get(0).getStgId());
    }
}
