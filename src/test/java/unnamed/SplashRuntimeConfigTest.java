/*
 * Checks that AdRuntimeConfig takes the timeout from the group entry that matches the device's
 * user slot, and gives no splash id while the app provider turns splash ads off. The test swaps in
 * its own component providers and sets a stored flag. Its finally block puts back the saved
 * providers and clears the flag, so later tests in the same process see the earlier state.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The splash runtime config gives the timeout of the device's user group and no splash id when splash ads are off.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashRuntimeConfigTest {

    @Test
    public void splashTimeoutOfTheUsersGroup() {
        Application app = RuntimeEnvironment.getApplication();
        AppInitializer2.init(app, "http://localhost/");
        MMKV.initialize(app);
        // Both providers are saved so the finally block can restore them: the component provider
        // is replaced below and the app provider inside the helper.
        ComponentManager components = ComponentManager.getInstance();
        ComponentManager.ComponentProvider componentProvider = components.getComponentProvider();
        ComponentManager.AppProvider appProvider = components.getAppProvider();
        KeyValueStore store = KeyValueStore.getInstance(app);
        store.ensureEditor();
        try {
            // a device with an id has a user group (slot 1..8, from the id's last character)
            components.register(ComponentManager.ComponentProvider.class, () -> "device-1");
            store.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            store.commit2();
            int group = PlacementValidator.currentUserSlot();
            assertTrue(group >= 1 && group <= 8);
            groupTimeoutAndSplashSwitch(group);
        } finally {
            components.register(ComponentManager.ComponentProvider.class, componentProvider);
            components.register(ComponentManager.AppProvider.class, appProvider);
            store.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            store.commit2();
        }
    }

    private void groupTimeoutAndSplashSwitch(int group) {
        AdRuntimeConfig config = AdRuntimeConfig.getInstance();
        // an empty setting leaves the stored one alone
        config.setGroupJson("");
        // The decoy entry's group is always a different slot in 1..8: group 3 gives 4, and group 8
        // gives 8 % 8 + 1 = 1. The decoy comes first, so a timeout of 3 rather than 9 shows the
        // config matched on the group.
        config.setGroupJson("[{\"userGroup\":" + (group % 8 + 1) + ",\"timeout\":9},{\"userGroup\":" + group + ",\"timeout\":3}]");

        assertTrue(config.hasTimeout());
        assertEquals(3, config.getTimeout());

        ComponentManager.getInstance().register(ComponentManager.AppProvider.class, new ComponentManager.AppProvider() {
            @Override
            public boolean isSplashAdDisabled() {
                return true;
            }

            @Override
            public String getCustomChannel() {
                return null;
            }
        });
        config.setSplashA(group + "-slot-a");
        // The id set just above still resolves to null, because the registered provider reports
        // splash ads as disabled.
        assertNull(config.resolveSplashA());
    }
}
