/*
 * Each test starts a Robolectric activity and builds a loader for one ad position through the
 * loader helper. It then loads, drains the main looper and, in the show cases, closes the ad view
 * the loader added to the activity's content. The Events listener records each callback as a word,
 * and the assertions compare that list; the instanceof checks show that the loader class
 * registered for the adapter's source type is the class the factory returns.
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

/** The Kuaishou source: a full-screen position's loader made by the loader factory loads through the SDK. */
@RunWith(RobolectricTestRunner.class)
public class KuaishouAdSourceTest {

    /**
     * Appends one word per callback in call order, so tests can check both which callbacks ran and
     * in what order; note that onAdTimeout records "played".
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
        return loader(activity, events, RewardVideoAd2.class);
    }

    /**
     * Builds the loader in four steps. It reloads the source config, initialises the adapter with
     * the application and a config carrying a bid key, and registers the adapter class and the
     * requested loader class for the adapter's source type. Finally it asks the factory for a
     * loader for a position item with an ad type, an ad id and the position name "full-pos".
     */
    private static AdLoader loader(Activity activity, Events events, Class<?> loaderClass) {
        AdSourceConfigManager.reload(); // as AdConfigManager does once the ad config is in
        KuaishouAdAdapter ks = new KuaishouAdAdapter();
        // the Kuaishou app id is a source credential of the ad config (the app's own is a hidden value)
        ks.init(activity.getApplication(), AdConfig2.newBuilder().withBidKey("6001").build());
        ClassCheckUtil.registerSource(ks.getSourceType(), KuaishouAdAdapter.class.getName(),
                loaderClass.getName());
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdType(8);
        item.setAdId("7001");
        return AdLoaderFactory4.createLoader(activity, ks, item, events, new ViewStateHolder(), "full-pos");
    }

    @Test
    public void aFullScreenPositionLoadsShowsAndClosesThroughTheKuaishouLoader() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Events events = new Events();
        AdLoader loader = fullScreenLoader(activity, events);
        assertTrue(loader instanceof RewardVideoAd2);

        loader.load();
        // The load results reach the listener through the main looper; idling the looper runs the
        // posted callbacks before the assertion.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("loaded"), events.seen);

        loader.show(activity);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The shown ad is added as the last child of the activity's content view.
        View adView = content.getChildAt(content.getChildCount() - 1);
        assertTrue(adView instanceof PlainAdView);
        ((PlainAdView) adView).close();
        assertEquals(List.of("loaded", "show", "played", "rewarded", "closed"), events.seen);
    }

    @Test
    public void aFailedKuaishouLoadReportsTheFailureToTheCaller() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Events events = new Events();
        AdLoader loader = fullScreenLoader(activity, events);
        // Makes the next SDK load fail with the given code and message; the loader then reports
        // only "failed" and marks itself as failed.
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
        AdLoader loader = loader(activity, events, RewardVideoAd3.class);
        assertTrue(loader instanceof RewardVideoAd3);

        loader.load();
        shadowOf(Looper.getMainLooper()).idle();
        loader.show(activity);
        ViewGroup content = activity.findViewById(android.R.id.content);
        ((PlainAdView) content.getChildAt(content.getChildCount() - 1)).close();
        // containsAll leaves the order and any extra events unchecked, and the recorded list
        // becomes the failure message.
        assertTrue(events.seen.toString(), events.seen.containsAll(List.of("loaded", "show", "rewarded", "closed")));
    }

    @Test
    public void aNativePositionKeepsTheLoadedNativeAd() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Events events = new Events();
        AdLoader loader = loader(activity, events, NativeAdLoader.class);

        loader.load();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("loaded"), events.seen);
        // After loading, the native loader holds the loaded ad in nativeAdData as an
        // AdInfoWrapper.
        assertTrue(loader.nativeAdData instanceof AdInfoWrapper);
    }
}
