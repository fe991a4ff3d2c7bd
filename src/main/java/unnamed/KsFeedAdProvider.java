/*
 * Wraps a KsAdSDK feed ad so the surrounding bidding adapter can load, inspect and show it.
 * reportLoss builds a scene for one ad, sized to the container width when known, and starts
 * loadFeedAd once the SDK is ready. The SDK listener stores the first returned KsFeedAd and an
 * interaction listener in fields; later calls depend on them. showAd and loadData read those
 * fields, so they only work after a successful load. Many static accessors read or write the
 * posId, callback, feedAd and interactionListener fields for the anonymous listeners; several of
 * them return the same callback field.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.List;

public class KsFeedAdProvider extends KsBiddingAdapter {
    /**
     * Built in onFeedAdLoad and kept so showAd can attach it again just before the view is added;
     * null until the first successful load.
     */
    private KsFeedAd.AdInteractionListener interactionListener;
    /**
     * First ad from the latest successful load; stays null after an empty or failed load, and
     * loadData and showAd depend on it.
     */
    private KsFeedAd feedAd;

    public KsFeedAdProvider(Context context, AdRequestParams adRequestParams, PositionConfigBean.PositionConfigItem adInfo, AdListener2 callback, ViewStateHolder container, String posId) {
        super(context, adRequestParams, adInfo, callback, container, posId);
    }

    @Override
    public void reportLoss() {
        long startTime = System.currentTimeMillis();
        KsScene.Builder builder = createSceneBuilder();
        // Asks the SDK for a single ad, which matches onFeedAdLoad using only element 0 of the
        // returned list.
        builder.adNum(1);
        if (container != null && container.getContainer() != null) {
            int width = container.getContainer().getWidth();
            // A width of 0 is what an Android view reports before layout, so the builder's width
            // is only set once the container has been measured; otherwise the SDK's own sizing is
            // used.
            if (width != 0) {
                builder.width(width);
            }
        }

        // The load is deferred until runIfSdkReady decides the SDK can take requests, so
        // reportLoss itself returns before any ad exists.
        runIfSdkReady(() -> {
            loadFeedAd(builder);
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231405L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object loadData() throws Throwable {
        long startTime = System.currentTimeMillis();
        // feedAd must already be set by a successful load, or this line throws
        // NullPointerException, which propagates through the throws Throwable clause.
        Class<?> aClass = feedAd.getClass();
        // getDeclaredField looks only at the runtime class itself, not its superclasses; if the
        // field is absent, NoSuchFieldException reaches the caller.
        Field feedAdInfo = aClass.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Needed because the field is not public; without it, get would throw
        // IllegalAccessException.
        feedAdInfo.setAccessible(true);
        // The cast throws ClassCastException if the field holds something other than AdInfo; a
        // null field value is returned as null.
        AdInfo adInfo = (AdInfo) feedAdInfo.get(feedAd);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231405L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adInfo;
    }

    @Override
    public boolean canStart() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231405L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        // only attach the feed view once
        if (feedAd != null && activity != null && feedAd.getFeedView(activity).getParent() == null) {
            if (container != null && container.getContainer() != null) {
                // The stored listener is set again here before the view is added, so click and
                // show events are delivered through it while the ad is on screen.
                feedAd.setAdInteractionListener(interactionListener);
                container.getContainer().addView(feedAd.getFeedView(activity));
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231405L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends the built scene to the SDK load manager; the outcome comes back asynchronously to
     * exactly one of the two listener methods below.
     */
    private void loadFeedAd(KsScene.Builder builder) {
        long startTime = System.currentTimeMillis();
        KsAdSDK.getLoadManager().loadConfigFeedAd(builder.build(), new KsLoadManager.FeedAdListener() {
            @Override
            public void onError(int code, String msg) {
                long startTime = System.currentTimeMillis();
                LogUtil.error(getErrorPosId(KsFeedAdProvider.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);

                // The state is marked failed before reportError runs, so anything reacting to the
                // report already sees the failure recorded.
                resetAfterError(KsFeedAdProvider.this);
                notifyLoadFailure(KsFeedAdProvider.this, code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);

                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1716955231405L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFeedAdLoad(@Nullable List<KsFeedAd> adList) {
                long startTime = System.currentTimeMillis();
                LogUtil.error(getPosId(KsFeedAdProvider.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adList == null || adList.size() <= 0 || adList.get(0) == null) {
                    // This empty-result path marks the load failed and reports an error exactly
                    // like onError, but with a fixed reason instead of an SDK code.
                    resetAfterLoad(KsFeedAdProvider.this);
                    notifyLoadError(KsFeedAdProvider.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    // Extra ads beyond the first are ignored; only element 0 is kept in feedAd.
                    feedAd = adList.get(0);
                    // The SDK's media extra info is handed to the base class as soon as the ad
                    // arrives, before the load is announced.
                    onExtrasReceived(feedAd.getMediaExtraInfo());

                    // Video ads start muted; the SDK's default sound setting is overridden.
                    feedAd.setVideoSoundEnable(false);

                    interactionListener = new KsFeedAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            long startTime = System.currentTimeMillis();
                            LogUtil.info(getAdClickPosId(KsFeedAdProvider.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (getCloseCallback(KsFeedAdProvider.this) != null) {
                                getClickCallbackAlt(KsFeedAdProvider.this).onAdClicked();
                            }

                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1716955231405L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onAdShow() {
                            long startTime = System.currentTimeMillis();
                            LogUtil.info(getShowPosIdAlt(KsFeedAdProvider.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (getClickCallback(KsFeedAdProvider.this) != null) {
                                getShowCallback(KsFeedAdProvider.this).onAdShow();
                            }

                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1716955231405L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onDislikeClicked() {
                            long startTime = System.currentTimeMillis();
                            LogUtil.info(getClickPosId(KsFeedAdProvider.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (getCloseCallbackAlt(KsFeedAdProvider.this) != null) {
                                getDislikeCallback(KsFeedAdProvider.this).onAdClosed();
                            }

                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1716955231405L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onDownloadTipsDialogDismiss() {
                            long startTime = System.currentTimeMillis();
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1716955231405L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onDownloadTipsDialogShow() {
                            long startTime = System.currentTimeMillis();
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1716955231405L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    };
                    // Attaching the listener right after loading means events raised before showAd
                    // still reach the callback.
                    feedAd.setAdInteractionListener(interactionListener);
                    // onAdLoaded fires only after feedAd and interactionListener are set, so a
                    // handler that calls showAd or loadData sees a usable ad.
                    if (getLoadCallbackAlt(KsFeedAdProvider.this) != null) {
                        getLoadCallback(KsFeedAdProvider.this).onAdLoaded();
                    }
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1716955231405L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231405L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static accessors like this one let the anonymous SDK listeners read fields through the
     * provider instance passed in; this returns the shared callback.
     */
    public static AdListener2 getClickCallback(KsFeedAdProvider jumpDetection) {
        long startTime = System.currentTimeMillis();
        AdListener2 callback = jumpDetection.callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231405L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    /**
     * Forwards the reason unchanged to reportError; notifyLoadFailure below does the same, one
     * used for empty results and one for SDK errors.
     */
    public static void notifyLoadError(KsFeedAdProvider jumpDetection, String reason) {
        long startTime = System.currentTimeMillis();
        jumpDetection.reportError(reason);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231405L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void notifyLoadFailure(KsFeedAdProvider jumpDetection, String reason) {
        long startTime = System.currentTimeMillis();
        jumpDetection.reportError(reason);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231405L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Marks the load failed; resetAfterLoad does the same, each called from a different failure
     * path in loadFeedAd.
     */
    public static void resetAfterError(KsFeedAdProvider jumpDetection) {
        long startTime = System.currentTimeMillis();
        jumpDetection.markLoadFailed();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231405L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Like the other pos id accessors here, returns the posId field, used as the log tag for the
     * event that calls it.
     */
    public static String getClickPosId(KsFeedAdProvider jumpDetection) {
        long startTime = System.currentTimeMillis();
        String posId = jumpDetection.posId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231405L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return posId;
    }

    public static String getPosId(KsFeedAdProvider jumpDetection) {
        long startTime = System.currentTimeMillis();
        String posId = jumpDetection.posId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231405L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return posId;
    }

    public static String getErrorPosId(KsFeedAdProvider jumpDetection) {
        long startTime = System.currentTimeMillis();
        String posId = jumpDetection.posId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231405L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return posId;
    }

    public static AdListener2 getCloseCallbackAlt(KsFeedAdProvider jumpDetection) {
        long startTime = System.currentTimeMillis();
        AdListener2 callback = jumpDetection.callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231405L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    public static AdListener2 getLoadCallback(KsFeedAdProvider jumpDetection) {
        long startTime = System.currentTimeMillis();
        AdListener2 callback = jumpDetection.callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231405L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    public static String getAdClickPosId(KsFeedAdProvider jumpDetection) {
        long startTime = System.currentTimeMillis();
        String posId = jumpDetection.posId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231405L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return posId;
    }

    /**
     * Stores the given ad in the instance and returns the same value, so it can be used inside an
     * expression.
     */
    public static KsFeedAd setFeedAd(KsFeedAdProvider jumpDetection, KsFeedAd feedAd) {
        long startTime = System.currentTimeMillis();
        jumpDetection.feedAd = feedAd;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231405L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return feedAd;
    }

    public static AdListener2 getLoadCallbackAlt(KsFeedAdProvider jumpDetection) {
        long startTime = System.currentTimeMillis();
        AdListener2 callback = jumpDetection.callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231405L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    public static String getShowPosIdAlt(KsFeedAdProvider jumpDetection) {
        long startTime = System.currentTimeMillis();
        String posId = jumpDetection.posId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231405L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return posId;
    }

    /**
     * Marks the load failed through the same base method as resetAfterError; used when the SDK
     * returns no usable ad.
     */
    public static void resetAfterLoad(KsFeedAdProvider jumpDetection) {
        long startTime = System.currentTimeMillis();
        jumpDetection.markLoadFailed();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231405L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdListener2 getDislikeCallback(KsFeedAdProvider jumpDetection) {
        long startTime = System.currentTimeMillis();
        AdListener2 callback = jumpDetection.callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231405L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    public static AdListener2 getCloseCallback(KsFeedAdProvider jumpDetection) {
        long startTime = System.currentTimeMillis();
        AdListener2 callback = jumpDetection.callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231405L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    public static AdListener2 getClickCallbackAlt(KsFeedAdProvider jumpDetection) {
        long startTime = System.currentTimeMillis();
        AdListener2 callback = jumpDetection.callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231405L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    public static AdListener2 getShowCallback(KsFeedAdProvider jumpDetection) {
        long startTime = System.currentTimeMillis();
        AdListener2 callback = jumpDetection.callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231405L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    /**
     * Replaces the stored interaction listener and returns it; showAd attaches whatever is stored
     * at that time.
     */
    public static KsFeedAd.AdInteractionListener setInteractionListener(KsFeedAdProvider jumpDetection, KsFeedAd.AdInteractionListener adInteractionListener) {
        long startTime = System.currentTimeMillis();
        jumpDetection.interactionListener = adInteractionListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231405L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adInteractionListener;
    }

    /**
     * Returns the stored ad, which is null before a successful load.
     */
    public static KsFeedAd getFeedAd(KsFeedAdProvider jumpDetection) {
        long startTime = System.currentTimeMillis();
        KsFeedAd ad = jumpDetection.feedAd;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231405L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ad;
    }

    /**
     * Returns the stored interaction listener, null until onFeedAdLoad has built one.
     */
    public static KsFeedAd.AdInteractionListener getInteractionListener(KsFeedAdProvider jumpDetection) {
        long startTime = System.currentTimeMillis();
        KsFeedAd.AdInteractionListener listener = jumpDetection.interactionListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231405L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }
}
