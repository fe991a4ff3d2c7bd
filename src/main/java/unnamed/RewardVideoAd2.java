/*
 * Wraps a KsAdSDK full-screen video ad so the rest of the ad layer can drive it through
 * AdListener2 callbacks, and reports it as a reward video source. reportLoss starts the load
 * through runIfSdkReady, and the SDK's load callbacks keep the first returned ad in rewardAd, pass
 * on its media extras and a scaled ECPM, and then signal either onAdLoaded or onLoadFailed with a
 * fail message. showAd then attaches an interaction listener that maps SDK playback events to
 * listener calls, and shows the ad in portrait with an optional sound setting. The static helpers
 * each read or write one field, or call one inherited method, on the instance passed in, and each
 * method apart from the constructor wraps its work in an elapsed-time check. rewardAd is the
 * shared state: showAd and loadData depend on a load having succeeded first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.lang.reflect.Field;
import java.util.List;

public class RewardVideoAd2 extends KsBiddingAdapter {

    /**
     * Null until a load callback delivers a non-null first ad; setRewardAd is the only shown code
     * that assigns it, and showAd, loadData and the load callback all read it.
     */
    private KsFullScreenVideoAd rewardAd;
    private KsFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    /**
     * Forwards every argument unchanged to KsBiddingAdapter; no load starts here, so reportLoss
     * must be called before showAd has anything to show.
     */
    public RewardVideoAd2(Context context, AdRequestParams adRequestParams, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener2 adListener, ViewStateHolder viewStateHolder, String str) {
        super(context, adRequestParams, positionConfigItem, adListener, viewStateHolder, str);
    }

    /**
     * The inner callbacks call this getter only as their null test, then call a separate getter to
     * make the actual call, so both getters must keep reading the same adListener field or the
     * test stops guarding the call.
     */
    public static AdListener2 getListenerForLoadCheck(RewardVideoAd2 rewardVideoAd2) {
        // Records a start time; the difference below is printed only when the elapsed milliseconds
        // exceed the fixed constant bound, and otherwise the method's result is unaffected.
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener2 = rewardVideoAd2.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231403L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return adListener2;
    }

    /**
     * Stores the loaded ad on the instance and hands back the same reference; the load callback
     * ignores the return value and reads the field again through getRewardAd.
     */
    public static KsFullScreenVideoAd setRewardAd(RewardVideoAd2 rewardVideoAd2, KsFullScreenVideoAd ksFullScreenVideoAd) {
        long currentTimeMillis = System.currentTimeMillis();
        rewardVideoAd2.rewardAd = ksFullScreenVideoAd;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231403L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return ksFullScreenVideoAd;
    }

    /**
     * positionId is used only as the log tag for the load callback, like the other
     * getPositionIdFor helpers for their own events.
     */
    public static String getPositionIdForLoad(RewardVideoAd2 rewardVideoAd2) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAd2.positionId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231403L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return str;
    }

    public static AdListener2 getListenerForSkip(RewardVideoAd2 rewardVideoAd2) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener2 = rewardVideoAd2.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231403L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return adListener2;
    }

    /**
     * Calls the inherited onLoadFailed for the SDK error path; notifyLoadFailedOnEmpty does the
     * same for an empty result, so both failure kinds reach the same handler.
     */
    public static void notifyLoadFailedOnError(RewardVideoAd2 rewardVideoAd2) {
        long currentTimeMillis = System.currentTimeMillis();
        rewardVideoAd2.onLoadFailed();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231403L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    public static String getPositionIdForDismiss(RewardVideoAd2 rewardVideoAd2) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAd2.positionId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231403L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return str;
    }

    public static AdListener2 getListenerForPlayEnd(RewardVideoAd2 rewardVideoAd2) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener2 = rewardVideoAd2.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231403L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return adListener2;
    }

    public static AdListener2 getListenerForPlayStartCheck(RewardVideoAd2 rewardVideoAd2) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener2 = rewardVideoAd2.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231403L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return adListener2;
    }

    public static String getPositionIdForClick(RewardVideoAd2 rewardVideoAd2) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAd2.positionId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231403L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return str;
    }

    public static AdListener2 getListenerForPlayEndCheck(RewardVideoAd2 rewardVideoAd2) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener2 = rewardVideoAd2.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231403L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return adListener2;
    }

    public static AdListener2 getListenerForClickCheck(RewardVideoAd2 rewardVideoAd2) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener2 = rewardVideoAd2.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231403L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return adListener2;
    }

    public static AdListener2 getListenerForLoaded(RewardVideoAd2 rewardVideoAd2) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener2 = rewardVideoAd2.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231403L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return adListener2;
    }

    public static AdListener2 getListenerForClose(RewardVideoAd2 rewardVideoAd2) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener2 = rewardVideoAd2.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231403L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return adListener2;
    }

    /**
     * Reads rewardAd as it stands, so before a successful load it returns null and the caller must
     * not dereference it.
     */
    public static KsFullScreenVideoAd getRewardAd(RewardVideoAd2 rewardVideoAd2) {
        long currentTimeMillis = System.currentTimeMillis();
        KsFullScreenVideoAd ksFullScreenVideoAd = rewardVideoAd2.rewardAd;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231403L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return ksFullScreenVideoAd;
    }

    /**
     * Passes the already-scaled price to the inherited setEcpm; the division by 100 happens in the
     * load callback, not here.
     */
    public static void applyLoadedEcpm(RewardVideoAd2 rewardVideoAd2, Double d) {
        long currentTimeMillis = System.currentTimeMillis();
        rewardVideoAd2.setEcpm(d);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231403L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    public static String getPositionIdForPlayEnd(RewardVideoAd2 rewardVideoAd2) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAd2.positionId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231403L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return str;
    }

    public static String getPositionIdForSkip(RewardVideoAd2 rewardVideoAd2) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAd2.positionId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231403L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return str;
    }

    public static AdListener2 getListenerForClick(RewardVideoAd2 rewardVideoAd2) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener2 = rewardVideoAd2.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231403L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return adListener2;
    }

    /**
     * Sets the inherited fail message for the empty-result case; recordErrorMessage sets the same
     * message for SDK errors.
     */
    public static void recordLoadFailMessage(RewardVideoAd2 rewardVideoAd2, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        rewardVideoAd2.setFailMessage(str);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231403L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    public static AdListener2 getListenerForDismissCheck(RewardVideoAd2 rewardVideoAd2) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener2 = rewardVideoAd2.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231403L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return adListener2;
    }

    public static String getPositionIdForPlayError(RewardVideoAd2 rewardVideoAd2) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAd2.positionId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231403L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return str;
    }

    public static void notifyLoadFailedOnEmpty(RewardVideoAd2 rewardVideoAd2) {
        long currentTimeMillis = System.currentTimeMillis();
        rewardVideoAd2.onLoadFailed();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231403L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    public static String getPositionIdForPlayStart(RewardVideoAd2 rewardVideoAd2) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAd2.positionId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231403L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return str;
    }

    public static AdListener2 getListenerForReward(RewardVideoAd2 rewardVideoAd2) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener2 = rewardVideoAd2.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231403L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return adListener2;
    }

    public static void recordErrorMessage(RewardVideoAd2 rewardVideoAd2, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        rewardVideoAd2.setFailMessage(str);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231403L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    public static String getPositionIdForError(RewardVideoAd2 rewardVideoAd2) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAd2.positionId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231403L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return str;
    }

    /**
     * Builds the request from the inherited createSceneBuilder and hands it to the SDK load
     * manager; this method returns at once and the outcome arrives later through exactly one of
     * the listener's callbacks below.
     */
    private void loadRewardAd() {
        long currentTimeMillis = System.currentTimeMillis();
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(createSceneBuilder().build(), new KsLoadManager.FullScreenVideoAdListener() {
            @Override
            public void onError(int i, String str) {
                long currentTimeMillis = System.currentTimeMillis();
                // Logs the SDK error code and message under the position id before any state is
                // changed, so the log entry exists even if the failure handling below throws.
                LogUtil.error(RewardVideoAd2.getPositionIdForError(RewardVideoAd2.this), StringDecoder.decode(new byte[0], new byte[0]) + i + StringDecoder.decode(new byte[0], new byte[0]) + str);
                // onLoadFailed runs before the fail message is set on the next line, so code
                // inside onLoadFailed still sees whatever message was stored before this error;
                // keep this order in mind when moving either call.
                RewardVideoAd2.notifyLoadFailedOnError(RewardVideoAd2.this);
                // Stores the error code and message joined into one string, e.g. code 40003 with
                // message text gives that number followed by the separator and the text.
                RewardVideoAd2.recordErrorMessage(RewardVideoAd2.this, i + StringDecoder.decode(new byte[0], new byte[0]) + str);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                // Inner callbacks compare against a bound one lower than the outer methods use;
                // the check only decides whether to print the elapsed time.
                if (currentTimeMillis2 > 1716955231402L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> list) {
                long currentTimeMillis = System.currentTimeMillis();
                LogUtil.error(RewardVideoAd2.getPositionIdForLoad(RewardVideoAd2.this), StringDecoder.decode(new byte[0], new byte[0]));
                // A null list, an empty list and a list whose first entry is null all count as a
                // failed load; with a list of three ads only the first is kept and the other two
                // are dropped.
                if (list == null || list.size() <= 0 || list.get(0) == null) {
                    RewardVideoAd2.notifyLoadFailedOnEmpty(RewardVideoAd2.this);
                    RewardVideoAd2.recordLoadFailMessage(RewardVideoAd2.this, StringDecoder.decode(new byte[0], new byte[0]));
                } else {
                    RewardVideoAd2.setRewardAd(RewardVideoAd2.this, list.get(0));
                    // Media extras are handed on before the ECPM is set and before onAdLoaded, so
                    // whatever onExtrasReceived stores is already in place when the listener hears
                    // of the load.
                    RewardVideoAd2.this.onExtrasReceived(RewardVideoAd2.getRewardAd(RewardVideoAd2.this).getMediaExtraInfo());
                    // The SDK gives a whole-number ECPM that is divided by 100, e.g. 1250 becomes
                    // 12.5; a value of zero or below skips setEcpm, leaving whatever price the
                    // base class already held.
                    if (RewardVideoAd2.getRewardAd(RewardVideoAd2.this).getECPM() > 0) {
                        RewardVideoAd2.applyLoadedEcpm(RewardVideoAd2.this, Double.valueOf(((double) RewardVideoAd2.getRewardAd(RewardVideoAd2.this).getECPM()) / 100.0d));
                    }
                    // Without a listener the ad is still stored and can be shown later, but no
                    // caller is told that loading finished.
                    if (RewardVideoAd2.getListenerForLoadCheck(RewardVideoAd2.this) != null) {
                        RewardVideoAd2.getListenerForLoaded(RewardVideoAd2.this).onAdLoaded();
                    }
                }
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1716955231402L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
                }
            }

            @Override
            public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> list) {
                long currentTimeMillis = System.currentTimeMillis();
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1716955231402L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
                }
            }
        });
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231403L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    @Override
    public void reportLoss() {
        long currentTimeMillis = System.currentTimeMillis();
        // Starting the load is deferred to the inherited runIfSdkReady, so whether and when
        // loadRewardAd runs depends on that method; calling this again starts another load that
        // replaces rewardAd on success.
        runIfSdkReady(() -> loadRewardAd());
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231403L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    @Override
    public Object loadData() throws Throwable {
        // Needs a loaded ad: with rewardAd null, getClass throws NullPointerException, and a
        // missing field throws NoSuchFieldException, both passed to the caller through the throws
        // clause.
        long currentTimeMillis = System.currentTimeMillis();
        // The SDK keeps its AdInfo in a private field, read here via reflection
        Field declaredField = this.rewardAd.getClass().getDeclaredField(StringDecoder.decode(new byte[0], new byte[0]));
        // setAccessible must come before get, or reading a private field throws
        // IllegalAccessException.
        declaredField.setAccessible(true);
        // The cast throws ClassCastException if the field holds something other than AdInfo; the
        // value is then returned as a plain Object.
        Object obj = (AdInfo) declaredField.get(this.rewardAd);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231403L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return obj;
    }

    @Override
    public boolean canStart() {
        long currentTimeMillis = System.currentTimeMillis();
        // Always reports that starting is allowed, whether or not an ad has loaded; showAd itself
        // checks the ad and the activity before showing.
        boolean z = true;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231403L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return z;
    }

    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // All three conditions must hold, a stored ad, the SDK reporting it enabled and a non-null
        // activity; otherwise nothing is shown and no listener callback fires, so the caller gets
        // no signal at all.
        if (this.rewardAd != null && this.rewardAd.isAdEnable() && activity != null) {
            // Attached on every showAd call just before display, so the SDK's events during this
            // showing reach this instance's adListener through the methods below.
            this.rewardAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onAdClicked() {
                    long currentTimeMillis = System.currentTimeMillis();
                    LogUtil.info(RewardVideoAd2.getPositionIdForClick(RewardVideoAd2.this), StringDecoder.decode(new byte[0], new byte[0]));
                    // Forwards a click only when a listener exists; a missing listener makes the
                    // event a log entry and nothing more.
                    if (RewardVideoAd2.getListenerForClickCheck(RewardVideoAd2.this) != null) {
                        RewardVideoAd2.getListenerForClick(RewardVideoAd2.this).onAdClicked();
                    }
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1716955231402L) {
                        System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
                    }
                }

                @Override
                public void onPageDismiss() {
                    long currentTimeMillis = System.currentTimeMillis();
                    LogUtil.info(RewardVideoAd2.getPositionIdForDismiss(RewardVideoAd2.this), StringDecoder.decode(new byte[0], new byte[0]));
                    // On every page dismissal the listener gets onAdRewarded and then onAdClosed,
                    // in that order, whether the video ran to the end or was skipped; no other
                    // event here reports a reward.
                    if (RewardVideoAd2.getListenerForDismissCheck(RewardVideoAd2.this) != null) {
                        RewardVideoAd2.getListenerForReward(RewardVideoAd2.this).onAdRewarded();
                        RewardVideoAd2.getListenerForClose(RewardVideoAd2.this).onAdClosed();
                    }
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1716955231402L) {
                        System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
                    }
                }

                @Override
                public void onSkippedVideo() {
                    long currentTimeMillis = System.currentTimeMillis();
                    LogUtil.info(RewardVideoAd2.getPositionIdForSkip(RewardVideoAd2.this), StringDecoder.decode(new byte[0], new byte[0]));
                    // Skips are reported through the listener's own onSkippedVideo, after the
                    // getListenerForSkipCheck null test.
                    if (RewardVideoAd2.getListenerForSkipCheck(RewardVideoAd2.this) != null) {
                        RewardVideoAd2.getListenerForSkip(RewardVideoAd2.this).onSkippedVideo();
                    }
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1716955231402L) {
                        System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
                    }
                }

                @Override
                public void onVideoPlayEnd() {
                    long currentTimeMillis = System.currentTimeMillis();
                    LogUtil.info(RewardVideoAd2.getPositionIdForPlayEnd(RewardVideoAd2.this), StringDecoder.decode(new byte[0], new byte[0]));
                    // The end of playback is reported to the listener as onAdTimeout, not as a
                    // completion or reward, which comes only with the dismissal above.
                    if (RewardVideoAd2.getListenerForPlayEndCheck(RewardVideoAd2.this) != null) {
                        RewardVideoAd2.getListenerForPlayEnd(RewardVideoAd2.this).onAdTimeout();
                    }
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1716955231402L) {
                        System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
                    }
                }

                @Override
                public void onVideoPlayError(int i, int i2) {
                    long currentTimeMillis = System.currentTimeMillis();
                    // Both SDK error values are logged with separators, but no listener method is
                    // called, so the listener never hears of a playback error.
                    LogUtil.info(RewardVideoAd2.getPositionIdForPlayError(RewardVideoAd2.this), StringDecoder.decode(new byte[0], new byte[0]) + i + StringDecoder.decode(new byte[0], new byte[0]) + i2);
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1716955231402L) {
                        System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
                    }
                }

                @Override
                public void onVideoPlayStart() {
                    long currentTimeMillis = System.currentTimeMillis();
                    LogUtil.info(RewardVideoAd2.getPositionIdForPlayStart(RewardVideoAd2.this), StringDecoder.decode(new byte[0], new byte[0]));
                    // The start of playback is what the listener receives as onAdShow, so display
                    // is counted when the video starts, not when showFullScreenVideoAd is called.
                    if (RewardVideoAd2.getListenerForPlayStartCheck(RewardVideoAd2.this) != null) {
                        RewardVideoAd2.getListenerForPlayStart(RewardVideoAd2.this).onAdShow();
                    }
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1716955231402L) {
                        System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
                    }
                }
            });
            // showLandscape(false) fixes the ad to portrait whatever the activity's orientation.
            KsVideoPlayConfig build = new KsVideoPlayConfig.Builder().showLandscape(false).build();
            // A muted value of 0 leaves the SDK's default sound; 1 turns sound off; any other
            // non-zero value, such as 2, gives !(false), so sound is turned on.
            if (this.positionItem.getMuted() != 0) {
                build.setVideoSoundEnable(!(this.positionItem.getMuted() == 1));
            }
            // Shown only after the listener and play config are in place, so no early event is
            // lost and the sound setting applies from the start.
            this.rewardAd.showFullScreenVideoAd(activity, build);
        }
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1716955231403L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Used by onSkippedVideo only as its null test before getListenerForSkip makes the call.
     */
    public static AdListener2 getListenerForSkipCheck(RewardVideoAd2 rewardVideoAd2) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener2 = rewardVideoAd2.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231403L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return adListener2;
    }

    /**
     * Supplies the listener that receives onAdShow when playback starts, after
     * getListenerForPlayStartCheck has confirmed it is non-null.
     */
    public static AdListener2 getListenerForPlayStart(RewardVideoAd2 rewardVideoAd2) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener2 = rewardVideoAd2.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231403L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return adListener2;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        // Reports REWARD_VIDEO even though the wrapped SDK object is a full-screen video ad, so
        // code that branches on the source type treats this adapter as a reward video.
        AdSourceType adSourceType = AdSourceType.REWARD_VIDEO;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231403L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return adSourceType;
    }
}
