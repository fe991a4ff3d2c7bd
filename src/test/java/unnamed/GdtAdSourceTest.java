/*
 * Runs an ad source through the loader factory inside Robolectric, with PlainAdView as the ad view
 * that appears on screen. The loader helper reloads the source config, registers AdSourceImpl with
 * a given loader class, and asks AdLoaderFactory4 for a loader for a position item of a given ad
 * type. The Events listener records each callback as a word. Each test loads, idles the main
 * looper so that posted callbacks run, then either shows the ad and closes the view it added to
 * the activity's content, or checks the failure, and compares the recorded sequence.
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

/** The GDT source: an interstitial position's loader made by the loader factory loads through the SDK and reports back. */
@RunWith(RobolectricTestRunner.class)
public class GdtAdSourceTest {

    /**
     * Records callback names in arrival order, so tests can compare whole sequences or check the
     * last entry.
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

    private static AdLoader interstitialLoader(Activity activity, Events events) {
        // Pairs the InterstitialAdAdapter class with ad type 6; the first test checks with
        // instanceof that the factory returned that class.
        return loader(activity, events, InterstitialAdAdapter.class, 6);
    }

    private static AdLoader loader(Activity activity, Events events, Class<?> loaderClass, int adType) {
        AdSourceConfigManager.reload(); // as AdConfigManager does once the ad config is in
        AdSourceImpl gdt = new AdSourceImpl();
        // The loader class is registered again on each call, so each test can pick its own adapter
        // class for the same source type.
        ClassCheckUtil.registerSource(gdt.getSourceType(), AdSourceImpl.class.getName(), loaderClass.getName());
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdType(adType);
        return AdLoaderFactory4.createLoader(activity, gdt, item, events, new ViewStateHolder(), "gdt-pos");
    }

    @Test
    public void anInterstitialPositionLoadsShowsAndClosesThroughTheGdtLoader() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Events events = new Events();
        AdLoader loader = interstitialLoader(activity, events);
        assertTrue(loader instanceof InterstitialAdAdapter);

        loader.load();
        // Idling the main looper runs whatever the load posted there, so the loaded callback is
        // recorded before the assertion reads the list.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("loaded"), events.seen);

        loader.show(activity);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Show adds the ad view to the activity's content, and the test takes it as the last
        // child.
        View adView = content.getChildAt(content.getChildCount() - 1);
        assertTrue(adView instanceof PlainAdView);
        ((PlainAdView) adView).close();
        // Closing the view adds show and then closed after the earlier loaded.
        assertEquals(List.of("loaded", "show", "closed"), events.seen);
    }

    @Test
    public void aRewardPositionGrantsTheRewardWhenTheGdtVideoCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Events events = new Events();
        AdLoader loader = loader(activity, events, RewardVideoAdapter3.class, 2);
        assertTrue(loader instanceof RewardVideoAdapter3);

        loader.load();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("loaded"), events.seen);

        loader.show(activity);
        ViewGroup content = activity.findViewById(android.R.id.content);
        View adView = content.getChildAt(content.getChildCount() - 1);
        assertTrue(adView instanceof PlainAdView);
        ((PlainAdView) adView).close();
        // Only the presence of rewarded and that closed comes last are checked, which leaves the
        // order of the other callbacks open; the full list serves as the failure message.
        assertTrue(events.seen.toString(), events.seen.contains("rewarded"));
        assertEquals("closed", events.seen.get(events.seen.size() - 1));
    }

    @Test
    public void aFailedGdtLoadReportsTheFailureToTheCaller() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Events events = new Events();
        AdLoader loader = interstitialLoader(activity, events);
        // The next load of PlainAdView is set to fail with the given code and message.
        PlainAdView.failNextLoad(5004, "no fill");

        loader.load();
        shadowOf(Looper.getMainLooper()).idle();
        // The failure reaches the listener as failed, and the loader itself also reports isFailed.
        assertEquals(List.of("failed"), events.seen);
        assertTrue(loader.isFailed());
    }
}
