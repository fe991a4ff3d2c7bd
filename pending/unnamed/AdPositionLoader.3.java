package unnamed;
import android.content.Context;
import android.os.Handler;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdPositionLoader {
    @Deprecated
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static long DEFAULT_TIMEOUT_MS = 5000;
    private static final int BUFFER_SIZE2 = 1024;
    private static final int FLAG_2 = 1 << 1;

    private String adPositionTypeName;
    public String adPositionTypeText;
    private String logTag;
    private String adPositionId;

    private final Handler mainHandler;
    private final String positionId;
    private final String sceneId;
    private final AdLoadStats tracker;
    private final AtomicBoolean initialized;

    private ViewStateHolder adInfo;
    private boolean autoShow;
    private int stateFlags = 0;
    private AdShowCallback adCallback;
    private AdLoadCallback adCallback2;
    private TimedStringHolder adStrategy;
    private long cacheTime;
    private long loadStartTime;
    private AdLoader currentLoader;
    private AdLoadListener4 adRequestRecord;
    private AdLoaderChain adCacheManager;
    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmItem;
    private Context appContext;
    // 是否取消
    private boolean cancelled;
    private int retryCount;
    private boolean fallbackEnabled = false;

    private AdLoader loadAdInternal(PositionConfigBean positionConfig, boolean alsoLoadCacheObject) {
        long startTime = System.currentTimeMillis();
        String curAdPositionTypeText = getEffectivePosId();
        String adGroupKey = getStateText();
        String batchKey = getRetryCount();
        AdLoader bestLocalNamedBidAdLoader;
        boolean paused = getCallback() != null && getCallback().isPaused();

        if (paused
                || !HighEcpmPreloader.getInstance().checkPositionAllowed(this.positionId, positionConfig)) {
            bestLocalNamedBidAdLoader = null;
            if (paused) {
                LogUtil.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                LogUtil.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            LogUtil.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            AdLoader bestBidAdLoader = AdLoaderCache.getKeyedProvider().
                findLoader(adGroupKey, false);
            if (bestBidAdLoader != null) {
                LogUtil.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + bestBidAdLoader.getDescription());
                LogUtil.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + bestBidAdLoader.getEcpm());
                bestLocalNamedBidAdLoader = bestBidAdLoader;
            } else {
                bestLocalNamedBidAdLoader = null;
                LogUtil.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                HighEcpmPreloader.getInstance().onCacheMiss(adGroupKey);
            }
        }

        AdLoader bestCpAdLoader = AdLoaderCache.getTypeProvider().findByType(batchKey, getPositionKey(),
            getAdUnitId(), false);
        boolean cpAdCache = AdLoaderCache.getTypeProvider().hasMatch(curAdPositionTypeText, batchKey);
        if (bestCpAdLoader != null) {
            LogUtil.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + bestCpAdLoader.getDescription());
            LogUtil.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + bestCpAdLoader.getEcpm());
        } else {
            LogUtil.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        AdLoader bestLocalNamedAdLoader = null;
        if (positionConfig.isEnableCache()) {
            LogUtil.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            bestLocalNamedAdLoader = AdLoaderCache.getNamedProvider().findLoader(curAdPositionTypeText);
            if (bestLocalNamedAdLoader != null) {
                LogUtil.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLocalNamedAdLoader.getDescription());
                LogUtil.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLocalNamedAdLoader.getEcpm());
            } else {
                LogUtil.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            LogUtil.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        AdLoader bestAdLoader = this.selectBetterLoader(bestLocalNamedAdLoader,
            this.selectBetterLoader(bestLocalNamedBidAdLoader, bestCpAdLoader));
        if (bestLocalNamedBidAdLoader == null && bestLocalNamedAdLoader == null && !cpAdCache) {
            LogUtil.debugChunked(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            bestAdLoader = null;
        }
        if (bestAdLoader != null) {
            if (bestLocalNamedBidAdLoader != null && bestAdLoader != bestLocalNamedBidAdLoader) {
                bestLocalNamedBidAdLoader.getPositionInfo().setOwnEcpm(bestLocalNamedBidAdLoader.getEcpm());
                bestLocalNamedBidAdLoader.getPositionInfo().setThreshold(bestAdLoader.getEcpm());
            }
            LogUtil.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + bestAdLoader.getDescription());
            if (!alsoLoadCacheObject) {
                bestAdLoader.markUsed();
            }
            if (bestAdLoader.isHighEcpmCache()) {
                this.adPositionTypeText = adGroupKey;
            }
            if (bestAdLoader.isCpCache()) {
                this.adPositionTypeText = batchKey;
            }
            this.adPositionTypeText = curAdPositionTypeText;
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1716955231187L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return bestAdLoader;
        } else {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1716955231187L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
    }

    public static AdLoadCallback getAdResult(AdPositionLoader instance) {
        long startTime = System.currentTimeMillis();
        AdLoadCallback result = instance.adCallback2;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1716955231188L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    private void postLoadTask() {
        long startTime = System.currentTimeMillis();
        HandlerDispatcher.postToMainThreadAlways(this::processAdResponse);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1716955231187L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void reportLoadRequest(PositionConfigBean positionConfigBean, int retryCount) {
        long startTime = System.currentTimeMillis();
        AdPositionInfo config = new AdPositionInfo();

        if (adInfo != null) {
            config.setUrl(adInfo.getUrl());
            config.setPositionKey(positionId);
            config.setReferrer(adInfo.getUrl());
            config.setPayload(adInfo.getJson());
        }
        if (positionConfigBean == null) {
            positionConfigBean = AdConfigCache.getPositionConfig(positionId);
        }
        if (positionConfigBean != null) {
            config.setCpAdPosId(positionConfigBean.getCpAdPosId());
            config.setVAdPosId(positionConfigBean.getVAdPosId());
            config.setVadPosName(positionConfigBean.getVadPosName());
            config.setAdPosName(positionConfigBean.getAdPosName());
            config.setAdPositionType(positionConfigBean.getAdPositionType());
            config.setAdPositionTypeName(positionConfigBean.getAdPositionTypeName());
            config.setSubtitle2(StringDecoder.decode(new byte[]{}, new byte[]{}));
            config.setNickname(String.valueOf(retryCount));
            config.setExtraInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
            config.setPositionId(positionConfigBean.getStgId());
            config.setUserAgent(positionConfigBean.getStgName());
            config.setSubtitle(positionConfigBean.getCrowdId());
            config.setCode2(positionConfigBean.getModuleId());
            config.setAccountId(positionConfigBean.getModuleName());
            config.setLimit(positionConfigBean.getEcpmLimit());
            config.setAdPositionId(adPositionId);
        }
        EventReporter2.reportResponse(config, getSession(),
            701, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1716955231187L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdLoader loadAd(AdPositionLoader instance, PositionConfigBean positionConfigBean,
        boolean needCache) {
        long startTime = System.currentTimeMillis();
        AdLoader result = instance.loadAdInternal(positionConfigBean, needCache);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1716955231188L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    private void cancelTimeout() {
        long startTime = System.currentTimeMillis();
        mainHandler.removeCallbacksAndMessages(null);
        initialized.compareAndSet(true, false);
        cancelled = true;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1716955231188L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void unregisterLoad() {
        long startTime = System.currentTimeMillis();
        initialized.compareAndSet(true, false);
        if (!cancelled) {
            AdLoadRegistry.getInstance().unregister(this);
        }

        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1716955231187L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void addLoadFlag(int positionId) {
        long startTime = System.currentTimeMillis();
        this.stateFlags = this.stateFlags | positionId;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1716955231186L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void onAdLoaded3(PositionConfigBean positionConfig,
        AdLoader adInfoLoader, String source) {
        long startTime = System.currentTimeMillis();

        SessionConfig config = new SessionConfig();
        config.setKey(this);
        config.setDescription(positionId);
        config.setExtra(adCallback);
        config.setContext(appContext);
        config.setConfig(adInfo);
        config.setLabel(positionConfig.getStgId());
        config.setLevel(positionConfig.getAdPositionType());
        config.setTag(source);
        config.setPriority(adInfoLoader.getMode() == 0 ? 0 : 1);

        AdPositionLoader loadChain = adInfoLoader.getPositionLoader();
        if (loadChain != null) {
            loadChain.autoShow = true;
            if (!loadChain.isFlag4Set() && !loadChain.canLoadAd()) {
                if (positionConfig.isLocalCacheConfig()) {
                    adInfoLoader.getPositionInfo().setExtraInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    adInfoLoader.getPositionInfo().setExtraInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else if (loadChain.canLoadAd()) {
                adInfoLoader.getPositionInfo().setCode2(positionConfig.getModuleId());
                adInfoLoader.getPositionInfo().setAccountId(positionConfig.getModuleName());
                adInfoLoader.getPositionInfo().setAdPosName(positionConfig.getAdPosName());
                adInfoLoader.getPositionInfo().setAdPositionType(positionConfig.getAdPositionType());
                adInfoLoader.getPositionInfo().setAdPositionTypeName(positionConfig.getAdPositionTypeName());
            }
        }

        adCacheManager = ChainAdLoader.create(config, adInfoLoader);

        autoShow = true;
        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + adInfoLoader.getSource().getSourceType());
        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + adInfoLoader.getMode());
        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + adInfoLoader.getLoadState());
        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}));
        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + adInfoLoader.getDescription());

        tracker.record(positionConfig);
        adCacheManager.onClose();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1716955231187L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
