/*
 * Decides whether this ad position can be filled yet, based on whether the ad strategy
 * configuration is available. shouldStop first calls tryLoadAd. If no cached config exists and the
 * strategy manager has not loaded, tryLoadAd registers a deferred ready listener and returns true,
 * and shouldStop then records a zero-valued placement in adResult. Otherwise onLoadFinished runs
 * at once: it flags the slot, applies zero weights for each configured platform and sets
 * loadingFlag, so later tryLoadAd calls do nothing. doNothing later hands adResult to the slot,
 * and each method prints its elapsed time only when it exceeds a fixed threshold.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.HashMap;
import java.util.Map;

public abstract class AbstractAdLoader extends SlotListLoadStrategy {
    /**
     * Kept so buildPlatformWeights can read this position's ad config list.
     */
    public final PositionConfigBean positionConfig;
    /**
     * Decoded prefix joined with adPosition; getTag returns it unchanged.
     */
    public final String positionKey;
    /**
     * Set only by shouldStop on the deferred path and read by doNothing, so it stays null if
     * doNothing runs first.
     */
    public AdSlotResolver.AdPlacement adResult;

    public AbstractAdLoader(SessionConfig sessionConfig, PositionConfigBean positionConfig) {
        super(sessionConfig, positionConfig);
        positionKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition;
        // logName2 must be assigned before the next lines, because setRequestId and the sorter
        // depend on it.
        logName2 = StringDecoder.decode(new byte[]{}, new byte[]{});

        this.positionConfig = positionConfig;
        strategy2.setRequestId(logName2);
        // isFinished2() is evaluated once here, so the sorter gets its value at construction time.
        loadController = new AdListSorter(this, positionConfig, sessionConfig, isFinished2());
    }

    /**
     * Delivers the deferred result, then closes this loader, so closing follows the callback
     * rather than the original tryLoadAd call.
     */
    private void invokeCallback(BooleanCallback callback, Boolean trueFalse) {
        long start = System.currentTimeMillis();
        callback.onResult(trueFalse);
        onClose();
        long end = System.currentTimeMillis();
        long cost = end - start;
        if(cost > 1716955231107L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private Map<String, Double> buildPlatformWeights() {
        long start = System.currentTimeMillis();
        Map<String, Double> map = new HashMap<>();
        // A null config or null item list gives an empty map rather than failing.
        if (positionConfig != null && positionConfig.getAdConfig() != null) {
            for (PositionConfigBean.PositionConfigItem item : positionConfig.getAdConfig()) {
                // Every platform starts at weight 0.00; a platform listed twice collapses to one
                // key.
                map.put(item.getAdPlatform(), 0.00);
            }
        }
        long end = System.currentTimeMillis();
        long cost = end - start;
        if(cost > 1716955231107L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return map;
    }

    private void dispatchLoadState(boolean success) {
        long start = System.currentTimeMillis();
        // Without a slot the load state is dropped silently.
        if (getSlot() != null) {
            getSlot().setSlotFlag(placementId, success);
        }
        long end = System.currentTimeMillis();
        long cost = end - start;
        if(cost > 1716955231107L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The incoming flag is ignored; the slot flag comes from AdSlotResolver.hasAd instead.
     */
    private void onLoadFinished(Boolean bool) {
        long start = System.currentTimeMillis();
        dispatchLoadState(AdSlotResolver.hasAd(adType, adSource, getPriority()));
        Map<String, Double> map = buildPlatformWeights();
        applyWeights(map, this);
        // Set last so the guard in tryLoadAd blocks any repeat load once the weights are applied.
        loadingFlag = true;
        long end = System.currentTimeMillis();
        long cost = end - start;
        if(cost > 1716955231107L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean canStart() {
        long start = System.currentTimeMillis();
        // Returns true for a null or empty map, and also when every stored placement is null; any
        // non-null placement gives false. For example, {a: null, b: p} yields false.
        if (resultsByType != null && resultsByType.size() != 0) {
            boolean result = false;
            for (AdSlotResolver.AdPlacement placement : resultsByType.values()) {
                if (placement != null) {
                    result = true;
                    break;
                }
            }
            boolean boolResult = !result;
            if (boolResult) {
                // The warning fires only when the map is non-empty but holds no usable placement.
                LogUtil.warn(logName, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            long end = System.currentTimeMillis();
            long cost = end - start;
            if(cost > 1716955231107L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return boolResult;
        }
        long end = System.currentTimeMillis();
        long cost = end - start;
        if(cost > 1716955231107L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public void doNothing() {
        long start = System.currentTimeMillis();
        if (getSlot() != null) {
            getSlot().configurePosition(placementId, adResult);
        }
        long end = System.currentTimeMillis();
        long cost = end - start;
        if(cost > 1716955231107L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean tryLoadAd() {
        long start = System.currentTimeMillis();
        // Proceeds only with no observers, at level 1, and while not already loaded. In every
        // other case it falls through and returns false.
        if (!hasObservers() && this.level == 1 && !loadingFlag) {
            LogUtil.debugChunked(logName, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
            BooleanCallback<Boolean> xyCallback = this::onLoadFinished;
            Library AdConfigItem = AdConfigCache.loadAdConfig();
            // The wait path is taken only when there is no cached config and the manager is still
            // unloaded.
            if (AdConfigItem == null && !AdStrategyManager.getInstance().isLoaded()) {
                BooleanCallback<Boolean> wrappedCallback = res -> invokeCallback(xyCallback, res);
                ConsumerWrapper<Boolean> rdyCallback = new ConsumerWrapper<>(wrappedCallback);
                DeferredConsumer waitCallback = new DeferredConsumer<>(rdyCallback, 60, false);
                // Once the deferred consumer finishes, it unregisters itself so the manager stops
                // holding it.
                waitCallback.setAfter(() -> {
                    long time66 = System.currentTimeMillis();
                    AdStrategyManager.getInstance().removeReadyListener(waitCallback);
                    long postTime = System.currentTimeMillis() - time66;
                    if (postTime > 1716955231107L) {
                        System.out.println(postTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
                // Registered after setAfter so the removal step is already attached when the
                // listener can fire.
                AdStrategyManager.getInstance().addReadyListener(waitCallback);

                long end = System.currentTimeMillis();
                long cost = end - start;
                if(cost > 1716955231107L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                // True signals that loading is pending, which makes shouldStop record a
                // placeholder placement.
                return true;
            } else {
                // Runs synchronously with whether a cached config exists, and the method then
                // returns false.
                xyCallback.onResult(AdConfigItem != null);

            }
        }
        long end = System.currentTimeMillis();
        long cost = end - start;
        if(cost > 1716955231107L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return false;
    }

    @Override
    public String getTag() {
        long start = System.currentTimeMillis();

        String result = positionKey;

        long end = System.currentTimeMillis();
        long cost = end - start;
        if(cost > 1716955231107L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void close() {
        long start = System.currentTimeMillis();
        super.close();
        long end = System.currentTimeMillis();
        long cost = end - start;
        if(cost > 1716955231107L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean shouldStop() {
        long start = System.currentTimeMillis();
        // A pending load stops the strategy with a zero-priced placement for adSource; otherwise
        // the decision is left to the parent.
        if (tryLoadAd()) {
            adResult = AdSlotResolver.AdPlacement.create(adSource, 0.00, 0.00, StringDecoder.decode(new byte[]{}, new byte[]{}));

            long end = System.currentTimeMillis();
            long cost = end - start;
            if(cost > 1716955231107L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        boolean result = super.shouldStop();
        long end = System.currentTimeMillis();
        long cost = end - start;
        if(cost > 1716955231107L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void onClose() {
        long start = System.currentTimeMillis();
        super.onClose();
        long end = System.currentTimeMillis();
        long cost = end - start;
        if(cost > 1716955231107L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
