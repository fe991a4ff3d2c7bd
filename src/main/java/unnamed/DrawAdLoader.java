/*
 * Loads one draw-style ad through KsAdSDK, keeps it, and later places its view into the container
 * held by the base adapter. A load starts in reportLoss, which hands loadDrawAd2 to the base
 * runIfSdkReady. loadDrawAd2 asks the SDK load manager for draw ads, using the scene from
 * createSceneBuilder. On success, the first ad is stored in drawAd and its media extras go to
 * onExtrasReceived. An interaction listener is then built, stored and attached, and the callback
 * gets onAdLoaded. On an empty result or an SDK error, the base is told through markLoadFailed and
 * reportError. showAd and loadData both read the stored drawAd, so they depend on a successful
 * load having run first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Extends KsBiddingAdapter and uses its callback, logTag and adContainer fields. It also uses the
 * base methods reportError, markLoadFailed, runIfSdkReady, onExtrasReceived and
 * createSceneBuilder. Only the SDK ad and its listener are held in this class.
 */
public class DrawAdLoader extends KsBiddingAdapter {
    /**
     * The first ad from the latest successful load, or null until onDrawAdLoad gets a non-empty
     * list whose head is non-null. Only setDrawAd writes it, so an empty result or an error keeps
     * whatever an earlier load stored.
     */
    private KsDrawAd drawAd;
    /**
     * Listener built in onDrawAdLoad for each successful load. It is attached to the ad right
     * after the load and attached again in showAd before the view is added.
     */
    private KsDrawAd.AdInteractionListener interactionListener;

    /**
     * Passes every argument unchanged to the base adapter; no load starts here.
     */
    public DrawAdLoader(Context context, AdRequestParams pageRequestParams, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener2 adListener, ViewStateHolder adContainer, String logTag) {
        super(context, pageRequestParams, positionConfigItem, adListener, adContainer, logTag);
    }
    
    /**
     * Returns the given loader's interactionListener, which is null before the first successful
     * load.
     */
    public static KsDrawAd.AdInteractionListener getInteractionListener(DrawAdLoader loader) {
        long startTime = System.currentTimeMillis();
        KsDrawAd.AdInteractionListener listener = loader.interactionListener;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        // The print runs only when elapsed exceeds this constant; the same clock-read pair and
        // check wrap the work of most methods here and do not change any result.
        if (elapsed > 1716955231406L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return listener;
    }

    /**
     * Returns the given loader's drawAd. In onDrawAdLoad it is read only after setDrawAd has
     * stored a non-null ad.
     */
    public static KsDrawAd getDrawAd(DrawAdLoader loader) {
        long startTime = System.currentTimeMillis();
        KsDrawAd ad = loader.drawAd;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1716955231406L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return ad;
    }

    /**
     * Forwards message to the base reportError. The empty-list path uses this, while
     * setErrorMessage does the same for SDK errors.
     */
    public static void setStatusMessage(DrawAdLoader loader, String message) {
        long startTime = System.currentTimeMillis();
        loader.reportError(message);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1716955231406L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * This and the other getAdCallback variants all return the same base callback field; they
     * differ only in which listener method calls them.
     */
    public static AdListener2 getAdCallback(DrawAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener2 callback = loader.callback;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1716955231406L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return callback;
    }

    /**
     * Returns the base callback; onDrawAdLoad uses it to deliver onAdLoaded.
     */
    public static AdListener2 getAdCallbackOnLoad(DrawAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener2 callback = loader.callback;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1716955231406L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return callback;
    }

    /**
     * Returns the base logTag, like getLogTag; used by onVideoPlayResume.
     */
    public static String getLogTagOnResume(DrawAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String tag = loader.logTag;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1716955231406L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return tag;
    }

    /**
     * Returns the base logTag; used by onVideoPlayError.
     */
    public static String getLogTagOnPlayError(DrawAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String tag = loader.logTag;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1716955231406L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return tag;
    }

    /**
     * Returns the base callback; onAdClicked uses it for its null check.
     */
    public static AdListener2 getAdCallbackOnClick(DrawAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener2 callback = loader.callback;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1716955231406L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return callback;
    }

    /**
     * Returns the base logTag; used when onError logs the code and message.
     */
    public static String getLogTagOnError(DrawAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String tag = loader.logTag;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1716955231406L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return tag;
    }

    /**
     * Calls the base markLoadFailed. onError calls this before it reports the error text.
     */
    public static void clearAd(DrawAdLoader loader) {
        long startTime = System.currentTimeMillis();
        loader.markLoadFailed();
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1716955231406L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Stores listener on the loader and returns it, so one call can both assign and pass the value
     * on.
     */
    public static KsDrawAd.AdInteractionListener setInteractionListener(DrawAdLoader loader, KsDrawAd.AdInteractionListener listener) {
        long startTime = System.currentTimeMillis();
        loader.interactionListener = listener;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1716955231406L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return listener;
    }

    /**
     * Returns the base logTag used for the log line at the start of onDrawAdLoad.
     */
    public static String getLogTag(DrawAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String tag = loader.logTag;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1716955231406L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return tag;
    }

    /**
     * Stores ad on the loader and returns it. Only onDrawAdLoad calls this, and only with a
     * non-null first list entry.
     */
    public static KsDrawAd setDrawAd(DrawAdLoader loader, KsDrawAd ad) {
        long startTime = System.currentTimeMillis();
        loader.drawAd = ad;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1716955231406L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return ad;
    }

    /**
     * Returns the base logTag; used by onAdShow.
     */
    public static String getLogTagOnShow(DrawAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String tag = loader.logTag;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1716955231406L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return tag;
    }

    /**
     * Forwards message to the base reportError; onError passes the code joined with the SDK
     * message.
     */
    public static void setErrorMessage(DrawAdLoader loader, String message) {
        long startTime = System.currentTimeMillis();
        loader.reportError(message);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1716955231406L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Returns the base logTag; used by onVideoPlayPause.
     */
    public static String getLogTagOnPause(DrawAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String tag = loader.logTag;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1716955231406L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return tag;
    }

    /**
     * Returns the base logTag; used by onVideoPlayEnd.
     */
    public static String getLogTagOnPlayEnd(DrawAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String tag = loader.logTag;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1716955231406L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return tag;
    }

    /**
     * Returns the base logTag; used by onVideoPlayStart.
     */
    public static String getLogTagOnStart(DrawAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String tag = loader.logTag;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1716955231406L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return tag;
    }

    /**
     * Returns the base logTag; used by onAdClicked.
     */
    public static String getLogTagOnClick(DrawAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String tag = loader.logTag;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1716955231406L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return tag;
    }

    /**
     * Sends one draw-ad request to the SDK load manager with the scene built from the base
     * createSceneBuilder. The result comes back through either onDrawAdLoad or onError of the
     * listener passed here.
     */
    private void loadDrawAd2() {
        long startTime = System.currentTimeMillis();
        KsAdSDK.getLoadManager().loadDrawAd(createSceneBuilder().build(), new KsLoadManager.DrawAdListener() {
            // A null list, an empty list or a null first entry all take the failure branch. When
            // more than one ad arrives, only the first is used.
            public void onDrawAdLoad(@Nullable List<KsDrawAd> adList) {
                long loadStart = System.currentTimeMillis();
                // Logged with the loader's tag on every load callback, before the list is checked.
                LogUtil.error(DrawAdLoader.getLogTag(DrawAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adList != null && adList.size() > 0 && adList.get(0) != null) {
                    DrawAdLoader.setDrawAd(DrawAdLoader.this, (KsDrawAd)adList.get(0));
                    DrawAdLoader loader = DrawAdLoader.this;
                    // The stored ad's media extras reach the base onExtrasReceived before any
                    // listener is set or onAdLoaded fires.
                    loader.onExtrasReceived(DrawAdLoader.getDrawAd(loader).getMediaExtraInfo());
                    // Each successful load builds a new listener and replaces the stored one. Its
                    // methods only log and, for click and show, forward to the base callback.
                    DrawAdLoader.setInteractionListener(DrawAdLoader.this, new KsDrawAd.AdInteractionListener() {
                        public void onAdClicked() {
                            long startTime = System.currentTimeMillis();
                            LogUtil.info(DrawAdLoader.getLogTagOnClick(DrawAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // The null check and the forwarding call read the same base callback
                            // field, so the click reaches the callback only when that field is
                            // set.
                            if (DrawAdLoader.getAdCallbackOnClick(DrawAdLoader.this) != null) {
                                DrawAdLoader.getAdCallbackOnError(DrawAdLoader.this).onAdClicked();
                            }

                            long endTime = System.currentTimeMillis();
                            long elapsed = endTime - startTime;
                            if (elapsed > 1716955231406L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }

                        }

                        public void onAdShow() {
                            long startTime = System.currentTimeMillis();
                            LogUtil.info(DrawAdLoader.getLogTagOnShow(DrawAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // Forwards the show event to the base callback only when the callback
                            // is non-null; both accessors return the same field.
                            if (DrawAdLoader.getAdCallbackOnShow(DrawAdLoader.this) != null) {
                                DrawAdLoader.getAdCallback(DrawAdLoader.this).onAdShow();
                            }

                            long endTime = System.currentTimeMillis();
                            long elapsed = endTime - startTime;
                            if (elapsed > 1716955231406L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }

                        }

                        // Play end, play error, pause, resume and start only log with the loader's
                        // tag; none of them is forwarded to the callback.
                        public void onVideoPlayEnd() {
                            long startTime = System.currentTimeMillis();
                            LogUtil.info(DrawAdLoader.getLogTagOnPlayEnd(DrawAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            long endTime = System.currentTimeMillis();
                            long elapsed = endTime - startTime;
                            if (elapsed > 1716955231406L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }

                        }

                        public void onVideoPlayError() {
                            long startTime = System.currentTimeMillis();
                            LogUtil.info(DrawAdLoader.getLogTagOnPlayError(DrawAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            long endTime = System.currentTimeMillis();
                            long elapsed = endTime - startTime;
                            if (elapsed > 1716955231406L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }

                        }

                        public void onVideoPlayPause() {
                            long startTime = System.currentTimeMillis();
                            LogUtil.info(DrawAdLoader.getLogTagOnPause(DrawAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            long endTime = System.currentTimeMillis();
                            long elapsed = endTime - startTime;
                            if (elapsed > 1716955231406L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }

                        }

                        public void onVideoPlayResume() {
                            long startTime = System.currentTimeMillis();
                            LogUtil.info(DrawAdLoader.getLogTagOnResume(DrawAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            long endTime = System.currentTimeMillis();
                            long elapsed = endTime - startTime;
                            if (elapsed > 1716955231406L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }

                        }

                        public void onVideoPlayStart() {
                            long startTime = System.currentTimeMillis();
                            LogUtil.info(DrawAdLoader.getLogTagOnStart(DrawAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            long endTime = System.currentTimeMillis();
                            long elapsed = endTime - startTime;
                            if (elapsed > 1716955231406L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }

                        }
                    });
                    // The listener is attached right after it is stored. showAd later attaches the
                    // same stored listener again before adding the view.
                    DrawAdLoader.getDrawAd(DrawAdLoader.this).setAdInteractionListener(DrawAdLoader.getInteractionListener(DrawAdLoader.this));
                    // onAdLoaded comes last, after drawAd, the extras and the listener are all in
                    // place, so code run from it sees them already set. With a null callback the
                    // load still succeeds silently.
                    if (DrawAdLoader.getAdCallbackOnLoaded(DrawAdLoader.this) != null) {
                        DrawAdLoader.getAdCallbackOnLoad(DrawAdLoader.this).onAdLoaded();
                    }
                } else {
                    // Empty result: the base is marked failed first and then given the status
                    // text; onAdLoaded is not called and drawAd is left as it was.
                    DrawAdLoader.clearAdOnEmpty(DrawAdLoader.this);
                    DrawAdLoader.setStatusMessage(DrawAdLoader.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                long loadEnd = System.currentTimeMillis();
                long loadElapsed = loadEnd - loadStart;
                if (loadElapsed > 1716955231406L) {
                    System.out.println(loadElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }

            // SDK failure: logs the code and message, marks the base failed, and reports the code
            // joined with the message as the error text. onAdLoaded is not called, and drawAd
            // keeps any earlier ad.
            public void onError(int code, String message) {
                long errorStart = System.currentTimeMillis();
                LogUtil.error(DrawAdLoader.getLogTagOnError(DrawAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                DrawAdLoader.clearAd(DrawAdLoader.this);
                DrawAdLoader.setErrorMessage(DrawAdLoader.this, code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                long errorEnd = System.currentTimeMillis();
                long errorElapsed = errorEnd - errorStart;
                if (errorElapsed > 1716955231406L) {
                    System.out.println(errorElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }
        });
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1716955231406L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Calls the base markLoadFailed, like clearAd; used on the empty-list path in onDrawAdLoad.
     */
    public static void clearAdOnEmpty(DrawAdLoader loader) {
        long startTime = System.currentTimeMillis();
        loader.markLoadFailed();
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1716955231406L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Returns the base callback; onDrawAdLoad checks it for null before onAdLoaded.
     */
    public static AdListener2 getAdCallbackOnLoaded(DrawAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener2 callback = loader.callback;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1716955231406L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return callback;
    }

    /**
     * Returns the base callback; onAdShow checks it for null before forwarding.
     */
    public static AdListener2 getAdCallbackOnShow(DrawAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener2 callback = loader.callback;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1716955231406L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return callback;
    }

    /**
     * Returns the base callback; onAdClicked calls onAdClicked on the value it returns.
     */
    public static AdListener2 getAdCallbackOnError(DrawAdLoader loader) {
        long startTime = System.currentTimeMillis();
        AdListener2 callback = loader.callback;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1716955231406L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return callback;
    }

    /**
     * Starts a load by giving loadDrawAd2 to the base runIfSdkReady as a task, so whether and when
     * the request is sent is decided there. Each request that succeeds replaces drawAd and the
     * listener.
     */
    @Override
    public void reportLoss() {
        long startTime = System.currentTimeMillis();
        this.runIfSdkReady(() -> {
            this.loadDrawAd2();
        });
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1716955231406L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    // Reads the ad template from a private field of the SDK's draw ad via reflection.
    @Override
    public Object loadData() throws Throwable {
        long startTime = System.currentTimeMillis();
        // getDeclaredField searches only the runtime class of drawAd, not its superclasses. If the
        // field is absent, NoSuchFieldException propagates out of this method; if drawAd is still
        // null, a NullPointerException does.
        Field templateField = this.drawAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The field is private, so without setAccessible the get below throws
        // IllegalAccessException.
        templateField.setAccessible(true);
        AdTemplate template = (AdTemplate)templateField.get(this.drawAd);
        // Yields the first AdInfo of the template, or null when the template is null or its list
        // is empty.
        AdInfo info = template != null && template.adInfoList.size() > 0 ? (AdInfo)template.adInfoList.get(0) : null;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1716955231406L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return info;
    }

    /**
     * Always returns true; the timing lines do not affect the result.
     */
    @Override
    public boolean canStart() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231406L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return true;
    }

    /**
     * Adds the ad's view to the container only when drawAd, activity, adContainer and its
     * container are all non-null and the view has no parent yet. Otherwise nothing happens, so a
     * repeat call after the view is attached adds nothing.
     */
    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        // The conditions are checked left to right. A null drawAd or activity stops the check
        // before getDrawView runs, and the view's parent is checked before the container checks.
        if (this.drawAd != null && activity != null && this.drawAd.getDrawView(activity).getParent() == null && this.adContainer != null && this.adContainer.getContainer() != null) {
            // Sets the stored listener again before adding the view, so the ad reports to the
            // listener from the latest load.
            this.drawAd.setAdInteractionListener(this.interactionListener);
            this.adContainer.getContainer().addView(this.drawAd.getDrawView(activity));
        }

        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1716955231406L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }
}
