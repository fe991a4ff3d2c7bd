/*
 * Collects per-load ad statistics for one source into one HttpExchange and hands it to
 * EventReporter2 at three points: a summary when a request starts, an event each time the load
 * state is recorded, and a session log when a chain is reported. Config methods (fillFromConfig,
 * applyConfig, applyAutoConfig, updateSlot, resetStats) fill the exchange before loading.
 * logTransition then drives ensureReady, dispatchRequest and recordLoadResult, and onLoadSuccess
 * or onLoadFailed ends the round through finishRequest. Two atomic flags record whether a body was
 * generated and whether a load state was recorded, and finishRequest clears both so the next
 * transition starts a fresh round. Two chain walks, computeResult and computeLevel, turn an
 * AdLoaderChain into the integer codes stored on the exchange.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Tracks ad loading statistics for one source and reports them.
 */
public class AdLoadStats {

    /**
     * Log tag passed to every LogUtil call in this class.
     */
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    
    /**
     * Kept so fillFromConfig can write the source onto the exchange again, and so markTime can
     * include it in its log line.
     */
    private final String sourceName;
    /**
     * The single record this object fills; every public method reads or writes it, and the same
     * instance goes to EventReporter2 each time.
     */
    private final HttpExchange exchange;

    
    /**
     * Set to true by markLoading whenever a new body is generated. Cleared only in finishRequest,
     * and only when that method reports.
     */
    private final AtomicBoolean initFlag;
    /**
     * Set to true by recordLoadResult once a body and a placement id are both present. Together
     * with initFlag it makes ensureReady skip re-recording while a round is still open.
     */
    private final AtomicBoolean pendingFlag;
    
    /**
     * Uptime of the first logTransition since the last resetStats. It stays null until then, and
     * markTime falls back to the current uptime while it is null.
     */
    private Long startUptime;

    /**
     * Creates a new observer for the given source name.
     *
     * @param sourceName source identifier
     */
    public AdLoadStats(String sourceName) {
        // The source is set on the exchange here and again in fillFromConfig, so a later config
        // fill keeps the same source.
        this.sourceName = sourceName;
        this.exchange = new HttpExchange();
        this.exchange.setSource(sourceName);
        this.initFlag = new AtomicBoolean(false);
        this.pendingFlag = new AtomicBoolean(false);
    }


    /**
     * workLevel is STATE_IDLE or STATE_ACTIVE. Only STATE_ACTIVE can start a request, and only
     * when the exchange has no body yet, so at most one startRequest runs per body.
     */
    private void activateReporting(int workLevel, String content) {
            long startTime = System.currentTimeMillis();
            
            // A null config or an uninitialized app skips both the flag change and the request
            // start.
            AdConfig2 config = AppInitializer2.getConfig();
        if (config != null && AppInitializer2.isInitialized()) {
            config.setReversed(true);
            
            // onError passes STATE_IDLE and never reaches startRequest. recordLoadResult passes
            // STATE_ACTIVE, so its first call can create the body through startRequest and
            // markLoading.
            if (workLevel == STATE_ACTIVE && TextUtils.isEmpty(exchange.getBody())) {
                startRequest(content);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231180L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Computes the result code for loading state.
     */
    private int computeResult(AdLoaderChain workLevel) {
        long startTime = System.currentTimeMillis();

        LogUtil.verboseLong(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

        int result = -1;

        // Step 1: Check if workLevel is null
        if (workLevel == null) {
            LogUtil.verboseLong(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231180L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return result;
        }

        // Step 2: Unwrap nested container
        AdLoaderChain current = unwrapChain(workLevel);
        // Default returned by every break that does not assign its own code, such as a filled node
        // or a non-leaf node with no fallback.
        int code = -2;

        if (current == null) {
            LogUtil.verboseLong(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231180L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return -2;
        }

        // Step 3: Traverse the chain
        while (true) {
            LogUtil.verboseLong(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + current.getLevel());

            boolean filled = current.getFilled();
            boolean isLeaf = current.isReportEnabled();

            // A filled node ends the walk with the default -2, because code is only changed on the
            // other break paths.
            if (filled) {
                LogUtil.verboseLong(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + current.getLevel());
                break;
            }

            // A report-enabled node is passed through without inspection. When it has no fallback,
            // result becomes -2 and current becomes null, so the check after the branches returns
            // -2.
            if (isLeaf) {
                if (current.getFallback() == null) {
                    LogUtil.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Used as the result once the chain runs out
                    result = -2;
                }
                // traverse down
                current = current.getFallback();
            }
            else {
                boolean childEmpty = !current.isChainValid();
                boolean fallbackEmpty = current.isEmpty();

                // The flag is read from the head passed in, not from the unwrapped current node.
                // Either that flag or current being an AdPositionController makes an empty node
                // return 0.
                if (fallbackEmpty && (workLevel.isFlagged() || current instanceof AdPositionController)) {
                    code = 0;
                    LogUtil.verboseLong(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + "0");
                    break;
                }

                // For example, if node A has a valid chain and is not empty, the walk moves on to
                // B; if B's chain is invalid, B is not flagged and its level is 3, the method
                // returns 3.
                if (childEmpty) {
                    if (!current.isFlagged()) {
                        code = current.getLevel();
                        LogUtil.verboseLong(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + code);
                        break;
                    } else {
                        // When the node is flagged, the first pending loader's result code is
                        // used; with no pending loader, code stays -2.
                        AdLoader child = current.getFirstPending();
                        if (child != null) {
                            code = child.getResultCode();
                        }
                        LogUtil.verboseLong(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + code);
                        break;
                    }
                }

                if (current.getFallback() != null) {
                    current = current.getFallback();
                } else {
                    LogUtil.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                }
            }

            // Chain exhausted
            if (current == null) {
                code = result;
                break;
            }
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231180L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return code;
    }

    /**
     * Helper to clean up chain unwrapping.
     */
    private AdLoaderChain unwrapChain(AdLoaderChain workLevel) {
        long startTime = System.currentTimeMillis();
        // A level-0 wrapper delegates to its next step
        if (workLevel.getLevel() == 0 && workLevel instanceof AdLoadController2) {
            workLevel = ((AdLoadController2) workLevel).getNextStep();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231180L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return workLevel;
    }

    /**
     * Stores computeLevel's result as the attempt count and then logs the whole exchange as a
     * session. The flags are not touched here; finishRequest clears them itself before calling
     * this.
     */
    private void reportChain(AdLoaderChain workLevel) {
        long startTime = System.currentTimeMillis();
        
        int levelResult = computeLevel(workLevel);
        exchange.setAttempts(levelResult);

        LogUtil.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        EventReporter2.logSession(exchange);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231180L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns null when there is no callback, so activateReporting passes null through to
     * startRequest, which then leaves the label unchanged.
     */
    private String getContainerUrl(ViewStateHolder callback) {
        long startTime = System.currentTimeMillis();
        String content = (callback != null) ? callback.getUrl() : null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231180L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return content;
    }

    /**
     * Each call generates a new body, replacing any earlier one, and marks the round as
     * initialized. The log line includes the new body.
     */
    private void markLoading() {
        long startTime = System.currentTimeMillis();
        exchange.setBody(DeviceIdGenerator.generate());
        LogUtil.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + exchange.getBody());
        initFlag.set(true);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231180L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Does nothing when both flags are set, so repeated transitions within one round record the
     * load state only once. Otherwise it creates a body first when none was marked, then records
     * the load state.
     */
    private void ensureReady(AdPositionLoader workLevel) {
        long startTime = System.currentTimeMillis();
        boolean isInit = initFlag.get();
        boolean isPending = pendingFlag.get();

        if (!isInit || !isPending) {
            if (!isInit) {
                LogUtil.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                markLoading();
            } else {
                LogUtil.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            dispatchRequest(workLevel);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231179L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Logs, then runs recordLoadResult for the loader; ensureReady is the only caller shown here.
     */
    private void dispatchRequest(AdPositionLoader workLevel) {
        long startTime = System.currentTimeMillis();
        LogUtil.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        recordLoadResult(workLevel);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231180L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Finishes a round after success or failure. When the status is 500 and the exchange has a
     * protocol, a record that is not running is made visible and the report is held back. The
     * category is computed in either case.
     */
    private void finishRequest(AdPositionLoader positionLoader) {
            long startTime = System.currentTimeMillis();
            
        boolean shouldReport = true;
        if (exchange.getStatusCode() == 500) {
            String cat = exchange.getProtocol();
            if (!TextUtils.isEmpty(cat)) {
                // The protocol is the category that fillFromConfig stored, so this looks up the
                // same entry that recordLoadResult reads its callback from.
                TimedRecord record = positionLoader.getOrCreateEntry(cat);
                if (!record.isRunning()) {
                    record.setVisible(true);
                    shouldReport = false;
                }
            }
        }

        int category = computeResult(positionLoader.getChainHead());
        exchange.setCategory(category);

        // Both flags are cleared before reporting, so the next logTransition takes the
        // not-initialized path in ensureReady and generates a new body.
        if (shouldReport) {
            pendingFlag.set(false);
            initFlag.set(false);
            reportChain(positionLoader.getChainHead());
        } else {
            LogUtil.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231180L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }



    /**
     * Logs the label together with the recorded start uptime, or the current uptime if none is recorded.
     * @param label Time point identifier
     * @return the recorded start uptime, or the current uptime
     */
    public long markTime(String label) {
        long startTime = System.currentTimeMillis();
        Long recorded = startUptime;
        long uptime;
        if (recorded != null) {
            uptime = recorded;
        } else {
            uptime = SystemClock.uptimeMillis();
        }
        LogUtil.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceName + StringDecoder.decode(new byte[]{}, new byte[]{}) + label + StringDecoder.decode(new byte[]{}, new byte[]{}) + uptime);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231179L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return uptime;
    }

    /**
     * Marks load failure. Writes the exchange and calls finishRequest. Only active when a body exists and reporting is enabled.
     * Errors with code 701 are ignored.
     * @param positionLoader AdPositionLoader instance
     * @param content loader that failed, may be null
     * @param error Failure info
     */
    public void onLoadFailed(AdPositionLoader positionLoader, AdLoader content, AdError2 error) {
        // A 701 error returns before anything else, so it neither changes the exchange nor ends
        // the round, and both flags stay as they are.
        long startTime = System.currentTimeMillis();
        if (error != null && error.getCode()==701) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231179L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // Without a body or with the reversed flag off, only a log line is written and the round
        // stays open.
        if (exchange.getBody() == null || !AppInitializer2.getConfig().isReversedFlag()) {
            LogUtil.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            // A null loader leaves score and weight as recordLoadResult or resetStats last set
            // them.
            if (content != null) {
                exchange.setScore(content.getLoadInfo().getScore());
                exchange.setWeight(content.getLoadInfo().getWeight());
            }
            exchange.setVerified(false);
            // The error code is classified by the exchange; a status of 500 leads finishRequest
            // into its suppression check.
            exchange.classifyStatus(error.getCode());
            exchange.setRegion(error.getLabel());
            LogUtil.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            finishRequest(positionLoader);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231179L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    /**
     * Marks load success. Writes the exchange and calls finishRequest. Only active when a body exists and reporting is enabled.
     * @param positionLoader AdPositionLoader instance
     * @param content Loading object
     */
    public void onLoadSuccess(AdPositionLoader positionLoader, AdLoader content) {
        // Same gate as onLoadFailed. On success the status is set to 200, so finishRequest's 500
        // branch never applies and the round is always reported.
        long startTime = System.currentTimeMillis();

        if (exchange.getBody() == null || !AppInitializer2.getConfig().isReversedFlag()) {
            LogUtil.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            if (content != null) {
                exchange.setScore(content.getLoadInfo().getScore());
                exchange.setWeight(content.getLoadInfo().getWeight());
            }
            exchange.setVerified(true);
            exchange.setSeverity(0);
            exchange.setStatusCode(200);
            exchange.setRegion("");
            LogUtil.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            finishRequest(positionLoader);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231179L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    /**
     * Applies the position's auto strategy with limit 0 and marks whether ad configs exist.
     */
    public void applyConfig(PositionConfigBean bean) {
        long startTime = System.currentTimeMillis();
        exchange.setLimit(0);
        exchange.setToken(bean.getAutoStrategyId());
        exchange.setLevel(bean.getAutoStrategyType());

        // A null or empty config list gives count 2, and a non-empty one gives count 1, as in
        // applyAutoConfig.
        if (bean.getAdConfig() == null || bean.getAdConfig().size() <= 0) {
            markFailed();
        } else {
            markFilled();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231179L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Enables reporting without starting a request, then logs.
     */
    public void onError(String content) {
        long startTime = System.currentTimeMillis();
        activateReporting(STATE_IDLE, content);
        LogUtil.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231179L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Logs and reports the given chain.
     * 
     * @param chain chain to report
     */
    public void onChainReady(AdLoaderChain chain) {
        long startTime = System.currentTimeMillis();
        
        LogUtil.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        reportChain(chain);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231180L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Logs a state transition and records the uptime of the first one.
     * 
     * @param positionLoader AdPositionLoader instance
     * @param from prior state
     * @param when new state
     */
    public void logTransition(AdPositionLoader positionLoader, String from, String when) {
        long startTime = System.currentTimeMillis();
        if (!AppInitializer2.getConfig().isReversedFlag()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231179L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        ensureReady(positionLoader);

        // Only the first transition after a reset stores its uptime; later ones log the current
        // uptime next to the stored start.
        if (startUptime == null) {
            long uptime = SystemClock.uptimeMillis();
            LogUtil.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + from + StringDecoder.decode(new byte[]{}, new byte[]{}) + when + StringDecoder.decode(new byte[]{}, new byte[]{}) + uptime);
            startUptime = Long.valueOf(uptime);
        } else {
            LogUtil.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + from + StringDecoder.decode(new byte[]{}, new byte[]{}) + when + StringDecoder.decode(new byte[]{}, new byte[]{}) + SystemClock.uptimeMillis() + StringDecoder.decode(new byte[]{}, new byte[]{}) + startUptime);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231179L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Records the load state of the position loader and reports the event.
     */
    public void recordLoadResult(AdPositionLoader positionLoader) {
        long startTime = System.currentTimeMillis();
        AdLoader loader = positionLoader.getLoader();
        ViewStateHolder callbackRef = positionLoader.getCallback();

        // A null chain head gives an empty placement id, which ends the method after logging.
        String cat = positionLoader.getChainHead() != null ? positionLoader.getChainHead().getPlacementId() : "";

        activateReporting(STATE_ACTIVE, getContainerUrl(callbackRef));

        // The body can still be null here, for example when the config gate in activateReporting
        // or startRequest failed.
        if (exchange.getBody() == null) {
            LogUtil.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtil.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231179L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        if (TextUtils.isEmpty(cat)) {
            LogUtil.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231180L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        pendingFlag.set(true);
        
        long uptimeMillis = SystemClock.uptimeMillis();
        exchange.setStartTime(uptimeMillis);

        // The end time is set only on the first record after resetStats cleared it; later records
        // keep the first value.
        if (exchange.getEndTime() == null) {
            exchange.setEndTime(uptimeMillis);
        }

        // Base time comes from startRequest. For example, a base of 1000 and a start of 1500 give
        // an interval of 500.
        long interval = exchange.getStartTime() - exchange.getBaseTime();
        long duration = exchange.getDuration();
        LogUtil.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + interval + StringDecoder.decode(new byte[]{}, new byte[]{}) + duration);

        AdPositionInfo callBack = positionLoader.getOrCreateEntry(cat).getCallback();
        // Without a callback source tag, limit 1 gives ratio -1.0 and blank message and title,
        // while any other limit gives ratio 0.0 and keeps the earlier text.
        if (callBack == null || TextUtils.isEmpty(callBack.getSourceTag())) {
            if (exchange.getLimit() == 1) {
                exchange.setRatio(-1.0);
                exchange.setMessage("");
                exchange.setTitle("");
            } else {
                exchange.setRatio(0.0);
            }
        } else {
            exchange.setScore(callBack.getScore());
            exchange.setWeight(callBack.getPriority2());
            exchange.setRatio(callBack.getCount());
            exchange.setMessage(callBack.getSourceTag());
            exchange.setTitle(callBack.getLabel2());
        }

        // Active defaults to false and becomes true only when the ad is ready and a loader exists.
        exchange.setActive(false);

        // A ready ad gives count 4 with a loader or 3 without one, and a fixed retry count of -2.
        // Otherwise the retry count comes from the computeResult walk, whose duration is logged.
        if (new AdPositionLoader.AdControllerProxy(positionLoader).isAdReady()) {
            if (loader != null) {
                exchange.setActive(true);
                exchange.setCount(4);
            } else {
                exchange.setCount(3);
            }
            exchange.setRetryCount(-2);
        }
        else {
            long computeStart = System.currentTimeMillis();
            int computed = computeResult(positionLoader.getChainHead());

            exchange.setRetryCount(computed);
            long computeTime = System.currentTimeMillis() - computeStart;
            LogUtil.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + exchange.getRetryCount() + StringDecoder.decode(new byte[]{}, new byte[]{}) + computeTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // Enabled is copied from active only while it is null, so the first record after
        // resetStats fixes it for the rest of the round.
        if (exchange.getEnabled() == null) {
            exchange.setEnabled(exchange.isActive());
        }

        // The compare-and-set generates a new body only when no body was marked for this round, so
        // ensureReady's own markLoading is not repeated. The event is then sent with that new
        // body.
        if (initFlag.compareAndSet(false, true)) {
            LogUtil.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            markLoading();
        }

        LogUtil.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        EventReporter2.reportEvent(exchange);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231180L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Sets count 1: ad configs are present.
     */
    public void markFilled() {
        long startTime = System.currentTimeMillis();
        exchange.setCount(1);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231179L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    /**
     * Returns the underlying exchange.
     */
    public HttpExchange getExchange() {
        long startTime = System.currentTimeMillis();
        HttpExchange result = exchange;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231179L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * Sets count 2: no ad configs.
     */
    public void markFailed() {
        long startTime = System.currentTimeMillis();
        exchange.setCount(2);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231179L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Stores the label and, when reporting is enabled, records the base time, marks loading and reports a summary.
     * 
     * @param content label to store, ignored when empty
     */
    public void startRequest(String content) {
        long startTime = System.currentTimeMillis();
        if (!TextUtils.isEmpty(content)) {
            exchange.setLabel(content);
        }
        if (!AppInitializer2.getConfig().isReversedFlag()) {
            LogUtil.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231179L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // The base time set here is the reference for the interval logged in recordLoadResult.
        exchange.setBaseTime(SystemClock.uptimeMillis());
        LogUtil.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        markLoading();
        EventReporter2.reportSummary(exchange);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231179L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Sets the token to the placement's slot id when it differs.
     */
    public void updateSlot(AdSlotResolver.AdPlacement req) {
        // A null placement or an empty slot id leaves the token unchanged. Otherwise the token is
        // replaced unless it already equals the slot id.
        long startTime = System.currentTimeMillis();
        String content = (req != null) ? req.slotId : null;
        if (TextUtils.isEmpty(content)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231179L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        String cat = exchange.getToken();
        if (TextUtils.isEmpty(cat) || !content.equals(cat)) {
            exchange.setToken(content);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231179L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Resets the per-load statistics.
     */
    public void resetStats() {
        long startTime = System.currentTimeMillis();
        exchange.setLastUpdate(0L);
        startUptime = null;
        
        exchange.setLimit(2);
        // Null enabled and end time let the next recordLoadResult set both again from that record.
        exchange.setEnabled(null); 
        exchange.setEndTime(null);

        exchange.setCategory(-1);
        exchange.setScore(0.0);
        exchange.setWeight(0.0);
        exchange.setRatio(-1.0);
        exchange.setTitle("");
        exchange.setMessage("");
        exchange.setCount(0); 
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231179L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Copies the position's fields from the config bean.
     */
    public void fillFromConfig(PositionConfigBean bean, String cat) {
        long startTime = System.currentTimeMillis();
        exchange.setSource(sourceName);

        exchange.setName(bean.getAdPosName());
        exchange.setDepth(bean.getAdPositionType());
        exchange.setPath(bean.getAdPositionTypeName());
        exchange.setReason(bean.getVAdPosId());
        exchange.setDescription(bean.getVadPosName());

        exchange.setUrl(bean.getStgId());
        exchange.setQuery(bean.getStgName());
        exchange.setHost(bean.getCrowdId());

        exchange.setProtocol(cat);

        // Only the last config item is read. For example, with three items the priority of the
        // item at index 2 becomes the port; with no items the port is 0.
        PositionConfigBean.PositionConfigItem item = null;
        if (bean.getAdConfig() != null && bean.getAdConfig().size() > 0) {
            int lastIndex = bean.getAdConfig().size() - 1;
            item = bean.getAdConfig().get(lastIndex);
        }

        int priority = 0;
        if (item != null) {
            priority = item.getPriorityS();
        }

        exchange.setPort(priority);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231179L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Applies the position's auto strategy with limit 1 and marks whether ad configs exist.
     */
    public void applyAutoConfig(PositionConfigBean bean) {
        long startTime = System.currentTimeMillis();
        exchange.setLimit(1);
        exchange.setToken(bean.getAutoStrategyId());
        exchange.setLevel(bean.getAutoStrategyType());
        
        boolean hasAdConfig = (bean.getAdConfig() != null && bean.getAdConfig().size() > 0);
        
        if (hasAdConfig) {
            markFilled();
        } else {
            markFailed();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231179L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns the exchange body.
     */
    public String getBody() {
        long startTime = System.currentTimeMillis();
        String result = exchange.getBody();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231179L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * Walks the chain through getFallback and returns the level of the first finished or filled
     * node. It returns -1 for a null head, a ChainAdLoader, a sealed node without fallback, or an
     * unsealed chain end, and -2 when unwrapping yields null. reportChain stores the result as the
     * attempt count.
     */
    public int computeLevel(AdLoaderChain workLevel) {
        long startTime = System.currentTimeMillis();

        LogUtil.verboseLong(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

        int result = -1;

        // Step 1: Check if workLevel is null
        if (workLevel == null) {
            LogUtil.verboseLong(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231180L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return -1;
        }

        // Step 2: Unwrap nested container
        workLevel = unwrapChain(workLevel);

        if (workLevel == null) {
            LogUtil.verboseLong(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231180L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return -2;
        }

        // Step 3: A ChainAdLoader yields -1
        if (workLevel instanceof ChainAdLoader) {
            LogUtil.verboseLong(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231180L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return -1;
        }

        // Step 4: Traverse the chain
        while (true) {
            LogUtil.verboseLong(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + workLevel.getLevel());

            // The finished check comes before the sealed check, so a finished sealed end node
            // still returns its level.
            if (workLevel.isFinished()) {
                result = workLevel.getLevel();
                LogUtil.verboseLong(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + result);
                break;
            }

            boolean childEmpty = workLevel.getFallback() == null;
            boolean isInit = workLevel.isSealed();
            
            // For example, if A is not finished, has a fallback and is not filled, the walk moves
            // to B; if B is finished with level 2, the result is 2, and if B is unfinished, sealed
            // and has no fallback, it is -1.
            if (childEmpty && isInit) {
                LogUtil.verboseLong(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1716955231180L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return -1;
            }

            if (workLevel.getFilled()) {
                result = workLevel.getLevel();
                LogUtil.verboseLong(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + result);
                break;
            }

            if (workLevel.getFallback() != null) {
                workLevel = workLevel.getFallback();
            } else {
                // An unsealed node without fallback that is neither finished nor filled ends the
                // walk with the initial -1.
                break;
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231180L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * Sets the exchange's last-update value.
     */
    public void setDuration(long value) {
        long startTime = System.currentTimeMillis();
        exchange.setLastUpdate(value);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231179L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * activateReporting starts a request only for STATE_ACTIVE, so the two states differ only in
     * that branch.
     */
    public static final int STATE_IDLE     = 0;
    public static final int STATE_ACTIVE   = 1;
}
