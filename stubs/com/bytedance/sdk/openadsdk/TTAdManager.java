// Stand-in for the CSJ/Pangle ad SDK (com.bytedance.sdk.openadsdk), which no registry serves: only the members the app calls.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    private final Context context;

    TTAdManager(Context context) {
        this.context = context;
    }

    public TTAdNative createAdNative(Context context) {
        return new PlainTTAdNative(context == null ? this.context : context);
    }

    /** A bidding token names the slot it was asked for. */
    public String getBiddingToken(AdSlot slot, boolean express, int adType) {
        return "csj:" + slot.getCodeId() + ":" + adType;
    }
}
