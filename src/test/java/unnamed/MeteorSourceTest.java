package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.talratra.guang.adsource.meteorsource.R;
import com.talratra.guang.base.net.YGServerError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockWebServer;

/** The meteor source: its ad config request and its reward landing view. */
@RunWith(RobolectricTestRunner.class)
public class MeteorSourceTest {

    // The config request checks the network first; the connectivity service's name is hidden (empty), so it
    // answers "no network" (2000) and nothing reaches the server.
    @Test
    public void configRequestStopsAtTheNetworkCheck() throws Exception {
        MockWebServer server = new MockWebServer();
        server.start();
        AppInitializer2.setServerUrl(server.url("/").toString());
        List<Integer> codes = new ArrayList<>();
        ApiRequestHelper.requestUserProfile(null, new AdInfo5.Builder().build(), config -> codes.add(0),
                error -> codes.add(ApiRequestHelper.resolveErrorCode(error)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(2000), codes);
        assertEquals(0, server.getRequestCount());
        server.shutdown();
    }

    // A failed meteor request reports the server's own code, else the HTTP status, else 2100.
    @Test
    public void errorCodesComeFromTheServerThenTheStatus() {
        YGServerError serverError = new YGServerError();
        serverError.setErrorCode(4001);
        assertEquals(4001, ApiRequestHelper.resolveErrorCode(serverError));
        NetworkResponse response = new NetworkResponse(503, new byte[0], false, 0, new ArrayList<>());
        assertEquals(503, ApiRequestHelper.resolveErrorCode(new VolleyError(response)));
        assertEquals(2100, ApiRequestHelper.resolveErrorCode(new VolleyError()));
    }

    // The reward landing view shows the ad's app and button text; its button reports the click, once shown it
    // doesn't show twice, and hiding removes it. An app without a score shows as well.
    @Test
    public void rewardViewShowsTheAdsApp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout frame = new FrameLayout(activity);
        AdConfig5 config = new AdConfig5();
        AppInfo app = new AppInfo();
        app.name = "Idioms";
        app.score = "4.5";
        config.setConnector(app);
        config.setDescription("words");
        config.setLabel("Install");
        List<Integer> clicks = new ArrayList<>();
        MeteorRewardView view = new MeteorRewardView();
        view.show(frame, config, clicks::add);
        view.show(frame, config, clicks::add);
        assertEquals(1, frame.getChildCount());
        assertEquals("Idioms", ((TextView) frame.findViewById(R.id.app_name)).getText().toString());
        assertEquals("words", ((TextView) frame.findViewById(R.id.app_summary)).getText().toString());
        TextView button = frame.findViewById(R.id.app_download);
        assertEquals("Install", button.getText().toString());
        button.performClick();
        assertEquals(List.of(R.id.app_download), clicks);
        view.hide(frame);
        assertEquals(0, frame.getChildCount());

        app.score = ""; // an app without a score shows too
        view.show(frame, config, clicks::add);
        assertEquals(1, frame.getChildCount());
    }
}
