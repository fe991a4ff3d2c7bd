/*
 * Connects a WindAd rewarded-video ad to the AdBidLoader framework. reportLoss builds a
 * WindRewardVideoAdListener, turns the inherited request data into a parameter map, wraps it in a
 * WindRewardAdRequest and starts the load, passing requestId only when bidding. Each SDK callback
 * is passed on to the inherited listener and tag through small static accessors. Load failures go
 * to cancel and reportError, and play failures go to notifyPlayError. showAd only works after
 * reportLoss has created the ad object and the SDK reports it ready, and destroyAd releases that
 * object. Every method except the constructor times its own body.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.rewardVideo.WindRewardAdRequest;
import com.sigmob.windad.rewardVideo.WindRewardInfo;
import com.sigmob.windad.rewardVideo.WindRewardVideoAd;
import com.sigmob.windad.rewardVideo.WindRewardVideoAdListener;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the SDK ad object and its listener between the load started in reportLoss and the later
 * showAd call, so both fields are shared state that those two methods and destroyAd read and
 * replace.
 */
public class RewardVideoAdAdapter2 extends AdBidLoader {
    /**
     * A new instance is created on each reportLoss call. showAd attaches it to the ad again before
     * showing, so callbacks during playback reach the same handlers as during loading.
     */
    private WindRewardVideoAdListener rewardAdListener;
    /**
     * Null until reportLoss runs, replaced by each later reportLoss, and set back to null by
     * destroyAd. While it is null, showAd does nothing.
     */
    private WindRewardVideoAd rewardVideoAd;


    /**
     * Only hands every argument to the parent loader. No SDK object exists until reportLoss is
     * called.
     */
    public RewardVideoAdAdapter2(Context context, AdRequestParams adParams, PositionConfigBean.PositionConfigItem positionConfigBean, AdListener2 adListener, ViewStateHolder viewStateHolder, String tag) {
        super(context, adParams, positionConfigBean, adListener, viewStateHolder, tag);
    }

    /**
     * Reads the adapter's inherited listener field at the moment of the call, so the value can be
     * null. The callbacks null-check it through one accessor and call it through another, and each
     * of those reads the same field again.
     */
    public static AdListener2 getListenerForPlayError(RewardVideoAdAdapter2 rewardVideoAdAdapter2) {
        long c_time = System.currentTimeMillis();
        AdListener2 result = rewardVideoAdAdapter2.listener;
        long n_time = System.currentTimeMillis();
        long duration = n_time - c_time;
        // The print branch runs only when the elapsed milliseconds exceed this fixed threshold. It
        // runs after result is taken, so it cannot change the returned value. The same check
        // follows every timed body below.
        if (duration > 1716955230669L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Passes the message straight to the inherited notifyPlayError. The play-error callback calls
     * it before it notifies the listener's onError.
     */
    public static void handlePlayError(RewardVideoAdAdapter2 rewardVideoAdAdapter2, String errMsg) {
        long c_time = System.currentTimeMillis();
        rewardVideoAdAdapter2.notifyPlayError(errMsg);
        long n_time = System.currentTimeMillis();
        long duration = n_time - c_time;
        if (duration > 1716955230669L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Passes the message to the inherited reportError. The load-error callback calls it only after
     * resetState, so cancel always runs before the error is reported.
     */
    public static void handleLoadError(RewardVideoAdAdapter2 rewardVideoAdAdapter2, String errMsg) {
        long c_time = System.currentTimeMillis();
        rewardVideoAdAdapter2.reportError(errMsg);
        long n_time = System.currentTimeMillis();
        long duration = n_time - c_time;
        if (duration > 1716955230669L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Used only as the null guard in the load-success callback. The actual onAdLoaded call goes
     * through getListenerForLoaded.
     */
    public static AdListener2 getListenerForLoadSuccess(RewardVideoAdAdapter2 rewardVideoAdAdapter2) {
        long c_time = System.currentTimeMillis();
        AdListener2 result = rewardVideoAdAdapter2.listener;
        long n_time = System.currentTimeMillis();
        long duration = n_time - c_time;
        if (duration > 1716955230669L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdListener2 getListenerForReward(RewardVideoAdAdapter2 rewardVideoAdAdapter2) {
        long c_time = System.currentTimeMillis();
        AdListener2 result = rewardVideoAdAdapter2.listener;
        long n_time = System.currentTimeMillis();
        long duration = n_time - c_time;
        if (duration > 1716955230669L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdListener2 getListenerForLoaded(RewardVideoAdAdapter2 rewardVideoAdAdapter2) {
        long c_time = System.currentTimeMillis();
        AdListener2 result = rewardVideoAdAdapter2.listener;
        long n_time = System.currentTimeMillis();
        long duration = n_time - c_time;
        if (duration > 1716955230669L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdListener2 getListenerForPlayStart(RewardVideoAdAdapter2 rewardVideoAdAdapter2) {
        long c_time = System.currentTimeMillis();
        AdListener2 result = rewardVideoAdAdapter2.listener;
        long n_time = System.currentTimeMillis();
        long duration = n_time - c_time;
        if (duration > 1716955230669L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdListener2 getListenerForClick(RewardVideoAdAdapter2 rewardVideoAdAdapter2) {
        long c_time = System.currentTimeMillis();
        AdListener2 result = rewardVideoAdAdapter2.listener;
        long n_time = System.currentTimeMillis();
        long duration = n_time - c_time;
        if (duration > 1716955230669L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdListener2 getListenerForClose(RewardVideoAdAdapter2 rewardVideoAdAdapter2) {
        long c_time = System.currentTimeMillis();
        AdListener2 result = rewardVideoAdAdapter2.listener;
        long n_time = System.currentTimeMillis();
        long duration = n_time - c_time;
        if (duration > 1716955230669L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdListener2 getListenerForPlayEnd(RewardVideoAdAdapter2 rewardVideoAdAdapter2) {
        long c_time = System.currentTimeMillis();
        AdListener2 result = rewardVideoAdAdapter2.listener;
        long n_time = System.currentTimeMillis();
        long duration = n_time - c_time;
        if (duration > 1716955230669L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the inherited tag used as the log tag for the click callback. The other getTagFor
     * accessors do the same for their own callbacks.
     */
    public static String getTagForClick(RewardVideoAdAdapter2 rewardVideoAdAdapter2) {
        long c_time = System.currentTimeMillis();
        String result = rewardVideoAdAdapter2.tag;
        long n_time = System.currentTimeMillis();
        long duration = n_time - c_time;
        if (duration > 1716955230669L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getTagForPreLoadSuccess(RewardVideoAdAdapter2 rewardVideoAdAdapter2) {
        long c_time = System.currentTimeMillis();
        String result = rewardVideoAdAdapter2.tag;
        long n_time = System.currentTimeMillis();
        long duration = n_time - c_time;
        if (duration > 1716955230669L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdListener2 getListenerForPlayEndGuard(RewardVideoAdAdapter2 rewardVideoAdAdapter2) {
        long c_time = System.currentTimeMillis();
        AdListener2 result = rewardVideoAdAdapter2.listener;
        long n_time = System.currentTimeMillis();
        long duration = n_time - c_time;
        if (duration > 1716955230669L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getTagForLoadSuccess(RewardVideoAdAdapter2 rewardVideoAdAdapter2) {
        long c_time = System.currentTimeMillis();
        String result = rewardVideoAdAdapter2.tag;
        long n_time = System.currentTimeMillis();
        long duration = n_time - c_time;
        if (duration > 1716955230669L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getTagForPlayError(RewardVideoAdAdapter2 rewardVideoAdAdapter2) {
        long c_time = System.currentTimeMillis();
        String result = rewardVideoAdAdapter2.tag;
        long n_time = System.currentTimeMillis();
        long duration = n_time - c_time;
        if (duration > 1716955230669L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdListener2 getListenerForPlayErrorGuard(RewardVideoAdAdapter2 rewardVideoAdAdapter2) {
        long c_time = System.currentTimeMillis();
        AdListener2 result = rewardVideoAdAdapter2.listener;
        long n_time = System.currentTimeMillis();
        long duration = n_time - c_time;
        if (duration > 1716955230669L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdListener2 getListenerForCloseCall(RewardVideoAdAdapter2 rewardVideoAdAdapter2) {
        long c_time = System.currentTimeMillis();
        AdListener2 result = rewardVideoAdAdapter2.listener;
        long n_time = System.currentTimeMillis();
        long duration = n_time - c_time;
        if (duration > 1716955230669L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Calls the inherited cancel on the adapter. Its only caller is the load-error callback, which
     * relies on this running before handleLoadError.
     */
    public static void resetState(RewardVideoAdAdapter2 rewardVideoAdAdapter2) {
        long c_time = System.currentTimeMillis();
        rewardVideoAdAdapter2.cancel();
        long n_time = System.currentTimeMillis();
        long duration = n_time - c_time;
        if (duration > 1716955230669L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getTagForPlayStart(RewardVideoAdAdapter2 rewardVideoAdAdapter2) {
        long c_time = System.currentTimeMillis();
        String result = rewardVideoAdAdapter2.tag;
        long n_time = System.currentTimeMillis();
        long duration = n_time - c_time;
        if (duration > 1716955230669L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdListener2 getListenerForPlayStartCall(RewardVideoAdAdapter2 rewardVideoAdAdapter2) {
        long c_time = System.currentTimeMillis();
        AdListener2 result = rewardVideoAdAdapter2.listener;
        long n_time = System.currentTimeMillis();
        long duration = n_time - c_time;
        if (duration > 1716955230669L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getTagForPreLoadFail(RewardVideoAdAdapter2 rewardVideoAdAdapter2) {
        long c_time = System.currentTimeMillis();
        String result = rewardVideoAdAdapter2.tag;
        long n_time = System.currentTimeMillis();
        long duration = n_time - c_time;
        if (duration > 1716955230669L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdListener2 getListenerForClickCall(RewardVideoAdAdapter2 rewardVideoAdAdapter2) {
        long c_time = System.currentTimeMillis();
        AdListener2 result = rewardVideoAdAdapter2.listener;
        long n_time = System.currentTimeMillis();
        long duration = n_time - c_time;
        if (duration > 1716955230669L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getTagForPlayEnd(RewardVideoAdAdapter2 rewardVideoAdAdapter2) {
        long c_time = System.currentTimeMillis();
        String result = rewardVideoAdAdapter2.tag;
        long n_time = System.currentTimeMillis();
        long duration = n_time - c_time;
        if (duration > 1716955230669L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getTagForLoadError(RewardVideoAdAdapter2 rewardVideoAdAdapter2) {
        long c_time = System.currentTimeMillis();
        String result = rewardVideoAdAdapter2.tag;
        long n_time = System.currentTimeMillis();
        long duration = n_time - c_time;
        if (duration > 1716955230669L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdListener2 getListenerForRewardCall(RewardVideoAdAdapter2 rewardVideoAdAdapter2) {
        long c_time = System.currentTimeMillis();
        AdListener2 result = rewardVideoAdAdapter2.listener;
        long n_time = System.currentTimeMillis();
        long duration = n_time - c_time;
        if (duration > 1716955230669L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getTagForRewarded(RewardVideoAdAdapter2 rewardVideoAdAdapter2) {
        long c_time = System.currentTimeMillis();
        String result = rewardVideoAdAdapter2.tag;
        long n_time = System.currentTimeMillis();
        long duration = n_time - c_time;
        if (duration > 1716955230669L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdListener2 getListenerForCloseNotify(RewardVideoAdAdapter2 rewardVideoAdAdapter2) {
        long c_time = System.currentTimeMillis();
        AdListener2 result = rewardVideoAdAdapter2.listener;
        long n_time = System.currentTimeMillis();
        long duration = n_time - c_time;
        if (duration > 1716955230669L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Starts the SDK load, despite the method's name. It builds the callback listener, creates a
     * fresh WindRewardVideoAd from placementId, the user id and the parsed request data, attaches
     * the listener, and then calls loadAd. The results arrive later through the listener
     * callbacks, not through a return value.
     */
    @Override
    public void reportLoss() {
        long c_time = System.currentTimeMillis();
        // Anonymous class bound to this adapter, so each callback reads the adapter's current
        // listener and tag at the time the SDK calls it.
        rewardAdListener = new WindRewardVideoAdListener() {
            // Called when the SDK request fails. It builds an error message, logs it, cancels the
            // adapter and then reports the error upward.
            @Override
            public void onRewardAdLoadError(WindAdError error, String placementId) {
                long c_time2 = System.currentTimeMillis();
                String errMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                // With a null error the default message is kept. Otherwise the message is the SDK
                // error code, then the separator, then the error's string form.
                if (error != null) {
                    errMsg = error.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + error.toString();
                }
                LogUtil.info(getTagForLoadError(RewardVideoAdAdapter2.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + errMsg);
                //表示广告请求失败
                resetState(RewardVideoAdAdapter2.this);
                handleLoadError(RewardVideoAdAdapter2.this, errMsg);
                long n_time = System.currentTimeMillis();
                long duration = n_time - c_time2;
                if (duration > 1716955230668L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Called when the ad request succeeds. It logs and then calls onAdLoaded only when a
            // listener is set.
            @Override
            public void onRewardAdLoadSuccess(String placementId) {
                long c_time2 = System.currentTimeMillis();
                //广告数据请求成功
                LogUtil.info(getTagForLoadSuccess(RewardVideoAdAdapter2.this), StringDecoder.decode(new byte[]{}, new byte[]{}));

                // The null check and the call read the field through two different accessors. A
                // listener cleared between the two reads would make the second call throw.
                if (getListenerForLoadSuccess(RewardVideoAdAdapter2.this) != null) {
                    getListenerForLoaded(RewardVideoAdAdapter2.this).onAdLoaded();
                }
                long n_time = System.currentTimeMillis();
                long duration = n_time - c_time2;
                if (duration > 1716955230668L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Called when playback ends. It logs and calls the listener's onAdTimeout when a
            // listener is set.
            @Override
            public void onRewardAdPlayEnd(String placementId) {
                long c_time2 = System.currentTimeMillis();
                //播放结束
                LogUtil.info(getTagForPlayEnd(RewardVideoAdAdapter2.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getListenerForPlayEndGuard(RewardVideoAdAdapter2.this) != null) {
                    getListenerForPlayEnd(RewardVideoAdAdapter2.this).onAdTimeout();
                }
                long n_time = System.currentTimeMillis();
                long duration = n_time - c_time2;
                if (duration > 1716955230668L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Builds the message the same way as the load-error callback. It then calls
            // notifyPlayError first and the listener's onError second, and it does not call
            // cancel.
            @Override
            public void onRewardAdPlayError(WindAdError error, String placementId) {
                long c_time2 = System.currentTimeMillis();
                String errMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                if (error != null) {
                    errMsg = error.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + error.toString();
                }
                LogUtil.info(getTagForPlayError(RewardVideoAdAdapter2.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + errMsg);
                //播放失败回调
                handlePlayError(RewardVideoAdAdapter2.this, errMsg);

                if (getListenerForPlayErrorGuard(RewardVideoAdAdapter2.this) != null) {
                    getListenerForPlayError(RewardVideoAdAdapter2.this).onError();
                }

                long n_time = System.currentTimeMillis();
                long duration = n_time - c_time2;
                if (duration > 1716955230668L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Called when playback starts. It logs and passes the event on as onAdShow.
            @Override
            public void onRewardAdPlayStart(String placementId) {
                long c_time2 = System.currentTimeMillis();
                //播放开始回调
                LogUtil.info(getTagForPlayStart(RewardVideoAdAdapter2.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getListenerForPlayStart(RewardVideoAdAdapter2.this) != null) {
                    getListenerForPlayStartCall(RewardVideoAdAdapter2.this).onAdShow();
                }
                long n_time = System.currentTimeMillis();
                long duration = n_time - c_time2;
                if (duration > 1716955230668L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Called when the ad is clicked. It logs and passes the event on as onAdClicked when a
            // listener is set.
            @Override
            public void onRewardAdClicked(String placementId) {
                long c_time2 = System.currentTimeMillis();
                LogUtil.info(getTagForClick(RewardVideoAdAdapter2.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getListenerForClick(RewardVideoAdAdapter2.this) != null) {
                    getListenerForClickCall(RewardVideoAdAdapter2.this).onAdClicked();
                }
                long n_time = System.currentTimeMillis();
                long duration = n_time - c_time2;
                if (duration > 1716955230668L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Called when the video preload succeeds. It only logs and does not notify the
            // listener.
            @Override
            public void onRewardAdPreLoadSuccess(String placementId) {
                long c_time2 = System.currentTimeMillis();
                //视频预缓存成功回调
                LogUtil.info(getTagForPreLoadSuccess(RewardVideoAdAdapter2.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long n_time = System.currentTimeMillis();
                long duration = n_time - c_time2;
                if (duration > 1716955230668L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Called when the video preload fails. It only logs, so no error reaches reportError
            // or the listener from this path.
            @Override
            public void onRewardAdPreLoadFail(String placementId) {
                long c_time2 = System.currentTimeMillis();
                //视频预缓存失败回调
                LogUtil.info(getTagForPreLoadFail(RewardVideoAdAdapter2.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long n_time = System.currentTimeMillis();
                long duration = n_time - c_time2;
                if (duration > 1716955230668L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Called when the ad is closed. It writes no log. When a listener is set it calls
            // onAdRewarded and then onAdClosed in that order, without checking whether a reward
            // was granted.
            @Override
            public void onRewardAdClosed(String placementId) {
                long c_time2 = System.currentTimeMillis();
                //广告关闭回调
                if (getListenerForClose(RewardVideoAdAdapter2.this) != null) {
                    getListenerForCloseNotify(RewardVideoAdAdapter2.this).onAdRewarded();
                    getListenerForCloseCall(RewardVideoAdAdapter2.this).onAdClosed();
                }
                long n_time = System.currentTimeMillis();
                long duration = n_time - c_time2;
                if (duration > 1716955230668L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRewardAdRewarded(WindRewardInfo info, String placementId) {
                long c_time2 = System.currentTimeMillis();
                // Is false when info is null, so a missing reward info object counts as not
                // rewarded instead of throwing. For example, info non-null with isReward()
                // returning false logs false and skips the listener.
                boolean isRewarded = info != null && info.isReward();
                //奖励回调
                LogUtil.info(getTagForRewarded(RewardVideoAdAdapter2.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + isRewarded);
                // The listener's onAdDismiss is called only when both conditions hold. A null
                // listener or a missing reward leaves only the log line.
                if (getListenerForReward(RewardVideoAdAdapter2.this) != null && isRewarded) {
                    getListenerForRewardCall(RewardVideoAdAdapter2.this).onAdDismiss();
                }
                long n_time = System.currentTimeMillis();
                long duration = n_time - c_time2;
                if (duration > 1716955230668L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };

        // Parses the inherited request data string into a HashMap from string keys to objects
        // using a fastjson TypeReference. The raw Map is passed unchanged as the request's extra
        // options.
        Map adParamsMap = JSON.parseObject(getRequestData(),
                new TypeReference<HashMap<String, Object>>() {});

        // placementId and getUserId come from the parent loader. A new request and a new ad object
        // are made on every call, and any earlier rewardVideoAd is replaced without being
        // destroyed here.
        WindRewardAdRequest windRewardAdRequest = new WindRewardAdRequest(placementId, getUserId(), adParamsMap);
        rewardVideoAd = new WindRewardVideoAd(windRewardAdRequest);
        // The listener must be attached before loadAd, so that load callbacks reach this adapter.
        rewardVideoAd.setWindRewardVideoAdListener(rewardAdListener);
        
        // TextUtils.isEmpty is true for null or zero-length text. With isBidding() true and
        // requestId null or empty, the plain loadAd() branch runs. Only bidding with a non-empty
        // requestId passes the id to the SDK.
        if (isBidding() && !TextUtils.isEmpty(requestId)) {
            rewardVideoAd.loadAd(requestId);
        } else {
            rewardVideoAd.loadAd();
        }

        long n_time = System.currentTimeMillis();
        long duration = n_time - c_time;
        if (duration > 1716955230669L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Only delegates to the parent. The timing wrapper adds no behaviour.
     */
    @Override
    public void bindUpperLoader(AdLoader adLoader) {
        long c_time = System.currentTimeMillis();
        super.bindUpperLoader(adLoader);
        long n_time = System.currentTimeMillis();
        long duration = n_time - c_time;
        if (duration > 1716955230669L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Always returns null. The SDK load is started in reportLoss rather than here, so callers get
     * no ad object from this method.
     */
    @Override
    public Object loadData() throws Throwable {
        long c_time = System.currentTimeMillis();
        Object adForCode = null;

        long n_time = System.currentTimeMillis();
        long duration = n_time - c_time;
        if (duration > 1716955230669L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adForCode;
    }

    /**
     * Shows only when an ad object exists and the SDK reports it ready. A call before loading,
     * after destroyAd, or while the ad is not ready does nothing and reports no error.
     */
    @Override
    public void showAd(Activity activity) {
        long c_time = System.currentTimeMillis();
        try {
            if (rewardVideoAd != null && rewardVideoAd.isReady()) {
                // Attaches the listener built in reportLoss again before showing. The show options
                // map is passed empty.
                rewardVideoAd.setWindRewardVideoAdListener(rewardAdListener);
                HashMap<String, String> hashMap = new HashMap<>();
                rewardVideoAd.show(hashMap);
            }
        } catch (Exception exception) {
            // An exception thrown while checking or showing goes to the play-error path with the
            // exception's message, which may be null. The exception is not rethrown.
            notifyPlayError(exception.getMessage());
        }
        long n_time = System.currentTimeMillis();
        long duration = n_time - c_time;
        if (duration > 1716955230669L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Only delegates to the parent, inside the same timing wrapper.
     */
    @Override
    public void bindLowerLoader(AdLoader adLoader) {
        long c_time = System.currentTimeMillis();
        super.bindLowerLoader(adLoader);
        long n_time = System.currentTimeMillis();
        long duration = n_time - c_time;
        if (duration > 1716955230669L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs the parent's cleanup first and then destroys the SDK ad object if there is one. The
     * field is cleared even when it was already null, so later showAd calls do nothing until
     * reportLoss runs again.
     */
    @Override
    public void destroyAd() {
        long c_time = System.currentTimeMillis();
        super.destroyAd();
        if (rewardVideoAd != null) {
            rewardVideoAd.destroy();
        }
        rewardVideoAd = null;
        long n_time = System.currentTimeMillis();
        long duration = n_time - c_time;
        if (duration > 1716955230669L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Always reports REWARD_VIDEO, whatever the load state.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long c_time = System.currentTimeMillis();
        AdSourceType result = AdSourceType.REWARD_VIDEO;
        long n_time = System.currentTimeMillis();
        long duration = n_time - c_time;
        if (duration > 1716955230669L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Always returns true. It does not look at rewardVideoAd, so it reports available even before
     * a load or after destroyAd.
     */
    @Override
    public boolean isAvailable() {
        long c_time = System.currentTimeMillis();
        boolean result = true;
        long n_time = System.currentTimeMillis();
        long duration = n_time - c_time;
        if (duration > 1716955230669L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
