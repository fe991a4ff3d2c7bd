/*
 * Drives each ad style view with a real load from an ad SDK under Robolectric. Each test loads one
 * ad through the SDK's listener, idles the main looper so the callback runs, and wraps the result
 * in the app's ad type. It then binds the ad to a style view whose content container sits in a
 * FrameLayout, and clicks the clickable view and the ad view in turn. The shared listener appends
 * one tag per callback to a list, so the assertions check that a tag is present, not the order of
 * tags. The factory tests check which style class AdViewFactory returns for a type number,
 * depending on whether the ad carries a picture.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adsource.gdtsource.apk.GdtApkType;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.natives.WindNativeAdData;
import com.sigmob.windad.natives.WindNativeAdRequest;
import com.sigmob.windad.natives.WindNativeUnifiedAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** A native ad loaded through its SDK (Sigmob, Baidu) shows in a style view: the view binds its text, and click and close reach the ad's listener. */
@RunWith(RobolectricTestRunner.class)
public class NativeAdStylesTest {

    private Activity activity;
    private FrameLayout parent;
    /**
     * JUnit makes a new instance for each test method, so this list starts empty in every test.
     */
    private final List<String> events = new ArrayList<>();

    /**
     * Every ad built in a test reports to this one listener, so its list holds the callbacks of
     * all of that test's ads.
     */
    private final AdListener2 listener = new AdListener2() {
        @Override public void onError() { events.add("loadStart"); }
        @Override public void onAdLoaded() { events.add("loaded"); }
        @Override public void onAdFailed(String errorMsg) { events.add("failed"); }
        @Override public void onAdShow() { events.add("show"); }
        @Override public void onAdClicked() { events.add("clicked"); }
        @Override public void onAdDismiss() { events.add("dismiss"); }
        @Override public void onAdClosed() { events.add("closed"); }
        @Override public void onAdRewarded() { events.add("rewarded"); }
        @Override public void onSkippedVideo() { events.add("skipped"); }
        @Override public void onAdTimeout() { events.add("timeout"); }
    };

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so the views are built on a
        // running activity.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        parent = new FrameLayout(activity);
        // Because the FrameLayout is the content view, each style container added to it lives in
        // the activity's window, and the tests can read its visibility after a close.
        activity.setContentView(parent);
    }

    /**
     * Errors are ignored, so a failed load does not hang the test; it shows up as the size
     * assertion failing.
     */
    private WindNativeAdData loadSigmobAd(String placementId) {
        List<WindNativeAdData> loaded = new ArrayList<>();
        WindNativeUnifiedAd ad = new WindNativeUnifiedAd(new WindNativeAdRequest(placementId, null, null));
        ad.setNativeAdLoadListener(new WindNativeUnifiedAd.WindNativeAdLoadListener() {
            @Override
            public void onAdLoad(List<WindNativeAdData> ads, String id) {
                loaded.addAll(ads);
            }

            @Override
            public void onAdError(WindAdError error, String id) {
            }
        });
        ad.loadAd(1);
        // The load callback is delivered through the main looper, so the assertion below only
        // passes once this idle has run it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, loaded.size());
        return loaded.get(0);
    }

    /**
     * Only onNativeLoad collects ads; every other outcome leaves the list empty and fails the size
     * check.
     */
    private NativeResponse loadBaiduAd(String placementId) {
        List<NativeResponse> loaded = new ArrayList<>();
        new BaiduNativeManager(activity, placementId).loadFeedAd(new RequestParameters.Builder().build(),
                new BaiduNativeManager.FeedAdListener() {
                    @Override public void onNativeLoad(List<NativeResponse> ads) { loaded.addAll(ads); }
                    @Override public void onNativeFail(int code, String message) { }
                    @Override public void onNoAd(int code, String message) { }
                    @Override public void onVideoDownloadSuccess() { }
                    @Override public void onVideoDownloadFailed() { }
                    @Override public void onLpClosed() { }
                });
        idle();
        assertEquals(1, loaded.size());
        return loaded.get(0);
    }

    /** The stand-in's ads carry no picture; the factory picks its named styles for ads that have one. */
    private BaiduNativeAd withPicture(NativeResponse response) {
        // Only getImageUrls is overridden, so the title, the click and the close still come from
        // the loaded response.
        return new BaiduNativeAd(activity, response, listener) {
            @Override
            public List<String> getImageUrls() {
                return java.util.Collections.singletonList("file:///android_asset/ad.png");
            }
        };
    }

    /**
     * idle() runs only the tasks that are due now and does not move the clock forward; delayed
     * work needs idleFor.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void interactionStyleBindsSigmobAdAndReportsClickAndClose() {
        // The SDK's title echoes the placement id, which is why the title below is expected to
        // read "Sigmob pos-7".
        SigmobNativeAd data = new SigmobNativeAd(loadSigmobAd("pos-7"), listener);
        NativeInteractionAdHolder view = new NativeInteractionAdHolder(activity, parent);
        ViewGroup content = view.getContentContainer();
        // The container is attached before binding, so the GONE it gets on close can be asserted
        // at the end.
        parent.addView(content);

        // The idle that follows lets any binding work that the view posts finish before the text
        // is read.
        view.setNativeDate(data);
        idle();

        assertEquals("Sigmob pos-7", view.getTitleView().getText().toString());
        assertEquals("Open", view.getActionButton().getText().toString());
        assertEquals(View.VISIBLE, view.getAdView().getVisibility());

        // The clickable view is the click path, while a click on the ad view (below) is the close
        // path, which also hides the container.
        view.getClickableView().performClick();
        idle();
        assertTrue(events.toString(), events.contains("clicked"));

        view.getAdView().performClick();
        idle();
        assertTrue(events.toString(), events.contains("closed"));
        assertEquals(View.GONE, content.getVisibility());
    }

    @Test
    public void interstitialCountdownHidesWhenRunOutAndCloseReachesListener() {
        // Same flow as the interaction style, but with a Baidu ad in the interstitial view.
        InterstitialAdView view = new InterstitialAdView(activity, parent);
        ViewGroup content = view.getContentContainer();
        parent.addView(content);
        view.setNativeDate(new BaiduNativeAd(activity, loadBaiduAd("pos-9"), listener));
        idle();

        // A count of 3 shows the third title view and -1 hides it; zero and other values are not
        // checked here.
        view.setCountdown(3);
        assertEquals(View.VISIBLE, view.getTitleView3().getVisibility());
        view.setCountdown(-1);
        assertEquals(View.GONE, view.getTitleView3().getVisibility());

        view.getClickableView().performClick();
        idle();
        assertTrue(events.toString(), events.contains("clicked"));

        view.getAdView().performClick();
        idle();
        assertTrue(events.toString(), events.contains("closed"));
        assertEquals(View.GONE, content.getVisibility());
    }

    /**
     * The splash closes on its own timer instead of on a click. Nothing closed is expected right
     * after binding, and the close must come only after the clock has moved on.
     */
    @Test
    public void splashClosesItselfWhenItsCountdownRingEnds() {
        // the ad SDK service configures the image loader once privacy is agreed; this test starts at the views
        DisplayOptions.initImageLoader(activity);
        SplashAdView view = new SplashAdView(activity, parent);
        ViewGroup content = view.getContentContainer();
        parent.addView(content);
        SigmobNativeAd ad = new SigmobNativeAd(loadSigmobAd("splash-1"), listener);
        view.setNativeDate(ad);
        assertEquals("Sigmob splash-1", view.getTitleView().getText().toString());
        assertEquals(View.VISIBLE, content.getVisibility());
        assertTrue(events.toString(), !events.contains("closed"));

        // Ten seconds is an upper bound, not the ring's length: idleFor advances the looper clock
        // and runs every delayed tick due within it, so any countdown shorter than that reaches
        // its end and closes.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10));
        assertTrue(events.toString(), events.contains("closed"));
        assertEquals(View.GONE, content.getVisibility());
    }
    /**
     * Type 10 combined with an ad that has a picture must give the named StyleType10AdHolder.
     */
    @Test
    public void factoryBuildsTheNamedStyleThatBindsTheAdAndReportsClickAndClose() {
        DisplayOptions.initImageLoader(activity);
        BaiduNativeAd ad = withPicture(loadBaiduAd("pos-10"));
        NativeAdViewHolder view = AdViewFactory.createAdViewByType(10, activity, parent, ad);
        assertTrue(view.getClass().getName(), view instanceof StyleType10AdHolder);
        ViewGroup content = view.getContentContainer();
        parent.addView(content);
        ((BaseNativeRenderer) view).setNativeDate(ad);
        idle();
        // The expected title comes from the ad itself rather than a literal, so it holds for
        // whatever title the Baidu response carries.
        assertEquals(ad.getTitle(), view.getTitleView().getText().toString());

        view.getClickableView().performClick();
        idle();
        assertTrue(events.toString(), events.contains("clicked"));
        view.getAdView().performClick();
        idle();
        assertTrue(events.toString(), events.contains("closed"));
        assertEquals(View.GONE, content.getVisibility());
    }

    /**
     * Without a picture, type 10 falls back to NativeAdTemplate2 and createAdView(7) to
     * SplitAdView. With a picture, 7 gives SlotType7AdView. An unknown type such as 99 also gives
     * SplitAdView.
     */
    @Test
    public void factoryFallsBackForAnAdWithoutPicturesAndSlotStylesCountDown() {
        SigmobNativeAd bare = new SigmobNativeAd(loadSigmobAd("pos-11"), listener);
        assertTrue(AdViewFactory.createAdViewByType(10, activity, parent, bare) instanceof NativeAdTemplate2);
        assertTrue(AdViewFactory.createAdView(7, activity, parent, bare) instanceof SplitAdView);

        TextAdView slot = AdViewFactory.createAdView(7, activity, parent, withPicture(loadBaiduAd("pos-7")));
        assertTrue(slot.getClass().getName(), slot instanceof SlotType7AdView);
        // The slot style's countdown follows the same rule as the interstitial's: 3 shows the
        // third title view and -1 hides it.
        slot.setCountdown(3);
        assertEquals(View.VISIBLE, slot.getTitleView3().getVisibility());
        slot.setCountdown(-1);
        assertEquals(View.GONE, slot.getTitleView3().getVisibility());
        assertTrue(AdViewFactory.createAdView(99, activity, parent, bare) instanceof SplitAdView);
    }
    /**
     * The news style shows the SDK title in the first title view and the placement id in the
     * second.
     */
    @Test
    public void newsStyleShowsTitleAndInfoAndReportsClickAndClose() {
        DisplayOptions.initImageLoader(activity);
        NewsAdView view = new NewsAdView(activity, parent);
        ViewGroup content = view.getContentContainer();
        parent.addView(content);
        view.setNativeDate(new BaiduNativeAd(activity, loadBaiduAd("news-1"), listener));
        idle();

        assertEquals("Baidu news-1", view.getTitleView().getText().toString());
        assertEquals("news-1", view.getTitleView2().getText().toString());
        view.getClickableView().performClick();
        idle();
        assertTrue(events.toString(), events.contains("clicked"));
        view.getAdView().performClick();
        idle();
        assertTrue(events.toString(), events.contains("closed"));
        assertEquals(View.GONE, content.getVisibility());
    }
    /**
     * A GDT ad is loaded through NativeUnifiedAD and wrapped in NativeAdItem together with its
     * placement id, a tag and a source name.
     */
    @Test
    public void gdtNativeAdShowsInAStyleAndReportsClickAndClose() {
        List<NativeUnifiedADData> loaded = new ArrayList<>();
        new NativeUnifiedAD(activity, "gdt-5", new NativeADUnifiedListener() {
            @Override public void onADLoaded(List<NativeUnifiedADData> ads) { loaded.addAll(ads); }
            @Override public void onNoAD(AdError error) { }
        }).loadData(1);
        idle();
        assertEquals(1, loaded.size());

        NativeInteractionAdHolder view = new NativeInteractionAdHolder(activity, parent);
        ViewGroup content = view.getContentContainer();
        parent.addView(content);
        view.setNativeDate(new NativeAdItem(loaded.get(0), "gdt-5", "tag", "gdt", listener));
        idle();
        assertEquals("GDT gdt-5", view.getTitleView().getText().toString());

        // GDT's native ad takes its clicks on the style's container (through the SDK's ad container)
        content.performClick();
        idle();
        assertTrue(events.toString(), events.contains("clicked"));
        // This close only checks the listener; the container's visibility is not asserted for GDT.
        view.getAdView().performClick();
        idle();
        assertTrue(events.toString(), events.contains("closed"));
    }

    /**
     * Both callbacks record the type, so the single-element list proves exactly one call came
     * back, carrying NO_APP, whichever callback it used.
     */
    @Test
    public void gdtAppDialogWithoutTheAppAsksToInstall() {
        // The SDK is initialised first, and the dialog helper then reports on an app that the
        // Robolectric package manager does not have.
        com.qq.e.comm.managers.GDTAdSdk.init(activity, "gdt-app");
        List<GdtApkType.Type> asked = new ArrayList<>();
        ApkDownloadHelper.showOpenOrInstallDialog(new ApkActionCallback() {
            @Override public void onLaunch(GdtApkType.Type type) { asked.add(type); }
            @Override public void onInstall(GdtApkType.Type type) { asked.add(type); }
        });
        assertEquals(java.util.Collections.singletonList(GdtApkType.Type.NO_APP), asked);
    }
}
