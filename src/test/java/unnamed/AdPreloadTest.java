package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.talratra.guang.adcore.ad.data.PreLoadBean;
import com.talratra.guang.adcore.ad.data.pb.AdConfigProto;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The start's ad manager: opening the app asks the ad server which positions to preload. */
@RunWith(RobolectricTestRunner.class)
public class AdPreloadTest {
    @Rule
    public final MockWebServer server = new MockWebServer();

    private static void idleUntilFree(AdPreloadManager manager) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        // Waits while the request flag is still set, at most 10 seconds.
        while (AdPreloadManager.getConfigRequested(manager).get() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * AppInitializer3.launch (and the privacy-consent path) call the ad manager's openApp, which is the preload
     * manager's launch request: the preload config is asked for at the server setting; an answer that can't be read
     * frees the request, so the next openApp asks again.
     */
    @Test
    public void openingTheAppAsksForThePreloadConfigAndAsksAgainAfterAFailure() throws Exception {
        AdPreloadManager manager = AdPreloadManager.getInstance();
        // this test's app start (AppInitializer3.launch) already asked, at the server setting of no server: forget it
        AdPreloadManager.getConfigRequested(manager).set(false);
        AppInitializer2.setServerUrl(server.url("/").toString());
        // One failed answer for each openApp below.
        server.enqueue(new MockResponse().setResponseCode(500));
        server.enqueue(new MockResponse().setResponseCode(500));

        ComponentManager.getInstance().getAdManager().openApp();
        RecordedRequest first = server.takeRequest(10, TimeUnit.SECONDS);
        assertNotNull(first);
        assertEquals("POST", first.getMethod());
        idleUntilFree(manager);
        // An answer that can't be read clears the flag, which is what lets the next openApp ask
        // again.
        assertFalse(AdPreloadManager.getConfigRequested(manager).get());

        ComponentManager.getInstance().getAdManager().openApp();
        // With the flag clear, the second openApp sends a new request.
        assertNotNull(server.takeRequest(10, TimeUnit.SECONDS));
    }

    private static PreLoadBean.AdConfigBean position(String id) {
        PreLoadBean.AdConfigBean config = new PreLoadBean.AdConfigBean();
        config.adPosId = id;
        return config;
    }

    /**
     * The preload config's positions are loaded a queue's size at a time: with a queue of one, the second position's
     * config is asked for only once the first position's load has ended (here: its config request failed).
     */
    @Test
    public void thePreloadQueueAsksForTheNextPositionWhenOneEnds() throws Exception {
        AppInitializer2.setServerUrl(server.url("/").toString());
        // Both positions' config requests fail, which ends each position's load.
        server.enqueue(new MockResponse().setResponseCode(500));
        server.enqueue(new MockResponse().setResponseCode(500));
        PreLoadBean bean = new PreLoadBean();
        // A queue of one: only one position loads at a time.
        bean.adLoadQueueSize = 1;
        bean.positionList = new ArrayList<>();
        bean.positionList.add(position("pre-a"));
        bean.positionList.add(position("pre-b"));

        AdPreloadManager.timedPreload(AdPreloadManager.getInstance(), bean, true);
        RecordedRequest first = server.takeRequest(10, TimeUnit.SECONDS);
        assertEquals("pre-a", AdConfigProto.AdConfigRequest.parseFrom(first.getBody().readByteArray()).getPosition());
        RecordedRequest second = null;
        long deadline = System.currentTimeMillis() + 10_000;
        // Polls while idling the main looper, since the second request starts only after the first
        // load's end has been handled there.
        while (second == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            second = server.takeRequest(20, TimeUnit.MILLISECONDS);
        }
        assertNotNull(second);
        assertEquals("pre-b", AdConfigProto.AdConfigRequest.parseFrom(second.getBody().readByteArray()).getPosition());
    }
}
