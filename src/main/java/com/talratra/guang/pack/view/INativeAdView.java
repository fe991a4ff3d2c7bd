package com.talratra.guang.pack.view;

import android.view.View;

import unnamed.NativeAdData;

/**
 * A view that shows a native ad: it takes the ad's data, and names its close button, ad tag and click area.
 */
public interface INativeAdView {

    void setNativeDate(NativeAdData<?> nativeData);

    View getCloseButton();

    View getAdTagView();

    View getClickView();
}
