/*
 * Builds ad loaders through AdLoaderFactory4 for a provider and checks the order of listener
 * events as a loader loads, shows and closes, or fails. The Events listener turns each callback
 * into a word in a list, so a whole flow is checked with one list comparison. The loader helper
 * runs its setup in a fixed order: reload the source configuration, clear the cache, register the
 * provider and loader classes under the provider's source type, then ask the factory. Ad views
 * come from PlainAdView, whose failNextLoad makes the next load fail.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import adsdk.PlainAdView;

/** The Baidu source: a reward position's loader made by the loader factory loads through the SDK and reports back. */
@RunWith(RobolectricTestRunner.class)
public class BaiduAdSourceTest {

    /**
     * Records each callback as a word in call order. onAdTimeout records "played", which is why
     * "played" appears in the expected lists.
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

    /**
     * Ad type 2 with RewardVideoAdLoader is the reward position.
     */
    private static AdLoader rewardLoader(Activity activity, Events events) {
        return loader(activity, events, RewardVideoAdLoader.class, 2);
    }

    /**
     * Used for reward (type 2) and feed (type 5) positions. Only the ad type is set on the
     * position item; the loader class is picked by registration.
     */
    private static AdLoader loader(Activity activity, Events events, Class<?> loaderClass, int adType) {
        AdSourceConfigManager.reload(); // as AdConfigManager does once the ad config is in
        // the screen's resume stored a number under the hidden (empty) key that BidRecordCache reads as a string
        MmkvCache.getMmkv("").clearAll();
        MobileAdProvider baidu = new MobileAdProvider();
        // Ties the provider class and the given loader class to the provider's source type; the
        // instanceof checks below show the factory builds the registered loader class.
        ClassCheckUtil.registerSource(baidu.getSourceType(), MobileAdProvider.class.getName(),
                loaderClass.getName());
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdType(adType);
        return AdLoaderFactory4.createLoader(activity, baidu, item, events, new ViewStateHolder(), "reward-pos");
    }

    @Test
    public void aRewardPositionLoadsShowsAndClosesThroughTheBaiduLoader() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Events events = new Events();
        AdLoader loader = rewardLoader(activity, events);
        assertTrue(loader instanceof RewardVideoAdLoader);

        loader.load();
        // Runs the load's posted work so its callback has fired before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("loaded"), events.seen);

        loader.show(activity);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // show adds the ad view on top of the activity's content root, so it is the last child
        // there.
        View adView = content.getChildAt(content.getChildCount() - 1);
        assertTrue(adView instanceof PlainAdView);
        ((PlainAdView) adView).close();
        assertEquals(List.of("loaded", "show", "played", "closed"), events.seen);
    }

    @Test
    public void aFailedBaiduLoadReportsTheFailureToTheCaller() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Events events = new Events();
        AdLoader loader = rewardLoader(activity, events);
        // Must be called before load: the next load fails with code 1, and the listener sees only
        // "failed".
        PlainAdView.failNextLoad(1, "no fill");

        loader.load();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("failed"), events.seen);
        assertTrue(loader.isFailed());
    }

    /** Both Baidu feed loaders keep the loaded native ad and count as native (feed) sources, as the source list types them. */
    @Test
    public void aFeedPositionKeepsTheLoadedNativeAd() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Both feed loader classes are registered and built in turn, each with a new Events so
        // every list starts empty.
        for (Class<?> loaderClass : List.of(BaiduFeedAd.class, BaiduNativeFeedLoader.class)) {
            Events events = new Events();
            AdLoader loader = loader(activity, events, loaderClass, 5);
            assertTrue(loaderClass.isInstance(loader));

            loader.load();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(List.of("loaded"), events.seen);
            assertTrue(loader.nativeAdData != null);
            // AdSourceConfig built from the loader types it as TYPE_NATIVE, the same type the
            // source list uses for feed ads.
            assertEquals(AdSourceConfig.TYPE_NATIVE, new AdSourceConfig(loader).type);
        }
    }
}
