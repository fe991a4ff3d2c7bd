/*
 * Requests, loads and shows a full-screen video ad through the ByteDance open ad SDK (TTAdSdk) as
 * one bidding ad source. getRequestData and reportLoss each build a fresh AdSlot with
 * buildAdSlot8; the first asks the SDK for a bidding token, the second starts the real ad load.
 * The load callback stores the ad and its interaction listener in two fields, and showAd and
 * readExtraInfo both read those fields. A load must reach onFullScreenVideoAdLoad before showAd
 * can display anything or loadData can read the ad's JSON.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

public class FullScreenVideoAdapter3 extends BiddingAdLoader {

    /**
     * Set only by the load callback in reportLoss; it stays null until a load succeeds, and showAd
     * does nothing while it is null.
     */
    private TTFullScreenVideoAd fullScreenVideoAd;

    public FullScreenVideoAdapter3(Context context, AdRequestParams request, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener2 listener2, ViewStateHolder container, String extra) {
        super(context, request, positionConfigItem, listener2, container, extra);
    }

    @Override
    public boolean isAvailable() {
        // Returns true in every case, whether or not an ad has been loaded.
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1716955231444L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public Object loadData() throws Throwable {
        long startTime = System.currentTimeMillis();
        // Depends on fullScreenVideoAd having been set by a successful load, since readExtraInfo
        // reflects into that object; anything readExtraInfo throws passes straight through to the
        // caller.
        JSONObject extraInfo = readExtraInfo();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1716955231444L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return extraInfo;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        // Reports this adapter as the full-screen video source type on every call.
        AdSourceType type = AdSourceType.FULL_VIDEO;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1716955231444L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    private AdSlot buildAdSlot8() {
        // Each call makes a new slot, so the token request and the load each get their own slot
        // built from the same settings.
        long startTime = System.currentTimeMillis();
        // Fixed 500 by 500 express size, deep links allowed and orientation 1, all taken from the
        // shared codeId.
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setExpressViewAcceptedSize(500.0F, 500.0F)
                .setSupportDeepLink(true)
                .setOrientation(1);
        // TextUtils.isEmpty is true for both null and "", so a missing or blank adMarkup gives a
        // plain slot with no bid attached.
        if (!TextUtils.isEmpty(adMarkup)) {
            builder.withBid(adMarkup);
        }
        // Runs on the same builder after the base settings and before build, so whatever
        // applyRitConfig sets is included in the slot.
        applyRitConfig(builder);
        AdSlot adSlot = builder.build();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1716955231444L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSlot;
    }

    @Override
    public String getRequestData() {
        long startTime = System.currentTimeMillis();
        // Asks the SDK's ad manager for a bidding token for a freshly built slot; the token string
        // is returned to the caller unchanged.
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot8(), true, 8);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1716955231444L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return biddingToken;
    }

    private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    @Override
    public void reportLoss() {
        long startTime = System.currentTimeMillis();
        // Despite its name, this method builds a slot and starts a full-screen video load; every
        // result arrives later through the listener below.
        AdSlot adSlot = buildAdSlot8();
        createAdNative2().loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onFullScreenVideoCached() {
                long startTime1 = System.currentTimeMillis();
                LogUtil.info(adTag, toString() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long endTime1 = System.currentTimeMillis();
                if (endTime1 - startTime1 > 1716955231444L) {
                    System.out.println((endTime1 - startTime1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                long startTime2 = System.currentTimeMillis();
                LogUtil.info(adTag, toString() + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + adTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + codeId);
                // The ad is stored first because everything after this line, and later showAd and
                // readExtraInfo, reads it from the field.
                fullScreenVideoAd = ad;
                // Passes the ad's media extra info to applyExtraMap before any listener is
                // attached.
                applyExtraMap(fullScreenVideoAd.getMediaExtraInfo());
                fullScreenVideoAd.setDownloadListener(new AdDownloadListener(FullScreenVideoAdapter3.this));
                // Kept in a field so that showAd can attach the same listener again just before
                // showing the ad.
                interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        long startTime3 = System.currentTimeMillis();
                        LogUtil.info(adTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adTag
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + codeId);
                        if (listener != null) {
                            listener.onAdShow();
                        }
                        // Records a show event with the container's title, or with "" when there
                        // is no container.
                        AdTracker.getInstance(AppInitializer2.getApplication()).track(container != null ? container.getTitle() : "");
                        long endTime3 = System.currentTimeMillis();
                        if (endTime3 - startTime3 > 1716955231443L) {
                            System.out.println((endTime3 - startTime3) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        long startTime4 = System.currentTimeMillis();
                        LogUtil.info(adTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (listener != null) {
                            // Passes a click on the video bar on to the listener as an ordinary ad
                            // click.
                            listener.onAdClicked();
                        }
                        long endTime4 = System.currentTimeMillis();
                        if (endTime4 - startTime4 > 1716955231443L) {
                            System.out.println((endTime4 - startTime4) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdClose() {
                        long startTime5 = System.currentTimeMillis();
                        LogUtil.info(adTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (listener != null) {
                            // Every close reports a reward first and then the close, in that
                            // order, whether or not the video played to the end.
                            listener.onAdRewarded();
                            listener.onAdClosed();
                        }
                        long endTime5 = System.currentTimeMillis();
                        if (endTime5 - startTime5 > 1716955231443L) {
                            System.out.println((endTime5 - startTime5) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        long startTime6 = System.currentTimeMillis();
                        LogUtil.info(adTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (listener != null) {
                            // On completion the listener gets onAdTimeout; the tracker flush that
                            // follows runs even when there is no listener.
                            listener.onAdTimeout();
                        }
                        AdTracker.getInstance(AppInitializer2.getApplication()).flush();
                        long endTime6 = System.currentTimeMillis();
                        if (endTime6 - startTime6 > 1716955231443L) {
                            System.out.println((endTime6 - startTime6) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        long startTime7 = System.currentTimeMillis();
                        LogUtil.info(adTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (listener != null) {
                            listener.onSkippedVideo();
                        }
                        long endTime7 = System.currentTimeMillis();
                        if (endTime7 - startTime7 > 1716955231443L) {
                            System.out.println((endTime7 - startTime7) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                };
                // The listener is attached before onAdLoaded fires, so a caller that shows the ad
                // from its onAdLoaded handler already has callbacks in place.
                fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
                if (listener != null) {
                    // Called last, so by the time the listener hears of the load,
                    // fullScreenVideoAd, its download listener and interactionListener are all
                    // set.
                    listener.onAdLoaded();
                }
                long endTime2 = System.currentTimeMillis();
                if (endTime2 - startTime2 > 1716955231444L) {
                    System.out.println((endTime2 - startTime2) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                long startTime3 = System.currentTimeMillis();
                long endTime3 = System.currentTimeMillis();
                if (endTime3 - startTime3 > 1716955231444L) {
                    System.out.println((endTime3 - startTime3) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onError(int code, String message) {
                long startTime4 = System.currentTimeMillis();
                LogUtil.error(adTag, toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adTag
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + codeId
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + code
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                // Calls beginLoad before reporting the error, so beginLoad runs even though this
                // load failed.
                beginLoad();
                // The error text is the numeric code and the message joined around one decoded
                // separator.
                reportError(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                long endTime4 = System.currentTimeMillis();
                if (endTime4 - startTime4 > 1716955231444L) {
                    System.out.println((endTime4 - startTime4) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1716955231444L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        // A missing ad or a null activity makes this call do nothing, with no callback and no
        // error.
        if (fullScreenVideoAd != null && activity != null) {
            // The download listener and the stored interaction listener are attached again just
            // before showing, using the same objects set during load.
            fullScreenVideoAd.setDownloadListener(new AdDownloadListener(FullScreenVideoAdapter3.this));
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
            // Shows the ad under the SDK's GAME_GIFT_BONUS scene and passes null as the custom
            // scene name.
            fullScreenVideoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1716955231444L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Reads the loaded ad's internal JSON through two nested fields and a method, via reflection.
    public JSONObject readExtraInfo() throws Throwable {
        long startTime = System.currentTimeMillis();
        // Starts from the stored ad, so a load must have finished before this runs.
        ReflectUtils reflect = ReflectUtils.reflect(fullScreenVideoAd);
        // First step: reads a named field of the ad object.
        Object fieldValue = reflect.field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        ReflectUtils innerReflect = ReflectUtils.reflect(fieldValue);
        // Second step: reads a named field of the object found in the first step.
        Object innerValue = innerReflect.field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        // Third step: calls a named method on that inner object and takes its return value as the
        // JSONObject result. If any field or method is missing, ReflectUtils throws, and the
        // throws Throwable clause lets loadData pass that on to its caller.
        JSONObject result = ReflectUtils.reflect(innerValue).method(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1716955231444L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

}
