/*
 * Tracks the load and show of one ad source for one ad position and reports the outcome. The
 * constructor copies the config item into alias fields and wraps the listener. load() marks the
 * loader as loading and calls the subclass's loadAd, which ends in finishLoad or markFailed,
 * either directly or through the wrapped listener. Those two set the state flags, then hand the
 * loader to its chain when one is set and to the listener otherwise. Loaders link through next and
 * prev; a bid price, once set, overrides the configured eCPM.
 */
package com.talratra.guang.adcore.ad.loader;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import unnamed.AdConfig;
import unnamed.AdError2;
import unnamed.AdEvent;
import unnamed.AdListener2;
import unnamed.AdLoaderChain;
import unnamed.AdSlotResolver.AdPlacement;
import unnamed.AdPositionInfo;
import unnamed.AdPositionLoader;
import unnamed.AdRequestParams;
import unnamed.AdShowCallback;
import unnamed.ChainAdLoader;
import unnamed.LogUtil;
import unnamed.NativeAdCallback;
import unnamed.Library.Sample;
import unnamed.TimedStringHolder;
import unnamed.ViewStateHolder;
import unnamed.WaterfallAdManager;

/**
 * 一个广告源的加载器：加载、展示某个广告位下的一个广告源配置。
 * 加载器在加载链（{@link AdLoaderChain}）中以双向链表相连，按优先级、价格依次加载；
 * 子类（各广告平台的加载器）实现 {@link #loadAd()} 和 {@link #showAd(Activity)}，
 * 并在加载成功、失败时调用 {@link #finishLoad()}、{@link #markFailed()} 通知所在的链。
 */
public abstract class AdLoader {
    /** 状态：未开始 */
    public static final int STATE_IDLE = 0;
    /** 状态：加载中 */
    public static final int STATE_LOADING = 1;
    /** 状态：加载成功 */
    public static final int STATE_SUCCEEDED = 2;
    /** 状态：加载失败 */
    public static final int STATE_FAILED = 3;
    /** 状态：已展示 */
    public static final int STATE_SHOWN = 4;
    /** 状态：已结束（展示后关闭或被释放） */
    public static final int STATE_FINISHED = 5;

    /** 默认缓存有效时间（分钟） */
    private static final int DEFAULT_EXPIRE_MINUTES = 30;

    public Context context;
    public Context appContext;
    public AdRequestParams adSource;
    /**
     * positionItem and config always start as the same config item, which may be null when the
     * loader is built without one.
     */
    public PositionConfigBean.PositionConfigItem positionItem;
    public PositionConfigBean.PositionConfigItem config;
    /**
     * The constructor gives all three listener fields the same wrapped listener; setListener and
     * duplicate rewrite all three together, and finishLoad, markFailed, markShown and onShowFailed
     * read only callback.
     */
    public AdListener2 callback;
    public AdListener2 adListener;
    public AdListener2 listener;
    /**
     * All three holder fields start as the same holder; duplicate replaces all three when it is
     * given a non-null holder.
     */
    public ViewStateHolder viewStateHolder;
    public ViewStateHolder adContainer;
    public ViewStateHolder container;
    /**
     * One AdPositionInfo is created per loader and shared by positionInfo, adInfoStore, adInfo and
     * stats, so a write through any of them shows through the others.
     */
    public AdPositionInfo positionInfo;
    public AdPositionInfo adInfoStore;
    public AdPositionInfo adInfo;

    public String userId;
    public String tag;
    public String logTag;
    public String adTag;
    public String positionId;
    /**
     * posId, codeId, slotId, adId and unitId are copies of placementId taken at construction;
     * reassigning placementId later does not update them, and getAdId and getCodeId read the
     * copies.
     */
    public String placementId;
    public String posId;
    public String codeId;
    public String slotId;
    public String adId;
    public String sourceId;

    /**
     * Holds one of the STATE_ constants and is written by load, finishLoad, markFailed, markShown,
     * cancel, release, destroy and resetState.
     */
    public int state = STATE_IDLE;
    /**
     * Separate from state; only setStatus and setStage write it.
     */
    public int status;
    public int adType;
    /**
     * Compared with the LEVEL_ constants of AdPositionInfo by isLevelOne, isLevelTwo and
     * isLevelThree.
     */
    public int level;
    public int rank;
    public boolean bidding;
    public boolean loadStarted;
    public boolean loadFinished;
    public boolean succeeded;
    public boolean loadSucceeded;
    public boolean loaded;
    public boolean ready;
    public boolean adReady;
    public boolean priceReady;
    public boolean consumed;
    public boolean handled;
    public boolean resultReported;
    public boolean inChain;
    public boolean hasCache;
    public boolean destroyed;
    public boolean loading;
    /** 加载已有结果（成功或失败） */
    public boolean hasResult;
    public boolean loadStopped;
    public boolean valid = true;
    public boolean fallback;
    public boolean discarded;
    /** 竞价得到的价格，未出价时为 null */
    public Double price;
    public String unitId;
    public AdPositionInfo stats;

    /**
     * Neighbour links used by nextAvailableLoader and loadNext; only setNext, setPrev and release
     * change them.
     */
    private AdLoader next;
    private AdLoader prev;
    /**
     * When non-null, load results go to this chain instead of to callback; setChain keeps inChain
     * in step with it.
     */
    private AdLoaderChain chain;
    private AdPositionLoader positionLoader;
    private AdPositionLoader backupPositionLoader;
    private WaterfallAdManager controller;
    /**
     * Set by attach and cleared by detach; this is a different field from chain, so attaching does
     * not change where results are reported.
     */
    private AdLoaderChain loadController;
    private AdPlacement placement;
    private Sample sample;
    private TimedStringHolder stringListener;

    /** 价格，未设置时为 null */
    public Double ecpm;
    /**
     * -1 marks that no bid has been set. getEcpm uses any value of 0 or more in place of ecpm; for
     * example, after setBidPrice(0) it returns 0 even when ecpm is 12.5.
     */
    private double bidPrice = -1;
    /** 优先级，未设置时为 null */
    public Integer priority;
    private int weight;
    private int order;
    private int index;
    private int sequence;
    private int adTypeId;
    /**
     * Raised both by markShown and by increaseUseCount.
     */
    private int useCount;
    /**
     * When false, canStart, isAvailable and isChainable are false, and isSkipped, isBlocked and
     * isDisabled are true.
     */
    private boolean enabled = true;
    private boolean showChecked;
    private boolean shown;
    private boolean preloaded;
    private boolean cached;
    private boolean used;
    private String sceneId;
    private String failMessage;
    private long requestTime;
    private long entryTime;
    /**
     * Wall-clock milliseconds set by finishLoad and markCached. 0 means the loader has not loaded
     * yet, and isExpired never reports it expired.
     */
    private long cachedTime;
    /**
     * Uses the elapsedRealtime clock, unlike cachedTime's wall clock, so the two values cannot be
     * compared with each other.
     */
    private long loadStartTime;

    /**
     * Set by bindUpperLoader, bindLowerLoader and setCompareLoader; winner is set by markWinner
     * and cleared by notifyWinner.
     */
    private AdLoader compareLoader;
    private boolean winner;

    /**
     * Shared by every loader in the process and raised once per construction under the class lock.
     */
    private static int sequenceCounter;

    /**
     * The loader starts in STATE_IDLE and enabled. The config item fills the ids, type, priority,
     * weight and eCPM; without an item these stay null or 0.
     */
    public AdLoader(Context context, AdRequestParams adSource, PositionConfigBean.PositionConfigItem item,
                    AdListener2 listener, ViewStateHolder holder, String userId) {
        this.context = context;
        // Stays null when no context is given, rather than failing.
        this.appContext = context != null ? context.getApplicationContext() : null;
        this.adSource = adSource;
        this.positionItem = item;
        this.config = item;
        // The listener is wrapped before it is stored, so a plain onAdLoaded from the platform
        // code becomes finishLoad on this loader.
        listener = reportingTo(listener);
        this.callback = listener;
        this.adListener = listener;
        this.listener = listener;
        this.viewStateHolder = holder;
        this.adContainer = holder;
        this.container = holder;
        this.userId = userId;
        // Without an item, priority and ecpm stay null, which getPriority and getEcpm read as 0.
        if (item != null) {
            this.positionId = item.getAdPositionID();
            this.placementId = item.getAdId();
            this.adType = item.getAdType();
            this.priority = item.getPriorityS();
            this.weight = item.getWeightL();
            this.ecpm = item.getEcpmPrice();
        }
        // These copies come after the item block so that they pick up the placementId it set.
        this.posId = placementId;
        this.codeId = placementId;
        this.slotId = placementId;
        this.adId = placementId;
        this.sourceId = adSource != null ? adSource.getSourceType() : null;
        this.tag = getClass().getSimpleName();
        this.logTag = tag;
        this.adTag = tag;
        this.positionInfo = new AdPositionInfo();
        positionInfo.setWeight(Double.valueOf(weight)); // 展示统计（AdLoadStats）读它的权重
        this.adInfoStore = positionInfo;
        this.adInfo = positionInfo;
        this.stats = positionInfo;
        this.unitId = placementId;
        // The lock keeps two loaders built on different threads from getting the same sequence.
        // getLoaderId uses the sequence, giving for example "p1_c9_7" for the seventh loader.
        synchronized (AdLoader.class) {
            this.sequence = ++sequenceCounter;
        }
    }

    /**
     * 各广告源的加载器把加载成功报告给监听器：经这层转发记为 {@link #finishLoad()}，由所在的链接着处理；其余回调原样转给监听器
     */
    private AdListener2 reportingTo(AdListener2 listener) {
        // A null listener stays null, so results of a loader with neither chain nor listener go
        // nowhere.
        return listener == null ? null : new AdShowCallback(listener, null) {
            @Override
            public void onAdLoaded() {
                // finishLoad sets loadFinished before it calls callback.onAdLoaded. When there is
                // no chain, the second entry into this method therefore goes to super instead of
                // calling finishLoad again.
                if (loadFinished) {
                    super.onAdLoaded();
                } else {
                    finishLoad();
                }
            }

            @Override
            public void onAdFailed2(AdError2 adError) {
                // Calls the original listener passed in, not this wrapper. A native callback gets
                // the full error; any other listener gets only onError.
                if (listener instanceof NativeAdCallback) {
                    ((NativeAdCallback) listener).onAdFailed2(adError);
                } else {
                    listener.onError();
                }
            }

            @Override
            public void onAdClicked2(AdEvent adInfos) {
                // Clicks reach only a NativeAdCallback listener; other listener types get no click
                // callback through this wrapper.
                if (listener instanceof NativeAdCallback) {
                    ((NativeAdCallback) listener).onAdClicked2(adInfos);
                }
            }
        };
    }

    // ---------------------------------------------------------------- 子类实现

    /**
     * 向广告平台请求广告
     */
    protected void loadAd() {
    }

    /**
     * 展示已加载的广告
     */
    public void showAd(Activity activity) {
    }

    /**
     * 广告源类型
     */
    public AdSourceType getAdSourceType() {
        // With OTHER, isNative, isInterstitial and isReward are all false unless a subclass
        // overrides this.
        return AdSourceType.OTHER;
    }

    /**
     * 广告数据对象（平台返回的广告），用于上报素材信息
     */
    public Object loadData() throws Throwable {
        // May throw; getAdObject turns any Throwable from here into null.
        return null;
    }

    /**
     * 竞价请求数据
     */
    public String getRequestData() {
        return null;
    }

    public boolean isAvailable() {
        return enabled;
    }

    /**
     * True only after a successful load that has not been shown and is within the expiry window;
     * markShown or 30 minutes past cachedTime turns it false.
     */
    public boolean isReady() {
        return succeeded && !shown && !isExpired();
    }

    /**
     * Only an enabled loader that has never been started, or has been reset with resetState, can
     * start.
     */
    public boolean canStart() {
        return enabled && state == STATE_IDLE;
    }

    public boolean isValid() {
        return !destroyed && !isExpired();
    }

    public void parseAndReport() {
    }

    /**
     * Marks the loader destroyed and finished, but leaves its chain and links in place; a later
     * load() fails at once.
     */
    public void destroy() {
        destroyed = true;
        state = STATE_FINISHED;
    }

    public void destroyAd() {
        destroy();
    }

    // ---------------------------------------------------------------- 加载、展示

    public void load() {
        // A destroyed loader does not call loadAd; it reports failure right away, to its chain or
        // its listener.
        if (destroyed) {
            markFailed();
            return;
        }
        // These flags are set before loadAd, so a finishLoad or markFailed that runs synchronously
        // inside loadAd is not overwritten afterwards.
        state = STATE_LOADING;
        loadStarted = true;
        loading = true;
        loadFinished = false;
        loadStartTime = SystemClock.elapsedRealtime();
        loadAd();
    }

    /**
     * The activity and timeout are not used; this is the same as load().
     */
    public void load(Activity activity, int timeout) {
        load();
    }

    /** 竞价请求结束（失败时随后上报错误） */
    public void beginLoad() {
        // Clears only the loading flag; state, loadFinished and hasResult are left unchanged.
        loading = false;
    }

    public void startLoad() {
        load();
    }

    public void show(Activity activity) {
        showAd(activity);
    }

    public void show(Activity activity, int timeout) {
        show(activity);
    }

    public void showAd(Activity activity, int timeout) {
        show(activity);
    }

    /**
     * Marks the given loader as shown, not this one; null is ignored.
     */
    public void show(AdLoader loader) {
        if (loader != null) {
            loader.markShown();
        }
    }

    public void preload(AdLoader loader) {
        // Skips a loader that has already started. Otherwise the preloaded flag is set before
        // load(), so isPreloaded is already true while the load is running.
        if (loader != null && !loader.loadStarted) {
            loader.setPreloaded(true);
            loader.load();
        }
    }

    /**
     * 加载成功：记录状态并通知所在的链
     */
    public void finishLoad() {
        // Sets all the success flags together so that isReady, isLoaded, isLoadSucceeded and the
        // price flags agree.
        state = STATE_SUCCEEDED;
        loadFinished = true;
        hasResult = true;
        loading = false;
        succeeded = true;
        loadSucceeded = true;
        loaded = true;
        ready = true;
        adReady = true;
        priceReady = true;
        // Starts the expiry window that isExpired measures.
        cachedTime = System.currentTimeMillis();
        // The chain takes precedence over the listener; a loader in a chain never calls its
        // listener's onAdLoaded from here.
        if (chain != null) {
            chain.onLoaded(this);
        } else if (callback != null) {
            callback.onAdLoaded();
        }
    }

    public void notifyLoadComplete() {
        finishLoad();
    }

    /**
     * 加载失败：记录状态并通知所在的链
     */
    public void markFailed() {
        // Clears succeeded and loadSucceeded and sets hasResult, so isPending becomes false and
        // isFailed becomes true.
        state = STATE_FAILED;
        loadFinished = true;
        hasResult = true;
        loading = false;
        succeeded = false;
        loadSucceeded = false;
        if (chain != null) {
            chain.onLoadFailed(this);
        } else if (callback != null) {
            // Passes failMessage, which is null unless setFailMessage or reportError ran first.
            callback.onAdFailed(failMessage);
        }
    }

    public void setFailMessage(String message) {
        this.failMessage = message;
    }

    /**
     * The message is stored before markFailed so that the listener receives it.
     */
    public void reportError(String message) {
        setFailMessage(message);
        markFailed();
    }

    /**
     * Moves to STATE_SHOWN and raises useCount; isReady, isLocked and isInvalid all change at once
     * because they read shown.
     */
    public void markShown() {
        shown = true;
        state = STATE_SHOWN;
        useCount++;
        if (callback != null) {
            callback.onAdShow();
        }
    }

    /**
     * Reports a show failure to the listener only; it does not touch state, the chain or the
     * links.
     */
    public void onShowFailed(AdPositionLoader positionLoader, String message) {
        setFailMessage(message);
        if (callback != null) {
            callback.onAdFailed(message);
        }
    }

    /**
     * Clears only this loader's own chain, next and prev; the neighbours' pointers back to it are
     * left as they are.
     */
    public void release() {
        chain = null;
        next = null;
        prev = null;
        state = STATE_FINISHED;
    }

    public void recycle() {
        release();
    }

    public void cancel() {
        // Only a loading loader is cancelled. It is marked failed and finished without notifying
        // the chain or listener, and hasResult is not set.
        if (state == STATE_LOADING) {
            state = STATE_FAILED;
            loadFinished = true;
        }
    }

    public void detach() {
        loadController = null;
    }

    public void attach(AdLoaderChain controller) {
        this.loadController = controller;
    }

    public void refresh() {
        resetState();
    }

    /**
     * Returns the loader to a startable idle state. cachedTime, hasResult, consumed, destroyed,
     * the bid price and the cache flags are kept, so isExpired still measures from the old
     * cachedTime until the next finishLoad.
     */
    public void resetState() {
        state = STATE_IDLE;
        loadStarted = false;
        loadFinished = false;
        succeeded = false;
        loadSucceeded = false;
        loaded = false;
        ready = false;
        adReady = false;
        handled = false;
        resultReported = false;
        shown = false;
    }

    public void beforeHandle() {
        handled = false;
    }

    /**
     * Returns this so that the call can be chained.
     */
    public AdLoader consume() {
        consumed = true;
        return this;
    }

    public void markUsed() {
        used = true;
        consumed = true;
    }

    /**
     * Setting cachedTime again restarts the expiry window.
     */
    public void markCached() {
        cached = true;
        cachedTime = System.currentTimeMillis();
    }

    public void increaseUseCount() {
        useCount++;
    }

    public void prepareDispatch() {
        handled = false;
    }

    /**
     * 以同一配置为另一个广告位复制一个加载器（共享缓存时使用）
     */
    public AdLoader createLoader(Context context, AdPositionLoader positionLoader, ViewStateHolder holder, String tag,
                                 NativeAdCallback callback) {
        return duplicate(context, positionLoader, holder, tag, callback);
    }

    /**
     * Creates no new object: it rebinds this loader to the new position loader, holder and
     * callback and returns this, so createLoader hands back the same instance. A null holder or
     * callback keeps the current one.
     */
    public AdLoader duplicate(Context context, AdPositionLoader positionLoader, ViewStateHolder holder, String tag,
                              NativeAdCallback callback) {
        this.positionLoader = positionLoader;
        if (holder != null) {
            this.viewStateHolder = holder;
            this.adContainer = holder;
            this.container = holder;
        }
        if (callback != null) {
            this.callback = callback;
            this.adListener = callback;
            this.listener = callback;
        }
        return this;
    }

    public void applyConfig(PositionConfigBean config) {
        if (config == null) {
            return;
        }
        // Copies the position type from the config only when the item's own type is still 0.
        if (positionItem != null && positionItem.getAdPositionType() == 0) {
            positionItem.setAdPositionType(config.getAdPositionType());
        }
    }

    public void applyPlacement(AdPlacement placement, Sample sample) {
        this.placement = placement;
        this.sample = sample;
    }

    public void bind(AdPlacement placement, Sample sample) {
        applyPlacement(placement, sample);
    }

    // ---------------------------------------------------------------- 链表

    public AdLoader getNext() {
        return next;
    }

    public void setNext(AdLoader next) {
        this.next = next;
    }

    public AdLoader getNextLoader() {
        return next;
    }

    public AdLoader getPrev() {
        return prev;
    }

    public void setPrev(AdLoader prev) {
        this.prev = prev;
    }

    public AdLoaderChain getChain() {
        return chain;
    }

    public void setChain(AdLoaderChain chain) {
        this.chain = chain;
        this.inChain = chain != null;
    }

    public AdLoaderChain getOwner() {
        return chain;
    }

    /**
     * Goes through setChain, so inChain is updated as well.
     */
    public void setOwner(ChainAdLoader owner) {
        setChain(owner);
    }

    /**
     * Sets the position loader and scene only; chain is left unchanged.
     */
    public void setOwner(AdPositionLoader positionLoader, String sceneId) {
        this.positionLoader = positionLoader;
        this.sceneId = sceneId;
    }

    public AdPositionLoader getPositionLoader() {
        return positionLoader;
    }

    public AdPositionLoader getBackupPositionLoader() {
        return backupPositionLoader;
    }

    public WaterfallAdManager getController() {
        return controller;
    }

    public void setController(WaterfallAdManager controller) {
        this.controller = controller;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    // ---------------------------------------------------------------- 配置

    public AdRequestParams getAdSource() {
        return adSource;
    }

    public AdRequestParams getSource() {
        return adSource;
    }

    public AdRequestParams getSourceInfo() {
        return adSource;
    }

    public AdRequestParams getSourceConfig() {
        return adSource;
    }

    public AdRequestParams getRequestParams() {
        return adSource;
    }

    public AdRequestParams getAdRequest() {
        return adSource;
    }

    public AdRequestParams getConfig() {
        return adSource;
    }

    /**
     * Returns the request params (adSource), like the other source getters; the config item itself
     * comes from getConfigItem.
     */
    public AdRequestParams getPositionItem() {
        return adSource;
    }

    public PositionConfigBean.PositionConfigItem getConfigItem() {
        return positionItem;
    }

    public AdPositionInfo getPositionInfo() {
        return positionInfo;
    }

    /** 本加载器的广告配置：广告 id 与广告源 */
    public AdConfig getAdConfig() {
        // A new AdConfig is built on every call, so changes to it do not reach the loader.
        AdConfig adConfig = new AdConfig();
        adConfig.setAdId(getAdId());
        adConfig.setSourceKey(adSource != null ? adSource.getSourceType() : null);
        return adConfig;
    }

    public AdPositionInfo getAdInfo() {
        return positionInfo;
    }

    public AdPositionInfo getStatInfo() {
        return positionInfo;
    }

    public AdPositionInfo getStatistics() {
        return positionInfo;
    }

    public AdPositionInfo getReportInfo() {
        return positionInfo;
    }

    public AdPositionInfo getLoadInfo() {
        return positionInfo;
    }

    public String getPositionId() {
        return positionId;
    }

    public String getAdPositionId() {
        return positionId;
    }

    public String getCachePositionId() {
        // Null until duplicate or setOwner has supplied a position loader.
        return positionLoader != null ? positionLoader.getPositionKey() : null;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getAdId() {
        return adId;
    }

    public String getAdCodeId() {
        return codeId;
    }

    public String getSourceId() {
        return sourceId;
    }

    public String getSourceType() {
        return adSource != null ? adSource.getSourceType() : null;
    }

    public String getSourceName() {
        // The item's platform name takes precedence; without an item it falls back to sourceId.
        return positionItem != null ? positionItem.getAdPlatform() : sourceId;
    }

    public String getPlatformName() {
        return getSourceName();
    }

    public String getMediaName() {
        return getSourceName();
    }

    public String getName() {
        return tag;
    }

    public String getLoaderName() {
        return tag;
    }

    public String getDebugName() {
        return getDescription();
    }

    public String getDescription() {
        // Null parts print as "null"; an item-less loader gives for example "null null null".
        return getSourceName() + " " + placementId + " " + ecpm;
    }

    public String getDebugInfo() {
        return getDescription() + " " + getStatusText();
    }

    public String getLoaderId() {
        // Joins the position id, placement id and sequence, for example "p1_c9_7"; the sequence
        // keeps two loaders for the same placement apart.
        return positionId + "_" + placementId + "_" + sequence;
    }

    public String getKey() {
        return getLoaderId();
    }

    public String getLoaderKey() {
        return getLoaderId();
    }

    public String getUniqueKey() {
        return getLoaderId();
    }

    public String getStrategyTag() {
        return positionItem != null ? positionItem.getStgId() : null;
    }

    public String getLabel() {
        return sceneId;
    }

    public String getUserId() {
        return userId;
    }

    public int getAdType() {
        return adType;
    }

    public int getAdPosType() {
        // 0 when there is no item, which is also the value applyConfig treats as unset.
        return positionItem != null ? positionItem.getAdPositionType() : 0;
    }

    public int getPositionType() {
        return getAdPosType();
    }

    public int getAdPosition() {
        return getAdPosType();
    }

    public int getBiddingType() {
        return bidding ? 1 : 0;
    }

    public int getPriority() {
        return priority != null ? priority : 0;
    }

    public int getWeight() {
        return weight;
    }

    public int getRank() {
        return rank;
    }

    public int getOrder() {
        return order;
    }

    public int getSequence() {
        return sequence;
    }

    public int getState() {
        return state;
    }

    public int getLoadStatus() {
        return state;
    }

    public int getResultCode() {
        return state;
    }

    /**
     * 状态说明（BaseAdLoader 按自己的字段拼出）；整数状态见 {@link #getState()}
     */
    public String getStatus() {
        return getStatusText();
    }

    public String getStatusText() {
        // The numeric state as text, for example "2" after a successful load.
        return String.valueOf(state);
    }

    public int getExpireMinutes() {
        // Subclasses may override this; isExpired and isReady read it on every call.
        return DEFAULT_EXPIRE_MINUTES;
    }

    public long getCachedTime() {
        return cachedTime;
    }

    public long getTimestamp() {
        return cachedTime;
    }

    public void setEntryTime(long entryTime) {
        this.entryTime = entryTime;
    }

    public void setRequestTime(long requestTime) {
        this.requestTime = requestTime;
    }

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }

    public void setAdTypeId(int adTypeId) {
        this.adTypeId = adTypeId;
    }

    public void setListener(AdListener2 listener) {
        this.callback = listener;
        this.adListener = listener;
        this.listener = listener;
    }

    public void setListener(TimedStringHolder listener) {
        this.stringListener = listener;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setShowChecked(boolean showChecked) {
        this.showChecked = showChecked;
    }

    public void setPreloaded(boolean preloaded) {
        this.preloaded = preloaded;
    }

    // ---------------------------------------------------------------- 价格

    public double getEcpm() {
        // A bid price of 0 or more wins. For example, with ecpm 12.5 and no bid this gives 12.5,
        // and after setBidPrice(20) it gives 20.
        return bidPrice >= 0 ? bidPrice : (ecpm != null ? ecpm : 0);
    }

    public double getPrice() {
        return getEcpm();
    }

    public double getEcpmPrice() {
        return getEcpm();
    }

    public double getRawEcpm() {
        // Ignores any bid and returns the configured eCPM, or 0.
        return ecpm != null ? ecpm : 0;
    }

    public double getAdjustedEcpm() {
        return getEcpm();
    }

    public double getFloorEcpm() {
        return ecpm != null ? ecpm : 0;
    }

    public double getBiddingEcpm() {
        return getEcpm();
    }

    public double getEstimatedEcpm() {
        return getEcpm();
    }

    public double getBidValue() {
        return getEcpm();
    }

    public double getRevenue() {
        // The eCPM spread over a thousand impressions, for example 12.5 becomes 0.0125.
        return getEcpm() / 1000d;
    }

    public double getPriceParam() {
        return getEcpm();
    }

    public double getPriceRatio() {
        return 1d;
    }

    public double getRatio() {
        return 1d;
    }

    public void setBidPrice(double bidPrice) {
        this.bidPrice = bidPrice;
        // Setting a price also sets priceReady, just as finishLoad does.
        this.priceReady = true;
    }

    public void setPrice(double price) {
        setBidPrice(price);
    }

    public void setPrice(Double price) {
        // A null price is ignored and the previous bid price stays in force.
        if (price != null) {
            setBidPrice(price);
        }
    }

    public void setCpmPrice(Double price) {
        setPrice(price);
    }

    public void updatePrice(double price) {
        setBidPrice(price);
    }

    // ---------------------------------------------------------------- 状态

    public boolean isLoading() {
        return state == STATE_LOADING;
    }

    public boolean isLoadStarted() {
        return loadStarted;
    }

    public boolean isLoadFinished() {
        return loadFinished;
    }

    public boolean isLoadSucceeded() {
        // Both flags are needed because cancel sets loadFinished without succeeded.
        return loadFinished && succeeded;
    }

    public boolean isSucceeded() {
        return succeeded;
    }

    public boolean isLoaded() {
        return succeeded;
    }

    public boolean isLoadFailed() {
        return state == STATE_FAILED;
    }

    public boolean isFailed() {
        return state == STATE_FAILED;
    }

    public boolean isPending() {
        // Started with no result yet; finishLoad, markFailed and cancel all end it by setting
        // loadFinished.
        return loadStarted && !loadFinished;
    }

    public boolean isBusy() {
        return isPending();
    }

    public boolean isSkipped() {
        return !enabled;
    }

    public boolean isBlocked() {
        return !enabled;
    }

    public boolean isLocked() {
        return shown;
    }

    public boolean isShown() {
        return shown;
    }

    public boolean isInvalid() {
        // True once the loader is destroyed, shown or consumed, whichever comes first.
        return destroyed || shown || consumed;
    }

    public boolean isExpired() {
        // The minutes are multiplied by a long, so the product is a long. With 30 minutes the
        // limit is 1,800,000 ms; a load 31 minutes ago, 1,860,000 ms, is expired.
        return cachedTime > 0
                && System.currentTimeMillis() - cachedTime > getExpireMinutes() * 60_000L;
    }

    public boolean isCached() {
        return cached;
    }

    public boolean isPreloaded() {
        return preloaded;
    }

    public boolean isSharedCache() {
        // Both flags are set by markSharedCache; cached alone and preloaded alone give the keyed
        // and preload cases of getCacheMode.
        return cached && preloaded;
    }

    public boolean isShared() {
        return preloaded;
    }

    public boolean isPersistent() {
        return cached;
    }

    public boolean isSingleUse() {
        return !cached;
    }

    public boolean isSilent() {
        return preloaded;
    }

    public boolean isChainable() {
        return enabled;
    }

    public boolean isBidding() {
        return bidding;
    }

    public boolean isServerBidding() {
        return false;
    }

    /** 平台素材是否可用（竞价加载器按平台判断） */
    public boolean isAdAvailable() {
        return true;
    }

    /** 加载器是否支持当前平台（竞价加载器按平台判断） */
    public boolean isSupported() {
        return true;
    }

    /** 曝光时上报竞价曝光链接的钩子 */
    public void getImps() {
    }

    /** 平台广告缓存是否仍有效（来源按平台判断） */
    public boolean isCacheValid() {
        return true;
    }

    public boolean isHighPriority() {
        return priority != null && priority > 0;
    }

    public boolean isSpecial() {
        return false;
    }

    public boolean isFallback() {
        return false;
    }

    public boolean isNative() {
        return getAdSourceType() == AdSourceType.FEED;
    }

    public boolean isInterstitial() {
        return getAdSourceType() == AdSourceType.INTERACTION;
    }

    public boolean isReward() {
        return getAdSourceType() == AdSourceType.REWARD_VIDEO;
    }

    public boolean isPrimaryCategory() {
        return isNative();
    }

    public boolean isSecondaryCategory() {
        return isInterstitial();
    }

    public boolean isLevelOne() {
        return level == AdPositionInfo.LEVEL_ONE;
    }

    public boolean isLevelTwo() {
        return level == AdPositionInfo.LEVEL_TWO;
    }

    public boolean isLevelThree() {
        return level == AdPositionInfo.LEVEL_HIGH;
    }

    /** 进入了按广告位的缓存 */
    public boolean usesKeyedCache() {
        return cached && !preloaded;
    }

    /** 进入了预加载缓存 */
    public boolean usesTypeCache() {
        return preloaded && !cached;
    }

    /** 进入了共享缓存 */
    public boolean usesSharedCache() {
        return cached && preloaded;
    }

    // ---------------------------------------------------------------- 缓存池使用的方法

    /** 场景 */
    public String getSceneId() {
        return sceneId;
    }

    /** 已使用次数 */
    public int getUseCount() {
        return useCount;
    }

    /** 是否已被使用 */
    public boolean isUsed() {
        return used;
    }

    /** 是否已标记展示（markShown，不问子类的 isShown） */
    public final boolean isMarkedShown() {
        return shown;
    }

    /** 进入共享缓存 */
    public void markSharedCache() {
        // Sets both flags and refreshes cachedTime, moving the loader into the shared case with a
        // new expiry window.
        markCached();
        setPreloaded(true);
    }

    public boolean getSlotKey() {
        return isShared();
    }

    public AdLoader getCacheLoader() {
        return this;
    }

    public TimedStringHolder getPositionHolder() {
        return stringListener;
    }

    public String getSdkProvider() {
        return getSourceType();
    }

    public int getLoadMode() {
        return preloaded ? 1 : 0;
    }

    public String getToken() {
        return getRequestData();
    }

    // ---------------------------------------------------------------- 子类通知加载、展示结果

    public void recordError(String message) {
        reportError(message);
    }

    public void recordErrorMessage(String message) {
        reportError(message);
    }

    public void recordFailReason(String message) {
        reportError(message);
    }

    public void setFailed(String message) {
        reportError(message);
    }

    public void handleFailure(String message) {
        reportError(message);
    }

    public void dispatchLoadError(String message) {
        reportError(message);
    }

    public void reportLoadFailure(int code, String message) {
        reportError(code + " " + message);
    }

    public void markLoadFailed() {
        markFailed();
    }

    public void onLoadFailed() {
        markFailed();
    }

    public void reportError(AdPositionLoader positionLoader, String message) {
        onShowFailed(positionLoader, message);
    }

    public void showFailed(String message) {
        onShowFailed(positionLoader, message);
    }

    public void reportShowFailure(String message) {
        onShowFailed(positionLoader, message);
    }

    public void notifyPlayError(String message) {
        onShowFailed(positionLoader, message);
    }

    public void afterShow() {
        markShown();
    }

    public void afterShowAd() {
        markShown();
    }

    public void reportShowEvent() {
        markShown();
    }

    public void logMessage(String message) {
        LogUtil.info(logTag, message);
    }

    public void reportMessage(String message) {
        LogUtil.info(logTag, message);
    }

    // ---------------------------------------------------------------- 加载链、竞价使用的方法

    public void setLoaderChain(AdLoaderChain chain) {
        setChain(chain);
    }

    public AdLoaderChain getOwnerChain() {
        return chain;
    }

    public AdLoader nextAvailableLoader() {
        // Walks the next links, skipping loaders that are not ready, and returns null when none is
        // ready. This loader itself and enabled are not checked.
        AdLoader loader = next;
        while (loader != null && !loader.isReady()) {
            loader = loader.getNext();
        }
        return loader;
    }

    public AdLoader currentAvailableLoader() {
        // This loader comes first when it is ready itself; otherwise the search goes on down the
        // list.
        return isReady() ? this : nextAvailableLoader();
    }

    /** 与之比价的加载器 */
    /** 竞价中绑定上游（报价更高的）加载器作比价对象 */
    public void bindUpperLoader(AdLoader upperLoader) {
        setCompareLoader(upperLoader);
    }

    /** 竞价中绑定下游加载器作比价对象 */
    public void bindLowerLoader(AdLoader lowerLoader) {
        setCompareLoader(lowerLoader);
    }

    public void setStage(int stage) {
        // Writes status, not state, so isLoading and the other state checks are not affected.
        setStatus(stage);
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setCompareLoader(AdLoader loader) {
        this.compareLoader = loader;
    }

    /** 竞价胜出 */
    public void markWinner() {
        winner = true;
    }

    /** 另一个加载器竞价胜出 */
    public void notifyWinner(AdLoader winnerLoader) {
        // Passing this loader does nothing; any other winner clears winner here and sets
        // discarded, which makes isActive false.
        if (winnerLoader != this) {
            winner = false;
            discarded = true;
        }
    }

    public void markConsumed() {
        markUsed();
    }

    public void removeListener() {
        stringListener = null;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
        this.adReady = ready;
    }

    public void setEcpm(double ecpm) {
        this.ecpm = ecpm;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean hasShown() {
        return shown;
    }

    public boolean isActive() {
        // Like isPending, but false once another loader has won the bidding.
        return loadStarted && !loadFinished && !discarded;
    }

    public boolean isStarted() {
        return loadStarted;
    }

    public boolean isReleasable() {
        // False while a load is running, so a loader is not released in the middle of a request.
        return !isPending();
    }

    public boolean isDisabled() {
        return !enabled;
    }

    public boolean needsWrapping() {
        return bidding;
    }

    public boolean isHighEcpmCache() {
        return cached && isLevelThree();
    }

    public boolean isCpCache() {
        return usesKeyedCache();
    }

    public int getMode() {
        return getLoadMode();
    }

    public int getLoadState() {
        return state;
    }

    public int getCacheMode() {
        // Shared is checked first. For example, cached only gives 1, preloaded only gives 2, both
        // give 3, and neither gives 0.
        if (usesSharedCache()) {
            return 3;
        }
        return usesTypeCache() ? 2 : usesKeyedCache() ? 1 : 0;
    }

    public int getLevel() {
        return level;
    }

    public int getEcpmLevel() {
        return level;
    }

    public long getLoadedTime() {
        return cachedTime;
    }

    public double getSortPrice() {
        // An explicit price set on the public field is used first; otherwise it falls back to
        // getEcpm, the bid or configured eCPM.
        return price != null ? price : getEcpm();
    }

    public String getCodeId() {
        return codeId;
    }

    public String getSessionId() {
        return sceneId;
    }

    public String getTag() {
        return tag;
    }

    public String getPlatform() {
        return getSourceName();
    }

    public String loaderKey() {
        return getLoaderId();
    }

    public String getStatusInfo() {
        return getStatusText();
    }

    /**
     * 平台返回的广告对象，没有或读取出错时为 null
     */
    public Object getAdObject() {
        // Any Throwable from loadData, Errors included, is caught and gives null, so callers only
        // need to check for null.
        try {
            return loadData();
        } catch (Throwable throwable) {
            return null;
        }
    }

    /** 本加载器失败后，不在链中时由下一个加载器接着加载 */
    public void loadNext() {
        // Only a loader outside any chain starts its next loader, and only when that loader has
        // not started yet; a chain is left to decide for itself.
        if (chain == null && next != null && !next.loadStarted) {
            next.load();
        }
    }

    /** 平台透传给奖励回调的自定义信息：广告位 */
    public String buildExtraInfo(boolean reward) {
        // Returns the position id whatever the reward flag is.
        return positionId;
    }

    /** 信息流加载器加载到的原生广告 */
    public unnamed.NativeAdData nativeAdData;

    /** 展示前，来源可把样式视图包进自己的容器（广点通的 NativeAdContainer）；默认原样返回 */
    public unnamed.NativeAdViewHolder wrapAdListener(unnamed.NativeAdViewHolder view) {
        // The base returns the same view unchanged.
        return view;
    }

    public unnamed.TextAdView wrapBiddingListener(unnamed.TextAdView view) {
        return view;
    }

    /** 展示所需的 Activity 是否在手 */
    public boolean hasActivity() {
        // The base always reports true.
        return true;
    }

    /** 开屏拉取广告可等待的时长（毫秒），同广点通开屏的 5000 */
    public long timeoutMs = 5000;

    /** 所在页面暂停、恢复、销毁时，来源可暂停或恢复视频、释放广告 */
    public void onPause() {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }
}
