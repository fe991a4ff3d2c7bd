package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Observer;

public abstract class AdLoadController2 extends AdLoaderChain implements Observer {

    public AdLoader fallbackLoader;

    public boolean finished2;

    public boolean autoShow;

    public boolean cancelled;

    private AdViewActions config2;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    private static final int DEFAULT_LIMIT = 25;

    private AdLoader activeLoader;

    private AdLoader pendingLoader;

    public boolean alwaysRefresh;

    private final Map<AdLoader, Boolean> loaderStates = new HashMap<>();

    public void setConfig(AdViewActions adViewActions) {
        long currentTimeMillis = System.currentTimeMillis();
        this.config2 = adViewActions;
        flagged = (adViewActions instanceof AdLoadManager) || (adViewActions instanceof AdRequestTask);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955231100L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onClose() {
        long currentTimeMillis = System.currentTimeMillis();
        candidates.clear();
        if (!config2.isFinished()) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1716955231100L) {
                System.out.println(l
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AdLoader adLoader = head;
        LogUtil.info(logName,
                new StringBuilder().append(logTag)
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{}))
                .append(active
                ? StringDecoder.decode(new byte[]{},
                new byte[]{})
                : StringDecoder.decode(new byte[]{},
                new byte[]{})).toString());

        // Walk the loader chain, logging each node's state
        while (adLoader != null) {
            String rst = adLoader.isSkipped()
                    ? StringDecoder.decode(new byte[]{}, new byte[]{})
                    : (adLoader.isLoadStarted()
                    ? StringDecoder.decode(new byte[]{}, new byte[]{})
                    : (adLoader.isLoadFinished()
                    ? StringDecoder.decode(new byte[]{}, new byte[]{})
                    : StringDecoder.decode(new byte[]{}, new byte[]{})));
            LogUtil.infoWithFile(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + adLoader.getIndex()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName()
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + adLoader.getSourceConfig().getSourceType()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + rst
                    + StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
            adLoader.resetState();

            getSlot().incrementCount2(placementId);

            adLoader = adLoader.getNextLoader();
        }
        mainHandler.postDelayed(config2.getTickTask(), timeout);
        new AdControllerProxy(slot).triggerLoad();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955231100L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void onLoadResult(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();

        if (isEmpty()) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1716955231101L) {
                System.out.println(l
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (activeLoader != null && adLoader == activeLoader) {
            if (finished2) {
                LogUtil.infoWithFile(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
                if (adLoader.isLoadFinished() && adLoader.isLoadStarted()) {
                    if (adLoader.adReady) {
                        candidates.add(adLoader);
                    }
                }
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1716955231101L) {
                    System.out.println(l
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            if (adLoader.isLoadFinished() && adLoader.isLoadStarted()) {
                mainHandler.removeCallbacksAndMessages(null);
                if (adLoader.adReady) {
                    notifySlot(adLoader);
                    onLoaderSwitched(adLoader, fallbackLoader);
                    AdLoader nextLoader = peekLoader();
                    String tag1 = "";
                    if (nextLoader != null) {
                        tag1 = StringDecoder.decode(new byte[]{}, new byte[]{}) + nextLoader.getPriority()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + nextLoader.getSourceName()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + nextLoader.getEcpm()
                                + StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                    LogUtil.infoWithFile(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + tag1, enabled);

                    LogUtil.infoWithFile(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);

                    tryFill(nextLoader);

                    AdLoader nextLoaderPeek = peekLoader();
                    String tag2 = "";
                    if (nextLoaderPeek != null) {
                        tag2 = StringDecoder.decode(new byte[]{}, new byte[]{}) + nextLoaderPeek.getPriority()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + nextLoaderPeek.getSourceName()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + nextLoaderPeek.getEcpm()
                                + StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                    LogUtil.infoWithFile(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + tag2, enabled);

                    HandlerDispatcher.postToMainThreadAlways(() -> {
                        logLoaderInfo();
                    });

                    autoShow = true;
                    if (slot != null) {
                        slot.reportEvent(slotKey);
                    }
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1716955231101L) {
                        System.out.println(l
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                LogUtil.info(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + activeLoader.getSourceName());
                LogUtil.infoWithFile(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + activeLoader.getSourceName(), enabled);
                resetAndContinue(activeLoader);
            }
        }

        if (pendingLoader != null && adLoader == pendingLoader) {
            if (adLoader.adReady) {
                mainHandler.removeCallbacksAndMessages(null);

                reportWithCodeFallback(slotKey, adLoader);

                pendingLoader = null;

                LogUtil.infoWithFile(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
            } else {
                LogUtil.infoWithFile(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
            }
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1716955231101L) {
                System.out.println(l
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (cancelled) {
            if (adLoader.isLoadStarted() && adLoader.isPending() && !adLoader.resultReported) {
                long time = SystemClock.uptimeMillis();

                adLoader.getStatistics().setFinishTime(time);
                if (adLoader.isLoadStarted()) {
                    adLoader.getStatistics().setFailTime(time);
                }

                LogUtil.infoWithFile(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);

                EventReporter2.reportEvent(adLoader.getStatistics(), 500,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                LogUtil.infoWithFile(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
            }

            if (alwaysRefresh) {
                refillIfEmpty();
            }
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1716955231101L) {
                System.out.println(l
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (isLoaderReady2(adLoader)) {

            if (adLoader.adReady) {
                notifySlot(adLoader);
            }

            AdLoader bestForCache = findHighestPriorityLoader();
            if (bestForCache != null) {
                LogUtil.infoWithFile(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
                LogBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                removeLoader(bestForCache, false);
                prependLoader(bestForCache);
            }

            if (isChainValid()) {
                mainHandler.removeCallbacksAndMessages(null);

                if (bestForCache != null) {
                    filled = true;
                    LogUtil.infoWithFile(logName, logTag + bestForCache.getSourceName()
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + bestForCache.getSourceConfig().getSourceType(), enabled);
                }

                scheduleLoad();
            } else {
                LogUtil.infoWithFile(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
            }
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1716955231101L) {
                System.out.println(l
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (isChainValid() && hasLoader()) {
            mainHandler.removeCallbacksAndMessages(null);
            filled = true;
            scheduleLoad();
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1716955231101L) {
                System.out.println(l
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (isChainExhausted()) {
            mainHandler.removeCallbacksAndMessages(null);
            LogUtil.infoWithFile(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
            clearHeadLoader(true);
            onReady();
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1716955231101L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
