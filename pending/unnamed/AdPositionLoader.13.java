package unnamed;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 描述: 当前广告位加载器，负责配置处理和事件上报
 */
public class AdPositionLoader {

    @Deprecated
    public static final String TAG = StringDecoder.decode(new byte[] {}, new byte[] {});
    private static final int ERROR_NETWORK = 0x10;
    private static final int BUFFER_SIZE = 0x200;

    public static long DEFAULT_TIMEOUT_MS = 5000;
    private static final int FLAG_1 = 1;
    private static final int FLAG_2 = 2;
    private static final int FLAG_4 = 4;
    private static final int FLAG_8 = 8;
    private static final int FLAG_128 = 0x80;
    private static final int BATCH_SIZE = 0x20;
    private static final int FLAG_256 = 0x100;
    private static final int BUFFER_SIZE2 = 0x400;

    private static final int FLAG_2048 = 0x800;

    private static final int ERROR_TIMEOUT = 0x40;
    public String adPositionTypeText;
    private final String sceneId;
    private final String positionId;
    private long startTime;
    private Context appContext;
    private long loadStartTime;
    private int retryCount;
    private boolean cancelled;
    private String vAdPosId;
    private String adPositionTypeName;
    private AdLoader currentLoader;
    private final AtomicBoolean loadingFlag = new AtomicBoolean();
    private long lastLoadTime;
    private AdLoaderChain adCacheManager;
    private AdCacheBase adListener;
    private List<AdListener2> listeners = new CopyOnWriteArrayList<>();
    public static class AdFailureListener implements AdLoadCallback {
        private final String adPosId;
        private final AdPositionLoader owner;

        public AdFailureListener(AdPositionLoader owner, String adPosId) {
            this.owner = owner;
            this.adPosId = adPosId;
        }

        // 广告位配置回调：先尝试复用已有的加载，否则按配置发起新的加载并上报
        @Override
        public void onConfigLoaded(PositionConfigBean bean) {
            long timeStart3 = System.currentTimeMillis();
            if (owner == null || owner.isBusy()) {
long timeEnd3 = System.currentTimeMillis() - timeStart3; if (timeEnd3 > 1716955231185L) System.out.println( timeEnd3 + StringDecoder.decode(new byte[] {}, new byte[] {}));
                return;
            }
            if (getAdResult(owner) != null) {
                getAdResult(owner).appendLoader(bean);
            }
            setRequestKey(owner, bean.getVAdPosId());
            setRetryCount(owner, bean.getAdPositionType());
            setCurrentPosition(owner, bean.getAdPositionTypeName());
            getTracker(owner).track(bean, adPosId);
            if (owner.canLoadAd() || owner.isAdReady()) {
                owner.adPositionTypeText = String.valueOf(bean.getAdPositionType());
            } else {
                owner.adPositionTypeText = owner.getEffectivePosId();
            }
            if (bean.isAutoStrategy() || bean.isBidStrategy()) {
                LogUtil.info(EventReporter2.logTag, owner.getPositionKey() + StringDecoder.decode(new byte[] {}, new byte[] {}));
                AdConfigManager.getInstance().setReady();
            }
            if (owner.hasFlag1()) {
                if (!TextUtils.isEmpty(getVAdPosId(owner))) {
                    boolean registered = AdLoadRegistry.getInstance().register(getVAdPosId(owner), owner);
                    if (registered) {
                        LogUtil.verboseLong(getTag(owner), StringDecoder.decode(new byte[] {}, new byte[] {}) + getPositionId(owner)
                            + StringDecoder.decode(new byte[] {}, new byte[] {}) + getVAdPosId(owner) + StringDecoder.decode(new byte[] {}, new byte[] {}));
long timeEnd3 = System.currentTimeMillis() - timeStart3; if (timeEnd3 > 1716955231185L) System.out.println( timeEnd3 + StringDecoder.decode(new byte[] {}, new byte[] {}));
                        return;
                    }
                    LogUtil.verboseLong(getTag(owner), StringDecoder.decode(new byte[] {}, new byte[] {}) + getPositionId(owner) + StringDecoder.decode(new byte[] {}, new byte[] {}) + getVAdPosId(owner) + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                AdLoader newLoad = loadAd(owner, bean, false);
                if (newLoad != null) {
                    AdPositionLoader.onAdLoaded2(owner, bean, newLoad, adPosId);
long timeEnd3 = System.currentTimeMillis() - timeStart3; if (timeEnd3 > 1716955231185L) System.out.println( timeEnd3 + StringDecoder.decode(new byte[] {}, new byte[] {}));
                    return;
                }
            }
            if (owner.hasFlag8() && getCurrentLoader(owner) != null) {
                performLoad(owner, bean, getCurrentLoader(owner));
                LogUtil.verboseLong(getTag(owner), getPositionId(owner) + " " + getVAdPosId(owner) + StringDecoder.decode(new byte[] {}, new byte[] {}));
long timeEnd3 = System.currentTimeMillis() - timeStart3; if (timeEnd3 > 1716955231185L) System.out.println( timeEnd3 + StringDecoder.decode(new byte[] {}, new byte[] {}));
                return;
            } else if (owner.isExtraFlagSet() && loadAd(owner, bean, true) != null) {
                LogUtil.debugChunked(getTag(owner), getPositionId(owner) + " " + getVAdPosId(owner) + StringDecoder.decode(new byte[] {}, new byte[] {}));
                getTracker(owner).onShow(bean);
                if (getListener(owner) != null) {
                    getListener(owner).onAdLoaded();
                }
long timeEnd3 = System.currentTimeMillis() - timeStart3; if (timeEnd3 > 1716955231185L) System.out.println( timeEnd3 + StringDecoder.decode(new byte[] {}, new byte[] {}));
                return;
            } else {
                getTracker(owner).onLoadRequest(bean);
                int rawLayer = AdConfigManager.getInstance().getPolicy(bean.getAdPositionType()).layer;
                TimedRecord record = owner.getOrCreateEntry(adPosId);
                long previousStart = record.getDeadline();
                if (bean.isEmpty() && !TextUtils.isEmpty(bean.getStgId())) {
                    AdPositionInfo info1 = AdPositionInfo.fromBean(bean);
                    info1.setLimitCount(owner.hashCode());
                    EventReporter2.applyLimitConfig(info1, bean);
                    info1.setTag(adPosId);
                    info1.setSource(getPositionId(owner));
                    info1.setConsumed(SystemClock.uptimeMillis());
                    if (owner.isFlag4Set()) {
                        info1.setExtraInfo(StringDecoder.decode(new byte[] {}, new byte[] {}));
                    } else if (owner.canLoadAd()) {
                        info1.setExtraInfo(StringDecoder.decode(new byte[] {}, new byte[] {}));
                    } else if (owner.isAdReady()) {
                        info1.setExtraInfo(StringDecoder.decode(new byte[] {}, new byte[] {}));
                    } else if (owner.isReadyFlag()) {
                        info1.setExtraInfo(StringDecoder.decode(new byte[] {}, new byte[] {}));
                    } else if (owner.isFullScreen()) {
                        info1.setExtraInfo(StringDecoder.decode(new byte[] {}, new byte[] {}));
                    } else if (owner.hasPendingLoad()) {
                        info1.setExtraInfo(StringDecoder.decode(new byte[] {}, new byte[] {}));
                    } else {
                        info1.setExtraInfo(bean.isConfigFromCache() ? StringDecoder.decode(new byte[] {}, new byte[] {})
                            : StringDecoder.decode(new byte[] {}, new byte[] {}));
                    }
                    info1.setLocked2(bean.isConfigFromCache());
                    if (owner.canLoadAd()) {
                        info1.setLimit(getRequestStartTime(owner));
                    } else {
                        info1.setLimit(SystemClock.uptimeMillis());
                    }
                    info1.setPriority3(0);
                    long result = rawLayer;
                    info1.setQuota(result);
                    info1.setAdType(owner.getAdType());
                    if (getAdConfig(owner) != null) {
                        info1.setPayload(getAdConfig(owner).getPayload());
                    }
                    EventReporter2.logPageEnd(info1);
                    LogUtil.verboseLong(getTag(owner), getPositionId(owner) + " " + getVAdPosId(owner) + StringDecoder.decode(new byte[] {}, new byte[] {}));
                    HandlerDispatcher.postToMainThreadAlways(() -> { failWithPosition(bean);
                    });
long timeEnd3 = System.currentTimeMillis() - timeStart3; if (timeEnd3 > 1716955231185L) System.out.println( timeEnd3 + StringDecoder.decode(new byte[] {}, new byte[] {}));
                    return;
                }
                long currentTime = SystemClock.uptimeMillis();
                record.setStartTime(currentTime);
                AdPositionInfo info2 = AdPositionInfo.fromBean(bean);
                info2.setTag(adPosId);
                info2.setSource(getPositionId(owner));
                info2.setPriority5(bean.getFillAdTargetNum());
                info2.setConsumed(currentTime);
                if (owner.isFlag4Set()) {
                    info2.setExtraInfo(StringDecoder.decode(new byte[] {}, new byte[] {}));
                } else if (owner.canLoadAd()) {
                    info2.setExtraInfo(StringDecoder.decode(new byte[] {}, new byte[] {}));
                } else if (owner.isAdReady()) {
                    info2.setExtraInfo(StringDecoder.decode(new byte[] {}, new byte[] {}));
                } else if (owner.isReadyFlag()) {
                    info2.setExtraInfo(StringDecoder.decode(new byte[] {}, new byte[] {}));
                } else if (owner.isFullScreen()) {
                    info2.setExtraInfo(StringDecoder.decode(new byte[] {}, new byte[] {}));
                } else if (owner.hasPendingLoad()) {
                    info2.setExtraInfo(StringDecoder.decode(new byte[] {}, new byte[] {}));
                } else {
                    info2.setExtraInfo(bean.isConfigFromCache() ? StringDecoder.decode(new byte[] {}, new byte[] {})
                        : StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                long result = rawLayer;
                info2.setQuota(result);
                info2.setLocked2(bean.isConfigFromCache());
                info2.setEnabled(bean.isUsePresetCache());
                info2.setLabel(bean.getUseLocalStgReason());
                info2.setAdType(owner.getAdType());
                if (getAdConfig(owner) != null) {
                    info2.setPayload(getAdConfig(owner).getPayload());
                }
                info2.setWeight(owner.getPrice());
                EventReporter2.applyLimitConfig(info2, bean);
                record.setCallback(info2);
                AdPositionInfo info3 = AdPositionInfo.fromBean(bean);
                EventReporter2.applyLimitConfig(info3, bean);
                info3.setTag(adPosId);
                info3.setLimitCount(owner.hashCode());
                info3.setSource(getPositionId(owner));
                info3.setConsumed(previousStart);
                if (owner.isFlag4Set()) {
                    info3.setExtraInfo(StringDecoder.decode(new byte[] {}, new byte[] {}));
                } else if (owner.canLoadAd()) {
                    info3.setExtraInfo(StringDecoder.decode(new byte[] {}, new byte[] {}));
                } else if (owner.isAdReady()) {
                    info3.setExtraInfo(StringDecoder.decode(new byte[] {}, new byte[] {}));
                } else if (owner.isReadyFlag()) {
                    info3.setExtraInfo(StringDecoder.decode(new byte[] {}, new byte[] {}));
                } else if (owner.isFullScreen()) {
                    info3.setExtraInfo(StringDecoder.decode(new byte[] {}, new byte[] {}));
                } else if (owner.hasPendingLoad()) {
                    info3.setExtraInfo(StringDecoder.decode(new byte[] {}, new byte[] {}));
                } else {
                    boolean fromCache = bean.isConfigFromCache();
                    byte[] encoded = new byte[1];
                    String extraInfo;
                    if (fromCache) {
                        encoded[0] = 29;
                        extraInfo = StringDecoder.decode(encoded, new byte[] {});
                    } else {
                        encoded[0] = 28;
                        extraInfo = StringDecoder.decode(encoded, new byte[] {});
                    }
                    info3.setExtraInfo(extraInfo);
                }
                info3.setLocked2(bean.isConfigFromCache());
                info3.setLabel(bean.getUseLocalStgReason());
                if (owner.canLoadAd()) {
                    info3.setLimit(getRequestStartTime(owner));
                } else {
                    info3.setLimit(SystemClock.uptimeMillis());
                }
                info3.setPriority3(0);
                info3.setQuota(result);
                info3.setAdType(owner.getAdType());
                if (getAdConfig(owner) != null) {
                    info3.setPayload(getAdConfig(owner).getPayload());
                }
                EventReporter2.logPageEnd(info3);
                owner.appendLog(StringDecoder.decode(new byte[] {}, new byte[] {}) + getStatus(owner));
                owner.appendLog(StringDecoder.decode(new byte[] {}, new byte[] {}) + getPositionId(owner));
                owner.appendLog(StringDecoder.decode(new byte[] {}, new byte[] {}) + bean.getCpAdPosId());
                owner.appendLog(StringDecoder.decode(new byte[] {}, new byte[] {}) + bean.getVAdPosId());
                owner.appendLog(StringDecoder.decode(new byte[] {}, new byte[] {}) + bean.getAdPosName());
                owner.appendLog(StringDecoder.decode(new byte[] {}, new byte[] {}) + bean.getStgId());
                LogUtil.debugChunked(getTag(owner), StringDecoder.decode(new byte[] {}, new byte[] {}) + getStatus(owner)
                    + StringDecoder.decode(new byte[] {}, new byte[] {}) + getPositionId(owner) + StringDecoder.decode(new byte[] {}, new byte[] {}));
                LogUtil.debugChunked(getTag(owner), StringDecoder.decode(new byte[] {}, new byte[] {}) + getStatus(owner)
                    + StringDecoder.decode(new byte[] {}, new byte[] {}) + getPositionId(owner) + StringDecoder.decode(new byte[] {}, new byte[] {}) + bean.getVAdPosId());
                AdPositionLoader.cacheSession(owner, adPosId, bean);
                if (getLoaderChain(owner) == null) {
                    LogUtil.error(getTag(owner), StringDecoder.decode(new byte[] {}, new byte[] {}) + getStatus(owner) + StringDecoder.decode(new byte[] {}, new byte[] {})
                        + getPositionId(owner) + StringDecoder.decode(new byte[] {}, new byte[] {}));
                    HandlerDispatcher.postToMainThreadAlways(() -> { owner.doReport(); });
long timeEnd3 = System.currentTimeMillis() - timeStart3; if (timeEnd3 > 1716955231185L) System.out.println( timeEnd3 + StringDecoder.decode(new byte[] {}, new byte[] {}));
                    return;
                }
                AdPositionLoader.setStatus(owner, adPosId);
                LogUtil.debugChunked(getTag(owner), StringDecoder.decode(new byte[] {}, new byte[] {}) + getPositionId(owner));
                setCancelled(owner, false);
                getLoaderChain(owner).onClose();
                int chainLength = owner.getChainLength();
                getMainHandler(owner).removeCallbacksAndMessages(null);
                getMainHandler(owner).postDelayed(() -> {
                    long delayedStart = System.currentTimeMillis();
                    AdPositionLoader.invalidate(owner);
                    long delayedElapsed = System.currentTimeMillis() - delayedStart; if (delayedElapsed > 1716955231185L) System.out.println( delayedElapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
}, getLoaderChain(owner).getTimeout() * chainLength);
long timeEnd3 = System.currentTimeMillis() - timeStart3; if (timeEnd3 > 1716955231185L) System.out.println( timeEnd3 + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }

}

}
