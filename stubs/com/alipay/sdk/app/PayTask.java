// Stand-in for Alipay's com.alipay.sdk.app.PayTask (Alipay's SDK is not served by any registry): no Alipay app
// here, so every payment answers unpaid, cancelled by the user (resultStatus 6001), unless a test sets the answer.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    /** The answer the next payments get; null means cancelled, unpaid. A test sets it. */
    public static volatile Map<String, String> answer;

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /**
     * Answers at once; Alipay's payV2 blocks until payment ends.
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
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
