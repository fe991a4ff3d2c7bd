/*
 * Contract for an ad source that loads each ad format (interstitial, splash, native, reward,
 * full-screen, feed) from a Context and an AdInfo5, reporting through a listener type specific to
 * that format.
 */
package unnamed;

import android.content.Context;

public interface AdLoader3 extends AdNetworkBridge {

    void loadInterstitial(Context appContext, AdInfo5 adInfo2, FrameSource giftVideoListener);

    void loadSplash(Context context, AdInfo5 launcherData, LoadCallback2 adLoadCallback);

    void loadNative(Context context, AdInfo5 adInfo2, ProviderRegistry loadListener2);

    void loadReward(Context appContext, AdInfo5 adInfo2, LoadListener loadListener);

    void loadFullScreen(Context appContext, AdInfo5 adInfo2, AdLoadListener3 fullScreenVideoAdListener);

    void loadFeed(Context context, AdInfo5 adInfo2, AdLoadCallback2 adLoadCallback);


}
