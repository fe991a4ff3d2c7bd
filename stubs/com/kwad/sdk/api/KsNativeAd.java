// Stand-in for the Kuaishou ad SDK (com.kwad.sdk), which no registry serves: only the members the app calls.
package com.kwad.sdk.api;

import java.util.Map;

public interface KsNativeAd {
    int getECPM();

    String getAdDescription();

    String getAppName();

    String getAppIconUrl();

    String getActionDescription();

    Map<String, Object> getMediaExtraInfo();
}
