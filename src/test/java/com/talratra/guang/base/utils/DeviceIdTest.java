/*
 * Runs MiitHelper twice with a listener that records its outcome in two fields and, on success,
 * stores the value in the OaidStore singleton. The first run uses the SDK's static oaid as it
 * starts and expects the no-support code. The second sets a value and expects it delivered and
 * stored.
 */
package com.talratra.guang.base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.bun.miitmdid.core.MdidSdkHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.OaidStore;

/** Device ids: the OAID comes from the MSA SDK and is kept in OaidStore; a device without one gets the SDK's code. */
@RunWith(RobolectricTestRunner.class)
public class DeviceIdTest {

    private String oaid;
    /**
     * Boxed so that null means the error callback never fired, which no reported code could be
     * mistaken for.
     */
    private Integer error;

    @After
    public void tearDown() {
        // The static field outlives the test instance, so resetting it keeps the value set below
        // out of later tests.
        MdidSdkHelper.oaid = "";
    }

    private MiitHelper helper() {
        return new MiitHelper(new MiitHelper.OaidListener() {
            @Override
            public void onOaidResult(String value) {
                oaid = value;
                // Only the success path writes to the store, so after the failed first request the
                // store still holds its starting value.
                OaidStore.getInstance().putValue(value);
            }

            @Override
            public void onOaidError(int code) {
                error = code;
            }
        });
    }

    @Test
    public void oaidFromTheMsaSdkIsStoredAndADeviceWithoutOneGetsTheSdkCode() {
        Application app = RuntimeEnvironment.getApplication();
        helper().requestOaid(app);
        assertNull(oaid);
        assertEquals(Integer.valueOf(MdidSdkHelper.INIT_ERROR_DEVICE_NOSUPPORT), error);
        assertEquals("", OaidStore.getInstance().getValue());

        // Cleared so the second request shows the error callback stays silent when a value is
        // available.
        error = null;
        MdidSdkHelper.oaid = "f1e2d3c4-0000-1111-2222-333344445555";
        helper().requestOaid(app);
        assertEquals("f1e2d3c4-0000-1111-2222-333344445555", oaid);
        assertNull(error);
        assertEquals("f1e2d3c4-0000-1111-2222-333344445555", OaidStore.getInstance().getValue());
    }
}
