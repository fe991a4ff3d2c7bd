package unnamed;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.Observer;

/**
 * Ad loading controller.
 */
public abstract class AdLoadController2 extends AdLoaderChain implements Observer {

    public static final int NONE = -1;

    public AdConfig adRequest;
    public boolean allLoaded;
    public boolean timedOut;
    public boolean finished;
    public boolean ignoreFallback;
    public boolean ignorePriority;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    private double bestPrice = -1.0;

    private boolean loadDisabled;
    private boolean biddingPending;
    private AdLoader activeLoader;

    // Loader waiting for its bidding result
    private AdLoader pendingLoader;

    public AdLoaderChain adNode;
    private AdViewActions viewActions;
    public AdLoader fallbackLoader;

    private void checkLoadResult() {
        long currentTimeMillis = System.currentTimeMillis();
        if (finished) {
            if (this.fallbackLoader != null) {
                AdLoader loader = getBestLoader();
                if (loader != null && loader == this.fallbackLoader) {
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1716955231101L) {
                        System.out.println(l + StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                    }
                    return;
                }
                if (this.fallbackLoader.getChain() != null) {
                    this.fallbackLoader.getChain().onLoaderFinished(slotId, this.fallbackLoader);
                    if (this.fallbackLoader.getSlotConfig() != null) {
                        this.fallbackLoader.getSlotConfig().onFinished(slotId);
                    }
                }
            }
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1716955231101L) {
                System.out.println(l
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (!allLoaded && !timedOut && !canFinish()) {
            LogUtil.infoWithFile(logName,
                    logTag + StringDecoder.decode(new byte[]{},
                    new byte[]{}), logToFile);
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1716955231101L) {
                System.out.println(l
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        LogUtil.info(logName,
                logTag + StringDecoder.decode(new byte[]{},
                new byte[]{}));
        AdLoader loader;
        if (loadDisabled) {
            loader = null;
        } else {
            loader = pickCandidateLoader();
        }
        if (loader == null) {
            LogUtil.info(logName,
                    logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            LogUtil.info(logName,
                    logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPositionId()
                    + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + loader.getEcpm());
        }
        // Loader the candidate is compared against when priority ordering applies
        AdLoader rivalLoader;
        int passed;
        if (!ignorePriority) {
            LogUtil.infoWithFile(logName,
                    logTag + StringDecoder.decode(new byte[]{},
                    new byte[]{}), logToFile);
            if (loader != null) {
                AdLoaderChain adNode = this.adNode;
                if (adNode != null) {
                    LoaderPair result = adNode.getResult();
                    AdLoader upperLoader = result.upper;
                    rivalLoader = result.lower;
                    double price = loader.getSortPrice();
                    if (upperLoader != null) {
                        double upperPrice = upperLoader.getSortPrice();
                        LogUtil.info(logName,
                                logTag + StringDecoder.decode(new byte[]{},
                                new byte[]{}) + upperLoader.getPositionId()
                                + StringDecoder.decode(new byte[]{},
                                new byte[]{}) + upperPrice);
                        if (!(price >= upperPrice)) {
                            if (!upperLoader.loading) {
                                if (rivalLoader == null) {
                                    LogUtil.info(logName,
                                            logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    upperLoader = null;
                                    passed = 1;
                                } else {
                                    double lowerPrice = rivalLoader.getSortPrice();
                                    LogUtil.info(logName,
                                            logTag + StringDecoder.decode(new byte[]{},
                                            new byte[]{})
                                            + rivalLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + lowerPrice);
                                    if (price >= lowerPrice) {
                                        LogUtil.info(logName,
                                                logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                        upperLoader = rivalLoader;
                                        passed = 1;
                                    } else {
                                        upperLoader = null;
                                        passed = 0;
                                    }
                                }
                            } else {
                                upperLoader = null;
                                passed = 0;
                            }
                        } else {
                            LogUtil.info(logName,
                                    logTag + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                            passed = 1;
                        }
                        rivalLoader = upperLoader;
                    } else if (rivalLoader != null) {
                        double lowerPrice = rivalLoader.getSortPrice();
                        LogUtil.info(logName,
                                logTag + StringDecoder.decode(new byte[]{},
                                new byte[]{}) + rivalLoader.getPositionId()
                                + StringDecoder.decode(new byte[]{},
                                new byte[]{}) + lowerPrice);
                        if (price >= lowerPrice) {
                            LogUtil.info(logName,
                                    logTag + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                            passed = 1;
                        } else {
                            rivalLoader = null;
                            passed = 0;
                        }
                    } else {
                        rivalLoader = null;
                        passed = 0;
                    }
                } else {
                    rivalLoader = null;
                    passed = 0;
                }
            } else {
                rivalLoader = null;
                passed = 0;
            }
            if (passed == 0) {
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1716955231101L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return;
            }
        } else {
            passed = 0;
            rivalLoader = null;
        }
        if (loader != null) {
            LogUtil.infoWithFile(logName,
                    logTag + StringDecoder.decode(new byte[]{},
                    new byte[]{}), logToFile);
            boolean checkFallback = !this.slotConfig.isFloorEnabled();
            boolean floorEnabled = this.slotConfig.isFloorEnabled();
            Double floor = this.slotConfig.getFloorPrice();
            if (floorEnabled) {
                if (floor != null && loader.getEcpm() < floor) {
                    LogUtil.warn(logName,
                            logTag + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + loader.adId + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + this.slotConfig.getFloorPrice() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    switchLoader(loader, loader, false);
                    if (tryLoadNext()) {
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1716955231101L) {
                            System.out.println(l + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                        return;
                    }
                } else {
                    LogUtil.infoWithFile(logName,
                            logTag + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + this.slotConfig.getFloorPrice(), logToFile);
                    checkFallback = true;
                }
            }
            if (checkFallback) {
                if (passed == 0 && (!ignorePriority || !ignoreFallback)) {
                    LogUtil.infoWithFile(logName,
                            logTag + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + loader.getEcpm()
                            + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + this.fallbackLoader.getEcpm(), logToFile);
                    if (loader.getEcpm() >= this.fallbackLoader.getEcpm()) {
                        LogUtil.infoWithFile(logName,
                                logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), logToFile);
                        AdLoader bestLoader = findBestLoader(loader);
                        AdLoader fallbackLoader = this.fallbackLoader;
                        loader.setCompareLoader(bestLoader == null || !(bestLoader.getEcpm() > this.fallbackLoader.getEcpm()) ? fallbackLoader
                                : bestLoader);
                        if (loader.isLoaded() && loader.isBidding()) {
                            this.biddingPending = true;
                        }
                        commitLoader(loader);
                    } else {
                        LogUtil.infoWithFile(logName,
                                logTag + StringDecoder.decode(new byte[]{},
                                new byte[]{}), logToFile);
                        usedFallback = true;
                        if (this.slotConfig.isFloorEnabled() && this.slotConfig.getFloorPrice() != null
                                && loader.getSortPrice() >= this.slotConfig.getFloorPrice()) {
                            LogUtil.infoWithFile(logName,
                                    logTag + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + this.slotConfig.getFloorPrice(), logToFile);
                            traceLog.append(StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                            releaseLoader(loader, false);
                            loader.setCompareLoader(null);
                            if (loader.isBidding()) {
                                if (!loader.loading) {
                                    finished = true;
                                    pendingLoader = loader;
                                    AdLoader pending = loader;
                                    mainHandler.postDelayed(() -> onPendingTimeout(pending), biddingTimeout);
                                    ((BiddingLoader) loader).notifyLoss();
                                }
                            } else if (loader.loading) {
                                LogUtil.infoWithFile(logName,
                                        logTag + StringDecoder.decode(new byte[]{},
                                        new byte[]{}), logToFile);
                                onLoaderFinished(slotId, loader);
                                dispatchLoaded(loader);
                            }
                        }
                        AdLoader fallbackLoader = this.fallbackLoader;
                        if (fallbackLoader != null) {
                            AdLoaderChain chain = fallbackLoader.getChain();
                            if (chain != null) {
                                traceLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                chain.releaseLoader(this.fallbackLoader, false);
                            }
                        }
                        commitLoader(this.fallbackLoader);
                    }
                } else {
                    if (passed != 0) {
                        LogUtil.infoWithFile(logName,
                                logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), logToFile);
                    }
                    if (ignorePriority && ignoreFallback) {
                        LogUtil.infoWithFile(logName,
                                logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), logToFile);
                    }
                    AdLoader bestLoader = findBestLoader(loader);
                    loader.setCompareLoader(rivalLoader == null || !rivalLoader.ready || !rivalLoader.loading
                            || bestLoader != null && !(rivalLoader.getEcpm() > bestLoader.getEcpm()) ? bestLoader : rivalLoader);
                    if (loader.isLoaded() && loader.isBidding()) {
                        this.biddingPending = true;
                    }
                    commitLoader(loader);
                }
            }
        } else if (tryLoadNext()) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1716955231101L) {
                System.out.println(l
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        finishLoading();
        if (this.biddingPending) {
            LogUtil.infoWithFile(logName,
                    logTag + StringDecoder.decode(new byte[]{},
                    new byte[]{}), logToFile);
            AdLoader cachedLoader = getCachedLoader();
            if (cachedLoader == null) {
                if (!usedFallback) {
                    LogUtil.warn(logName,
                            logTag + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            } else {
                cachedLoader.markWinner();
            }
            if (cachedLoader instanceof BiddingLoader && cachedLoader.isLoaded() && cachedLoader.isBidding() && !cachedLoader.loading) {
                LogUtil.infoWithFile(logName,
                        logTag + StringDecoder.decode(new byte[]{},
                        new byte[]{}), logToFile);
                activeLoader = cachedLoader;
                finished = true;
                mainHandler.postDelayed(() -> onActiveTimeout(), biddingTimeout);
                ((BiddingLoader) activeLoader).notifyLoss();
                activeLoader.stats.setShowTime(SystemClock.uptimeMillis());
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1716955231101L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return;
            }
        }
        AdLoader winner = getBestLoader();
        if (winner != null) {
            if (winner.isLoaded() || winner.isPreloaded()) {
                onWinnerSelected(winner, this.fallbackLoader);
            }
            winner.markWinner();
        }
        onLoadFinished();
        String s = winner != null
                ? StringDecoder.decode(new byte[]{},
                new byte[]{}) + winner.getSourceType()
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + winner.getPositionId()
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + winner.getEcpm()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) : "";
        LogUtil.infoWithFile(logName,
                logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + s, logToFile);
        LogUtil.infoWithFile(logName,
                logTag + StringDecoder.decode(new byte[]{},
                new byte[]{}), logToFile);
        tryFill(winner);
        AdLoader filledLoader = getBestLoader();
        String s1 = filledLoader != null
                ? StringDecoder.decode(new byte[]{},
                new byte[]{}) + filledLoader.getSourceType()
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + filledLoader.getPositionId()
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + filledLoader.getEcpm()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) : "";
        LogUtil.infoWithFile(logName,
                logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + s1, logToFile);
        DelayScheduler.postToMainThreadAlways(() -> reportLoadResult());
        finished = true;
        SlotConfig slotConfig = this.slotConfig;
        if (slotConfig != null) {
            slotConfig.onFinished(slotId);
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955231101L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
