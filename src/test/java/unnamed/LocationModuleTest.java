package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Location: the start (the ad SDK service's pre-init) registers the location module with ServiceLocator, which
 * creates it with the Application; it has no location source, so its codes are unknown and a request reports an error.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationModuleTest {

    @Test
    public void theStartCreatesTheLocationModuleWhoseRequestReportsNoLocation() {
        Application app = RuntimeEnvironment.getApplication();
        // Nothing is registered here: the module is already there from the start, created by the
        // locator with the Application.
        LocationProvider location = ServiceLocator.getService(LocationProvider.class);
        assertTrue(location instanceof LocationModule);
        assertNotNull(location.getApplication());
        // -1 is what both codes read when there is no location source.
        assertEquals(-1, location.getLocationCode(app));
        assertEquals(-1, location.getRegionCode(app));

        List<String> errors = new ArrayList<>();
        location.requestLocation(app, new ResultCallback2<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                throw new AssertionError("no location source");
            }

            @Override
            public void onError(String message) {
                errors.add(message);
            }
        });
        // The error is checked right after the call with no looper idling, so it arrives
        // synchronously and exactly once.
        assertEquals(1, errors.size());
    }
}
