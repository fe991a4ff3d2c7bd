package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.talratra.guang.adcore.ad.data.pb.AdConfigProto;
import com.talratra.guang.base.net.proto.bean.NetProtobuf;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

/** A position through AdManager: its config comes from the ad server, then its sources are asked in turn. */
@RunWith(RobolectricTestRunner.class)
public class AdPositionLoadTest {
    @Rule
    public final MockWebServer server = new MockWebServer();

    /**
     * The server names a source that the ad source manager hasn't enabled (the sources' credentials are hidden, so none
     * is): no loader can be made for it and AdManager's listener hears the failure.
     */
    @Test
    public void aPositionWhoseSourcesCantLoadReportsTheFailureThroughAdManager() throws Exception {
        // started before the server setting: a started screen may have SettingsManager's daily check post there
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // the first resume in a process keeps a count under the hidden (empty) key that the config request reads as a flag
        MmkvCache.getMmkv("").clearAll();
        AppInitializer2.setServerUrl(server.url("/").toString());
        AdSourceConfigManager.reload(); // as AdConfigManager does once the ad config is in
        AdSourceManager.init(AppInitializer2.getConfig()); // as SettingsManager does once the settings are in
        AdConfigProto.AdConfigResp answer = AdConfigProto.AdConfigResp.newBuilder()
                .addConfigs(AdConfigProto.AdConfigResp.AdRuleConfig.newBuilder().setAdId("slot-b")
                        .setAdPlatform("baidu").setAdType(2))
                .setAdPositionType(2)
                .build();
        server.enqueue(new MockResponse().setBody(new Buffer().write(
                NetProtobuf.Response.newBuilder().setCode(0).setData(answer.toByteString()).build().toByteArray())));

        List<String> seen = new ArrayList<>();
        AdManager manager = new AdManager(activity, new TimedStringHolder("pos-b"), new ViewStateHolder(),
                new NativeAdCallback() {
                    public void onAdLoadStart() { seen.add("error"); }
                    public void onAdLoaded() { seen.add("loaded"); }
                    public void onAdLoaded4(AdError2 error) { }
                    public void onAdFailed2(AdError2 error) { seen.add("failed2"); }
                    public void onAdClicked2(AdEvent info) { }
                    public void onAdFailed(String message) { seen.add("failed " + message); }
                    public void onAdShow() { seen.add("show"); }
                    public void onAdClicked() { seen.add("clicked"); }
                    public void onAdDismiss() { seen.add("dismiss"); }
                    public void onAdClosed() { seen.add("closed"); }
                    public void onAdRewarded() { seen.add("rewarded"); }
                    public void onSkippedVideo() { }
                    public void onAdTimeout() { }
                });
        manager.pause();

        assertNotNull(server.takeRequest(10, TimeUnit.SECONDS));
        long deadline = System.currentTimeMillis() + 10_000;
        while (seen.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(1, seen.size());
        assertTrue(seen.get(0), seen.get(0).startsWith("failed"));
    }
}
