/*
 * Adapts a bytedance openadsdk (Pangle) full-screen video ad to the BiddingAdLoader contract:
 * getRequestData supplies a bidding token, reportLoss starts the SDK load, showAd presents the
 * loaded ad, and loadData returns the ad's extra info read by reflection. The load callback is
 * where state is set up: it stores the ad object and builds one interaction listener, and both
 * fields are then used by showAd and getMediaExtraInfo2. So loading must finish successfully
 * before showing or reading data. Each method also times itself and prints the elapsed
 * milliseconds only when they exceed a fixed threshold.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

public class FullScreenVideoAdapter extends BiddingAdLoader {

    /**
     * Set only in onFullScreenVideoAdLoad and null until then; showAd skips when it is null, while
     * getMediaExtraInfo2 reflects on it as it stands.
     */
    private TTFullScreenVideoAd fullScreenVideoAd;
    /**
     * Built once per successful load and set on the ad both right after loading and again before
     * each show, so showing uses this adapter's forwarding callbacks.
     */
    private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    /**
     * All arguments go straight to BiddingAdLoader, which holds the context, slot, listener and
     * codes that the callbacks use later (adListener, adSource, positionId, logTag, adContainer).
     */
    public FullScreenVideoAdapter(Context context, AdRequestParams adRequestParams, PositionConfigBean.PositionConfigItem adSource, AdListener2 adListener, ViewStateHolder adSlot, String adCode) {
        super(context, adRequestParams, adSource, adListener, adSlot, adCode);
    }

    @Override
    public String getRequestData() {
        long startTime = System.currentTimeMillis();
        // Asks the SDK for a bidding token for the slot from buildAdSlot, passing the flag true
        // and the numeric argument 8 as given; the token is returned unchanged as the request
        // data.
        String bidding2 = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 8);
        long endTime = System.currentTimeMillis();
        long runTime = endTime - startTime;
        // The same timing pattern appears in every method: the elapsed time is printed with a
        // decrypted suffix only when it is larger than this constant.
        if (runTime > 1716955231448L) {
            System.out.println(runTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return bidding2;
    }

    @Override
    public void reportLoss() {
        long startTime = System.currentTimeMillis();
        // Requests the ad through the native ad object from createAdNative2, using the same slot
        // shape as getRequestData; results arrive later through the anonymous listener, so this
        // method returns before any ad exists.
        createAdNative2().loadFullScreenVideoAd(buildAdSlot(), new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                long startTime = System.currentTimeMillis();
                // On failure, the log line carries this adapter, the ad source, the position id,
                // and the SDK error code and message.
                LogUtil.error(logTag, toString() + StringCipher.decrypt(new byte[]{}, new byte[]{}) + adSource + StringCipher.decrypt(new byte[]{}, new byte[]{}) + positionId + StringCipher.decrypt(new byte[]{}, new byte[]{}) + i + StringCipher.decrypt(new byte[]{}, new byte[]{}) + s);
                // beginLoad runs before reportError, so the base class sees the attempt start
                // before the failure is reported; the code and message are joined into one error
                // string.
                beginLoad();
                reportError(i + StringCipher.decrypt(new byte[]{}, new byte[]{}) + s);
                long endTime = System.currentTimeMillis();
                long runTime = endTime - startTime;
                if (runTime > 1716955231447L) {
                    System.out.println(runTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                long startTime = System.currentTimeMillis();
                LogUtil.info(logTag, toString() + StringCipher.decrypt(new byte[]{}, new byte[]{}) + adSource + StringCipher.decrypt(new byte[]{}, new byte[]{}) + positionId);
                // The ad is stored before anything else reads it, because applyExtraMap, the
                // download listener and later showAd all depend on this field.
                fullScreenVideoAd = ttFullScreenVideoAd;
                applyExtraMap(fullScreenVideoAd.getMediaExtraInfo());
                // Download events for app-install ads go to an AdDownloadListener bound to this
                // adapter instance, not to the anonymous callback.
                fullScreenVideoAd.setDownloadListener(new AdDownloadListener(FullScreenVideoAdapter.this));
                interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        long startTime = System.currentTimeMillis();
                        LogUtil.info(logTag, StringCipher.decrypt(new byte[]{}, new byte[]{}) + adSource + StringCipher.decrypt(new byte[]{}, new byte[]{}) + positionId);
                        if (adListener != null) {
                            adListener.onAdShow();
                        }
                        // Each show is also recorded by the app-wide AdTracker under the container
                        // title, or under an empty string when no container is attached.
                        AdTracker.getInstance(AppInitializer2.getApplication()).track(adContainer != null ? adContainer.getTitle() : "");
                        long endTime = System.currentTimeMillis();
                        long runTime = endTime - startTime;
                        if (runTime > 1716955231447L) {
                            System.out.println(runTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        long startTime = System.currentTimeMillis();
                        LogUtil.info(logTag, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                        long endTime = System.currentTimeMillis();
                        long runTime = endTime - startTime;
                        if (runTime > 1716955231447L) {
                            System.out.println(runTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdClose() {
                        long startTime = System.currentTimeMillis();
                        LogUtil.info(logTag, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            // On close the listener is told first that the ad was rewarded and
                            // then that it closed, in that order.
                            adListener.onAdRewarded();
                            adListener.onAdClosed();
                        }
                        long endTime = System.currentTimeMillis();
                        long runTime = endTime - startTime;
                        if (runTime > 1716955231447L) {
                            System.out.println(runTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        long startTime = System.currentTimeMillis();
                        LogUtil.info(logTag, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            // Video completion is forwarded as onAdTimeout, and after that the
                            // AdTracker is flushed.
                            adListener.onAdTimeout();
                        }
                        AdTracker.getInstance(AppInitializer2.getApplication()).flush();
                        long endTime = System.currentTimeMillis();
                        long runTime = endTime - startTime;
                        if (runTime > 1716955231447L) {
                            System.out.println(runTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        long startTime = System.currentTimeMillis();
                        LogUtil.info(logTag, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onSkippedVideo();
                        }
                        long endTime = System.currentTimeMillis();
                        long runTime = endTime - startTime;
                        if (runTime > 1716955231447L) {
                            System.out.println(runTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }
                };
                // The listener is attached before onAdLoaded fires, so a caller that shows the ad
                // at once inside onAdLoaded already has the callbacks wired.
                fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                long endTime = System.currentTimeMillis();
                long runTime = endTime - startTime;
                if (runTime > 1716955231447L) {
                    System.out.println(runTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
                // The cached variant that receives the ad object does no work beyond the timing
                // check; only the variant without arguments logs.
                long startTime = System.currentTimeMillis();
                long endTime = System.currentTimeMillis();
                long runTime = endTime - startTime;
                if (runTime > 1716955231447L) {
                    System.out.println(runTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFullScreenVideoCached() {
                long startTime = System.currentTimeMillis();
                LogUtil.info(logTag, toString() + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                long endTime = System.currentTimeMillis();
                long runTime = endTime - startTime;
                if (runTime > 1716955231447L) {
                    System.out.println(runTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        });
        long endTime = System.currentTimeMillis();
        long runTime = endTime - startTime;
        if (runTime > 1716955231448L) {
            System.out.println(runTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object loadData() throws Throwable {
        long startTime = System.currentTimeMillis();
        // loadData is a thin wrapper, so any reflection failure from getMediaExtraInfo2 reaches
        // the caller as the declared Throwable.
        JSONObject mediaExtraInfo2 = getMediaExtraInfo2();
        long endTime = System.currentTimeMillis();
        long runTime = endTime - startTime;
        if (runTime > 1716955231448L) {
            System.out.println(runTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return mediaExtraInfo2;
    }


    // Reads the extra info through the SDK's internal fields by reflection
    public JSONObject getMediaExtraInfo2() throws Throwable {
        long startTime = System.currentTimeMillis();
        // Goes two fields deep from the ad object and then calls a no-argument method on the inner
        // object, casting the result to JSONObject; the field and method names are decrypted at
        // each call.
        JSONObject jSONObject = (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(fullScreenVideoAd).field(StringCipher.decrypt(new byte[]{}, new byte[]{})).get()).field(StringCipher.decrypt(new byte[]{}, new byte[]{})).get()).method(StringCipher.decrypt(new byte[]{}, new byte[]{})).get();
        long endTime = System.currentTimeMillis();
        long runTime = endTime - startTime;
        if (runTime > 1716955231448L) {
            System.out.println(runTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return jSONObject;
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        // Showing needs both a loaded ad and an activity; if either is null the call does nothing
        // and no callback fires.
        if (fullScreenVideoAd != null && activity != null) {
            // The stored listener is attached again just before display, so the ad reports to this
            // adapter's listener at show time.
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
            fullScreenVideoAd.showFullScreenVideoAd(activity);
        }
        long endTime = System.currentTimeMillis();
        long runTime = endTime - startTime;
        if (runTime > 1716955231448L) {
            System.out.println(runTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isBidding() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long runTime = endTime - startTime;
        if (runTime > 1716955231448L) {
            System.out.println(runTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        // This loader always reports itself as a bidding source, so callers take the token path
        // through getRequestData.
        return true;
    }

}
