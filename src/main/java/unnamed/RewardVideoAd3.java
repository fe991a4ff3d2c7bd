/*
 * Wraps one Kuaishou (KsAdSDK) reward video ad for the surrounding ad framework, turning SDK load
 * and playback events into calls on the inherited listener. A load runs when reportLoss hands
 * loadAd to runIfSdkReady; the first returned ad is stored in rewardAd, its media extra info goes
 * to onExtrasReceived, and the listener hears onAdLoaded. showAd needs that stored ad, installs an
 * interaction listener, builds a portrait play config with the position's mute setting, and
 * registers this instance's keyword list under cacheKey with ActivityLifecycleHandler before
 * playback starts. Play start and play error remove that entry again, and their results feed flags
 * on the inherited positionInfo. The static accessors let the anonymous callbacks read and write
 * the instance's fields and trigger its failure hooks.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.api.model.KsExtraRewardType;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

// 快手激励视频
public class RewardVideoAd3 extends KsBiddingAdapter {

    /**
     * Null until onRewardVideoAdLoad stores the first ad of a successful load; showAd checks it
     * for null and enablement before use, while loadData reads it directly, so loadData needs a
     * prior successful load.
     */
    private KsRewardVideoAd rewardAd; // 广告对象
    /**
     * Set once in the constructor and shared by showAd, which registers keywords under it, and by
     * the play start and play error callbacks, which remove that entry again.
     */
    private String cacheKey; // 缓存key
    /**
     * Holds the keywords registered under cacheKey in showAd; the constructor fills it with
     * exactly one entry and nothing else in this class changes it.
     */
    private ArrayList<String> keys;

    /**
     * All arguments go straight to the superclass first, so the inherited fields used later
     * (listener, positionInfo, positionItem, logTag) are available by the time cacheKey is built
     * on the next line.
     */
    public RewardVideoAd3(Context context, AdRequestParams adRequestParams, PositionConfigBean.PositionConfigItem config, AdListener2 adListener, ViewStateHolder stateHolder, String appChannel) {
        super(context, adRequestParams, config, adListener, stateHolder, appChannel);
        // The key joins a fixed prefix, the position type and this object's hashCode as text; for
        // position type 5 and hashCode 12345 it is the prefix followed by "512345", so two
        // adapters for the same position type usually get different keys.
        cacheKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getAdPositionType() + hashCode();
        keys = new ArrayList<>();
        // The single keyword that showAd registers for this ad under cacheKey.
        keys.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns the inherited logTag; getAdKey, getAdTag, getAdSlot, getAdToken, getAdLabel,
     * getAdName, getAdValue, getAdSign, getAdText and getAdCode return the same field, so the
     * callbacks below all log under one tag whichever accessor they call.
     */
    public static String getAdId(RewardVideoAd3 instance) {
        long startTime = System.currentTimeMillis();
        String logTag = instance.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231402L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Returns the inherited listener; getSkipEndListener, getShowListener, getAdListener,
     * getPlayListener, getErrorListener, getCloseListener, getEndListener, getStartListener,
     * getSkipListener, getDismissListener, getVerifyListener, getResultListener,
     * getCallbackListener, getPageListener, getCloseCallback, getSkipCallback and
     * getPlayEndListener do the same, so a null check through one and a call through another act
     * on the same object.
     */
    public static AdListener2 getConfig(RewardVideoAd3 instance) {
        long startTime = System.currentTimeMillis();
        AdListener2 listener = instance.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231402L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns the inherited positionInfo; getPolicy, getSettings, getStrategy and getOptions
     * return the same object, so every flag the callbacks set lands on one shared AdPositionInfo.
     */
    public static AdPositionInfo getStatParams(RewardVideoAd3 instance) {
        long startTime = System.currentTimeMillis();
        AdPositionInfo statInfo = instance.positionInfo;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231402L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return statInfo;
    }

    public static AdListener2 getSkipEndListener(RewardVideoAd3 instance) {
        long startTime = System.currentTimeMillis();
        AdListener2 listener = instance.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231402L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getAdKey(RewardVideoAd3 instance) {
        long startTime = System.currentTimeMillis();
        String logTag = instance.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231402L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static AdListener2 getShowListener(RewardVideoAd3 instance) {
        long startTime = System.currentTimeMillis();
        AdListener2 listener = instance.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231402L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getAdTag(RewardVideoAd3 instance) {
        long startTime = System.currentTimeMillis();
        String logTag = instance.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231402L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static String getAdSlot(RewardVideoAd3 instance) {
        long startTime = System.currentTimeMillis();
        String logTag = instance.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231402L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Gives the callbacks the key that showAd registered, so they remove exactly the entry this
     * instance added.
     */
    public static String getCacheKey(RewardVideoAd3 instance) {
        long startTime = System.currentTimeMillis();
        String key = instance.cacheKey;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231402L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return key;
    }

    public static String getAdToken(RewardVideoAd3 instance) {
        long startTime = System.currentTimeMillis();
        String logTag = instance.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231402L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Moves the instance into its failed-load state through the inherited onLoadFailed; retryAd
     * does the same, and the load callbacks call one of them before reporting the error.
     */
    public static void reloadAd(RewardVideoAd3 instance) {
        long startTime = System.currentTimeMillis();
        instance.onLoadFailed();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231402L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getAdLabel(RewardVideoAd3 instance) {
        long startTime = System.currentTimeMillis();
        String logTag = instance.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231402L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static String getAdName(RewardVideoAd3 instance) {
        long startTime = System.currentTimeMillis();
        String logTag = instance.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231402L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static void retryAd(RewardVideoAd3 instance) {
        long startTime = System.currentTimeMillis();
        instance.onLoadFailed();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231402L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdListener2 getAdListener(RewardVideoAd3 instance) {
        long startTime = System.currentTimeMillis();
        AdListener2 listener = instance.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231402L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener2 getPlayListener(RewardVideoAd3 instance) {
        long startTime = System.currentTimeMillis();
        AdListener2 listener = instance.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231402L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener2 getErrorListener(RewardVideoAd3 instance) {
        long startTime = System.currentTimeMillis();
        AdListener2 listener = instance.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231402L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Read right after setRewardAd in the load callback, so it returns the ad just stored.
     */
    public static KsRewardVideoAd getRewardAd(RewardVideoAd3 instance) {
        long startTime = System.currentTimeMillis();
        KsRewardVideoAd ad = instance.rewardAd;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231402L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ad;
    }

    public static AdPositionInfo getPolicy(RewardVideoAd3 instance) {
        long startTime = System.currentTimeMillis();
        AdPositionInfo statInfo = instance.positionInfo;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231402L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return statInfo;
    }

    public static AdPositionInfo getSettings(RewardVideoAd3 instance) {
        long startTime = System.currentTimeMillis();
        AdPositionInfo statInfo = instance.positionInfo;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231402L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return statInfo;
    }

    public static AdListener2 getCloseListener(RewardVideoAd3 instance) {
        long startTime = System.currentTimeMillis();
        AdListener2 listener = instance.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231402L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener2 getEndListener(RewardVideoAd3 instance) {
        long startTime = System.currentTimeMillis();
        AdListener2 listener = instance.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231402L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getAdValue(RewardVideoAd3 instance) {
        long startTime = System.currentTimeMillis();
        String logTag = instance.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231402L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static AdListener2 getStartListener(RewardVideoAd3 instance) {
        long startTime = System.currentTimeMillis();
        AdListener2 listener = instance.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231402L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdPositionInfo getStrategy(RewardVideoAd3 instance) {
        long startTime = System.currentTimeMillis();
        AdPositionInfo statInfo = instance.positionInfo;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231402L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return statInfo;
    }

    public static String getAdSign(RewardVideoAd3 instance) {
        long startTime = System.currentTimeMillis();
        String logTag = instance.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231402L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Stores the ad and returns the same reference, letting a caller use the result in one
     * expression.
     */
    public static KsRewardVideoAd setRewardAd(RewardVideoAd3 instance, KsRewardVideoAd ad) {
        long startTime = System.currentTimeMillis();
        instance.rewardAd = ad;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231402L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ad;
    }

    public static AdListener2 getSkipListener(RewardVideoAd3 instance) {
        long startTime = System.currentTimeMillis();
        AdListener2 listener = instance.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231402L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener2 getDismissListener(RewardVideoAd3 instance) {
        long startTime = System.currentTimeMillis();
        AdListener2 listener = instance.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231402L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Sends the message to the inherited reportError; reportShowError does the same, while
     * reportVideoError routes to reportShowFailure instead.
     */
    public static void reportLoadError(RewardVideoAd3 instance, String s) {
        long startTime = System.currentTimeMillis();
        instance.reportError(s);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231402L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getAdText(RewardVideoAd3 instance) {
        long startTime = System.currentTimeMillis();
        String logTag = instance.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231402L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static AdListener2 getVerifyListener(RewardVideoAd3 instance) {
        long startTime = System.currentTimeMillis();
        AdListener2 listener = instance.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231402L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener2 getResultListener(RewardVideoAd3 instance) {
        long startTime = System.currentTimeMillis();
        AdListener2 listener = instance.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231402L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Used only from the playback error callback, so playback failures reach reportShowFailure
     * rather than reportError.
     */
    public static void reportVideoError(RewardVideoAd3 instance, String s) {
        long startTime = System.currentTimeMillis();
        instance.reportShowFailure(s);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231402L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdListener2 getCallbackListener(RewardVideoAd3 instance) {
        long startTime = System.currentTimeMillis();
        AdListener2 listener = instance.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231402L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdPositionInfo getOptions(RewardVideoAd3 instance) {
        long startTime = System.currentTimeMillis();
        AdPositionInfo statInfo = instance.positionInfo;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231402L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return statInfo;
    }

    public static AdListener2 getPageListener(RewardVideoAd3 instance) {
        long startTime = System.currentTimeMillis();
        AdListener2 listener = instance.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231402L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener2 getCloseCallback(RewardVideoAd3 instance) {
        long startTime = System.currentTimeMillis();
        AdListener2 listener = instance.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231402L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener2 getSkipCallback(RewardVideoAd3 instance) {
        long startTime = System.currentTimeMillis();
        AdListener2 listener = instance.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231402L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static void reportShowError(RewardVideoAd3 instance, String s) {
        long startTime = System.currentTimeMillis();
        instance.reportError(s);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231402L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getAdCode(RewardVideoAd3 instance) {
        long startTime = System.currentTimeMillis();
        String logTag = instance.logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231402L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static AdListener2 getPlayEndListener(RewardVideoAd3 instance) {
        long startTime = System.currentTimeMillis();
        AdListener2 listener = instance.listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231402L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Reads the SDK's AdInfo out of the stored ad by reflection, because KsRewardVideoAd offers no
     * public way to get it here. getDeclaredField finds only fields declared on the runtime class
     * itself, not on its superclasses, so a missing field raises NoSuchFieldException and a value
     * of another type raises ClassCastException; both, like a null rewardAd, leave the method as a
     * Throwable.
     */
    @Override
    public Object loadData() throws Throwable {
        long startTime = System.currentTimeMillis();
        Object result;
        Field field = rewardAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Required before get(), since the field is not otherwise readable from this class and
        // get() would throw IllegalAccessException.
        field.setAccessible(true);
        result = (AdInfo) field.get(rewardAd);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231402L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Always true, so this adapter never holds back a start on its own.
     */
    @Override
    public boolean canStart() {
        long startTime = System.currentTimeMillis();
        boolean result;
        result = true;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231402L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Always true: no expiry or enablement check happens here, so a stale ad is caught only by the
     * isAdEnable() check in showAd.
     */
    @Override
    public boolean isCacheValid() {
        long startTime = System.currentTimeMillis();
        boolean result;
        result = true;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231402L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * The only shown entry to loading: the request is not sent directly but wrapped in a lambda
     * for the inherited runIfSdkReady, so loadAd runs only when that gate lets it.
     */
    @Override
    public void reportLoss() {
        long startTime = System.currentTimeMillis();
        runIfSdkReady(() -> loadAd());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231402L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends one reward video request built from the inherited scene builder; results arrive
     * asynchronously in the listener below, so this method returns before rewardAd is set.
     */
    protected void loadAd() {
        long startTime = System.currentTimeMillis();
        KsAdSDK.getLoadManager().loadRewardVideoAd(createSceneBuilder().build(), new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                long startTime = System.currentTimeMillis();
                String tag = RewardVideoAd3.getAdValue(RewardVideoAd3.this);
                String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s;
                LogUtil.error(tag, msg);
                retryAd(RewardVideoAd3.this);
                reportShowError(RewardVideoAd3.this, i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1716955231401L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> list) {
                long startTime = System.currentTimeMillis();
                String tag = RewardVideoAd3.getAdToken(RewardVideoAd3.this);
                String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                LogUtil.error(tag, msg);
                if (list != null && list.size() > 0 && list.get(0) != null) {
                    setRewardAd(RewardVideoAd3.this, list.get(0));
                    // Must follow setRewardAd because the media extra info is read back from the
                    // ad just stored.
                    onExtrasReceived(RewardVideoAd3.getRewardAd(RewardVideoAd3.this).getMediaExtraInfo());
                    // With no listener, the ad is still stored and showable, but nobody is told
                    // that it loaded.
                    if (getCloseListener(RewardVideoAd3.this) != null) {
                        getDismissListener(RewardVideoAd3.this).onAdLoaded();
                    }
                } else {
                    // Same failure path as onError, except the reported message is a fixed string
                    // with no SDK code.
                    reloadAd(RewardVideoAd3.this);
                    reportLoadError(RewardVideoAd3.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1716955231401L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRewardVideoResult(@Nullable List<KsRewardVideoAd> list) {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1716955231401L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231402L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        if (rewardAd != null && rewardAd.isAdEnable() && activity != null) {
            // The interaction listener is attached before showRewardVideoAd so no playback event
            // arrives before it is in place; each callback checks the listener for null, since it
            // may be absent.
            rewardAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
                @Override
                public void onAdClicked() {
                    long startTime = System.currentTimeMillis();
                    String tag = RewardVideoAd3.getAdName(RewardVideoAd3.this);
                    String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                    LogUtil.info(tag, msg);
                    if (getAdListener(RewardVideoAd3.this) != null) {
                        getStrategy(RewardVideoAd3.this).setEnabled(ActivityLifecycleHandler.getInstance().isRepeatedTouch());
                        getCallbackListener(RewardVideoAd3.this).onAdClicked();
                    }
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1716955231401L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onExtraRewardVerify(@KsExtraRewardType int i) {
                    long startTime = System.currentTimeMillis();
                    String tag = RewardVideoAd3.getAdSign(RewardVideoAd3.this);
                    String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + i;
                    LogUtil.info(tag, msg);
                    if (i == 1) {
                        if (getShowListener(RewardVideoAd3.this) != null && getSkipListener(RewardVideoAd3.this) instanceof NativeAdCallback) {
                            ((NativeAdCallback) getErrorListener(RewardVideoAd3.this)).onAdClicked2(new AdEvent());
                        }
                    } else {
                        String tag2 = RewardVideoAd3.getAdText(RewardVideoAd3.this);
                        String msg2 = StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{});
                        LogUtil.warn(tag2, msg2);
                    }
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1716955231401L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onPageDismiss() {
                    long startTime = System.currentTimeMillis();
                    String tag = RewardVideoAd3.getAdLabel(RewardVideoAd3.this);
                    String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                    LogUtil.info(tag, msg);
                    if (getCloseCallback(RewardVideoAd3.this) != null) {
                        getSettings(RewardVideoAd3.this).setEnabled(ActivityLifecycleHandler.getInstance().isRepeatedTouch());
                        getPageListener(RewardVideoAd3.this).onAdRewarded();
                        getResultListener(RewardVideoAd3.this).onAdClosed();
                    }
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1716955231401L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onRewardStepVerify(int i, int i1) {
                    long startTime = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1716955231401L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onRewardVerify() {
                    long startTime = System.currentTimeMillis();
                    String tag = RewardVideoAd3.getAdId(RewardVideoAd3.this);
                    String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                    LogUtil.info(tag, msg);
                    if (getPlayListener(RewardVideoAd3.this) != null) {
                        getVerifyListener(RewardVideoAd3.this).onAdDismiss();
                    }
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1716955231401L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoPlayEnd() {
                    long startTime = System.currentTimeMillis();
                    String tag = RewardVideoAd3.getAdSlot(RewardVideoAd3.this);
                    String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                    LogUtil.info(tag, msg);
                    if (getPlayEndListener(RewardVideoAd3.this) != null) {
                        getStartListener(RewardVideoAd3.this).onAdTimeout();
                    }
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1716955231401L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoPlayError(int i, int i1) {
                    long startTime = System.currentTimeMillis();
                    ActivityLifecycleHandler.getInstance().removeKeywordEntry(RewardVideoAd3.getCacheKey(RewardVideoAd3.this));
                    String tag = RewardVideoAd3.getAdTag(RewardVideoAd3.this);
                    String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}) + i1;
                    LogUtil.info(tag, msg);
                    reportVideoError(RewardVideoAd3.this, i + StringDecoder.decode(new byte[]{}, new byte[]{}) + i1);
                    reportPlayError(i, StringDecoder.decode(new byte[]{},
                            new byte[]{}) + i1);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1716955231401L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoPlayStart() {
                    long startTime = System.currentTimeMillis();
                    String tag = RewardVideoAd3.getAdKey(RewardVideoAd3.this);
                    String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                    LogUtil.info(tag, msg);
                    boolean removeKeywordEntry = ActivityLifecycleHandler.getInstance().removeKeywordEntry(RewardVideoAd3.getCacheKey(RewardVideoAd3.this));
                    getOptions(RewardVideoAd3.this).setVisible(removeKeywordEntry);
                    boolean checkAndRecord = ActivityLifecycleHandler.getInstance().checkAndRecord(StringDecoder.decode(new byte[]{},
                            new byte[]{}), getStatParams(RewardVideoAd3.this).getCategory());
                    getPolicy(RewardVideoAd3.this).setEnabled2(checkAndRecord);
                    if (getConfig(RewardVideoAd3.this) != null) {
                        getEndListener(RewardVideoAd3.this).onAdShow();
                    }
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1716955231401L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoSkipToEnd(long l) {
                    long startTime = System.currentTimeMillis();
                    String tag = RewardVideoAd3.getAdCode(RewardVideoAd3.this);
                    String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                    LogUtil.info(tag, msg);
                    if (getSkipEndListener(RewardVideoAd3.this) != null) {
                        getSkipCallback(RewardVideoAd3.this).onSkippedVideo();
                    }
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1716955231401L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
            // The ad always plays in portrait.
            KsVideoPlayConfig playConfig = new KsVideoPlayConfig.Builder()
                    .showLandscape(false)
                    .build(); // 强制竖屏
            // Mute value 0 leaves the SDK default sound setting; 1 turns sound off; any other
            // nonzero value, 2 for example, gives 2 != 1, which is true, so sound is on.
            if (positionItem.getMuted() != 0) {
                playConfig.setVideoSoundEnable(positionItem.getMuted() != 1);
            }
            // Registered before the ad is shown so that the entry already exists when the play
            // start or play error callback removes it under the same cacheKey.
            ActivityLifecycleHandler.getInstance().registerKeywords(cacheKey, keys);
            rewardAd.showRewardVideoAd(activity, playConfig);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231402L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Passes a playback failure to the listener: a NativeAdCallback gets onAdFailed2 with an
     * AdError2 holding the code and message, any other listener gets a bare onError with no
     * details, and with no listener nothing happens.
     */
    public void reportPlayError(int code, String msg) {
        long startTime = System.currentTimeMillis();
        if (listener != null) {
            if (listener instanceof NativeAdCallback) {
                ((NativeAdCallback) listener).onAdFailed2(new AdError2(code, msg));
            } else {
                listener.onError();
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231402L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
