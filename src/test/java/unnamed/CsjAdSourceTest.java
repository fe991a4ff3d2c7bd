/*
 * Runs full-screen, reward, feed and splash positions through a provider adapter and its loaders,
 * and checks each flow's listener events. Each setup reloads the source configuration, initializes
 * the adapter with an AdConfig2 whose secret is the source's app id, and registers the adapter and
 * loader classes under the adapter's source type. It then asks AdLoaderFactory4 for the loader;
 * load and show post work that pumping the main looper runs. One test reads a bid request from the
 * MockWebServer, and another checks how source registration treats a label.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import adsdk.PlainAdView;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The CSJ (Pangle) source: a full-screen position's loader made by the loader factory loads through the SDK. */
@RunWith(RobolectricTestRunner.class)
public class CsjAdSourceTest {
    /**
     * Only the bidding test sends a request to this server; the other tests never touch it.
     */
    @Rule
    public final MockWebServer server = new MockWebServer();

    /**
     * Same word mapping as for the other provider, with onAdTimeout recorded as "played".
     */
    private static class Events implements AdListener2 {
        final List<String> seen = new ArrayList<>();

        public void onError() { seen.add("error"); }
        public void onAdLoaded() { seen.add("loaded"); }
        public void onAdFailed(String errorMsg) { seen.add("failed"); }
        public void onAdShow() { seen.add("show"); }
        public void onAdClicked() { seen.add("clicked"); }
        public void onAdDismiss() { seen.add("dismiss"); }
        public void onAdClosed() { seen.add("closed"); }
        public void onAdRewarded() { seen.add("rewarded"); }
        public void onSkippedVideo() { seen.add("skipped"); }
        public void onAdTimeout() { seen.add("played"); }
    }

    private static AdLoader fullScreenLoader(Activity activity, Events events) {
        return loader(activity, events, FullScreenVideoAdapter.class);
    }

    /**
     * Every loader class passed in gets ad type 8, so the reward and feed tests depend on which
     * class is registered, not on the type.
     */
    private static AdLoader loader(Activity activity, Events events, Class<?> loaderClass) {
        AdSourceConfigManager.reload(); // as AdConfigManager does once the ad config is in
        PangleAdapter csj = new PangleAdapter();
        // the CSJ app id is a source credential of the ad config (the app's own is a hidden value)
        csj.init(activity.getApplication(), AdConfig2.newBuilder().withSecret("5001").build());
        // Ties the adapter class and the loader class to the adapter's source type, so the factory
        // builds that loader.
        ClassCheckUtil.registerSource(csj.getSourceType(), PangleAdapter.class.getName(),
                loaderClass.getName());
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdType(8);
        // The ViewStateHolder has no container here, so show puts the ad view on the activity's
        // content root.
        return AdLoaderFactory4.createLoader(activity, csj, item, events, new ViewStateHolder(), "full-pos");
    }

    @Test
    public void aFullScreenPositionLoadsShowsAndClosesThroughTheCsjLoader() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Events events = new Events();
        AdLoader loader = fullScreenLoader(activity, events);
        assertTrue(loader instanceof FullScreenVideoAdapter);

        loader.load();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("loaded"), events.seen);

        loader.show(activity);
        ViewGroup content = activity.findViewById(android.R.id.content);
        View adView = content.getChildAt(content.getChildCount() - 1);
        assertTrue(adView instanceof PlainAdView);
        ((PlainAdView) adView).close();
        // A full-screen close reports played and rewarded before closed.
        assertEquals(List.of("loaded", "show", "played", "rewarded", "closed"), events.seen);
    }

    /** With server bidding on (nothing sets it yet), a CSJ loader's load posts its protobuf bid request first. */
    @Test
    public void aServerBiddingCsjLoaderPostsItsBidRequestWithItsBody() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The bid request goes to the server setting, so it must point at the mock before load.
        AppInitializer2.setServerUrl(server.url("/").toString());
        // An empty 200 answer is enough, because only the outgoing request is checked.
        server.enqueue(new MockResponse());
        PangleAdapter csj = new PangleAdapter();
        csj.init(activity.getApplication(), AdConfig2.newBuilder().withSecret("5001").build());
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdType(8);
        // The placement id is the value looked for in the bid body below.
        item.setAdId("csj-placement");
        // The loader is built directly instead of through the factory, so no registration is
        // needed. The anonymous subclass turns server bidding on.
        AdLoader loader = new FullScreenVideoAdapter(activity, csj, item, new Events(), new ViewStateHolder(), "full-pos") {
            @Override
            public boolean isServerBidding() { return true; }
        };

        loader.load();
        // The looper is never pumped; the bid request goes out from load itself.
        RecordedRequest bid = server.takeRequest(10, TimeUnit.SECONDS);
        assertNotNull(bid);
        assertEquals("POST", bid.getMethod());
        // Protobuf stores strings as plain UTF-8 bytes, so the placement id can be found in the
        // body read as text.
        assertTrue(bid.getBody().readUtf8().contains("csj-placement"));
    }

    @Test
    public void aFailedCsjLoadReportsTheFailureToTheCaller() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Events events = new Events();
        AdLoader loader = fullScreenLoader(activity, events);
        // The next load fails with code 40001, so load reports only "failed".
        PlainAdView.failNextLoad(40001, "no fill");

        loader.load();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("failed"), events.seen);
        assertTrue(loader.isFailed());
    }

    @Test
    public void aRewardPositionRewardsOnClose() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Events events = new Events();
        AdLoader loader = loader(activity, events, RewardVideoAdAdapter.class);
        assertTrue(loader instanceof RewardVideoAdAdapter);

        loader.load();
        shadowOf(Looper.getMainLooper()).idle();
        loader.show(activity);
        ViewGroup content = activity.findViewById(android.R.id.content);
        ((PlainAdView) content.getChildAt(content.getChildCount() - 1)).close();
        // containsAll checks only that these events are present, not their order or any extras;
        // the list's text is the failure message.
        assertTrue(events.seen.toString(), events.seen.containsAll(List.of("loaded", "show", "rewarded", "closed")));
    }

    @Test
    public void aSourceIsFoundByTheInfoItsInitializerRegisters() {
        // CsjSourceInitializer registers PangleAdapter this way, under its hidden (here empty) label, which is skipped
        AdSourceInfo info = new AdSourceInfo();
        info.label = "";
        info.rawType = PangleAdapter.class;
        AdSourceManager.registerSourceInfo(info);
        assertNull(AdSourceManager.getSourceInfo(""));

        // The same info object is registered again, now with a non-empty label.
        info.label = "csj-source";
        AdSourceManager.registerSourceInfo(info);
        // loadSource looks up the label and builds an instance of the registered class.
        assertTrue(ClassCheckUtil.loadSource("csj-source") instanceof PangleAdapter);
    }

    @Test
    public void aFeedPositionKeepsTheLoadedNativeAd() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Events events = new Events();
        AdLoader loader = loader(activity, events, FeedAdLoader.class);

        loader.load();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("loaded"), events.seen);
        // The feed loader's native data is a NativeAdBinding over the loaded ad.
        assertTrue(loader.nativeAdData instanceof NativeAdBinding);
        // the ad's own button text and icon address, each under its name
        assertEquals("Open", loader.nativeAdData.getButtonText());
        assertEquals("", loader.nativeAdData.getIconUrl());
    }

    @Test
    public void aSplashShowsInItsContainerAndCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The container becomes the activity's content view and is given to the holder, so the
        // splash is shown inside it.
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        ViewStateHolder holder = new ViewStateHolder();
        holder.setContainer(container);
        Events events = new Events();
        AdSourceConfigManager.reload();
        PangleAdapter csj = new PangleAdapter();
        csj.init(activity.getApplication(), AdConfig2.newBuilder().withSecret("5001").build());
        // Registers SplashAdProvider as the loader class for ad type 1, the splash position.
        ClassCheckUtil.registerSource(csj.getSourceType(), PangleAdapter.class.getName(), SplashAdProvider.class.getName());
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdType(1);
        AdLoader loader = AdLoaderFactory4.createLoader(activity, csj, item, events, holder, "splash-pos");

        loader.load();
        shadowOf(Looper.getMainLooper()).idle();
        loader.show(activity);
        // The splash view is added as the container's first child, not on top of the content root.
        assertTrue(container.getChildAt(0) instanceof PlainAdView);
        ((PlainAdView) container.getChildAt(0)).close();
        // A splash close reports no played or rewarded event, unlike the full-screen flow.
        assertEquals(List.of("loaded", "show", "closed"), events.seen);
    }
}
