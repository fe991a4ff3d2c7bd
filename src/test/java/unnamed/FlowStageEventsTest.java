package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.pm.PackageManager;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.idiom.permission.IdiomCheckPermissionActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Flow stages: the permission screen's answers reach the tracker as EventTracker2's stage events. */
@RunWith(RobolectricTestRunner.class)
public class FlowStageEventsTest {

    /** the two marks EventTracker2 sends for a granted and a refused permission (hidden strings, non-decoded) */
    private static final String GRANTED = StringDecoder.decodeKey(new byte[]{-56, -95, -67, -43, -79, -70}, new byte[]{});
    private static final String REFUSED = StringDecoder.decodeKey(new byte[]{-53, -70, -93, -44, -114, -88}, new byte[]{});

    @Before
    public void startTracker() throws Exception {
        // The events read by nextEventValue arrive at this server, so it has to be running before
        // any stage is reported.
        SensorsTestServer.start();
        // Each test starts from an empty store, whatever an earlier test class left in it.
        KeyValueStore.getInstance(RuntimeEnvironment.getApplication()).clear2();
    }

    /** The key-value store is process-wide, and the denial's time stands under the same (empty) key that the next app
     * start reads as a flag: leave it empty. */
    @After
    public void forgetDenial() {
        // twice: the store's editor still holds the denial's put, and an editor applies its clear before its puts
        KeyValueStore.getInstance(RuntimeEnvironment.getApplication()).clear2();
        KeyValueStore.getInstance(RuntimeEnvironment.getApplication()).clear2();
    }

    private static String nextEventValue() throws Exception {
        JSONObject body = SensorsTestServer.nextEvent();
        // Only track events carry the stage properties read below.
        assertEquals("track", body.getString("type"));
        // every key of the stage event is a hidden (empty) string: the last value put is the one that stays
        return body.getJSONObject("properties").optString("");
    }

    @Test
    public void grantedPermissionsReportTheGrantedStages() throws Exception {
        // The request's callbacks do nothing, so the stage events are the only output the
        // assertions see.
        ComponentManager.getInstance().getMainService().requestPermissions(new NoOpRequest());
        IdiomCheckPermissionActivity screen = Robolectric.buildActivity(IdiomCheckPermissionActivity.class).get();
        int granted = PackageManager.PERMISSION_GRANTED;
        // The request code and permission names are placeholders; the assertions rest only on all
        // three results being granted.
        screen.onRequestPermissionsResult(0, new String[]{"a", "b", "c"}, new int[]{granted, granted, granted});

        // One stage event is expected per flag, each carrying the granted mark.
        assertEquals(GRANTED, nextEventValue());
        assertEquals(GRANTED, nextEventValue());
        // Either stage is accepted, so the test does not fix which one the flow ends in.
        assertTrue(EventTracker2.sCurrentStage == EventTracker2.STAGE_2_21 || EventTracker2.sCurrentStage == EventTracker2.STAGE_3);
    }

    @Test
    public void aDenialReportsTheRefusedStages() throws Exception {
        ComponentManager.getInstance().getMainService().requestPermissions(new NoOpRequest());
        // The denial handler is called directly, without going through onRequestPermissionsResult.
        Robolectric.buildActivity(IdiomCheckPermissionActivity.class).get().onStorageDenied();

        // without the storage and phone permissions both flags carry the refused mark
        assertEquals(REFUSED, nextEventValue());
        assertEquals(REFUSED, nextEventValue());
    }

    private static final class NoOpRequest implements PermissionRequest {
        @Override
        public void beforeRequest() {
        }

        @Override
        public void skipRequest() {
        }

        @Override
        public void onGranted() {
        }

        @Override
        public void onDenied() {
        }
    }
}
