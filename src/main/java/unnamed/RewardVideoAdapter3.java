/*
 * Wraps one Tencent GDT RewardVideoAD so the surrounding ad framework can load, price, show and
 * track a rewarded video through the RewardVideoBaseAd contract. reportLoss builds the SDK
 * listener and starts the load. That listener's callbacks set the loaded and ready flags, push
 * eCPM and extras into the base class, update the shared AdPositionInfo flags from
 * ActivityLifecycleHandler, and forward events to the single inherited AdListener2. showAd
 * registers this instance's key and tag list with ActivityLifecycleHandler before calling showAD,
 * and onADShow later removes that key. loadWithSource and markWinner report auction results back
 * to the SDK, while loadData and extractJson need reportLoss to have run first so that
 * rewardVideoAd is set.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

/**
 * Adapter state is split between the inherited fields (logTag, posId, adTag, positionInfo,
 * adListener, ready, bidPrice) and the four private fields below. The anonymous SDK listener
 * reaches both kinds through the static accessors, each of which reads or writes exactly one field
 * or makes one call.
 */
public class RewardVideoAdapter3 extends RewardVideoBaseAd {
    /**
     * Created and loaded in reportLoss and replaced on every later call to it; stays null before
     * that, and every method except extractJson checks it for null first.
     */
    private RewardVideoAD rewardVideoAd;
    /**
     * Set to true by the first onADLoad and never reset here, so later onADLoad calls return
     * early; onError also reads it to choose between the after-load and load-failed paths.
     */
    private boolean loaded = false;
    /**
     * Set only by showAd, just before showAD is called, so a second showAd call returns early even
     * if the SDK has not yet reported the ad as shown.
     */
    private boolean shown = false;
    /**
     * Key under which showAd registers eventTags with ActivityLifecycleHandler; onADShow and the
     * after-load branch of onError remove the entry under the same key.
     */
    private String adKey;
    /**
     * Built once in the constructor with four entries and handed to
     * ActivityLifecycleHandler.registerKeywords each time showAd actually shows the ad.
     */
    private ArrayList<String> eventTags;

    /**
     * Returns the inherited logTag. getTagName, getLogName, getLogPrefix, getLogTitle,
     * getLogHeader, getLogText, getLogSource, getLogMessage and getLogSubject return the same
     * field, so the listener's log lines all carry one tag.
     */
    public static String getLogTag(RewardVideoAdapter3 adapter3) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = adapter3.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955230574L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns the inherited posId, which is also the id passed to createRewardVideoAd.
     * getAdUniqueKey, getAdUniqueName and getAdUniqueCode return the same field.
     */
    public static String getAdUniqueId(RewardVideoAdapter3 adapter3) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = adapter3.posId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955230574L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static String getTagName(RewardVideoAdapter3 adapter3) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = adapter3.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955230574L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static String getLogName(RewardVideoAdapter3 adapter3) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = adapter3.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955230574L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns the inherited positionInfo. getStatusHolder, getStatusTracker, getStatusRecord and
     * getStatusSource return the same object, so flags set through any of them land on a single
     * AdPositionInfo.
     */
    public static AdPositionInfo getAdStatus(RewardVideoAdapter3 adapter3) {
        long currentTimeMillis = System.currentTimeMillis();
        AdPositionInfo adPositionInfo = adapter3.positionInfo;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955230574L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adPositionInfo;
    }

    public static AdPositionInfo getStatusHolder(RewardVideoAdapter3 adapter3) {
        long currentTimeMillis = System.currentTimeMillis();
        AdPositionInfo adPositionInfo = adapter3.positionInfo;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955230574L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adPositionInfo;
    }

    public static String getLogPrefix(RewardVideoAdapter3 adapter3) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = adapter3.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955230574L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns the inherited adTag. getAdTypeLabel, getAdTypeCode and getAdTypeValue return the
     * same field, which the listener includes in its log lines.
     */
    public static String getAdTypeName(RewardVideoAdapter3 adapter3) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = adapter3.adTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955230574L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Calls the inherited markFailed; onError uses it only when the ad failed before any onADLoad
     * arrived.
     */
    public static void notifyFailed(RewardVideoAdapter3 adapter3) {
        long currentTimeMillis = System.currentTimeMillis();
        adapter3.markFailed();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955230574L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the inherited adListener. Every static get...Listener accessor returns this same
     * field, so a null check made through one accessor followed by a call through another tests
     * and uses the same reference.
     */
    public static AdListener2 getAdListener(RewardVideoAdapter3 adapter3) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener2 = adapter3.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955230574L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener2;
    }

    public static AdListener2 getBidListener(RewardVideoAdapter3 adapter3) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener2 = adapter3.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955230574L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener2;
    }

    public static AdListener2 getShowListener(RewardVideoAdapter3 adapter3) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener2 = adapter3.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955230574L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener2;
    }

    public static String getLogTitle(RewardVideoAdapter3 adapter3) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = adapter3.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955230574L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static AdListener2 getCloseListener(RewardVideoAdapter3 adapter3) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener2 = adapter3.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955230574L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener2;
    }

    public static String getLogHeader(RewardVideoAdapter3 adapter3) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = adapter3.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955230574L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static AdListener2 getClickListener(RewardVideoAdapter3 adapter3) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener2 = adapter3.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955230574L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener2;
    }

    public static String getLogText(RewardVideoAdapter3 adapter3) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = adapter3.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955230574L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static String getAdTypeLabel(RewardVideoAdapter3 adapter3) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = adapter3.adTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955230574L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns the current SDK object; onADLoad reads eCPM, eCPM level and extra info from it.
     */
    public static RewardVideoAD getRewardVideoAd(RewardVideoAdapter3 adapter3) {
        long currentTimeMillis = System.currentTimeMillis();
        RewardVideoAD rewardVideoAD = adapter3.rewardVideoAd;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955230574L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return rewardVideoAD;
    }

    public static AdListener2 getLossListener(RewardVideoAdapter3 adapter3) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener2 = adapter3.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955230574L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener2;
    }

    public static String getAdUniqueKey(RewardVideoAdapter3 adapter3) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = adapter3.posId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955230574L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Reads the private loaded flag so the listener can skip repeated onADLoad calls and choose
     * the onError branch.
     */
    public static boolean isLoaded(RewardVideoAdapter3 adapter3) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = adapter3.loaded;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955230574L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    public static String getAdUniqueName(RewardVideoAdapter3 adapter3) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = adapter3.posId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955230574L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static AdListener2 getRewardListener(RewardVideoAdapter3 adapter3) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener2 = adapter3.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955230574L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener2;
    }

    public static AdListener2 getErrorListener(RewardVideoAdapter3 adapter3) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener2 = adapter3.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955230574L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener2;
    }

    public static AdListener2 getWinListener(RewardVideoAdapter3 adapter3) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener2 = adapter3.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955230574L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener2;
    }

    public static AdListener2 getExposeListener(RewardVideoAdapter3 adapter3) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener2 = adapter3.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955230574L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener2;
    }

    public static AdPositionInfo getStatusTracker(RewardVideoAdapter3 adapter3) {
        long currentTimeMillis = System.currentTimeMillis();
        AdPositionInfo adPositionInfo = adapter3.positionInfo;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955230574L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adPositionInfo;
    }

    /**
     * Writes the inherited ready flag and returns the value it wrote; onADLoad sets it only after
     * price and extras are applied.
     */
    public static boolean setReady(RewardVideoAdapter3 adapter3, boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        adapter3.ready = z;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955230574L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    public static String getAdTypeCode(RewardVideoAdapter3 adapter3) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = adapter3.adTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955230574L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static String getLogSource(RewardVideoAdapter3 adapter3) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = adapter3.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955230574L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static AdListener2 getCompleteListener(RewardVideoAdapter3 adapter3) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener2 = adapter3.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955230574L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener2;
    }

    public static AdListener2 getLoadListener(RewardVideoAdapter3 adapter3) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener2 = adapter3.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955230574L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener2;
    }

    /**
     * Passes the message to the inherited recordError; used on the load-failed path of onError.
     */
    public static void reportError(RewardVideoAdapter3 adapter3, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        adapter3.recordError(str);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955230574L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns adKey so the listener can remove the entry that showAd registered.
     */
    public static String getAdKey(RewardVideoAdapter3 adapter3) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = adapter3.adKey;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955230574L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static String getLogMessage(RewardVideoAdapter3 adapter3) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = adapter3.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955230574L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static AdPositionInfo getStatusRecord(RewardVideoAdapter3 adapter3) {
        long currentTimeMillis = System.currentTimeMillis();
        AdPositionInfo adPositionInfo = adapter3.positionInfo;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955230574L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adPositionInfo;
    }

    public static AdListener2 getCacheListener(RewardVideoAdapter3 adapter3) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener2 = adapter3.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955230574L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener2;
    }

    /**
     * Passes the message to the inherited setFailMessage; used on the after-load path of onError.
     */
    public static void reportFailure(RewardVideoAdapter3 adapter3, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        adapter3.setFailMessage(str);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955230574L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getAdUniqueCode(RewardVideoAdapter3 adapter3) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = adapter3.posId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955230574L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static AdPositionInfo getStatusSource(RewardVideoAdapter3 adapter3) {
        long currentTimeMillis = System.currentTimeMillis();
        AdPositionInfo adPositionInfo = adapter3.positionInfo;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955230574L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adPositionInfo;
    }

    /**
     * Writes the private loaded flag and returns the value written; only onADLoad calls it, always
     * with true.
     */
    public static boolean setLoaded(RewardVideoAdapter3 adapter3, boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        adapter3.loaded = z;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955230574L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    public static String getAdTypeValue(RewardVideoAdapter3 adapter3) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = adapter3.adTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955230574L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static String getLogSubject(RewardVideoAdapter3 adapter3) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = adapter3.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955230574L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Every argument goes straight to the base constructor, which sets the inherited fields read
     * by the accessors above.
     */
    public RewardVideoAdapter3(Context context, AdRequestParams adRequestParams, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener2 adListener2, ViewStateHolder viewStateHolder, String str) {
        super(context, adRequestParams, positionConfigItem, adListener2, viewStateHolder, str);
        // The key joins a decoded prefix, the position type and this object's hashCode(), so
        // instances of the same position type normally get separate registrations in
        // ActivityLifecycleHandler.
        this.adKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + positionConfigItem.getAdPositionType() + hashCode();
        // A fresh list per instance, so registerKeywords never receives a list shared with another
        // adapter.
        this.eventTags = new ArrayList<>();
        this.eventTags.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.eventTags.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.eventTags.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.eventTags.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Does nothing until reportLoss has created the SDK object. Otherwise it logs the source type,
     * posId, str and i, then hands the SDK a loss notice with i as the first argument, a fixed 1
     * as the second and str as the third.
     */
    @Override
    public void loadWithSource(final String str, final int i) {
        long currentTimeMillis = System.currentTimeMillis();
        RewardVideoAD rewardVideoAD = this.rewardVideoAd;
        if (rewardVideoAD != null) {
            LogUtil.debugChunked(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getRequestParams().getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.posId + StringDecoder.decode(new byte[]{}, new byte[]{}) + str + StringDecoder.decode(new byte[]{}, new byte[]{}) + i);
            // The call goes through the local copy taken above, so the value that was null-checked
            // is the one that is used.
            rewardVideoAD.sendLossNotification(i, 1, str);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955230574L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Creates a new listener and SDK object on each call and starts loading; all results arrive
     * later through the callbacks defined below, not through a return value.
     */
    @Override
    public void reportLoss() {
        long currentTimeMillis = System.currentTimeMillis();
        final RewardVideoADListener rewardVideoADListener = new RewardVideoADListener() {
            @Override // com.qq.e.ads.rewardvideo.RewardVideoADListener
            public void onADExpose() {
                long currentTimeMillis2 = System.currentTimeMillis();
                LogUtil.debugChunked(RewardVideoAdapter3.getTagName(RewardVideoAdapter3.this), RewardVideoAdapter3.this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + RewardVideoAdapter3.getAdTypeLabel(RewardVideoAdapter3.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + RewardVideoAdapter3.getAdUniqueKey(RewardVideoAdapter3.this));
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis3 > 1716955230573L) {
                    System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override // com.qq.e.ads.rewardvideo.RewardVideoADListener
            public void onADLoad() {
                long currentTimeMillis2 = System.currentTimeMillis();
                LogUtil.debugChunked(RewardVideoAdapter3.getLogMessage(RewardVideoAdapter3.this), RewardVideoAdapter3.this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + RewardVideoAdapter3.getAdTypeName(RewardVideoAdapter3.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + RewardVideoAdapter3.getAdUniqueId(RewardVideoAdapter3.this));
                // A repeated load callback returns here, so applyPrice, addExtras and onAdLoaded
                // run at most once for each adapter.
                if (RewardVideoAdapter3.isLoaded(RewardVideoAdapter3.this)) {
                    long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                    if (currentTimeMillis3 > 1716955230573L) {
                        System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // Set before the price is read, so a load callback that re-enters while the steps
                // below are running also stops at the check above.
                RewardVideoAdapter3.setLoaded(RewardVideoAdapter3.this, true);
                RewardVideoAdapter3 rewardVideoAdapter3 = RewardVideoAdapter3.this;
                // Both eCPM values come from the SDK object itself and go into the base class
                // through applyPrice; markWinner later sends the inherited bidPrice back to the
                // SDK.
                rewardVideoAdapter3.applyPrice(RewardVideoAdapter3.getRewardVideoAd(rewardVideoAdapter3).getECPM(), RewardVideoAdapter3.getRewardVideoAd(RewardVideoAdapter3.this).getECPMLevel());
                RewardVideoAdapter3 rewardVideoAdapter32 = RewardVideoAdapter3.this;
                rewardVideoAdapter32.addExtras(RewardVideoAdapter3.getRewardVideoAd(rewardVideoAdapter32).getExtraInfo());
                RewardVideoAdapter3.setReady(RewardVideoAdapter3.this, true);
                // The null check and the onAdLoaded call read the same adListener field through
                // two different accessors.
                if (RewardVideoAdapter3.getBidListener(RewardVideoAdapter3.this) != null) {
                    RewardVideoAdapter3.getLoadListener(RewardVideoAdapter3.this).onAdLoaded();
                }
                long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis4 > 1716955230573L) {
                    System.out.println(currentTimeMillis4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override // com.qq.e.ads.rewardvideo.RewardVideoADListener
            public void onVideoCached() {
                long currentTimeMillis2 = System.currentTimeMillis();
                LogUtil.debugChunked(RewardVideoAdapter3.getLogName(RewardVideoAdapter3.this), RewardVideoAdapter3.this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis3 > 1716955230573L) {
                    System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override // com.qq.e.ads.rewardvideo.RewardVideoADListener
            public void onADShow() {
                long currentTimeMillis2 = System.currentTimeMillis();
                LogUtil.debugChunked(RewardVideoAdapter3.getLogSubject(RewardVideoAdapter3.this), RewardVideoAdapter3.this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + RewardVideoAdapter3.getAdTypeValue(RewardVideoAdapter3.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + RewardVideoAdapter3.getAdUniqueName(RewardVideoAdapter3.this));
                // removeKeywordEntry drops the registration that showAd made under adKey, and its
                // boolean result becomes the visible flag.
                RewardVideoAdapter3.getAdStatus(RewardVideoAdapter3.this).setVisible(ActivityLifecycleHandler.getInstance().removeKeywordEntry(RewardVideoAdapter3.getAdKey(RewardVideoAdapter3.this)));
                // The second flag comes from checkAndRecord, called with a decoded string and the
                // position's category.
                RewardVideoAdapter3.getStatusHolder(RewardVideoAdapter3.this).setEnabled2(ActivityLifecycleHandler.getInstance().checkAndRecord(StringDecoder.decode(new byte[]{}, new byte[]{}), RewardVideoAdapter3.getStatusSource(RewardVideoAdapter3.this).getCategory()));
                if (RewardVideoAdapter3.getCacheListener(RewardVideoAdapter3.this) != null) {
                    RewardVideoAdapter3.getRewardListener(RewardVideoAdapter3.this).onAdShow();
                }
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis3 > 1716955230573L) {
                    System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override // com.qq.e.ads.rewardvideo.RewardVideoADListener
            public void onADClick() {
                long currentTimeMillis2 = System.currentTimeMillis();
                LogUtil.debugChunked(RewardVideoAdapter3.getLogPrefix(RewardVideoAdapter3.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (RewardVideoAdapter3.getExposeListener(RewardVideoAdapter3.this) != null) {
                    RewardVideoAdapter3.getStatusRecord(RewardVideoAdapter3.this).setEnabled(ActivityLifecycleHandler.getInstance().isRepeatedTouch());
                    RewardVideoAdapter3.getClickListener(RewardVideoAdapter3.this).onAdClicked();
                }
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis3 > 1716955230573L) {
                    System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override // com.qq.e.ads.rewardvideo.RewardVideoADListener
            public void onReward(Map<String, Object> map) {
                long currentTimeMillis2 = System.currentTimeMillis();
                LogUtil.debugChunked(RewardVideoAdapter3.getLogTag(RewardVideoAdapter3.this), RewardVideoAdapter3.this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                Object obj = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                LogUtil.debugChunked(RewardVideoAdapter3.getLogHeader(RewardVideoAdapter3.this), RewardVideoAdapter3.this.toString() + obj);
                // As elsewhere, both accessors return the same adListener, so this check guards
                // the call below.
                if (RewardVideoAdapter3.getCompleteListener(RewardVideoAdapter3.this) != null) {
                    RewardVideoAdapter3.getErrorListener(RewardVideoAdapter3.this).onAdDismiss();
                }
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis3 > 1716955230573L) {
                    System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override // com.qq.e.ads.rewardvideo.RewardVideoADListener
            public void onADClose() {
                long currentTimeMillis2 = System.currentTimeMillis();
                LogUtil.debugChunked(RewardVideoAdapter3.getLogText(RewardVideoAdapter3.this), RewardVideoAdapter3.this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (RewardVideoAdapter3.getWinListener(RewardVideoAdapter3.this) != null) {
                    RewardVideoAdapter3.getLossListener(RewardVideoAdapter3.this).onAdRewarded();
                    RewardVideoAdapter3.getStatusTracker(RewardVideoAdapter3.this).setEnabled(ActivityLifecycleHandler.getInstance().isRepeatedTouch());
                    RewardVideoAdapter3.getShowListener(RewardVideoAdapter3.this).onAdClosed();
                }
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis3 > 1716955230573L) {
                    System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override // com.qq.e.ads.rewardvideo.RewardVideoADListener
            public void onVideoComplete() {
                long currentTimeMillis2 = System.currentTimeMillis();
                LogUtil.debugChunked(RewardVideoAdapter3.getLogSource(RewardVideoAdapter3.this), RewardVideoAdapter3.this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (RewardVideoAdapter3.getCloseListener(RewardVideoAdapter3.this) != null) {
                    RewardVideoAdapter3.getAdListener(RewardVideoAdapter3.this).onAdTimeout();
                }
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis3 > 1716955230573L) {
                    System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override // com.qq.e.ads.rewardvideo.RewardVideoADListener
            public void onError(AdError adError) {
                long currentTimeMillis2 = System.currentTimeMillis();
                int i = 500;
                String str = "";
                if (adError != null) {
                    i = adError.getErrorCode();
                    str = adError.getErrorMsg();
                }
                // The log uses the error message only when adError is non-null, so a null error
                // still logs the ad tag and position id without throwing.
                LogUtil.debugChunked(RewardVideoAdapter3.getLogTitle(RewardVideoAdapter3.this), RewardVideoAdapter3.this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + RewardVideoAdapter3.getAdTypeCode(RewardVideoAdapter3.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + RewardVideoAdapter3.getAdUniqueCode(RewardVideoAdapter3.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + (adError != null ? adError.getErrorMsg() : ""));
                if (adError != null) {
                    // Example: an error with code 5004 after onADLoad takes the first branch and
                    // calls notifyError(5004, message); the same error before any load takes the
                    // second branch instead.
                    if (RewardVideoAdapter3.isLoaded(RewardVideoAdapter3.this)) {
                        // Removes the entry registered under adKey so a failed show does not leave
                        // it behind for later lookups.
                        ActivityLifecycleHandler.getInstance().removeKeywordEntry(RewardVideoAdapter3.getAdKey(RewardVideoAdapter3.this));
                        // The stored text joins the error code, a decoded separator and the SDK's
                        // error message.
                        RewardVideoAdapter3.reportFailure(RewardVideoAdapter3.this, adError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                        RewardVideoAdapter3.this.notifyError(i, str);
                    } else {
                        // The arguments passed here are the fixed values shown; the call runs
                        // before the error is recorded and the adapter is marked failed.
                        RewardVideoAdapter3.this.patchAndRequest("", 0, 3);
                        RewardVideoAdapter3.reportError(RewardVideoAdapter3.this, adError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                        RewardVideoAdapter3.notifyFailed(RewardVideoAdapter3.this);
                    }
                }
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis3 > 1716955230573L) {
                    System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        // The listener must exist before the SDK object is created because it is passed in here
        // together with context, posId and requestId.
        this.rewardVideoAd = createRewardVideoAd(this.context, this.posId, rewardVideoADListener, this.requestId);
        // Loading starts only now; until onADLoad runs, loaded and ready stay false and the price
        // has not been applied.
        this.rewardVideoAd.loadAD();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955230574L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object loadData() throws Throwable {
        // The framework's data hook simply returns the raw response JSON; any reflection failure
        // propagates to the caller as a Throwable.
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject extractJson = extractJson();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955230574L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return extractJson;
    }

    // Walks the SDK's private fields by reflection down to the raw response JSON.
    public JSONObject extractJson() throws Throwable {
        // Needs rewardVideoAd to be non-null, which means reportLoss must have run; before that,
        // the chain below throws a NullPointerException.
        long currentTimeMillis = System.currentTimeMillis();
        // The walk starts two levels above the runtime class of the SDK object, so it depends on
        // how deep that class sits in the SDK's class hierarchy.
        Class<?> superclass = this.rewardVideoAd.getClass().getSuperclass().getSuperclass();
        Object field = ReflectionUtil.getField(this.rewardVideoAd, superclass, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Each step looks the next field up on the runtime class of the object just read, so a
        // null value at any step ends the walk with a NullPointerException.
        Object field2 = ReflectionUtil.getField(field, field.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object field3 = ReflectionUtil.getField(field2, field2.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The last field is declared one class above the runtime class; a value that is not a
        // JSONObject makes this cast throw ClassCastException.
        JSONObject jSONObject = (JSONObject) ReflectionUtil.getField(field3, field3.getClass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955230574L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return jSONObject;
    }

    @Override
    public boolean isShown() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = this.shown;
        if (!z) {
            RewardVideoAD rewardVideoAD = this.rewardVideoAd;
            z = rewardVideoAD != null && rewardVideoAD.hasShown();
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955230574L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    @Override
    public boolean canStart() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955230574L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.shown) {
            LogUtil.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1716955230574L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        RewardVideoAD rewardVideoAD = this.rewardVideoAd;
        if (rewardVideoAD != null) {
            if (!rewardVideoAD.hasShown()) {
                // The flag is set before showAD, so a call to showAd that arrives while the SDK is
                // still opening the ad already takes the early-return path.
                this.shown = true;
                // The registration has to happen before showAD, because onADShow looks the key up
                // with removeKeywordEntry and uses the result as the visible flag.
                ActivityLifecycleHandler.getInstance().registerKeywords(this.adKey, this.eventTags);
                this.rewardVideoAd.showAD();
            } else {
                // In this case shown stays false, but isShown still returns true because the SDK
                // reports hasShown.
                LogUtil.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1716955230574L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void markWinner() {
        long currentTimeMillis = System.currentTimeMillis();
        LiteAbstractAD liteAbstractAD = this.rewardVideoAd;
        if (liteAbstractAD != null) {
            liteAbstractAD.sendWinNotification(this.bidPrice);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955230574L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean hasActivity() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955230574L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public boolean isAvailable() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955230574L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }
}
