// Stand-in for the MSA OAID SDK's com.bun.miitmdid.core.MdidSdkHelper (not served by any registry): answers at once
// through the listener with the OAID this device has here, none (unsupported) unless a test sets one.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

public final class MdidSdkHelper {

    /** The SDK's "result delayed: answer comes through the listener" code. */
    public static final int INIT_INFO_RESULT_DELAY = 1008614;
    /** The SDK's "device not supported" code. */
    public static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

    /** The OAID this device answers with; a test sets it. */
    public static volatile String oaid = "";

    private MdidSdkHelper() {
    }

    public static int InitSdk(Context context, boolean logEnabled, IIdentifierListener listener) {
        final String value = oaid;
        final boolean supported = value != null && !value.isEmpty();
        if (listener != null) {
            listener.OnSupport(supported, new IdSupplier() {
                @Override
                public boolean isSupported() {
                    return supported;
                }

                @Override
                public String getOAID() {
                    return supported ? value : "";
                }
            });
        }
        return supported ? INIT_INFO_RESULT_DELAY : INIT_ERROR_DEVICE_NOSUPPORT;
    }
}
