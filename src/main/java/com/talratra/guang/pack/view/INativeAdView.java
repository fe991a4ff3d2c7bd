package com.talratra.guang.pack.view;

import unnamed.NativeAdData;

/**
 * A view that shows a native ad: it takes the ad's data.
 */
public interface INativeAdView {

    /**
     * Takes NativeAdData with any type argument.
     */
    void setNativeDate(NativeAdData<?> nativeData);
}
