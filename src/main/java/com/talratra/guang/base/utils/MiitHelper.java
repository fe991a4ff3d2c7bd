/*
 * Turns the SDK's synchronous return code and its asynchronous callback into calls on one
 * listener.
 */
package com.talratra.guang.base.utils;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bun.miitmdid.core.MdidSdkHelper;

/**
 * 通过移动安全联盟（MSA）SDK 取设备的 OAID：取到时回调 OAID，取不到时回调 SDK 的结果码
 */
public class MiitHelper {

    public interface OaidListener {
        void onOaidResult(@NonNull String oaid);

        void onOaidError(int code);
    }

    private final OaidListener listener;

    public MiitHelper(OaidListener listener) {
        this.listener = listener;
    }

    public void requestOaid(Context context) {
        // A one-element array lets the lambda mark that it answered; the flag is read after
        // InitSdk returns.
        final boolean[] answered = {false};
        int code;
        try {
            code = MdidSdkHelper.InitSdk(context, true, (isSupport, supplier) -> {
                answered[0] = true;
                String oaid = isSupport && supplier != null ? supplier.getOAID() : null;
                if (oaid != null && !oaid.isEmpty()) {
                    listener.onOaidResult(oaid);
                } else {
                    listener.onOaidError(MdidSdkHelper.INIT_ERROR_DEVICE_NOSUPPORT);
                }
            });
        } catch (Throwable e) {
            // Any throw from the SDK, a missing class included, is reported as code -1.
            code = -1;
        }
        // Skips the error when the callback already answered, or when the SDK said the answer
        // comes later.
        if (!answered[0] && code != MdidSdkHelper.INIT_INFO_RESULT_DELAY) {
            listener.onOaidError(code);
        }
    }
}
