/*
 * Builds a Sigmob interstitial loader against a MockWebServer that acts as the bidding server, and
 * checks the bid-then-load flow. The helper points the app's server setting at the mock server,
 * queues one JSON answer, reloads the source config and registers the Sigmob adapter classes. It
 * then has the factory create the loader for a position item. Calling load() sends a POST that the
 * test reads back from the server, then polls the main looper until the listener has recorded its
 * events. The last two tests check the settle-price arithmetic and that the startup provider runs
 * the Sigmob initializer.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adsource.sigmobsource.SigmobSourceInitializer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The Sigmob source: an interstitial position's loader asks the bidding server (the app's server setting) for a bid,
 * then loads with the bid through the SDK; a no-bid answer fails the load.
 */
@RunWith(RobolectricTestRunner.class)
public class SigmobAdSourceTest {
    /**
     * As a rule, the server starts before each test and shuts down after it, so every test gets a
     * fresh queue and a fresh URL.
     */
    @Rule
    public final MockWebServer server = new MockWebServer();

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
        /**
         * This tag differs from the method name; assertions in this class only use "loaded" and
         * "failed".
         */
        public void onAdTimeout() { seen.add("played"); }
    }

    private AdLoader interstitialLoader(Events events, String bidAnswer) {
        // started before the server setting: a started screen may have SettingsManager's daily check post there
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppInitializer2.setServerUrl(server.url("/").toString());
        // Exactly one answer is queued, and it serves the first request the loader makes, the bid
        // POST.
        server.enqueue(new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(bidAnswer));
        AdSourceConfigManager.reload(); // as AdConfigManager does once the ad config is in
        WindAdsAdapter sigmob = new WindAdsAdapter();
        // Registering the source type with both adapter class names is what lets the factory below
        // return a WindInterstitialAdapter2.
        ClassCheckUtil.registerSource(sigmob.getSourceType(), WindAdsAdapter.class.getName(),
                WindInterstitialAdapter2.class.getName());
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdType(5);
        item.setAdId("sigmob-placement");
        return AdLoaderFactory4.createLoader(activity, sigmob, item, events, new ViewStateHolder(), "interstitial-pos");
    }

    /**
     * The loop polls up to 500 times at 10 ms, about 5 s, and idles the main looper on each round
     * so callbacks posted from the network thread run. It returns silently on timeout. The tests
     * wait for 2 events while expecting 1, so the loop runs its full time and any extra callback
     * shows up in the list assertion.
     */
    private static void waitFor(Events events, int count) throws InterruptedException {
        for (int i = 0; i < 500 && events.seen.size() < count; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void anInterstitialPositionBidsThenLoadsThroughTheSigmobLoader() throws Exception {
        Events events = new Events();
        // The bid carries a price of 12.5, plus win and loss URLs on the same mock server.
        AdLoader loader = interstitialLoader(events, "{\"bidid\":\"bid-1\",\"seatbid\":[{\"bid\":[{\"price\":\"12.5\","
                + "\"nurl\":\"" + server.url("/win") + "\",\"lurl\":\"" + server.url("/loss") + "\"}]}]}");
        assertTrue(loader instanceof WindInterstitialAdapter2);

        loader.load();
        RecordedRequest bid = server.takeRequest(10, TimeUnit.SECONDS);
        assertNotNull(bid);
        assertEquals("POST", bid.getMethod());
        // The placement id set on the position item must appear in the bid request body.
        assertTrue(bid.getBody().readUtf8().contains("sigmob-placement"));
        waitFor(events, 2);
        assertEquals(List.of("loaded"), events.seen);
        // The loader's price is the bid's price string, 12.5, read as a number.
        assertEquals(12.5, loader.getPrice(), 0.001);
    }

    @Test
    public void aNoBidAnswerFailsTheLoad() throws Exception {
        Events events = new Events();
        // An answer with only "nbr" and no seatbid is a no-bid, which must end in "failed" and no
        // "loaded".
        AdLoader loader = interstitialLoader(events, "{\"nbr\":\"2\"}");

        loader.load();
        assertNotNull(server.takeRequest(10, TimeUnit.SECONDS));
        waitFor(events, 2);
        assertEquals(List.of("failed"), events.seen);
        assertTrue(loader.isFailed());
    }

    /** A bidding loader's settle price is the upper loader's cpm scaled by the ratio (1 unless configured), in cents. */
    @Test
    public void theSettlePriceKeepsTheCpmsCents() {
        // load() is never called here, so the queued "{}" answer is never requested.
        BiddingLoader loader = (BiddingLoader) interstitialLoader(new Events(), "{}");
        // Worked number: a cpm of 12.34 times the default ratio of 1, times 100 cents, gives 1234.
        assertEquals(1234, loader.calcSettlePrice(12.34));
    }

    /** The manifest's startup provider runs the Sigmob initializer at start; its hidden (empty) label registers nothing. */
    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void theStartRunsTheSigmobSourceInitializer() {
        Robolectric.setupContentProvider(InitializationProvider.class); // as the system does before the Application
        Class initializer = SigmobSourceInitializer.class;
        // isEagerlyInitialized is true only if the provider started the initializer, as listed in
        // the merged manifest.
        assertTrue(AppInitializer.getInstance(RuntimeEnvironment.getApplication()).isEagerlyInitialized(initializer));
        assertEquals(null, AdSourceManager.getSourceInfo(""));
    }
}
