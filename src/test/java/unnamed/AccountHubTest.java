package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.android.volley.VolleyError;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Login hub, Alipay login: the user service the start registers asks the server for the user; the
 * Alipay login asks the user service first, then the server for the authorisation payload.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountHubTest {
    @Rule
    public final MockWebServer server = new MockWebServer();

    /**
     * Waits up to 250 × 20 ms = 5 s, idling the main looper so callbacks posted there run.
     */
    private static void awaitMain(List<?> answers) throws InterruptedException {
        for (int i = 0; i < 250 && answers.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The user info is asked from the server setting; when the server fails and nothing is cached, the caller hears it. */
    @Test
    public void userInfoFromTheStartAsksTheServerAndReportsItsFailure() throws Exception {
        // Runs what the start posted before the server url is changed.
        shadowOf(Looper.getMainLooper()).idle();
        AppInitializer2.setServerUrl(server.url("/").toString());
        // An HTTP 500 reaches Volley as an error carrying the status in networkResponse.
        server.enqueue(new MockResponse().setResponseCode(500));
        UserService users = ServiceLocator.get(UserService.class);
        assertTrue(users instanceof UserAccountProvider);
        List<VolleyError> errors = new ArrayList<>();
        // A success adds a null entry, so a success would fail the status check below.
        users.loadUserInfo(user -> errors.add(null), errors::add);

        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        assertNotNull(request);
        awaitMain(errors);
        assertEquals(1, errors.size());
        assertEquals(500, errors.get(0).networkResponse.statusCode);
        // The failure must not leave a user behind when nothing was cached.
        assertNull(users.getUserInfo());
    }

    /**
     * An Alipay login of a user not bound to Alipay asks the server for the authorisation payload; the server's
     * failure reaches the caller before Alipay is started.
     */
    @Test
    public void alipayLoginAsksTheServerForThePayloadAndReportsItsFailure() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        // started before the server setting: a started screen may have SettingsManager's daily check post there
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppInitializer2.setServerUrl(server.url("/").toString());
        server.enqueue(new MockResponse().setResponseCode(500));
        List<String> answers = new ArrayList<>();
        ServiceLocator.get(AuthManager.class).login(activity, true, new RequestCallback() {
            public void onSuccess(LabelValue response) {
                answers.add("success");
            }

            public void onError(String error) {
                answers.add("error");
            }
        });

        assertNotNull(server.takeRequest(10, TimeUnit.SECONDS));
        awaitMain(answers);
        // Exactly one answer, an error: no success and no second report.
        assertEquals(java.util.Arrays.asList("error"), answers);
    }
}
