// Stand-in for Alipay's com.alipay.sdk.app.AuthTask (Alipay's SDK is not served by any registry): no Alipay app
// here, so every authorisation answers as the user cancelling it (resultStatus 6001) unless a test sets the answer.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {

    /** The answer the next authorisations get; null means cancelled. A test sets it. */
    public static volatile Map<String, String> answer;

    private final Activity activity;

    public AuthTask(Activity activity) {
        this.activity = activity;
    }

    /**
     * Answers at once; Alipay's authV2 blocks until authorisation ends.
     */
    public Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        Map<String, String> set = answer;
        if (set != null) {
            return new HashMap<>(set);
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "cancelled");
        result.put("result", "");
        return result;
    }
}
