/*
 * Static methods that each take an ad event listener and, for some, an AdPlaybackState or an
 * AdLoadException with its DataSpec; every body is empty, so a call returns without touching its
 * arguments.
 */
package unnamed;

import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.upstream.DataSpec;

public final class AdEvents {
    public static void notifyAdLoaded(AdsMediaSourceListener.AdEventListener adEventListener) {
    }

    public static void notifyAdPlaybackState(AdsMediaSourceListener.AdEventListener adEventListener, AdPlaybackState adPlaybackState) {
    }

    public static void notifyAdReset(AdsMediaSourceListener.AdEventListener adEventListener) {
    }

    public static void notifyAdLoadFailed(AdsMediaSourceListener.AdEventListener adEventListener, AdsMediaSource.AdLoadException adLoadException, DataSpec dataSpec) {
    }

}
