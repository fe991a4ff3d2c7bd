package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.ViewGroup;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.pb.AdConfigProto;
import com.talratra.guang.adcore.ad.data.pb.GlobalConfigBeanPb;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;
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

import adsdk.PlainAdView;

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
        answer(AdConfigProto.AdConfigResp.newBuilder()
                .addConfigs(AdConfigProto.AdConfigResp.AdRuleConfig.newBuilder().setAdId("slot-b")
                        .setAdPlatform("baidu").setAdType(2))
                .setAdPositionType(2)
                .build());

        Events events = new Events();
        AdManager manager = new AdManager(activity, new TimedStringHolder("pos-b"), new ViewStateHolder(), events);
        manager.pause();

        assertNotNull(server.takeRequest(10, TimeUnit.SECONDS));
        idleUntil(() -> !events.seen.isEmpty());
        assertEquals(List.of("failed"), events.seen);
    }

    /**
     * AdViewController's startLoading for a position whose first load is still pending waits for that load: when it
     * ends (here: its config request failed) the second one loads too and its listener hears its own result.
     */
    @Test
    public void aSecondLoadOfAPendingPositionRunsWhenTheFirstEnds() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MmkvCache.getMmkv("").clearAll();
        AppInitializer2.setServerUrl(server.url("/").toString());
        server.enqueue(new MockResponse().setResponseCode(500));
        server.enqueue(new MockResponse().setResponseCode(500));
        Events first = new Events();
        Events second = new Events();
        new AdManager(activity, new TimedStringHolder("pos-w"), new ViewStateHolder(), first).startLoading();
        new AdManager(activity, new TimedStringHolder("pos-w"), new ViewStateHolder(), second).startLoading();

        idleUntil(() -> !first.seen.isEmpty() && !second.seen.isEmpty());
        assertEquals(List.of("failed"), first.seen);
        assertEquals(List.of("failed"), second.seen);
    }

    /** The test's source: it answers its label as its type (in the app both are one hidden name). */
    public static class LabelledSource extends MobileAdProvider {
        @Override
        public String getSourceType() {
            return "test-source";
        }
    }

    /** The source's loader factory (its own is named by a hidden string): it builds the Baidu reward loader. */
    public static class RewardLoaderFactory {
        public AdLoader createLoader(Context context, AdRequestParams source, PositionConfigBean.PositionConfigItem item,
                                     AdListener2 callback, ViewStateHolder holder, String positionName) {
            return new RewardVideoAdLoader(context, source, item, callback, holder, positionName);
        }
    }

    /** What AdManager's listener hears (callbacks the tests don't expect are recorded too). */
    private static class Events extends AdLoadListener {
        final List<String> seen = new ArrayList<>();

        @Override public void onError() { seen.add("error"); }
        @Override public void onAdLoaded() { seen.add("loaded"); }
        @Override public void onAdFailed2(AdError2 error) { seen.add("failed2 " + error.getCode()); }
        @Override public void onAdFailed(String message) { seen.add("failed"); }
        @Override public void onAdShow() { seen.add("show"); }
        @Override public void onAdClicked() { seen.add("clicked"); }
        @Override public void onAdDismiss() { seen.add("dismiss"); }
        @Override public void onAdClosed() { seen.add("closed"); }
        @Override public void onAdRewarded() { seen.add("rewarded"); }
        @Override public void onAdTimeout() { seen.add("played"); }
    }

    private void answer(com.google.protobuf.MessageLite data) {
        server.enqueue(new MockResponse().setBody(new Buffer().write(NetProtobuf.Response.newBuilder().setCode(0)
                .setData(data.toByteString()).build().toByteArray())));
    }

    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * A source registered and enabled through AdSourceManager, a global config giving the reward type a load time and
     * a position config naming the source; then AdManager asks for the position.
     */
    private AdManager loadPosition(Activity activity, String positionId, Events events) throws Exception {
        AppInitializer2.setServerUrl(server.url("/").toString());
        AdSourceInfo info = new AdSourceInfo();
        info.label = "test-source";
        info.rawType = LabelledSource.class;
        info.argumentType = RewardLoaderFactory.class;
        AdSourceManager.registerSourceInfo(info);
        AdSourceConfigManager.reload();
        AdSourceIDConfig ids = new AdSourceIDConfig();
        ids.platform = "test-source";
        ids.appId = "app-1";
        AdSourceConfigManager.getInstance().getConfigs().put(ids.platform, ids);
        AdSourceManager.init(AppInitializer2.getConfig()).enableConfiguredSources();

        answer(GlobalConfigBeanPb.Resp.newBuilder().addPositionAdTypeConfigs(
                GlobalConfigBeanPb.PositionAdTypeConfig.newBuilder().setAdType("2").setOverTime(3000)).build());
        ComponentManager.getInstance().getConfigService().load(); // the start's config load
        assertNotNull(server.takeRequest(10, TimeUnit.SECONDS));
        idleUntil(() -> AdConfigManager.getInstance().getPolicy(2).overTime > 0);
        return requestPosition(activity, positionId, events);
    }

    /** AdManager asks for a position whose config names the test's source. */
    private AdManager requestPosition(Activity activity, String positionId, Events events) throws Exception {
        // the screen's resume and the global config's update time left numbers under the hidden (empty) key that the
        // position's config request reads as a flag
        MmkvCache.getMmkv("").clearAll();

        answer(AdConfigProto.AdConfigResp.newBuilder().setAdPositionType(2).addConfigs(AdConfigProto.AdConfigResp
                .AdRuleConfig.newBuilder().setAdId("slot-t").setAdPlatform("test-source").setAdType(2)).build());
        AdManager manager = new AdManager(activity, new TimedStringHolder(positionId), new ViewStateHolder(), events);
        manager.pause();
        assertNotNull(server.takeRequest(10, TimeUnit.SECONDS));
        idleUntil(() -> !events.seen.isEmpty());
        return manager;
    }

    /** The source's loader loads through the waterfall; AdManager shows the loaded ad and hears its click and close. */
    @Test
    public void aPositionLoadsThroughTheChainAndShowsTheLoadedAd() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Events events = new Events();
        AdManager manager = loadPosition(activity, "pos-t", events);
        assertEquals(List.of("loaded"), events.seen);

        manager.show(activity);
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup content = activity.findViewById(android.R.id.content);
        PlainAdView ad = (PlainAdView) content.getChildAt(content.getChildCount() - 1);
        ad.getBody().performClick();
        ad.close();
        assertEquals(List.of("loaded", "show", "clicked", "played", "closed"), events.seen);
    }

    /** A second load of the same ad type is held against the first one's bid record, by the load's session id. */
    @Test
    public void twoLoadsOfTheSameTypeAreBothLoaded() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Events first = new Events();
        loadPosition(activity, "pos-1", first);
        Events second = new Events();
        requestPosition(activity, "pos-2", second);
        assertEquals(List.of("loaded"), first.seen);
        assertEquals(List.of("loaded"), second.seen);
    }

    /** A waterfall whose loaders all fail reports the failure when they fail, and once: its timers add none. */
    @Test
    public void aWaterfallWhoseLoadersAllFailReportsTheFailureOnce() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Events events = new Events();
        PlainAdView.failNextLoad(1, "no fill");
        loadPosition(activity, "pos-f", events);
        assertEquals(List.of("failed"), events.seen);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(1));
        assertEquals(List.of("failed"), events.seen);
    }
}
