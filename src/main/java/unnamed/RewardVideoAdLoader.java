/*
 * Wraps the SDK's RewardVideoAd so the shared BaseAdLoader flow can load, show and bid with a
 * reward video unit. loadAd creates the SDK object with an anonymous listener. That listener sends
 * each SDK event back to this loader through the static helpers, which read the inherited adTag,
 * listener and positionId fields or call markFailed, reportError, setFailMessage and setEcpm.
 * loadAd must run before showAd, because rewardVideoAd is assigned only in loadAd and showAd uses
 * it without a check. On the bidding side, onAdShow reports biddingSuccess to the SDK and
 * notifyWinner reports biddingFail with the winning loader's parameters.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;

/**
 * 百度激励视频广告加载类
 * 封装百度激励视频广告加载逻辑，支持广告展示、事件回调等功能
 * 
 * 主要功能：
 * - 封装百度激励视频广告加载逻辑
 * - 支持广告展示、事件回调等功能
 * - 处理广告加载、展示、点击等事件
 * - 支持广告竞价机制
 */
public class RewardVideoAdLoader extends BaseAdLoader {
    /**
     * 百度激励视频广告对象
     * 百度激励视频广告的实例
     */
    private RewardVideoAd rewardVideoAd;

    /**
     * Only hands everything to BaseAdLoader; no SDK object exists yet, so rewardVideoAd stays null
     * until loadAd runs.
     */
    public RewardVideoAdLoader(Context context, AdRequestParams adRequestParams, PositionConfigBean.PositionConfigItem positionItem, AdListener2 listener, ViewStateHolder viewsStateHolder, String positionId) {
        super(context, adRequestParams, positionItem, listener, viewsStateHolder, positionId);
    }

    // 供匿名回调访问父类状态的静态辅助方法

    public static String getAdTag(RewardVideoAdLoader loader) {
        // Returns the inherited adTag. Every getAdTagFor... helper reads this same field, so each
        // log line from the SDK callbacks carries one tag per loader.
        long start = System.currentTimeMillis();
        String tag = loader.adTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955230643L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return tag;
    }

    public static String getPositionId(RewardVideoAdLoader loader) {
        // Returns the inherited positionId. loadAd also passes it to the SDK as the unit id, and
        // onAdShow puts it in the bidding log line.
        long start = System.currentTimeMillis();
        String id = loader.positionId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955230642L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return id;
    }

    public static AdListener2 getListener(RewardVideoAdLoader loader) {
        // Returns the inherited AdListener2, which may be null. onAdClick checks this helper for
        // null and then calls through getListenerForClick; both read the same field, so the check
        // covers the call.
        long start = System.currentTimeMillis();
        AdListener2 adListener = loader.listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955230642L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return adListener;
    }

    public static String getAdTagForFail(RewardVideoAdLoader loader) {
        // Supplies the log tag for onAdFailed; it is the same adTag value as every other tag
        // helper.
        long start = System.currentTimeMillis();
        String tag = loader.adTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955230643L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return tag;
    }

    public static String getAdTagForLoad(RewardVideoAdLoader loader) {
        // Supplies the log tag for onAdLoaded, which only logs and notifies nobody.
        long start = System.currentTimeMillis();
        String tag = loader.adTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955230643L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return tag;
    }

    public static AdListener2 getListenerForSkip(RewardVideoAdLoader loader) {
        // Used only as the null check in onAdSkip; the call itself goes through
        // getListenerForSkipVideo on the same field.
        long start = System.currentTimeMillis();
        AdListener2 adListener = loader.listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955230643L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return adListener;
    }

    public static AdListener2 getListenerForPlayEnd(RewardVideoAdLoader loader) {
        // Used only as the null check in playCompletion, paired with getListenerForComplete, which
        // reads the same field.
        long start = System.currentTimeMillis();
        AdListener2 adListener = loader.listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955230643L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return adListener;
    }

    public static AdListener2 getListenerForComplete(RewardVideoAdLoader loader) {
        // Supplies the listener that playCompletion calls onAdTimeout on once playback ends.
        long start = System.currentTimeMillis();
        AdListener2 adListener = loader.listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955230643L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return adListener;
    }

    public static void closeAd(RewardVideoAdLoader loader) {
        // Marks this loader failed after a video download failure. finishAd makes the same
        // markFailed call after onAdFailed, so both failure paths end in the same inherited state.
        long start = System.currentTimeMillis();
        loader.markFailed();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955230643L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    public static void reportError(RewardVideoAdLoader loader, String message) {
        // Passes the message to the inherited reportError; in this class only
        // onVideoDownloadFailed calls it.
        long start = System.currentTimeMillis();
        loader.reportError(message);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955230643L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    public static AdListener2 getListenerForClose(RewardVideoAdLoader loader) {
        // Used only as the null check in onAdClose, paired with getListenerForClosed, which reads
        // the same field.
        long start = System.currentTimeMillis();
        AdListener2 adListener = loader.listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955230643L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return adListener;
    }

    public static RewardVideoAd getRewardVideoAd(RewardVideoAdLoader loader) {
        // Returns the SDK object, or null if loadAd has not run yet. onAdShow checks for null
        // before using it, but onVideoDownloadSuccess calls getECPMLevel on it directly.
        long start = System.currentTimeMillis();
        RewardVideoAd ad = loader.rewardVideoAd;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955230642L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return ad;
    }

    public static String getAdTagForClose(RewardVideoAdLoader loader) {
        // Supplies the log tag for onAdClose.
        long start = System.currentTimeMillis();
        String tag = loader.adTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955230643L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return tag;
    }

    public static void handleLoadError(RewardVideoAdLoader loader, String message) {
        // Stores the SDK's error text through setFailMessage. onAdFailed calls this before
        // finishAd, so the message is already set when the loader is marked failed.
        long start = System.currentTimeMillis();
        loader.setFailMessage(message);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955230643L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    public static String getAdTagForDownload(RewardVideoAdLoader loader) {
        // Supplies the log tag for onVideoDownloadFailed.
        long start = System.currentTimeMillis();
        String tag = loader.adTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955230643L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return tag;
    }

    public static AdListener2 getListenerForLoad(RewardVideoAdLoader loader) {
        // Used only as the null check in onVideoDownloadSuccess; the onAdLoaded call goes through
        // getListenerForLoadSuccess on the same field.
        long start = System.currentTimeMillis();
        AdListener2 adListener = loader.listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955230643L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return adListener;
    }

    public static AdListener2 getListenerForLoadSuccess(RewardVideoAdLoader loader) {
        // Supplies the listener that gets onAdLoaded. In this loader, that signal comes from the
        // video download finishing and not from the SDK's own onAdLoaded.
        long start = System.currentTimeMillis();
        AdListener2 adListener = loader.listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955230643L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return adListener;
    }

    public static void applyEcpm(RewardVideoAdLoader loader, Double ecpm) {
        // Stores the price through the inherited setEcpm. Its only caller is
        // onVideoDownloadSuccess, and only when isFinished() is true.
        long start = System.currentTimeMillis();
        loader.setEcpm(ecpm);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955230643L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    public static AdListener2 getListenerForClosed(RewardVideoAdLoader loader) {
        // Supplies the listener that onAdClose calls onAdClosed on.
        long start = System.currentTimeMillis();
        AdListener2 adListener = loader.listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955230643L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return adListener;
    }

    public static String getAdTagForSkip(RewardVideoAdLoader loader) {
        // Supplies the log tag for onAdSkip.
        long start = System.currentTimeMillis();
        String tag = loader.adTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955230643L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return tag;
    }

    public static AdListener2 getListenerForClick(RewardVideoAdLoader loader) {
        // Supplies the listener that onAdClick calls onAdClicked on, after getListener has checked
        // the same field for null.
        long start = System.currentTimeMillis();
        AdListener2 adListener = loader.listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955230642L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return adListener;
    }

    public static String getAdTagForDownloadSuccess(RewardVideoAdLoader loader) {
        // Supplies the log tag for onVideoDownloadSuccess.
        long start = System.currentTimeMillis();
        String tag = loader.adTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955230643L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return tag;
    }

    public static String getAdTagForClick(RewardVideoAdLoader loader) {
        // Supplies the log tag for onAdClick.
        long start = System.currentTimeMillis();
        String tag = loader.adTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955230642L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return tag;
    }

    public static AdListener2 getListenerForShow(RewardVideoAdLoader loader) {
        // Supplies the listener that onAdShow calls onAdShow on.
        long start = System.currentTimeMillis();
        AdListener2 adListener = loader.listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955230642L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return adListener;
    }

    public static String getAdTagForShow(RewardVideoAdLoader loader) {
        // Supplies the log tag for onAdShow.
        long start = System.currentTimeMillis();
        String tag = loader.adTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955230642L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return tag;
    }

    public static String getAdTagForEcpm(RewardVideoAdLoader loader) {
        // Supplies the tag for the bidding log line that onAdShow writes before biddingSuccess.
        long start = System.currentTimeMillis();
        String tag = loader.adTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955230642L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return tag;
    }

    public static AdListener2 getListenerForShowCheck(RewardVideoAdLoader loader) {
        // Used only as the null check in onAdShow, paired with getListenerForShow on the same
        // field.
        long start = System.currentTimeMillis();
        AdListener2 adListener = loader.listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955230642L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return adListener;
    }

    public static AdListener2 getListenerForSkipVideo(RewardVideoAdLoader loader) {
        // Supplies the listener that onAdSkip calls onSkippedVideo on.
        long start = System.currentTimeMillis();
        AdListener2 adListener = loader.listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955230643L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return adListener;
    }

    public static void finishAd(RewardVideoAdLoader loader) {
        // Marks the loader failed after onAdFailed, once handleLoadError has stored the error
        // text.
        long start = System.currentTimeMillis();
        loader.markFailed();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955230643L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * 加载广告
     * 创建并加载百度激励视频广告
     */
    @Override
    public void loadAd() {
        long start = System.currentTimeMillis();
        // Replaces any earlier SDK object on each call, so calling loadAd twice drops the first
        // ad. Every callback below reaches loader state only through the static helpers, via
        // RewardVideoAdLoader.this.
        rewardVideoAd = new RewardVideoAd(context, positionId, new RewardVideoAd.RewardVideoAdListener() {
            @Override
            public void onVideoDownloadSuccess() {
                long start = System.currentTimeMillis();
                LogUtil.info(getAdTagForDownloadSuccess(RewardVideoAdLoader.this), StringDecoder.decode(new byte[0], new byte[0]));
                // The price is recorded only when the inherited isFinished() is true. Otherwise
                // the load is still reported below, but without an ECPM.
                if (isFinished()) {
                    // parseRatio turns the SDK's ECPM level into the double stored by setEcpm. The
                    // SDK object is read through getRewardVideoAd with no null check here.
                    double ecpm = RewardVideoAdLoader.this.parseRatio(getRewardVideoAd(RewardVideoAdLoader.this).getECPMLevel());
                    applyEcpm(RewardVideoAdLoader.this, ecpm);
                }
                // 视频加载成功
                if (getListenerForLoad(RewardVideoAdLoader.this) != null) {
                    // 广告加载成功
                    getListenerForLoadSuccess(RewardVideoAdLoader.this).onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1716955230642L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
                }
            }

            // On display, the listener is told first. After that, if the SDK object exists, the
            // win is logged and reported back to the SDK.
            @Override
            public void onAdShow() {
                long start = System.currentTimeMillis();
                LogUtil.info(getAdTagForShow(RewardVideoAdLoader.this), StringDecoder.decode(new byte[0], new byte[0]));
                if (getListenerForShowCheck(RewardVideoAdLoader.this) != null) {
                    // 广告开始展示
                    getListenerForShow(RewardVideoAdLoader.this).onAdShow();
                }
                if (getRewardVideoAd(RewardVideoAdLoader.this) != null) {
                    LogUtil.debugChunked(getAdTagForEcpm(RewardVideoAdLoader.this), StringDecoder.decode(new byte[0], new byte[0]) + RewardVideoAdLoader.this.getPositionItem().getSourceType() + StringDecoder.decode(new byte[0], new byte[0]) + getPositionId(RewardVideoAdLoader.this) + StringDecoder.decode(new byte[0], new byte[0]) + getRewardVideoAd(RewardVideoAdLoader.this).getECPMLevel());
                    // Reports a bidding win with the ad's own ECPM level as the price, so the win
                    // is tied to this unit's display.
                    getRewardVideoAd(RewardVideoAdLoader.this).biddingSuccess(getRewardVideoAd(RewardVideoAdLoader.this).getECPMLevel());
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1716955230642L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
                }
            }

            // Forwards the close to the listener as onAdClosed; the progress argument is not used.
            @Override
            public void onAdClose(float progress) {
                long start = System.currentTimeMillis();
                LogUtil.info(getAdTagForClose(RewardVideoAdLoader.this), StringDecoder.decode(new byte[0], new byte[0]));
                if (getListenerForClose(RewardVideoAdLoader.this) != null) {
                    // 广告关闭
                    getListenerForClosed(RewardVideoAdLoader.this).onAdClosed();
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1716955230642L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
                }
            }

            // Forwards a click to the listener as onAdClicked, after a null check on the same
            // field.
            @Override
            public void onAdClick() {
                long start = System.currentTimeMillis();
                LogUtil.info(getAdTagForClick(RewardVideoAdLoader.this), StringDecoder.decode(new byte[0], new byte[0]));
                if (getListener(RewardVideoAdLoader.this) != null) {
                    // 广告被点击
                    getListenerForClick(RewardVideoAdLoader.this).onAdClicked();
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1716955230642L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
                }
            }

            // A failed video download does not call the listener directly. It goes through
            // reportError and then markFailed, so any notification comes from BaseAdLoader.
            @Override
            public void onVideoDownloadFailed() {
                long start = System.currentTimeMillis();
                LogUtil.error(getAdTagForDownload(RewardVideoAdLoader.this), StringDecoder.decode(new byte[0], new byte[0]));
                reportError(RewardVideoAdLoader.this, StringDecoder.decode(new byte[0], new byte[0]));
                // markFailed runs after reportError, so the error is reported before the loader's
                // state changes.
                closeAd(RewardVideoAdLoader.this);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1716955230642L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
                }
            }

            // Playback completion reaches the listener as onAdTimeout, which is the only listener
            // method called from here.
            @Override
            public void playCompletion() {
                long start = System.currentTimeMillis();
                LogUtil.info(getAdTag(RewardVideoAdLoader.this), StringDecoder.decode(new byte[0], new byte[0]));
                if (getListenerForPlayEnd(RewardVideoAdLoader.this) != null) {
                    // 广告播放完成
                    getListenerForComplete(RewardVideoAdLoader.this).onAdTimeout();
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1716955230642L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
                }
            }

            @Override
            public void onRewardVerify(boolean z) {
                long start = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1716955230642L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
                }
            }

            // Logs the SDK error text appended to a fixed prefix, stores it as the fail message,
            // and then marks the loader failed, in that order.
            @Override
            public void onAdFailed(String error) {
                long start = System.currentTimeMillis();
                LogUtil.error(getAdTagForFail(RewardVideoAdLoader.this), StringDecoder.decode(new byte[0], new byte[0]) + error);
                handleLoadError(RewardVideoAdLoader.this, error);
                finishAd(RewardVideoAdLoader.this);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1716955230642L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
                }
            }

            // Only logs. Callers get onAdLoaded later, from onVideoDownloadSuccess, once the video
            // file is ready.
            @Override
            public void onAdLoaded() {
                long start = System.currentTimeMillis();
                LogUtil.info(getAdTagForLoad(RewardVideoAdLoader.this), StringDecoder.decode(new byte[0], new byte[0]));
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1716955230642L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
                }
            }

            // Forwards a skip to the listener as onSkippedVideo; the progress argument is not
            // used.
            @Override
            public void onAdSkip(float progress) {
                long start = System.currentTimeMillis();
                LogUtil.info(getAdTagForSkip(RewardVideoAdLoader.this), StringDecoder.decode(new byte[0], new byte[0]));
                if (getListenerForSkip(RewardVideoAdLoader.this) != null) {
                    // 视频跳过
                    getListenerForSkipVideo(RewardVideoAdLoader.this).onSkippedVideo();
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1716955230642L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
                }
            }

        }, false);
        // The app sid comes from the code id in the global AppInitializer2 config, so that config
        // must be set up before loadAd runs.
        rewardVideoAd.setAppSid(AppInitializer2.getConfig().getCodeId());
        rewardVideoAd.setDownloadAppConfirmPolicy(3);
        // The user id, extra info and request parameters are all set before load() below, so the
        // request carries them.
        rewardVideoAd.setUserId(getUserId());
        // buildExtraInfo and buildRequestParams come from BaseAdLoader, so every loader subclass
        // that uses them sends the same values.
        rewardVideoAd.setExtraInfo(buildExtraInfo(true));// 设置自定义追传信息
        rewardVideoAd.setRequestParameters(buildRequestParams().build());// 设置广告请求参数
        // Starts the asynchronous request. Results arrive only through the listener above, after
        // loadAd has returned.
        rewardVideoAd.load();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955230642L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * 展示广告
     * 展示激励视频广告给用户
     */
    @Override
    public void showAd(Activity activity) {
        long start = System.currentTimeMillis();
        // Shows whatever the SDK holds. The activity argument is ignored, and rewardVideoAd must
        // already be set by loadAd.
        rewardVideoAd.show();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955230642L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    @Override
    public boolean isAvailable() {
        long start = System.currentTimeMillis();
        // Availability is entirely the BaseAdLoader rule; this loader adds no check on the SDK
        // object.
        boolean available = super.isAvailable();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955230642L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return available;
    }

    /**
     * 通知竞价失败
     * 当广告竞价失败时，向百度平台报告竞价失败信息
     * 
     * 竞价失败处理流程：
     * 1. 检查百度激励视频广告对象是否存在
     * 2. 获取竞价失败的错误信息
     * 3. 构建竞价报告参数
     * 4. 向百度平台报告竞价失败信息
     */
    @Override
    public void notifyWinner(AdLoader adLoader) {
        // 确保调用父类的竞价失败处理
        long start = System.currentTimeMillis();
        // The parent's notifyWinner runs first, so any state it updates is set before getStatus is
        // read below.
        super.notifyWinner(adLoader);
        // 当广告竞价失败，需要告知Sdk本次的竞价失败记录
        if (rewardVideoAd != null) {
            // The loader's current status string is sent to the SDK as the reason for the failed
            // bid.
            String bidFailureReason = getStatus();
            // The report parameters are built from the winning loader passed in, not from this
            // one.
            HashMap reportParams = buildReportParams(adLoader);
            LogUtil.debugChunked(adTag, StringDecoder.decode(new byte[0], new byte[0]) + getPositionItem().getSourceType() + StringDecoder.decode(new byte[0], new byte[0]) + positionId + StringDecoder.decode(new byte[0], new byte[0]) + bidFailureReason + StringDecoder.decode(new byte[0], new byte[0]) + reportParams.toString());
            // Only sent when loadAd has created the SDK object. A loader that never loaded reports
            // nothing to the SDK.
            rewardVideoAd.biddingFail(bidFailureReason, reportParams);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955230642L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    @Override
    public Object loadData() throws Throwable {
        long start = System.currentTimeMillis();
        // Reads two nested fields by reflection, first from the SDK object and then from the value
        // found there, and returns the inner value. A missing field throws, and the exception
        // passes to the caller.
        Object ob = ReflectUtils.reflect((Object) ReflectUtils.reflect(rewardVideoAd).field(StringDecoder.decode(new byte[0], new byte[0])).get()).field(StringDecoder.decode(new byte[0], new byte[0])).get();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955230642L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return ob;
    }

    /**
     * 获取广告源类型
     * 
     * @return AdSourceType 广告源类型（全屏视频）
     */
    @Override
    public AdSourceType getAdSourceType() {
        long start = System.currentTimeMillis();
        // Reports FULL_VIDEO as this loader's source type.
        AdSourceType type = AdSourceType.FULL_VIDEO;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955230642L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return type;
    }
}
