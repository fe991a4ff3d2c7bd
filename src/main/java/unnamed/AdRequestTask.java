/*
 * Runs one ad configuration request for a controller's position and turns its outcome into a
 * follow-up load. isFinished copies the request id and, when the controller is empty, gives up at
 * once through pause. resume runs only once: it gathers the best price per ad source from the
 * controller's loader chain, posts a 5000 ms timeout on the controller's handler and sends the
 * request with this object as callback. Success returns through onConfigLoaded, and failure or
 * timeout goes through onEvent; each removes the timeout, and each path that acts on a result ends
 * in pause. pause either closes the ad node or marks the controller for reloading and starts
 * another load.
 */
package unnamed;

import android.os.SystemClock;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdRequestTask implements AdViewActions, AdLoadCallback {

    /**
     * Delay in milliseconds before the timeout runnable fires after resume posts it; any callback
     * arriving first removes it.
     */
    public static final int timeoutMillis = 5000;
    private final String logTag;
    /**
     * Set only by the first resume, so later calls from dismiss or the retry task do nothing.
     */
    private final AtomicBoolean started;
    private final AdLoadController2 state;
    private final AdPositionLoader adSlot;
    private final Runnable timeoutTask;
    /**
     * Copied from the controller in isFinished; any log line written before that shows it as null.
     */
    private String requestId;
    /**
     * Uptime in ms taken just before the request is sent; onConfigLoaded measures load time from
     * it and onEvent reports it, and it stays 0 if onEvent runs before any send.
     */
    private long startTime;
    /**
     * Becomes true once the timeout has fired; after that onEvent and onConfigLoaded drop any
     * result.
     */
    private volatile boolean delayElapsed;
    /**
     * True only after onConfigLoaded accepted a valid configuration; pause uses it to choose
     * between closing the ad node and reloading.
     */
    private volatile boolean adLoaded;

    public AdRequestTask(AdLoadController2 state) {
        this.state = state;
        this.logTag = state.logName;
        this.adSlot = state.slot;
        started = new AtomicBoolean(false);
        this.delayElapsed = false;
        // Kept as one instance so removeCallbacks cancels exactly the runnable that resume posted.
        timeoutTask = () -> onDelayElapsed();
    }

    private void onDelayElapsed() {

        long startMillis = System.currentTimeMillis();
        // 等待超时，按失败上报
        onEvent(500, StringDecoder.decode(
                new byte[]{}, new byte[]{}));
        // Set only after the failure report: onEvent returns early when this flag is true, so
        // setting it first would suppress the timeout report.
        delayElapsed = true;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1716955231131L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private Map<String, Double> collectPrices() {

        long startMillis = System.currentTimeMillis();
        // 将价格转存到一个集合中去
        Map<String, Double> prices = new HashMap<>();
        // Starts at 0, so only a positive price can become the best; with no positive price the
        // report carries 0 and the initial source string.
        double maxPrice = 0;
        String maxSource = StringDecoder.decode(new byte[]{}, new byte[]{});
        AdLoader cur = state.head;
        while (cur != null) {
            // Loaders that never started are left out; started or finished ones count even when
            // they failed, at price -1.
            if (cur.isLoadFinished() || cur.isLoading()) {
                String adSource = cur.getSourceConfig().getSourceType();
                double price = -1;
                // A loader holding a cached ad counts at its eCPM even if its last load did not
                // succeed.
                if (cur.isSucceeded() || cur.hasCache) {
                    price = cur.getEcpm();
                }
                // Keeps the highest price per source type; for example loaders of one source
                // priced -1 and 2.5 leave 2.5 in the map in either order.
                if (!prices.containsKey(adSource)) {
                    prices.put(adSource, price);
                } else {
                    Double historyPrice = prices.get(adSource);
                    // A missing value is compared as -1, the same as an unpriced loader.
                    if (historyPrice == null) {
                        historyPrice = (double) -1;
                    }
                    if (price > historyPrice) {
                        prices.put(adSource, price);
                    }
                }
                if (price > maxPrice) {
                    maxSource = adSource;
                    maxPrice = price;
                }
            }
            cur = cur.getNextLoader();
        }
        // The overall best is reported on its own, separately from the per-source map that goes
        // into the request.
        reportBestPrice(maxPrice, maxSource, state.placementId);
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1716955231131L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return prices;
    }

    private String toJsonString(Map<?, ?> priceMap) {

        long startMillis = System.currentTimeMillis();
        // Serializing is skipped unless debug logging is on; the result only feeds a debug log
        // line.
        if (priceMap == null || !LogUtil.isDebugEnabled()) {
            String zz = "";
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1716955231131L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return zz;
        }
        String zz = JSON.toJSONString(priceMap);
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1716955231131L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return zz;
    }

    private void reportBestPrice(double maxPrice, String maxSource, String posId) {

        long startMillis = System.currentTimeMillis();
        // A fresh proxy around the slot is created for each report.
        new AdPositionLoader.AdControllerProxy(adSlot).reportPrice(maxPrice, maxSource, posId);
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1716955231131L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void markLoadFinished() {

        long startMillis = System.currentTimeMillis();

        // Both flags are set on the shared controller before pause or isFinished hands control
        // back for another load.
        state.hasPreload = true;
        state.alwaysRefresh = true;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1716955231131L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private boolean isAdLoaded() {

        long startMillis = System.currentTimeMillis();

        boolean zz = this.adLoaded;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1716955231131L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return zz;
    }

    private void retryLoad() {

        long startMillis = System.currentTimeMillis();
        // Marks the controller cancelled before calling resume; resume does nothing once a request
        // has started, so this only sends if none was sent yet.
        state.cancelled = true;
        LogUtil.info(logTag, requestId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        resume();
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1716955231131L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onEvent(int code, String tag) {

        long startMillis = System.currentTimeMillis();

        LogUtil.debugChunked(logTag, requestId + StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        // Removes the pending timeout so it cannot report a second failure for the same request.
        state.messageHandler.removeCallbacks(timeoutTask);
        // No report and no pause after a timeout, without a slot, or while the slot is busy.
        if (delayElapsed || adSlot == null || adSlot.isBusy()) {
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1716955231131L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        long curTime = SystemClock.uptimeMillis();
        final AdPositionInfo info = new AdPositionInfo();
        // The report carries the slot's hash code, the result code and tag, and both startTime and
        // the current uptime, which bracket the request.
        info.setLimitCount(adSlot.hashCode());
        info.setPlacementId(state.placementId);
        info.setPositionKey(adSlot.getPositionKey());
        info.setConsumed(startTime);
        info.setLimit(curTime);
        info.setExtraInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
        info.setPriority3(code);
        info.setDescription2(tag);
        info.setOwnerName(StringDecoder.decode(new byte[]{}, new byte[]{}));
        info.setAdType(adSlot.getAdType());
        info.setDepth(4);
        EventReporter2.reportDetail(info);
        // Each reported outcome ends in pause; while adLoaded is false, pause takes its reload
        // branch.
        this.pause();
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1716955231131L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Runnable getTickTask() {

        long startMillis = System.currentTimeMillis();
        // Returns a new runnable on each call; running it goes through retryLoad.
        Runnable r = () -> retryLoad();
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1716955231131L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }

    @Override
    public void pause() {

        long startMillis = System.currentTimeMillis();
        // A loaded configuration with an ad node closes the node; every other case, including
        // adLoaded without a node, clears filled and starts another load.
        if (state.adNode != null && isAdLoaded()) {
            LogUtil.debugChunked(logTag, requestId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            state.adNode.onClose();
        } else {
            if (!isAdLoaded()) {
                LogUtil.info(logTag, requestId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                LogUtil.info(logTag, requestId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            state.filled = false;
            markLoadFinished();
            // An active controller loads right away; an inactive one only schedules the load.
            if (state.active) {
                state.loadAdsAsync();
            } else {
                state.scheduleLoad();
            }
        }
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1716955231131L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void resume() {

        long startMillis = System.currentTimeMillis();
        // compareAndSet lets the send happen at most once per task even if dismiss, the retry task
        // and other callers all reach resume.
        if (!started.compareAndSet(false, true)) {

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1716955231131L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        Map<String, Double> prices = collectPrices();
        new AdPositionLoader.AdControllerProxy(state.slot).triggerReport();
        // The timeout is posted just before sending, so it runs from about the moment the request
        // goes out.
        state.messageHandler.postDelayed(timeoutTask, timeoutMillis);
        sendBidRequest(prices, this);
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1716955231131L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onConfigLoaded(PositionConfigBean positionBean) {

        long startMillis = System.currentTimeMillis();
        // 配置拉取后的回调
        LogUtil.debugChunked(logTag, requestId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Removes the timeout first; a result arriving after the timeout is then logged and
        // dropped.
        state.messageHandler.removeCallbacks(timeoutTask);
        if (delayElapsed) {
            // 已经到了最大的等待时间,会时返回也不做处理了
            LogUtil.debugChunked(logTag, requestId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1716955231131L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // A null bean, or one with a null or empty ad config list, is reported as failure code
        // -500.
        if (positionBean == null || positionBean.getAdConfig() == null || positionBean.getAdConfig().size() == 0) {
            LogUtil.debugChunked(logTag, requestId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.onEvent(-500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1716955231131L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The configuration can only be applied to an AdPositionController node; any other node
        // type, or no node, is also reported as -500.
        if (!(state.adNode instanceof AdPositionController)) {
            LogUtil.debugChunked(logTag, requestId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            onEvent(-500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1716955231131L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        LogUtil.debugChunked(logTag, requestId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        adLoaded = true;
        // Load time is measured from startTime set in sendBidRequest; both values come from the
        // uptime clock.
        long duration = SystemClock.uptimeMillis() - startTime;
        AdPositionController adNode = (AdPositionController) state.adNode;
        adNode.recordDuration(duration);
        adNode.setPositionBean(positionBean);
        // With adLoaded now true and a node present, pause closes the node instead of reloading.
        this.pause();
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1716955231131L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void release() {

        long startMillis = System.currentTimeMillis();

        // filled records whether the controller currently finds a best loader; without one the
        // head loader is cleared before loading again.
        state.filled = state.findBestLoader() != null;
        if (!state.filled) {
            state.clearHeadLoader(true);
        }
        state.loadAdsAsync();
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1716955231131L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void dismiss() {

        long startMillis = System.currentTimeMillis();
        // isDirty lives on the shared controller, so only the first dismiss calls resume.
        if (!state.isDirty) {
            state.isDirty = true;
            LogUtil.debugChunked(logTag, requestId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.resume();
        }
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1716955231131L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void sendBidRequest(Map<String, Double> prices, AdLoadCallback cb) {

        long startMillis = System.currentTimeMillis();

        // 发送汇总请求
        if (AppInitializer2.isDebugMode()) {
            LogUtil.debugChunked(logTag, requestId + StringDecoder.decode(new byte[]{}, new byte[]{}) + toJsonString(prices));
        }
        // Passes groupId, adPosition, placementId, the priority, the slot's price and status code,
        // a fixed 1, the price map and the callback into the builder; the callback later receives
        // onConfigLoaded or onEvent.
        PeriodInfo param = PeriodInfo.newBuilder().withMediaUri(state.groupId).withMediaId(state.adPosition).withPeriodId(state.placementId).withWindowIndex(state.getPriority()).withDurationMs(state.slot.getPrice()).withPlaybackState(state.slot.getStatusCode()).withTrackCount(1).withSegmentDurations(prices).withManifest(cb).build();
        // startTime is taken after the request is built, just before it is handed to the executor.
        startTime = SystemClock.uptimeMillis();
        AdRequestExecutor.getInstance(state.context).requestAd(param);
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1716955231131L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isFinished() {

        long startMillis = System.currentTimeMillis();
        // requestId is assigned here, so log lines written before this call carry a null id.
        requestId = state.logTag;
        // With no ad node there is nothing to close, so the controller is flagged for a fresh load
        // right away.
        if (state.adNode == null) {
            markLoadFinished();
        }

        LogUtil.debugChunked(logTag, requestId + StringDecoder.decode(new byte[]{}, new byte[]{}));

        // An empty controller ends the task at once; pause then reloads unless a configuration was
        // already loaded, and false is returned.
        if (state.isEmpty()) {
            LogUtil.info(logTag, requestId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.markLoadFinished();
            pause();
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1716955231131L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1716955231131L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // true means the controller was not empty and no load was restarted here.
        return true;
    }
}
