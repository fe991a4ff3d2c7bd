package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockWebServer;

/**
 * Alipay: the authorisation asks the app's server for the Alipay payload through HttpClient before Alipay's
 * AuthTask is started; when that request can't be made the caller hears an error and Alipay is never started.
 */
@RunWith(RobolectricTestRunner.class)
public class AlipayLoginTest {
    @Rule
    public final MockWebServer server = new MockWebServer();

    @Test
    public void authorisationWhoseServerRequestFailsReportsAnError() throws Exception {
        // started before the server setting: a started screen may have SettingsManager's daily check post there
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The mock server becomes the server setting so any request the authorisation made would
        // be counted here.
        AppInitializer2.setServerUrl(server.url("/").toString());
        List<String> events = new ArrayList<>();
        AlipayAuthHelper.requestAuth(activity, new AuthCallback() {
            public void onSuccess(AlipayAuthBean authBean) {
                events.add("success");
            }
            public void onCancel() {
                events.add("cancel");
            }
            public void onError(String message) {
                events.add("error");
            }
        });
        // Runs posted main-looper work so a callback delivered through the main thread has arrived
        // before the events are checked.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(java.util.Arrays.asList("error"), events);
        // No request reached the server at all: the error is reported and Alipay is never started.
        assertEquals(0, server.getRequestCount());
    }
}
