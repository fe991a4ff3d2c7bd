/*
 * Wraps one reward-video ad slot for a bidding ad pipeline, built on the imported RewardVideoAD
 * SDK types. The constructor fixes the bid mode from AdConfigManager and caches an Activity. Most
 * paths branch on adType 5 together with mode 1: there requestBid gets a buyer id, asks
 * GdtBiddingClient for a server-side bid and hands the response to the main thread, where it
 * either reaches prepare with token, price and win/loss URLs or becomes an error report plus
 * cancel. Binding neighbouring loaders triggers the subclass hooks loadWithSource or markWinner,
 * and prepareUpper and prepareLower fill placeholders in extraInfo or trackUrl before requesting
 * those URLs. parseAndReport copies fields from loadData() into positionInfo.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ActivityUtils;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.managers.GDTAdSdk;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;
import com.talratra.guang.adsource.gdtsource.bidding.pb.GDTS2SBiddingBean;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 激励视频的基础封装类
 */
public abstract class RewardVideoBaseAd extends BiddingLoader {
    /**
     * The three placeholder constants are substrings replaced inside extraInfo (all three) and
     * trackUrl (PLACEHOLDER_COUNT only) before those strings are requested as URLs.
     */
    private static final String PLACEHOLDER_COUNT = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PLACEHOLDER_SOURCE = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PLACEHOLDER_RETRY = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Holds the Activity weakly so the ad does not keep it alive; getActivity refills the
     * reference whenever it has been cleared.
     */
    public WeakReference<Activity> activityRef;
    /**
     * Copied once from AdConfigManager.getBidType() at construction; the value 1 makes isReady
     * true and, with adType 5, enables the server-side bid and placeholder-reporting paths.
     */
    public final int mode; /*当前模式*/

    public RewardVideoBaseAd(Context context,
                             AdRequestParams adRequestParams,
                             PositionConfigBean.PositionConfigItem positionConfigItem,
                             AdListener2 adListener,
                             ViewStateHolder viewStateHolder,
                             String logTag) {
        super(context, adRequestParams, positionConfigItem, adListener, viewStateHolder, logTag);
        this.mode = AdConfigManager.getInstance().getBidType();
        // Primes activityRef right away; this relies on super having already stored context, which
        // getActivity reads.
        getActivity();
    }

    /**
     * Reads a single decoded key from the map; positionInfo's campaign is set only when that value
     * is a String, so a null map, a missing key or a non-string value leaves it untouched.
     */
    public void addExtras(Map<String, Object> map) {
        long start = System.currentTimeMillis();
        if (map != null) {
            Object temp = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (temp instanceof String) {
                positionInfo.setCampaign((String) temp);
            }
        }
        // Each method times itself with currentTimeMillis and prints the elapsed milliseconds only
        // above the fixed threshold; the block never changes the method's result.
        long duration = System.currentTimeMillis() - start;
        if (duration > 1716955230561L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs the subclass load only while bidding and isReady is false, meaning mode is not 1. The
     * flag passed to loadWithSource is one of two decoded values, chosen by whether the upper
     * loader's source type equals a decoded constant, and settlePrice goes along with it.
     */
    @Override
    public void bindUpperLoader(AdLoader adLoader) {
        long start = System.currentTimeMillis();
        super.bindUpperLoader(adLoader);
        if (isBidding() && !isReady()) {
            String flag;
            if (adLoader.getAdSource().getSourceType().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                flag = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                flag = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            loadWithSource(flag, settlePrice);
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1716955230562L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same guard as bindUpperLoader: while bidding and not in mode 1, binding a lower loader makes
     * this ad call markWinner.
     */
    @Override
    public void bindLowerLoader(AdLoader adLoader) {
        long start = System.currentTimeMillis();
        super.bindLowerLoader(adLoader);
        if (isBidding() && !isReady()) {
            markWinner();
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1716955230562L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Implemented by subclasses; bindLowerLoader calls it once a lower loader is bound in a
     * non-ready bidding state.
     */
    public abstract void markWinner();

    /**
     * Implemented by subclasses; bindUpperLoader calls it with the chosen flag and the current
     * settlePrice.
     */
    public abstract void loadWithSource(String flag, int price);

    @Override
    public TextAdView wrapBiddingListener(TextAdView nativeAdCallback) {
        long start = System.currentTimeMillis();
        BiddingListenerWrapper wrapper = new BiddingListenerWrapper(nativeAdCallback);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1716955230561L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return wrapper;
    }

    @Override
    public NativeAdViewHolder wrapAdListener(NativeAdViewHolder adListener) {
        long start = System.currentTimeMillis();
        NativeAdViewWrapper wrapper = new NativeAdViewWrapper(adListener);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1716955230561L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return wrapper;
    }

    @Override
    public boolean isReady() {
        long start = System.currentTimeMillis();
        boolean ready = mode == 1;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1716955230561L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ready;
    }

    @Override
    public boolean isAvailable() {
        long start = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1716955230562L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // 永远可以
        return true;
    }

    @Override
    public boolean hasActivity() {
        long start = System.currentTimeMillis();
        boolean result = getActivity() != null;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1716955230561L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 返回缓存的 Activity，没有时从上下文或栈顶取得并缓存
     */
    public Activity getActivity() {
        long start = System.currentTimeMillis();
        WeakReference<Activity> reference = activityRef;
        if (reference != null && reference.get() != null) {
            Activity activity = activityRef.get();
            long duration = System.currentTimeMillis() - start;
            if (duration > 1716955230561L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return activity;
        }
        // Falls back to the top Activity only when the context does not resolve to one. If both
        // lookups give null, a reference to null is stored, and the next call sees get() as null
        // and repeats both lookups.
        Activity activityByContext = ActivityUtils.getActivityByContext(context);
        Activity activity = activityByContext == null ? ActivityUtils.getTopActivity() : activityByContext;
        Activity result = (activityRef = new WeakReference<>(activity)).get();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1716955230561L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void parseAndReport() {
        long start = System.currentTimeMillis();
        JSONObject reward = null;
        try {
            JSONObject source = (JSONObject) loadData();
            if (source != null) {
                // reward is created before any field is read, so the finally block can still copy
                // whatever was put before a failure.
                reward = new JSONObject();
                // 读取不同的数据
                reward.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        source.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                reward.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        source.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                reward.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        source.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                // The nested object is stored as a JSON string under one key, with a decoded
                // default used when that key is missing; text that is not valid JSON throws
                // JSONException, which is caught below.
                JSONObject extra = new JSONObject(source.optString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{})));
                reward.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        extra.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                reward.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        extra.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
            }
            if (AppInitializer2.isDebugMode()) {
                LogUtil.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{})
                        + (reward != null ? reward.toString() : StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
        } catch (Throwable e) {
            e.printStackTrace();
            LogUtil.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } finally {
            // Runs even after an exception. For example, if parsing the nested string fails, the
            // three top-level fields already in reward still reach positionInfo, and setters for
            // keys never put get null from optString.
            if (reward != null) {
                positionInfo.setTag(reward.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                positionInfo.setAddress(reward.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                positionInfo.setPath2(reward.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                positionInfo.setHeader2(reward.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                positionInfo.setTitle(reward.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
            }
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1716955230562L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void requestBid() {
        long start = System.currentTimeMillis();
        if (adType == 5 && mode == 1) {
            // 优量汇
            final String buyerId = GDTAdSdk.getGDTAdManger().getBuyerId(new HashMap<>());
            // With a null or empty buyer id no request is sent; the slot reports an error, is
            // cancelled and returns at once.
            if (TextUtils.isEmpty(buyerId)) {
                reportError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                cancel();
                long duration = System.currentTimeMillis() - start;
                if (duration > 1716955230561L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // The request is asynchronous and the callbacks below may arrive on any thread;
            // onSuccess and onError each move their work to the main thread before touching ad
            // state.
            GdtBiddingClient.getInstance().requestBid(getSourceUrl(), slotId, buyerId, posId,
                    new ResultCallback2() {

                        // Despite its name, this runs only through postResult, that is, on the
                        // no-bid and error paths. It cancels the slot, reports "code + separator +
                        // name" as the error, and then calls patchAndRequest with an empty flag,
                        // price 0 and report mode 4, so the count placeholder is replaced with
                        // nothing.
                        private void handleBidSuccess(String token, String nurl) {
                            long start = System.currentTimeMillis();
                            refreshSafely(RewardVideoBaseAd.this);
                            forwardResult(RewardVideoBaseAd.this,
                                    token + StringDecoder.decode(new byte[]{}, new byte[]{}) + nurl);
                            patchAndRequest("", 0, 4);
                            long duration = System.currentTimeMillis() - start;
                            if (duration > 1716955230560L) {
                                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        // Posts handleBidSuccess to the main thread. When called from
                        // handleResponse, which already runs there, this queues the failure
                        // handling for later rather than running it inline.
                        private void postResult(String key, String data) {
                            long start = System.currentTimeMillis();
                            HandlerDispatcher.postToMainThreadAlways(() -> {
                                handleBidSuccess(key, data);
                            });
                            long duration = System.currentTimeMillis() - start;
                            if (duration > 1716955230560L) {
                                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        // Only the first bid of the first seat is used. Its price is divided by
                        // 100.0, so 1250 becomes 12.5, and it goes to prepare together with the
                        // token and the win and loss URLs, after which the method returns.
                        private void handleResponse(GDTS2SBiddingBean.Resp t) {
                            long start = System.currentTimeMillis();
                            String token = t.getToken();
                            List<GDTS2SBiddingBean.SeatBid> seatbid = t.getSeatbidList();
                            if (!seatbid.isEmpty()) {
                                List<GDTS2SBiddingBean.Bid> bidlist = seatbid.get(0).getBidList();
                                if (!bidlist.isEmpty()) {
                                    GDTS2SBiddingBean.Bid bid = bidlist.get(0);
                                    if (String.valueOf(bid.getPrice()) != null) {
                                        // Any exception while reading the bid or in
                                        // forwardBidResult is swallowed, and control falls through
                                        // to the error report below.
                                        try {
                                            Double price = bid.getPrice() / 100.0;
                                            String nurl = bid.getNurl();
                                            String lurl = bid.getLurl();
                                            forwardBidResult(RewardVideoBaseAd.this, token, price, nurl, lurl);
                                            long duration = System.currentTimeMillis() - start;
                                            if (duration > 1716955230560L) {
                                                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                            }
                                            return;
                                        } catch (Exception ignored) {
                                            // 出错时走下面的错误上报
                                        }
                                    }
                                }
                            }
                            // Default code 512 covers an empty seat or bid list and a swallowed
                            // exception. A non-empty nbr replaces the code, and if it equals one
                            // of eleven decoded values, a matching decoded suffix is added to the
                            // error name.
                            String _rerr = String.valueOf(512);
                            String _rerr_name = StringDecoder.decode(new byte[]{}, new byte[]{});
                            // 根据非空情况进行分类
                            if (!TextUtils.isEmpty(t.getNbr())) {
                                _rerr = t.getNbr();
                                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(_rerr)) {
                                    _rerr_name += StringDecoder.decode(new byte[]{}, new byte[]{});
                                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(_rerr)) {
                                    _rerr_name += StringDecoder.decode(new byte[]{}, new byte[]{});
                                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(_rerr)) {
                                    _rerr_name += StringDecoder.decode(new byte[]{}, new byte[]{});
                                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(_rerr)) {
                                    _rerr_name += StringDecoder.decode(new byte[]{}, new byte[]{});
                                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(_rerr)) {
                                    _rerr_name += StringDecoder.decode(new byte[]{}, new byte[]{});
                                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(_rerr)) {
                                    _rerr_name += StringDecoder.decode(new byte[]{}, new byte[]{});
                                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(_rerr)) {
                                    _rerr_name += StringDecoder.decode(new byte[]{}, new byte[]{});
                                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(_rerr)) {
                                    _rerr_name += StringDecoder.decode(new byte[]{}, new byte[]{});
                                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(_rerr)) {
                                    _rerr_name += StringDecoder.decode(new byte[]{}, new byte[]{});
                                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(_rerr)) {
                                    _rerr_name += StringDecoder.decode(new byte[]{}, new byte[]{});
                                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(_rerr)) {
                                    _rerr_name += StringDecoder.decode(new byte[]{}, new byte[]{});
                                }
                            }
                            postResult(_rerr, _rerr_name);
                            long duration = System.currentTimeMillis() - start;
                            if (duration > 1716955230560L) {
                                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        /**
                         * 分发结果
                         * @param t 原始 proto 解析结果
                         */
                        public void dispatchResponse(GDTS2SBiddingBean.Resp t) {
                            long start = System.currentTimeMillis();
                            HandlerDispatcher.postToMainThreadAlways(() -> {
                                handleResponse(t);
                            });
                            long duration = System.currentTimeMillis() - start;
                            if (duration > 1716955230560L) {
                                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onSuccess(Object t) {
                            long start = System.currentTimeMillis();
                            dispatchResponse((GDTS2SBiddingBean.Resp) t);
                            long duration = System.currentTimeMillis() - start;
                            if (duration > 1716955230560L) {
                                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onError(String msg) {
                            long start = System.currentTimeMillis();
                            postResult(String.valueOf(510), msg);
                            long duration = System.currentTimeMillis() - start;
                            if (duration > 1716955230560L) {
                                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    });
        } else {
            // Clearing requestId and cpmPrice first means a later applyPrice in mode 1 finds no
            // stored price and leaves the price unchanged.
            requestId = null;
            cpmPrice = null;
            reportLoss();
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1716955230561L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Only cancels the given ad; it is static so the anonymous callback can call it with the outer
     * instance.
     */
    public static void refreshSafely(RewardVideoBaseAd rewardVideoBaseAd) {
        long start = System.currentTimeMillis();
        rewardVideoBaseAd.cancel();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1716955230562L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Passes data straight to reportError on the given ad.
     */
    public static void forwardResult(RewardVideoBaseAd rewardVideoBaseAd, String data) {
        long start = System.currentTimeMillis();
        rewardVideoBaseAd.reportError(data);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1716955230562L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the winning bid's id, price and win/loss URLs on the ad through prepare.
     */
    public static void forwardBidResult(RewardVideoBaseAd rewardVideoBaseAd, String requestId,
                                        Double cpmPrice, String winUrl, String lossUrl) {
        long start = System.currentTimeMillis();
        rewardVideoBaseAd.prepare(requestId, cpmPrice, winUrl, lossUrl);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1716955230562L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Muted config 0 leaves the flag null, 1 gives false and any other value gives true. Without a
     * userId a null flag uses the three-argument constructor. With a userId a null flag becomes
     * true, so muted 0 with userId "u1" uses the five-argument constructor with true. Verification
     * options always take getUserId() and buildExtraInfo(true), not the userId parameter.
     */
    public RewardVideoAD createRewardVideoAd(Context context, String posId, RewardVideoADListener rewardVideoADListener, String userId) {
        long start = System.currentTimeMillis();
        Boolean containServerSideInfo = null;
        switch (config.getMuted()) {
            case 0:
                break;
            case 1:
                containServerSideInfo = false;
                break;
            default:
                containServerSideInfo = true;
                break;
        }
        RewardVideoAD rewardVideoAD;
        if (TextUtils.isEmpty(userId)) {
            if (containServerSideInfo == null) {
                rewardVideoAD = new RewardVideoAD(context, posId, rewardVideoADListener);
            } else {
                rewardVideoAD = new RewardVideoAD(context, posId, rewardVideoADListener, containServerSideInfo);
            }
        } else {
            if (containServerSideInfo != null) {
                rewardVideoAD = new RewardVideoAD(context, posId, rewardVideoADListener, containServerSideInfo, userId);
            } else {
                rewardVideoAD = new RewardVideoAD(context, posId, rewardVideoADListener, true, userId);
            }
        }
        ServerSideVerificationOptions options = new ServerSideVerificationOptions.Builder()
                .setUserId(getUserId()).setCustomData(buildExtraInfo(true)).build();
        // 为优量汇的激励视频广告设置服务端验证参数
        rewardVideoAD.setServerSideVerificationOptions(options);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1716955230561L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return rewardVideoAD;
    }

    /**
     * Copies the listener field once before checking it, so the check and the call use the same
     * object. NativeAdCallback listeners get an AdError2 carrying code and message, other
     * listeners get onError with neither, and a null listener is skipped.
     */
    public void notifyError(int code, String message) {
        long start = System.currentTimeMillis();
        AdListener2 adListener = this.adListener;
        if (adListener != null) {
            if (adListener instanceof NativeAdCallback) {
                ((NativeAdCallback) adListener).onAdFailed2(new AdError2(code, message));
            } else {
                adListener.onError();
            }
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1716955230562L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        long start = System.currentTimeMillis();
        AdSourceType ret = SourceTypeResolver.resolve(this);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1716955230561L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Returns the app id of the ad source, which requestBid passes as the first argument to
     * GdtBiddingClient; a source that is not an AdSourceImpl throws ClassCastException.
     */
    public String getSourceUrl() {
        long start = System.currentTimeMillis();
        AdSourceImpl adSource = (AdSourceImpl) getAdSource();
        String appId = adSource.getAppId();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1716955230561L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return appId;
    }

    /**
     * With adType 5 in mode 1, both arguments are ignored and the cpmPrice stored by a successful
     * bid is used if present. With adType 5 in any other mode, rawPrice is divided by 100, so 880
     * gives 8.8, and -1 means no price. For other types the cpmPrice string is parsed, and null or
     * unparseable text leaves the price unchanged.
     */
    public void applyPrice(int rawPrice, String cpmPrice) {
        long start = System.currentTimeMillis();
        if (adType == 5) {
            if (mode == 1) {
                if (this.cpmPrice != null) {
                    setPrice(this.cpmPrice);
                }
            } else {
                if (rawPrice != -1) {
                    setPrice(rawPrice / 100.0);
                }
            }
        } else {
            try {
                setPrice(Double.valueOf(cpmPrice));
            } catch (Exception ignored) {

            }
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1716955230561L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void prepareUpper() {
        long start = System.currentTimeMillis();
        String flag = Md5Util.md5(upperLoader.getAdSource().getSourceType());
        patchAndRequest(flag, settlePrice, 1);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1716955230562L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void patchAndRequest(String flag, int settlePrice, int reportMode) {
        long start = System.currentTimeMillis();
        // extraInfo is overwritten by the replaced version, so once a call has filled the
        // placeholders, later calls find nothing to replace and request the same URL again.
        // settlePrice 0 becomes an empty string and 350 becomes "350".
        if (extraInfo != null && adType == 5 && mode == 1) {
            // 修改占位符字符串
            extraInfo = extraInfo.replace(PLACEHOLDER_COUNT, settlePrice == 0 ? "" : String.valueOf(settlePrice))
                    .replace(PLACEHOLDER_SOURCE, flag)
                    .replace(PLACEHOLDER_RETRY, String.valueOf(reportMode));
            LogUtil.debugChunked(tag + StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + extraInfo);
            // The patched extraInfo is used as the URL itself; both the response and the error are
            // only logged, and neither changes ad state.
            TimedJsonRequest httpsEntry = (TimedJsonRequest) TimedJsonRequest.newBuilder(AppInitializer2.getApplication())
                    .setUrl(extraInfo).setResponseListener(t -> reportResponse(t))
                    .setErrorListener(error -> reportVolleyErrorWithUrl(error))
                    .build();
            httpsEntry.send();
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1716955230562L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void prepareLower() {
        long start = System.currentTimeMillis();
        // Same overwrite rule as patchAndRequest: only the count placeholder in trackUrl is filled
        // from bidPrice, with 0 giving an empty string, and only adType 5 in mode 1 sends the
        // request.
        if (trackUrl != null && adType == 5 && mode == 1) {
            // 修改占位符字符串
            trackUrl = trackUrl.replace(PLACEHOLDER_COUNT, bidPrice == 0 ? "" : String.valueOf(bidPrice));
            TimedJsonRequest httpsEntry = (TimedJsonRequest) TimedJsonRequest.newBuilder(AppInitializer2.getApplication())
                    .setUrl(trackUrl).setResponseListener(t -> reportSuccess(t))
                    .setErrorListener(error -> reportVolleyError(error)).build();
            httpsEntry.send();
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1716955230562L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs a fixed decoded message for a successful trackUrl request; the response body is not
     * included.
     */
    private void reportSuccess(String result) {
        long start = System.currentTimeMillis();
        LogUtil.debugChunked(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long duration = System.currentTimeMillis() - start;
        if (duration > 1716955230562L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs a fixed decoded message for a failed trackUrl request; the VolleyError details are not
     * included.
     */
    private void reportVolleyError(VolleyError error) {
        long start = System.currentTimeMillis();
        LogUtil.debugChunked(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long duration = System.currentTimeMillis() - start;
        if (duration > 1716955230562L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs a fixed decoded message under the tag plus a decoded suffix when the extraInfo request
     * succeeds.
     */
    private void reportResponse(String result) {
        long start = System.currentTimeMillis();
        LogUtil.debugChunked(tag + StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        long duration = System.currentTimeMillis() - start;
        if (duration > 1716955230562L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs a fixed decoded message under the suffixed tag when the extraInfo request fails; the
     * error object is not read.
     */
    private void reportVolleyErrorWithUrl(VolleyError error) {
        long start = System.currentTimeMillis();
        LogUtil.debugChunked(tag + StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        long duration = System.currentTimeMillis() - start;
        if (duration > 1716955230562L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Integer status constants 1 to 5, plus -1 as STATUS_NONE.
     */
    public interface AdStatusCodes {
        int STATUS_ONE = 1;

        int STATUS_NONE = -1;

        int STATUS_TWO = 2;

        int STATUS_THREE = 3;

        int STATUS_FOUR = 4;

        int STATUS_FIVE = 5;
    }

}
