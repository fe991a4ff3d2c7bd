// Stand-in for the CSJ/Pangle ad SDK (com.bytedance.sdk.openadsdk), which no registry serves: only the members the app calls.
package com.bytedance.sdk.openadsdk;

public interface TTFeedAd extends TTNativeAd {
}
