/*
 * Loads and shows a TTAdSdk reward video ad on behalf of a bidding loader. One method calls
 * TTAdNative.loadRewardVideoAd and, on success, stores the TTRewardVideoAd and builds a
 * RewardAdInteractionListener that relays show, click, close, completion, error, skip and reward
 * events to the AdListener2 callback inherited from BiddingAdLoader. showAd later attaches that
 * same listener again, registers this adapter's key and tags with ActivityLifecycleHandler and
 * presents the ad, so a load has to succeed before a show does anything. The rewardHandled flag
 * lets only the first verified reward reach the callback. For bidding, getRequestData asks the SDK
 * ad manager for a token, and loadData reads a JSONObject out of the stored ad by reflection.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * isBidding returns true, so the base loader treats this adapter as a bidding source. The fields
 * below are filled at different stages: the key and tags in the constructor, the ad and listener
 * when a load succeeds, and the reward flag when a reward arrives.
 */
public class RewardVideoAdAdapter extends BiddingAdLoader {

    /**
     * Stays null until onRewardVideoAdLoad stores the loaded ad through setRewardVideoAd. showAd
     * skips presenting while it is null, and reflectMediaExtra reads through it, so loadData only
     * yields a result after a successful load.
     */
    private TTRewardVideoAd rewardVideoAd;
    /**
     * Starts false and is switched to true by compareAndSet in onRewardArrived. No shown code sets
     * it back, so on one adapter instance a second verified reward does not call onAdDismiss
     * again.
     */
    private final AtomicBoolean rewardHandled = new AtomicBoolean(false);
    /**
     * Created once for each successful load. It is attached to the ad right away and again in
     * showAd, so both attachments use the same instance and the same captured adapter state.
     */
    private TTRewardVideoAd.RewardAdInteractionListener rewardListener;
    /**
     * Holds a single decoded tag. showAd passes it, together with adUnitKey, to
     * ActivityLifecycleHandler.registerKeywords.
     */
    private ArrayList<String> eventTags;
    /**
     * Ties the registration made in showAd to the removals in onAdShow and onVideoError. Including
     * hashCode keeps two adapters for the same position type from normally sharing a key.
     */
    private String adUnitKey;

    /**
     * Passes every argument on to BiddingAdLoader first, so the inherited fields are set before
     * the key is derived. config must be non-null, because getAdPositionType is called on it.
     */
    public RewardVideoAdAdapter(Context context,
                                AdRequestParams params,
                                PositionConfigBean.PositionConfigItem config,
                                AdListener2 callback,
                                ViewStateHolder strategy,
                                String positionId) {
        super(context, params, config, callback, strategy, positionId);
        // The parts are joined as text, not added: if getAdPositionType yields 3 and hashCode is
        // 98765, the key is the decoded prefix followed by "398765".
        this.adUnitKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getAdPositionType() + this.hashCode();
        this.eventTags = new ArrayList<>();
        // The list is filled once here and only read afterwards, when showAd registers it.
        eventTags.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Loads a reward video ad from the SDK; despite the override's name, the body does no loss
     * reporting. The call returns at once. The SDK then calls back onError or onRewardVideoAdLoad,
     * and only the success path stores an ad and tells the callback that it loaded.
     */
    @Override
    public void reportLoss() {
        long currentTimeMillis = System.currentTimeMillis();
        // createAdNative2 and buildAdSlot are base-class helpers. getRequestData also builds its
        // slot with buildAdSlot, so the bidding token and the load request come from the same
        // slot-building code.
        TTAdNative adNative = createAdNative2();
        // The anonymous listener reaches adapter state only through the static accessors further
        // down, each of which receives this adapter explicitly.
        adNative.loadRewardVideoAd(buildAdSlot(), new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                long currentTimeMillis = System.currentTimeMillis();
                // The error log joins the class name, ad type, slot id, SDK error code and
                // message, separated by decoded separators.
                LogUtil.error(getPositionIdAlt2(RewardVideoAdAdapter.this),
                        RewardVideoAdAdapter.this.getClass().getSimpleName()
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + getAdTypeAlt3(RewardVideoAdAdapter.this)
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + getSlotNameAlt2(RewardVideoAdAdapter.this)
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + code
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + message);

                // beginLoad is called through resetAdState before the failure is reported, so the
                // base class's load state is reset even though no ad was stored.
                resetAdState(RewardVideoAdAdapter.this);
                // The detail is the code and the message joined by a decoded separator. For
                // example, code 20001 with message "timeout" gives "20001", then the separator,
                // then "timeout"; a null message is appended as "null" by string concatenation.
                String detail = code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                // reportMessage calls the instance reportError(String), which is not the same base
                // method as the recordError used on the video-error path.
                reportMessage(RewardVideoAdAdapter.this, detail);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1716955231440L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd videoAd) {
                long currentTimeMillis = System.currentTimeMillis();
                // The success log joins the class name, ad type and slot id.
                LogUtil.info(getPositionIdAlt3(RewardVideoAdAdapter.this),
                        RewardVideoAdAdapter.this.getClass().getSimpleName()
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + getAdTypeAlt2(RewardVideoAdAdapter.this)
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + getSlotNameAlt3(RewardVideoAdAdapter.this));

                // The ad is stored first because every later step reads it back through
                // getRewardVideoAd: the extra map, the download listener, the expiry check in
                // onVideoError and loadData.
                setRewardVideoAd(RewardVideoAdAdapter.this, videoAd);
                // Hands the SDK's media extra info for this ad to the base class's applyExtraMap
                // before any interaction event can fire.
                applyExtraMap(getRewardVideoAd(RewardVideoAdAdapter.this).getMediaExtraInfo());
                // Download events for the ad are routed to an AdDownloadListener bound to this
                // adapter.
                getRewardVideoAd(RewardVideoAdAdapter.this).setDownloadListener(new AdDownloadListener(RewardVideoAdAdapter.this));
                // The listener is saved in rewardListener rather than only attached, so that
                // showAd can attach the same instance again before presenting.
                setRewardListener(RewardVideoAdAdapter.this, new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        long currentTimeMillis = System.currentTimeMillis();
                        LogUtil.info(getPositionIdAlt7(RewardVideoAdAdapter.this),
                                StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + getAdTypeAlt(RewardVideoAdAdapter.this)
                                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + getSlotName(RewardVideoAdAdapter.this));

                        // Removes the entry that showAd registered under adUnitKey. The boolean
                        // result becomes the position info's visibility flag, so the flag depends
                        // on whether the handler still held that entry at show time.
                        boolean shouldDisable = ActivityLifecycleHandler.getInstance().removeKeywordEntry(getAdUnitKey(RewardVideoAdAdapter.this));
                        getRewardStateAlt3(RewardVideoAdAdapter.this).setVisible(shouldDisable);
                        // checkAndRecord receives a decoded label and the position info's legacy
                        // key, and its result is stored through setEnabled2.
                        boolean isRepeated = ActivityLifecycleHandler.getInstance().checkAndRecord(StringDecoder.decode(new byte[]{}, new byte[]{}), getRewardStateAlt(RewardVideoAdAdapter.this).getLegacyKey());
                        getRewardStateAlt2(RewardVideoAdAdapter.this).setEnabled2(isRepeated);
                        // Every callback call here and below sits behind a null check, so the
                        // adapter works without a listener. The check and the call use different
                        // accessors, but both read the same inherited callback field.
                        if (getCallbackAlt12(RewardVideoAdAdapter.this) != null) {
                            getCallbackAlt8(RewardVideoAdAdapter.this).onAdShow();
                        }
                        // Tracks the container's title when a container exists, or an empty string
                        // when it is null, so a missing container does not throw here.
                        AdTracker.getInstance(getApplicationAlt(RewardVideoAdAdapter.this))
                                .track(getStrategyAlt(RewardVideoAdAdapter.this) != null ? getStrategy(RewardVideoAdAdapter.this).getTitle() : "");
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1716955231440L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        long currentTimeMillis = System.currentTimeMillis();
                        // Logs only the position id and a decoded message.
                        LogUtil.info(getPositionIdAlt(RewardVideoAdAdapter.this),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // The repeated-touch flag is written to position info only when a callback
                        // exists, right before onAdClicked is forwarded.
                        if (getCallbackAlt13(RewardVideoAdAdapter.this) != null) {
                            getRewardState(RewardVideoAdAdapter.this).setEnabled(ActivityLifecycleHandler.getInstance().isRepeatedTouch());
                            getCallbackAlt7(RewardVideoAdAdapter.this).onAdClicked();
                        }
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1716955231440L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdClose() {
                        long currentTimeMillis = System.currentTimeMillis();
                        // The close log joins the class name with a decoded message.
                        LogUtil.info(getPositionIdAlt6(RewardVideoAdAdapter.this),
                                RewardVideoAdAdapter.this.getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}));

                        // On close the callback gets onAdRewarded first, then the repeated-touch
                        // flag is stored, then onAdClosed, so onAdRewarded has already been
                        // delivered by the time onAdClosed runs. Changing this order changes what
                        // the callback sees.
                        if (getCallbackAlt17(RewardVideoAdAdapter.this) != null) {
                            getCallbackAlt9(RewardVideoAdAdapter.this).onAdRewarded();
                            getRewardStateAlt4(RewardVideoAdAdapter.this).setEnabled(ActivityLifecycleHandler.getInstance().isRepeatedTouch());
                            getCallbackAlt5(RewardVideoAdAdapter.this).onAdClosed();
                        }
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1716955231440L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        long currentTimeMillis = System.currentTimeMillis();
                        // The completion log joins the class name with a decoded message.
                        LogUtil.info(getPositionIdAlt5(RewardVideoAdAdapter.this),
                                RewardVideoAdAdapter.this.getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // Video completion is forwarded to the callback as onAdTimeout. The
                        // tracker is flushed whether or not a callback is set.
                        if (getCallbackAlt6(RewardVideoAdAdapter.this) != null) {
                            getCallbackAlt15(RewardVideoAdAdapter.this).onAdTimeout();
                        }
                        AdTracker.getInstance(getApplication(RewardVideoAdAdapter.this)).flush();
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1716955231440L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoError() {
                        long currentTimeMillis = System.currentTimeMillis();
                        // As in onAdShow, the registration made by showAd under adUnitKey is
                        // removed, here before anything else on this path; the result is not used.
                        ActivityLifecycleHandler.getInstance().removeKeywordEntry(getAdUnitKey(RewardVideoAdAdapter.this));

                        // The video-error log joins the class name, ad type and slot id.
                        LogUtil.info(getPositionIdAlt10(RewardVideoAdAdapter.this),
                                RewardVideoAdAdapter.this.getClass().getSimpleName()
                                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + getAdType(RewardVideoAdAdapter.this)
                                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + getSlotNameAlt(RewardVideoAdAdapter.this));
                        // Flushes the tracker before the error is recorded and the callback is
                        // told.
                        AdTracker.getInstance(getApplicationAlt2(RewardVideoAdAdapter.this)).flush();

                        // isExpired is true only when an ad is stored and the current time is past
                        // its expiration timestamp. With expiration 1000 and current time 1500 a
                        // decoded suffix is added to the message; with current time 900, or no
                        // stored ad, the suffix is empty.
                        boolean isExpired = getRewardVideoAd(RewardVideoAdAdapter.this) != null
                                && System.currentTimeMillis() > getRewardVideoAd(RewardVideoAdAdapter.this).getExpirationTimestamp();
                        String errorMsg = StringDecoder.decode(new byte[]{}, new byte[]{})
                                + (isExpired ? StringDecoder.decode(new byte[]{}, new byte[]{}) : "");
                        // The composed message goes to the base class's recordError through the
                        // static reportError.
                        reportError(RewardVideoAdAdapter.this, errorMsg);

                        // The callback receives the fixed code -500. notifyError chooses
                        // onAdFailed2 with an AdError2 for a NativeAdCallback and plain onError
                        // for other listeners.
                        notifyErrorSafe(RewardVideoAdAdapter.this, -500, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1716955231440L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onRewardArrived(boolean verified, int rewardType, Bundle bundle) {
                        long currentTimeMillis = System.currentTimeMillis();
                        // RewardBundle wraps the SDK bundle so the reward name, amount, extra
                        // info, error code and error message can be read for logging and for the
                        // failure path.
                        RewardBundle reward = new RewardBundle(bundle);
                        LogUtil.info(getPositionId(RewardVideoAdAdapter.this),
                                StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + verified
                                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + rewardType
                                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + reward.getRewardName()
                                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + reward.getRewardAmount()
                                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + reward.getExtraInfo());

                        // There are three cases. An unverified reward is reported only to
                        // NativeAdCallback listeners. A verified reward of type 0 and a verified
                        // reward of any other type both end in onAdDismiss, behind the same
                        // rewardHandled guard.
                        if (!verified) {
                            LogUtil.warn(getPositionIdAlt9(RewardVideoAdAdapter.this),
                                    StringDecoder.decode(new byte[]{}, new byte[]{})
                                            + reward.getErrorCode()
                                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                                            + reward.getErrorMessage());

                            // A plain AdListener2 gets no notice of an unverified reward. Only the
                            // NativeAdCallback subtype receives onAdLoaded4, with an AdError2
                            // built from the bundle's error code and message.
                            if (getCallbackAlt3(RewardVideoAdAdapter.this) instanceof NativeAdCallback) {
                                NativeAdCallback fw = (NativeAdCallback) getCallbackAlt16(RewardVideoAdAdapter.this);
                                fw.onAdLoaded4(new AdError2(reward.getErrorCode(), reward.getErrorMessage()));
                            }
                        } else if (rewardType == 0) {
                            // The type 0 branch differs from the other-type branch only in this
                            // chunked debug log of the reward name and amount.
                            LogUtil.debugChunked(getPositionIdAlt4(RewardVideoAdAdapter.this),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) + reward.getRewardName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + reward.getRewardAmount());
                            if (getCallbackAlt2(RewardVideoAdAdapter.this) != null) {
                                // compareAndSet lets exactly one caller pass even if arrivals race
                                // on different threads: the first sees false and sets true, and
                                // every later call sees true and skips onAdDismiss.
                                if (getRewardHandled(RewardVideoAdAdapter.this).compareAndSet(false, true)) {
                                    getCallbackAlt1(RewardVideoAdAdapter.this).onAdDismiss();
                                }
                            }
                        } else {
                            if (getCallbackAlt11(RewardVideoAdAdapter.this) != null) {
                                // Same guard as the type 0 branch, so a type 0 reward followed by
                                // another type dismisses only once.
                                if (getRewardHandled(RewardVideoAdAdapter.this).compareAndSet(false, true)) {
                                    getCallback(RewardVideoAdAdapter.this).onAdDismiss();
                                }
                            }
                        }
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1716955231440L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        long currentTimeMillis = System.currentTimeMillis();
                        // Skips are passed straight on to the callback's onSkippedVideo when a
                        // callback is set.
                        if (getCallbackAlt10(RewardVideoAdAdapter.this) != null) {
                            getCallbackAlt18(RewardVideoAdAdapter.this).onSkippedVideo();
                        }
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1716955231440L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Deprecated
                    @Override
                    public void onRewardVerify(boolean verified, int amount, String name, int code, String message) {
                        long currentTimeMillis = System.currentTimeMillis();
                        // The log joins a decoded message with the verified flag.
                        LogUtil.debugChunked(getPositionIdAlt8(RewardVideoAdAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + verified);
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1716955231440L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
                // Attached right after the listener is created; showAd sets the same listener
                // again before presenting.
                getRewardVideoAd(RewardVideoAdAdapter.this).setRewardAdInteractionListener(getRewardListener(RewardVideoAdAdapter.this));
                // onAdLoaded is signalled only after the ad, the extra map, the download listener
                // and the interaction listener are all in place, so a callback that shows at once
                // finds everything ready.
                if (getCallbackAlt14(RewardVideoAdAdapter.this) != null) {
                    getCallbackAlt4(RewardVideoAdAdapter.this).onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1716955231440L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRewardVideoCached() {
                long currentTimeMillis = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1716955231440L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd videoAd) {
                long currentTimeMillis = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1716955231440L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231441L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object loadData() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject object = reflectMediaExtra();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231441L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return object;
    }

    /**
     * Ignores its adapter argument and returns the application from AppInitializer2.
     * onVideoComplete uses it to reach the AdTracker it flushes.
     */
    public static Application getApplication(RewardVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        Application application = AppInitializer2.getApplication();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231441L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return application;
    }

    /**
     * Follows two fields inside the stored ad by reflection, then calls a method on the second
     * object and casts the result to JSONObject. The field and method names are decoded at call
     * time.
     */
    public JSONObject reflectMediaExtra() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // If the SDK's internal field or method names or types differ, the reflective lookup or
        // the cast fails, and the exception propagates through loadData.
        JSONObject object = (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(rewardVideoAd)
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get())
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get())
                .method(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231441L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return object;
    }

    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        if (rewardVideoAd != null && activity != null) {
            // Setting the listener and registering the keywords happen before showRewardVideoAd,
            // so the registration already exists when onAdShow tries to remove it under the same
            // adUnitKey.
            rewardVideoAd.setRewardAdInteractionListener(rewardListener);
            ActivityLifecycleHandler.getInstance().registerKeywords(adUnitKey, eventTags);

            rewardVideoAd.showRewardVideoAd(activity);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231441L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getRequestData() {
        long currentTimeMillis = System.currentTimeMillis();
        // The token is asked for on the slot from buildAdSlot. The literal arguments true and 7
        // are passed to getBiddingToken unchanged.
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(),
                true, 7);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231441L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return biddingToken;
    }

    @Override
    public boolean isBidding() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231441L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Reads the callback once into a local, so the null check and the call use the same reference.
     * A null callback means no notification. NativeAdCallback listeners get an AdError2 carrying
     * the code and message, while other listeners get only the argument-less onError.
     */
    private void notifyError(int errorCode, String errorMsg) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 listener = callback;
        if (listener != null) {
            if (listener instanceof NativeAdCallback) {
                NativeAdCallback fw = (NativeAdCallback) listener;
                fw.onAdFailed2(new AdError2(errorCode, errorMsg));
            } else {
                listener.onError();
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231441L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static accessor the listeners use to read the stored ad; it returns null until a load has
     * stored one.
     */
    public static TTRewardVideoAd getRewardVideoAd(RewardVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        TTRewardVideoAd ad = adapter.rewardVideoAd;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231441L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ad;
    }

    /**
     * Stores the ad and returns the same reference. onRewardVideoAdLoad calls it before any other
     * step of the load path.
     */
    public static TTRewardVideoAd setRewardVideoAd(RewardVideoAdAdapter adapter, TTRewardVideoAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        adapter.rewardVideoAd = ad;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231441L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ad;
    }

    /**
     * Returns whatever listener the last successful load built, or null before any load.
     */
    public static TTRewardVideoAd.RewardAdInteractionListener getRewardListener(RewardVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        TTRewardVideoAd.RewardAdInteractionListener listener = adapter.rewardListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231441L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Reads the inherited callback field; the null check in the type 0 reward branch uses it.
     */
    public static AdListener2 getCallbackAlt2(RewardVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 callback = adapter.callback;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231441L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    /**
     * Reads the inherited callback field; the other-type reward branch uses it to call
     * onAdDismiss.
     */
    public static AdListener2 getCallback(RewardVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 callback = adapter.callback;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231441L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    /**
     * Reads the inherited callback field; the type 0 reward branch uses it to call onAdDismiss.
     */
    public static AdListener2 getCallbackAlt1(RewardVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 callback = adapter.callback;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231441L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    /**
     * Reads the inherited callback field; the unverified-reward branch uses it for the
     * NativeAdCallback type test.
     */
    public static AdListener2 getCallbackAlt3(RewardVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 callback = adapter.callback;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231441L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    /**
     * Reads the inherited positionId; the log in onRewardVideoAdLoad uses it.
     */
    public static String getPositionIdAlt3(RewardVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String positionId = adapter.positionId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231441L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return positionId;
    }

    /**
     * Reads the inherited callback field; onVideoComplete uses it for its null check.
     */
    public static AdListener2 getCallbackAlt6(RewardVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 callback = adapter.callback;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231441L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    /**
     * Returns the inherited slotId; the log in onRewardVideoAdLoad uses it.
     */
    public static String getSlotNameAlt3(RewardVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String slotName = adapter.slotId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231441L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return slotName;
    }

    /**
     * Reads the inherited callback field; the other-type reward branch uses it for its null check.
     */
    public static AdListener2 getCallbackAlt11(RewardVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 callback = adapter.callback;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231441L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    /**
     * Reads the inherited callback field; onAdClose uses it to send onAdRewarded.
     */
    public static AdListener2 getCallbackAlt9(RewardVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 callback = adapter.callback;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231441L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    /**
     * Reads the inherited positionId; the log in onAdClose uses it.
     */
    public static String getPositionIdAlt6(RewardVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String positionId = adapter.positionId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231441L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return positionId;
    }

    /**
     * Reads the inherited callback field; onVideoComplete uses it to send onAdTimeout.
     */
    public static AdListener2 getCallbackAlt15(RewardVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 callback = adapter.callback;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231441L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    /**
     * Reads the inherited callback field; the load path uses it to send onAdLoaded.
     */
    public static AdListener2 getCallbackAlt4(RewardVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 callback = adapter.callback;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231441L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    /**
     * Reads the inherited callback field; onAdClose uses it to send onAdClosed after the reward
     * notice.
     */
    public static AdListener2 getCallbackAlt5(RewardVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 callback = adapter.callback;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231441L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    /**
     * Ignores its adapter argument; onAdShow uses the returned application to reach the AdTracker.
     */
    public static Application getApplicationAlt(RewardVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        Application application = AppInitializer2.getApplication();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231441L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return application;
    }

    /**
     * Reads the inherited callback field; onAdVideoBarClick uses it for its null check.
     */
    public static AdListener2 getCallbackAlt13(RewardVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 callback = adapter.callback;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231441L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    /**
     * Turns the inherited adType into text with String.valueOf; the onVideoError log uses it.
     */
    public static String getAdType(RewardVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String adType = String.valueOf(adapter.adType);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231441L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adType;
    }

    /**
     * Ignores its adapter argument; onVideoError uses the returned application to flush the
     * AdTracker.
     */
    public static Application getApplicationAlt2(RewardVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        Application application = AppInitializer2.getApplication();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231441L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return application;
    }

    /**
     * Reads the inherited positionId; the onRewardVerify log uses it.
     */
    public static String getPositionIdAlt8(RewardVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String positionId = adapter.positionId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231441L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return positionId;
    }

    /**
     * Reads the inherited positionId; the first log in onRewardArrived uses it.
     */
    public static String getPositionId(RewardVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String positionId = adapter.positionId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231441L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return positionId;
    }

    /**
     * Turns adType into text with String.valueOf; the onError log uses it.
     */
    public static String getAdTypeAlt3(RewardVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String adType = String.valueOf(adapter.adType);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231441L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adType;
    }

    /**
     * Turns adType into text with String.valueOf; the onRewardVideoAdLoad log uses it.
     */
    public static String getAdTypeAlt2(RewardVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String adType = String.valueOf(adapter.adType);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231441L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adType;
    }

    /**
     * Turns adType into text with String.valueOf; the onAdShow log uses it.
     */
    public static String getAdTypeAlt(RewardVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String adType = String.valueOf(adapter.adType);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231441L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adType;
    }

    /**
     * Reads the inherited callback field; onSkippedVideo uses it for its null check.
     */
    public static AdListener2 getCallbackAlt10(RewardVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 callback = adapter.callback;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231441L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    /**
     * Returns the AtomicBoolean itself, not its value, so compareAndSet on the result changes this
     * adapter's shared reward state.
     */
    public static AtomicBoolean getRewardHandled(RewardVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AtomicBoolean handled = adapter.rewardHandled;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231441L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return handled;
    }

    /**
     * Reads the inherited callback field; onAdShow uses it for its null check.
     */
    public static AdListener2 getCallbackAlt12(RewardVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 callback = adapter.callback;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231441L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    /**
     * Returns the inherited positionInfo; onAdVideoBarClick uses it to store the repeated-touch
     * flag.
     */
    public static AdPositionInfo getRewardState(RewardVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdPositionInfo positionInfo = adapter.positionInfo;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231441L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return positionInfo;
    }

    /**
     * Returns the inherited positionInfo; onAdShow uses it to read the legacy key passed to
     * checkAndRecord.
     */
    public static AdPositionInfo getRewardStateAlt(RewardVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdPositionInfo positionInfo = adapter.positionInfo;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231441L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return positionInfo;
    }

    /**
     * Returns the inherited positionInfo; onAdShow uses it to store the checkAndRecord result
     * through setEnabled2.
     */
    public static AdPositionInfo getRewardStateAlt2(RewardVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdPositionInfo positionInfo = adapter.positionInfo;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231441L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return positionInfo;
    }

    /**
     * Reads the inherited callback field; onAdClose uses it for its null check.
     */
    public static AdListener2 getCallbackAlt17(RewardVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 callback = adapter.callback;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231441L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    /**
     * Reads the inherited positionId; the onVideoError log uses it.
     */
    public static String getPositionIdAlt10(RewardVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String positionId = adapter.positionId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231441L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return positionId;
    }

    /**
     * Passes the message to the base class's recordError and is used by onVideoError. This
     * two-argument static method is not the instance reportError(String) that reportMessage calls.
     */
    public static void reportError(RewardVideoAdAdapter adapter, String errorMsg) {
        long currentTimeMillis = System.currentTimeMillis();
        adapter.recordError(errorMsg);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231441L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads the inherited callback field; onAdShow uses it to forward onAdShow.
     */
    public static AdListener2 getCallbackAlt8(RewardVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 callback = adapter.callback;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231441L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    /**
     * Returns the inherited positionInfo; onAdShow uses it to store the removeKeywordEntry result
     * as visibility.
     */
    public static AdPositionInfo getRewardStateAlt3(RewardVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdPositionInfo positionInfo = adapter.positionInfo;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231441L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return positionInfo;
    }

    /**
     * Stores the listener and returns the same reference, so the load path can build and save it
     * in one call.
     */
    public static TTRewardVideoAd.RewardAdInteractionListener setRewardListener(RewardVideoAdAdapter adapter, TTRewardVideoAd.RewardAdInteractionListener listener) {
        long currentTimeMillis = System.currentTimeMillis();
        adapter.rewardListener = listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231441L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Reads the inherited positionId; the onAdVideoBarClick log uses it.
     */
    public static String getPositionIdAlt(RewardVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String positionId = adapter.positionId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231441L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return positionId;
    }

    /**
     * Reads the inherited positionId; the chunked debug log in the type 0 reward branch uses it.
     */
    public static String getPositionIdAlt4(RewardVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String positionId = adapter.positionId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231441L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return positionId;
    }

    /**
     * Reads the inherited positionId; the onVideoComplete log uses it.
     */
    public static String getPositionIdAlt5(RewardVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String positionId = adapter.positionId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231441L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return positionId;
    }

    /**
     * Reads the inherited positionId; the onAdShow log uses it.
     */
    public static String getPositionIdAlt7(RewardVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String positionId = adapter.positionId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231441L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return positionId;
    }

    /**
     * Reads the inherited positionId; the warning for an unverified reward uses it.
     */
    public static String getPositionIdAlt9(RewardVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String positionId = adapter.positionId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231441L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return positionId;
    }

    /**
     * Calls the instance reportError(String) of the base class; onError uses it with the
     * code-and-message detail.
     */
    public static void reportMessage(RewardVideoAdAdapter adapter, String errorMsg) {
        long currentTimeMillis = System.currentTimeMillis();
        adapter.reportError(errorMsg);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231441L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the inherited container; onAdShow reads its title for tracking, after getStrategyAlt
     * has checked it for null.
     */
    public static ViewStateHolder getStrategy(RewardVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        ViewStateHolder container = adapter.container;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231441L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return container;
    }

    /**
     * Static bridge from the listeners to the private notifyError; onVideoError calls it with code
     * -500.
     */
    public static void notifyErrorSafe(RewardVideoAdAdapter adapter, int errorCode, String errorMsg) {
        long currentTimeMillis = System.currentTimeMillis();
        adapter.notifyError(errorCode, errorMsg);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231441L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the inherited positionInfo; onAdClose uses it to store the repeated-touch flag
     * between the reward and close notices.
     */
    public static AdPositionInfo getRewardStateAlt4(RewardVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdPositionInfo positionInfo = adapter.positionInfo;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231441L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return positionInfo;
    }

    /**
     * Reads the inherited positionId; the onError log uses it.
     */
    public static String getPositionIdAlt2(RewardVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String positionId = adapter.positionId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231441L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return positionId;
    }

    /**
     * Calls the base class's beginLoad; onError uses it before the failure is reported.
     */
    public static void resetAdState(RewardVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        adapter.beginLoad();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231441L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the inherited slotId; the onAdShow log uses it.
     */
    public static String getSlotName(RewardVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String slotName = adapter.slotId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231441L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return slotName;
    }

    /**
     * Returns the per-instance key built in the constructor; onAdShow and onVideoError use it to
     * remove the registration made in showAd.
     */
    public static String getAdUnitKey(RewardVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String key = adapter.adUnitKey;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231441L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return key;
    }

    /**
     * Reads the inherited callback field; the unverified-reward branch casts the result to
     * NativeAdCallback, which is only reached after the instanceof check.
     */
    public static AdListener2 getCallbackAlt16(RewardVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 callback = adapter.callback;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231441L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    /**
     * Returns the inherited container; onAdShow uses it for the null check before reading the
     * title.
     */
    public static ViewStateHolder getStrategyAlt(RewardVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        ViewStateHolder container = adapter.container;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231441L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return container;
    }

    /**
     * Returns the inherited slotId; the onVideoError log uses it.
     */
    public static String getSlotNameAlt(RewardVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String slotName = adapter.slotId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231441L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return slotName;
    }

    /**
     * Returns the inherited slotId; the onError log uses it.
     */
    public static String getSlotNameAlt2(RewardVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String slotName = adapter.slotId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231441L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return slotName;
    }

    /**
     * Reads the inherited callback field; onAdVideoBarClick uses it to forward onAdClicked.
     */
    public static AdListener2 getCallbackAlt7(RewardVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 callback = adapter.callback;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231441L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    /**
     * Reads the inherited callback field; the load path uses it for the null check before
     * onAdLoaded.
     */
    public static AdListener2 getCallbackAlt14(RewardVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 callback = adapter.callback;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231441L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }

    /**
     * Reads the inherited callback field; onSkippedVideo uses it to forward the skip.
     */
    public static AdListener2 getCallbackAlt18(RewardVideoAdAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 callback = adapter.callback;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231441L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return callback;
    }
}
