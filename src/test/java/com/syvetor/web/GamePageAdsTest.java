package com.syvetor.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.widget.FeedAdContainerView;
import com.syvetor.idiom.R;
import com.syvetor.idiom.web.IdiomWebInterface;
import com.syvetor.main.MainActivity;
import com.talratra.guang.adcore.ad.data.pb.AdConfigProto;
import com.talratra.guang.base.net.proto.bean.NetProtobuf;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import unnamed.ActivityDispatcher;
import unnamed.AdComponent;
import unnamed.AdConfigCache;
import unnamed.AdConfigManager;
import unnamed.AdError3;
import unnamed.AdViewController;
import unnamed.AppInitializer2;
import unnamed.AppInitializer3;
import unnamed.KeyValueStore;
import unnamed.MmkvCache;
import wendu.dsbridge.CompletionHandler;

/** The game page's JSON-driven ad calls reach FeedAdController and ActivityDispatcher. */
@RunWith(RobolectricTestRunner.class)
public class GamePageAdsTest {
    @Rule
    public final MockWebServer server = new MockWebServer();

    private static class Answers implements CompletionHandler<String> {
        final List<String> messages = new ArrayList<>();

        @Override
        public void complete(String retValue) {
            messages.add(retValue);
        }

        @Override
        public void complete() {
        }

        @Override
        public void setProgressData(String value) {
            messages.add(value);
        }
    }

    private String askedPosition() throws Exception {
        // the request may leave only after a step posted to the main looper, so keep it running while waiting
        RecordedRequest sent = null;
        for (long end = System.currentTimeMillis() + 10_000; sent == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            sent = server.takeRequest(20, TimeUnit.MILLISECONDS);
        }
        return sent == null ? null : AdConfigProto.AdConfigRequest.parseFrom(sent.getBody().readByteArray()).getPosition();
    }

    private IdiomWebInterface gamePage(MainActivity main) {
        AppInitializer2.setServerUrl(server.url("/").toString());
        // the ad configs that the start loads once privacy is agreed
        AdConfigManager.getInstance().init();
        // the store and key of hidden (empty) names are shared: the start keeps a value there that a position's config
        // request would read as its first-run flag (README, "What the hidden strings leave degenerate")
        MmkvCache.getMmkv("").clearAll();
        WebPageFragment page = WebPageFragment.newInstance("http://localhost/game/index.html", IdiomWebInterface.class.getName());
        main.getSupportFragmentManager().beginTransaction().replace(R.id.main_container, page).commitNow();
        return (IdiomWebInterface) page.getJsInterface();
    }

    /** The page's feed-ad call: the ad layer goes over the page and the position's ad config is asked for. */
    @Test
    public void feedAdCallReachesTheAdServerThroughFeedAdController() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        IdiomWebInterface js = gamePage(main);
        js.loadFeedAd("{\"\":\"feed-1\"}", new Answers());
        shadowOf(Looper.getMainLooper()).idle();

        ViewGroup root = (ViewGroup) js.getWebView().getParent();
        assertTrue(root.getChildAt(root.getChildCount() - 1) instanceof FeedAdContainerView);
        assertEquals("feed-1", askedPosition());
    }

    /** The page pauses and resumes a feed ad (from the bridge thread) before any was loaded: nothing to pause. */
    @Test
    public void pauseAndResumeBeforeAnyFeedAdAnswerFalse() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        IdiomWebInterface js = gamePage(main);
        shadowOf(Looper.getMainLooper()).idle();
        Object[] answers = new Object[2];
        Thread bridge = new Thread(() -> {
            try {
                answers[0] = js.pauseFeedAd("{\"\":\"feed-3\"}");
                answers[1] = js.resumeFeedAd("{\"\":\"feed-3\"}");
            } catch (Exception e) {
                answers[0] = e;
            }
        });
        bridge.start();
        bridge.join();
        assertEquals(false, answers[0]);
        assertEquals(false, answers[1]);
    }

    /** The page's reward/interstitial call goes through ActivityDispatcher to the same position loading. */
    @Test
    public void adCallReachesTheAdServerThroughActivityDispatcher() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        IdiomWebInterface js = gamePage(main);
        js.loadAd("{\"\":\"reward-1\"}", new Answers());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("reward-1", askedPosition());
    }

    /** The ad server refuses the position: the page hears that the ad failed (status 2; the JSON keys are hidden). */
    @Test
    public void refusedPositionReachesThePageAsFailure() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        IdiomWebInterface js = gamePage(main);
        server.enqueue(new MockResponse().setBody(new Buffer().write(
                NetProtobuf.Response.newBuilder().setCode(500).build().toByteArray())));
        Answers answers = new Answers();
        js.loadFeedAd("{\"\":\"feed-2\"}", answers);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("feed-2", askedPosition());

        long deadline = System.currentTimeMillis() + 10_000;
        while (answers.messages.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(1, answers.messages.size());
        assertEquals(2, new JSONObject(answers.messages.get(0)).getInt(""));
    }

    /**
     * An ad error with the fallback code (ComponentManager's error codes) runs the task the page queued for that ad
     * instead of reporting a failure; any other error reaches the page as status 5.
     */
    @Test
    public void fallbackErrorRunsTheQueuedTaskOtherErrorsReachThePage() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ActivityDispatcher dispatcher = new ActivityDispatcher(main);
        Answers answers = new Answers();
        AdComponent ad = dispatcher.open(new JSONObject("{\"\":\"reward-2\"}"), answers::setProgressData);
        assertTrue(ad instanceof AdViewController);
        int[] ran = {0};
        dispatcher.enqueueTask(new JSONObject("{\"\":\"reward-2\"}"), () -> ran[0]++);

        int fallback = ComponentManager.getInstance().getErrorCodes().getFallbackCode();
        ad.getConfig().getAdapter().onAdError(new AdError3(fallback, "fallback"));
        assertEquals(1, ran[0]);
        assertTrue(answers.messages.isEmpty());

        ad.getConfig().getAdapter().onAdError(new AdError3(fallback + 1, "no fill"));
        assertEquals(1, ran[0]);
        assertEquals(1, answers.messages.size());
        // status and message go under the same hidden (empty) key: the message is what stays
        assertEquals("no fill", new JSONObject(answers.messages.get(0)).getString(""));

        // a failure that comes without an error object reaches the page the same way
        new AdViewController.AdEventHandler(ad.getConfig(), (AdViewController) ad).onAdFailed2(null);
        assertEquals(2, answers.messages.size());
    }

    /**
     * Privacy consent runs AdConfigManager.init, which loads the product -> position map that the
     * server's answer left in the cache (the asset file it falls back to has a hidden name); the page's product id is
     * asked for as its position id.
     */
    @Test
    public void productIdFromThePageIsAskedForAsTheMappedPosition() throws Exception {
        AdConfigCache.saveStringMap(Collections.singletonMap("prod-1", "pos-9"));
        try {
            AppInitializer3.getInstance().onPrivacyAgreed();
        } catch (NumberFormatException afterTheInit) {
            // the analytics set-up after the ad SDK's init reads a stored count whose default is hidden (StatsQueueTest)
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        IdiomWebInterface js = gamePage(main);
        js.loadAd("{\"\":\"prod-1\"}", new Answers());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("pos-9", askedPosition());
        KeyValueStore.getInstance(main.getApplication()).clear2(); // the stored consent (twice, as StatsQueueTest)
        KeyValueStore.getInstance(main.getApplication()).clear2();
    }
}
