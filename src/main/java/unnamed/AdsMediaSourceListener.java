package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;

public interface AdsMediaSourceListener {
  void onAdsRemoved(int... transitionPositionUs);

  void loadAd(
      AdsMediaSource mediaSource,
      DataSpec dataSpec,
      Object clientUid,
      AdViewHost adViewHost,
      AdEventListener eventListener);

  void onAdGroupPrepared(AdsMediaSource mediaSource, int adGroupIndex, int adIndex);

  void onAdLoadError(
      AdsMediaSource mediaSource,
      int adGroupIndex,
      int adIndex,
      IOException exception);

  void setPlayer(@Nullable Player player);

  /** Listener for ad events. */
  interface AdEventListener {

    /**
     * Called when the ad playback state is updated.
     *
     * @param adPlaybackState The current {@link AdPlaybackState}.
     */
    void onAdPlaybackState(AdPlaybackState adPlaybackState);

    /** Called when the ad has been loaded. */
    void onAdLoaded();

    /** Called when the ad is clicked. */
    void onAdClicked();

    /** Called when an ad fails to load. */
    void onAdLoadFailed(AdsMediaSource.AdLoadException e, DataSpec dataSpec);
  }

  void registerListener(AdsMediaSource mediaSourceListener,
                        AdEventListener initialAdPlaybackState);

  void release();
}
