package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

/**
 * 广告加载控制器，负责多广告源调度与展示策略。
 */
public abstract class AdLoadController2 extends AdLoaderChain implements Observer {
    public static final int MSG_ADD_LOADER = 1;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<AdLoader, Boolean> loaderStates = new HashMap<>();
    public boolean autoShow;
    public boolean cancelled;
    public boolean alwaysRefresh;
    private AdViewActions config2;
    private AdLoader pendingLoader;
    public AdLoaderChain adNode;
    public AdLoader fallbackLoader;

    public void handleLoader(AdLoader l) {
        long currentTimeMillis = System.currentTimeMillis();
        if (isEmpty()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1716955231101L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        Boolean isWaiting = loaderStates.get(l);

        if (l.loaded) {
            boolean useFallback;
            if (l.isReady() && Boolean.TRUE.equals(isWaiting)) {
                loaderStates.remove(l);
                useFallback = true;
            } else {
                useFallback = (l.isBidding() || l.isExpired()) && cancelled;
            }
            if (useFallback) {
                LogUtil.warn(logName, logName + StringDecoder.decode(new byte[]{}, new byte[]{}) + l.getName());
                log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

                dropLoader(l);
                saveLoader(slotKey, l);
                if (autoShow && slot != null) {
                    slot.reportEvent(slotKey);
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1716955231101L) {
                    System.out.println(elapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }

        if (cancelled) {
            if (l.isReady() && l.isStarted() && !loaderStates.containsKey(l)) {
                long tick = SystemClock.uptimeMillis();
                l.getTracker().markStart(tick);
                if (l.isReady()) l.getTracker().markReady(tick);
                LogUtil.infoWithFile(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
                EventReporter2.reportEvent(l.getTracker(), 500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                LogUtil.infoWithFile(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
            }
            finishLoading();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1716955231101L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (slot.canLoadAd() && l.isBidding()) {
            final Double bidLimitEcpm = slot.getBidLimitEcpm();
            if (l.getEcpm() < bidLimitEcpm) {
                l.fallback = true;
                l.loaded = false;
                l.discarded = true;
                LogUtil.warn(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + l.unitId
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + bidLimitEcpm
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        if (isChainValid()) {
            mainHandler.removeCallbacksAndMessages(null);
            config2.dismiss();
        }

        if (!loaderStates.containsKey(l) && l instanceof BiddingLoader && l.isBidding() && l.isReady() && !l.loaded && !l.discarded) {
            loaderStates.put(l, Boolean.FALSE);
            scheduleLoaderMessage(l);
            LogUtil.debugChunked(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + l.getPlatform() + StringDecoder.decode(new byte[]{}, new byte[]{}) + l.getName()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
            ((BiddingLoader) l).notifyLoss();
            l.timer.start(SystemClock.uptimeMillis());
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1716955231101L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        LogUtil.debugChunked(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{})
                + l.getPlatform() + StringDecoder.decode(new byte[]{}, new byte[]{}) + l.getName()
                + StringDecoder.decode(new byte[]{}, new byte[]{}));
        messageHandler.removeMessages(MSG_ADD_LOADER, l);
        loaderStates.remove(l);

        if (isLoaderReady2(l)) {
            if (l.loaded) {
                notifySlot(l);
                log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                removeLoader(l, false);
                saveLoader(slotKey, l);
                log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                appendLoader(l);
            }

            AdLoader highestPriorityLoader = findBestLoader();
            if (highestPriorityLoader != null) {
                highestPriorityLoader.attach(this);
                LogUtil.infoWithFile(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + highestPriorityLoader.getName()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + highestPriorityLoader.getEcpm(), enabled);
                if (!autoShow) {
                    log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    removeLoader(highestPriorityLoader, false);
                    prependLoader(highestPriorityLoader);
                }
            }

            if (checkLoadersReady()) {
                mainHandler.removeCallbacksAndMessages(null);
                if (highestPriorityLoader != null) {
                    filled = true;
                    LogUtil.infoWithFile(logName, logTag + highestPriorityLoader.getName() + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + highestPriorityLoader.getAdSource().getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + highestPriorityLoader.getState(), enabled);
                }
                loadAdsAsync();
            } else {
                LogUtil.infoWithFile(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1716955231101L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (checkLoadersReady() && findBestLoader() != null) {
            mainHandler.removeCallbacksAndMessages(null);
            filled = true;
            loadAdsAsync();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1716955231101L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (canContinueLoading()) {
            mainHandler.removeCallbacksAndMessages(null);
            LogUtil.infoWithFile(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
            config2.release();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231101L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isLoaderReady2(AdLoader l) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean bidding = l.isBidding();
        boolean ready = true;
        if (bidding && l.isReady() && l.isStarted() && !l.discarded) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1716955231100L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }

        if (!l.fallback || !l.loaded) {
            ready = false;
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231100L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ready;
    }

    public boolean hasLoader() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean found = findHighestPriorityLoader() != null;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231101L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return found;
    }

    @Override
    public void update(Observable observable, Object o) {
        long currentTimeMillis = System.currentTimeMillis();
        if (!(o instanceof AdRequestInfo)) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1716955231101L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        AdRequestInfo adRequestInfo = (AdRequestInfo) o;

        String id = adRequestInfo.id;
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(id)) {
            LogUtil.debugChunked(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (active) {
                loadAdsAsync();
            } else {
                scheduleLoad();
            }
            onRefill();
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(id)) {
            appendNodeLog(adRequestInfo.source);
            setParentNode(adRequestInfo.source);
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(id)) {
            LogUtil.debugChunked(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + adRequestInfo.weight);
            HandlerDispatcher.postToMainThreadAlways(() -> handleEvent(adRequestInfo));
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(id)) {
            LogUtil.debugChunked(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (active) {
                loadAdsAsync();
            } else {
                scheduleLoad();
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231101L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public abstract void onLoaderSwitched(AdLoader oldLoader, AdLoader newLoader);

}
