/*
 * Runs one server-side bidding round for an ad placement on top of BiddingLoader. startLoad asks
 * the task manager for a bid when server bidding is on, or reports a loss otherwise. The bid
 * callback records the outcome in loadSuccess: on success it stores the returned price and calls
 * prepare; on failure it hops to the main thread, marks the task failed and calls prepareUpper.
 * prepareUpper and prepareLower report results only after a successful bid, using the neighbouring
 * upper or lower loader's price. applyConfig copies app details from the JSON that subclasses
 * return into adInfo.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;

import org.json.JSONObject;

public abstract class AbstractAdLoadTask2 extends BiddingLoader {

    /**
     * Set only by the bid callbacks through setLoadSuccess; while it is false, prepareUpper and
     * prepareLower return without reporting anything.
     */
    private boolean loadSuccess = false;

    /**
     * Copied from the lower loader in prepareLower, so it keeps its default of 0 until a lower
     * loader exists and that method has run past the success check.
     */
    public double priceRatio;

    /**
     * Read once per instance during field initialisation, so every report and request this task
     * sends carries the same id even if the stored id changes later.
     */
    private final String positionId = EventReporter2.getStoredId();

    public AbstractAdLoadTask2(Context context, AdRequestParams requestParams, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener2 adListener, ViewStateHolder registeredView, String sceneAdId) {
        super(context, requestParams, positionConfigItem, adListener, registeredView, sceneAdId);
        // The stat info is tagged with the same id that is sent to the task manager, so stats and
        // bidding reports can be matched.
        getStatInfo().setTaskId(positionId);
    }

    @Override
    public void prepareUpper() {
        long aVarTimerStart = System.currentTimeMillis();
        // Without server bidding nothing is reported here at all.
        if (isServerBidding()) {
            if (!loadSuccess) {
                long aVarTimerElapsed = System.currentTimeMillis() - aVarTimerStart;
                if (aVarTimerElapsed > 1716955230842L) {
                    System.out.println(aVarTimerElapsed + ilIiii.II1i(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // The reported price is settlePrice, while ecpmCent below comes from the upper loader;
            // with no upper loader the source is this loader's own and ecpmCent stays 0.
            int adReportReason = this.settlePrice;
            String nextSource = getSourceInfo().getSourceType();
            int riskAdjust = 0;
            AdLoader nextUpperLoader = this.upperLoader;
            if (nextUpperLoader != null) {
                nextSource = nextUpperLoader.getSourceInfo().getSourceType();
                // BigDecimal.valueOf uses the double's shortest decimal form, so 12.34 becomes
                // exactly 1234 cents instead of 1233 from binary rounding; intValue truncates any
                // fraction beyond cents, so 12.345 gives 1234.
                riskAdjust = BigDecimal.valueOf(upperLoader.getEcpmPrice()).multiply(BigDecimal.valueOf(100)).intValue();
            }
            ManagerProvider.createTaskManager().reportUpper(biddingKey, ManagerProvider.createTaskHandler().upper().setPositionId(positionId).setPlacementId(placementId).setSourceType(nextSource).setPrice(adReportReason).setEcpmCent(riskAdjust).build());
        }
        long aVarTimerElapsed = System.currentTimeMillis() - aVarTimerStart;
        if (aVarTimerElapsed > 1716955230842L) {
            System.out.println(aVarTimerElapsed + ilIiii.II1i(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Places no precondition on starting; it always returns true.
     */
    @Override
    public boolean canStart() {
        long aVarTimerStart = System.currentTimeMillis();
        long aVarTimerElapsed = System.currentTimeMillis() - aVarTimerStart;
        if (aVarTimerElapsed > 1716955230842L) {
            System.out.println(aVarTimerElapsed + ilIiii.II1i(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Caps this loader's shown price just above the next lower bid, then reports the lower result
     * with bidPrice and this loader's eCPM in cents.
     */
    @Override
    public void prepareLower() {
        long aVarTimerStart = System.currentTimeMillis();
        if (isServerBidding()) {
            if (!loadSuccess) {
                long aVarTimerElapsed = System.currentTimeMillis() - aVarTimerStart;
                if (aVarTimerElapsed > 1716955230842L) {
                    System.out.println(aVarTimerElapsed + ilIiii.II1i(new byte[]{}, new byte[]{}));
                }
                return;
            }
            LogUtil.info(logTag, ilIiii.II1i(new byte[]{}, new byte[]{}) + bidInfo);
            // Starts from this loader's own eCPM; with no lower loader it is shown unchanged.
            double showPrice = getEcpmPrice();
            String nextSource = getSourceInfo().getSourceType();
            AdLoader nextLowerLoader = this.lowerLoader;
            // The cap is the lower loader's eCPM plus 1, kept only if smaller: own 50 with lower
            // 30 shows 31, while own 20 with lower 30 stays 20, so the shown price never rises
            // above this loader's own.
            if (nextLowerLoader != null) {
                nextSource = nextLowerLoader.getSourceInfo().getSourceType();
                priceRatio = nextLowerLoader.getPriceRatio();
                LogUtil.info(logTag, ilIiii.II1i(new byte[]{}, new byte[]{}) + priceRatio
                        + ilIiii.II1i(new byte[]{}, new byte[]{}) + nextSource + ilIiii.II1i(new byte[]{}, new byte[]{})
                        + lowerLoader.getRawEcpm() + ilIiii.II1i(new byte[]{}, new byte[]{})
                        + this.lowerLoader.getAdjustedEcpm() + ilIiii.II1i(new byte[]{}, new byte[]{})
                        + lowerLoader.getFloorEcpm());
                //下一档价格 + 1, 与当前价格取最小值
                showPrice = Math.min(BigDecimal.valueOf(lowerLoader.getEcpmPrice()).add(BigDecimal.valueOf(1)).doubleValue(), showPrice);
                LogUtil.info(logTag, ilIiii.II1i(new byte[]{}, new byte[]{}) + showPrice);
            }
            // The capped price is written to adInfo and passed to updatePrice before the report,
            // so anything read after this point sees the shown price.
            adInfo.setEcpm(showPrice);
            LogUtil.info(logTag, ilIiii.II1i(new byte[]{}, new byte[]{}) + getEcpmPrice() + ilIiii.II1i(new byte[]{}, new byte[]{}) + showPrice);
            updatePrice(showPrice);
            int bidPriceValue = this.bidPrice;
            // Uses the same exact decimal-to-cents conversion as prepareUpper; it reads
            // getEcpmPrice after updatePrice has run.
            int cc = BigDecimal.valueOf(getEcpmPrice()).multiply(BigDecimal.valueOf(100)).intValue();
            ManagerProvider.createTaskManager().reportLower(biddingKey, ManagerProvider.createTaskHandler().lower().setPositionId(positionId).setPlacementId(placementId).setSourceType(nextSource).setPrice(bidPriceValue).setEcpmCent(cc).build());
        }
        long aVarTimerElapsed = System.currentTimeMillis() - aVarTimerStart;
        if (aVarTimerElapsed > 1716955230842L) {
            System.out.println(aVarTimerElapsed + ilIiii.II1i(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds an AdInfo5 from the position id, placement and this loader's style, task type, code,
     * title, extra data and tag; nothing in this class calls it.
     */
    public AdInfo5 buildEvent() {
        long aVarTimerStart = System.currentTimeMillis();
        AdInfo5 adInfo5 = ManagerProvider.createAdInfoBuilder().setPositionId(positionId).setPlacementId(placementId).setAdStyle(getAdStyle()).setTaskType(getStatInfo().getTaskType()).setAdCode(getAdCode()).setTitle(getTitle()).setExtra(getExtra()).setTag(getTag()).build();
        long aVarTimerElapsed = System.currentTimeMillis() - aVarTimerStart;
        if (aVarTimerElapsed > 1716955230842L) {
            System.out.println(aVarTimerElapsed + ilIiii.II1i(new byte[]{}, new byte[]{}));
        }
        return adInfo5;
    }

    /**
     * The bid request carries the position id, placement, ad code, title and style; the result
     * arrives later through the callback, not from this method.
     */
    @Override
    public void startLoad() {
        long aVarTimerStart = System.currentTimeMillis();
        if (isServerBidding()) {
            // biddingKey identifies this bidding round to the task manager and is reused by
            // reportUpper and reportLower.
            ManagerProvider.createTaskManager().requestBid(biddingKey, ManagerProvider.createRequestConfig().setPositionId(positionId).setPlacementId(placementId).setAdCode(getAdCode()).setTitle(getTitle()).setAdStyle(getAdStyle()).build(), new AdCallback3() {
                @Override
                public void onFail(int code, String error) {
                    long aVarTimerStart = System.currentTimeMillis();
                    // Clearing the flag first means the prepareUpper reached through postEvent and
                    // doLoad reports nothing while server bidding stays on.
                    AbstractAdLoadTask2.setLoadSuccess(AbstractAdLoadTask2.this, false);
                    AbstractAdLoadTask2.postEvent(AbstractAdLoadTask2.this, "" + code, error);
                    long aVarTimerElapsed = System.currentTimeMillis() - aVarTimerStart;
                    if (aVarTimerElapsed > 1716955230841L) {
                        System.out.println(aVarTimerElapsed + ilIiii.II1i(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onSuccess(ResultBean o) {
                    long aVarTimerStart = System.currentTimeMillis();
                    // Set before any other step so that later prepareUpper or prepareLower calls
                    // go on to report.
                    AbstractAdLoadTask2.setLoadSuccess(AbstractAdLoadTask2.this, true);
                    AbstractAdLoadTask2 task = AbstractAdLoadTask2.this;
                    // Stores the position id into requestId, and getSourceType6 reads it back from
                    // requestId as the first argument to prepare.
                    AbstractAdLoadTask2.setSourceType(task, AbstractAdLoadTask2.getPositionId(task));
                    // The bid price becomes cpmPrice, which is passed on to prepare as the eCPM.
                    AbstractAdLoadTask2.setEcpm(AbstractAdLoadTask2.this, o.getPrice());
                    // trackUrl and extraInfo get fixed strings rather than values from the result.
                    AbstractAdLoadTask2.setAdUnitId(AbstractAdLoadTask2.this, ilIiii.II1i(new byte[]{}, new byte[]{}));
                    AbstractAdLoadTask2.setSourceId(AbstractAdLoadTask2.this, ilIiii.II1i(new byte[]{}, new byte[]{}));
                    AbstractAdLoadTask2 reportTask = AbstractAdLoadTask2.this;
                    // Reads back the four values just stored and hands them to prepare in the
                    // order requestId, cpmPrice, trackUrl, extraInfo.
                    AbstractAdLoadTask2.reportResult(reportTask, AbstractAdLoadTask2.getSourceType6(reportTask), AbstractAdLoadTask2.getEcpm(AbstractAdLoadTask2.this),
                            AbstractAdLoadTask2.getAdUnitId(AbstractAdLoadTask2.this), AbstractAdLoadTask2.getSourceId(AbstractAdLoadTask2.this));
                    long aVarTimerElapsed = System.currentTimeMillis() - aVarTimerStart;
                    if (aVarTimerElapsed > 1716955230841L) {
                        System.out.println(aVarTimerElapsed + ilIiii.II1i(new byte[]{}, new byte[]{}));
                    }
                }
            });
        } else {
            // Without server bidding no request is made and the loader reports a loss at once.
            reportLoss();
        }
        long aVarTimerElapsed = System.currentTimeMillis() - aVarTimerStart;
        if (aVarTimerElapsed > 1716955230842L) {
            System.out.println(aVarTimerElapsed + ilIiii.II1i(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The superclass config is applied first; the fields set here come after it.
     */
    @Override
    public void applyConfig() {
        long aVarTimerStart = System.currentTimeMillis();
        super.applyConfig();
        JSONObject o = parseConfigJson();
        // A null result from parseConfigJson leaves the adInfo fields as they were; optString
        // yields an empty string for keys the object lacks, so a partial object still sets all
        // five fields.
        if (null != o) {
            adInfo.setAppName(o.optString(ilIiii.II1i(new byte[]{}, new byte[]{})));
            adInfo.setAppVersion(o.optString(ilIiii.II1i(new byte[]{}, new byte[]{})));
            adInfo.setDeveloper(o.optString(ilIiii.II1i(new byte[]{}, new byte[]{})));
            adInfo.setPermissionUrl(o.optString(ilIiii.II1i(new byte[]{}, new byte[]{})));
            adInfo.setPrivacyUrl(o.optString(ilIiii.II1i(new byte[]{}, new byte[]{})));
        }
        long aVarTimerElapsed = System.currentTimeMillis() - aVarTimerStart;
        if (aVarTimerElapsed > 1716955230842L) {
            System.out.println(aVarTimerElapsed + ilIiii.II1i(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static accessor that lets the anonymous bid callback read the private position id.
     */
    public static String getPositionId(AbstractAdLoadTask2 task) {
        long aVarTimerStart = System.currentTimeMillis();
        String v = task.positionId;
        long aVarTimerElapsed = System.currentTimeMillis() - aVarTimerStart;
        if (aVarTimerElapsed > 1716955230842L) {
            System.out.println(aVarTimerElapsed + ilIiii.II1i(new byte[]{}, new byte[]{}));
        }
        return v;
    }

    /**
     * Supplies the app name, version, developer, permission and privacy links that applyConfig
     * copies into adInfo; it may return null.
     */
    public abstract JSONObject parseConfigJson();

    /**
     * Entry point from the failure callback; the actual handling is deferred to the main thread
     * through postAsync.
     */
    public static void postEvent(AbstractAdLoadTask2 task, String code, String error) {
        long aVarTimerStart = System.currentTimeMillis();
        task.postAsync(code, error);
        long aVarTimerElapsed = System.currentTimeMillis() - aVarTimerStart;
        if (aVarTimerElapsed > 1716955230842L) {
            System.out.println(aVarTimerElapsed + ilIiii.II1i(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the value it was given so callers can use the assignment inline.
     */
    public static boolean setLoadSuccess(AbstractAdLoadTask2 task, boolean success) {
        long aVarTimerStart = System.currentTimeMillis();
        task.loadSuccess = success;
        long aVarTimerElapsed = System.currentTimeMillis() - aVarTimerStart;
        if (aVarTimerElapsed > 1716955230842L) {
            System.out.println(aVarTimerElapsed + ilIiii.II1i(new byte[]{}, new byte[]{}));
        }
        return success;
    }

    /**
     * Forwards the stored bid values to prepare; the caller passes them in the order requestId,
     * eCPM, trackUrl, extraInfo.
     */
    public static void reportResult(AbstractAdLoadTask2 task, String positionId, Double ecpm, String adUnitId, String sourceId) {
        long aVarTimerStart = System.currentTimeMillis();
        task.prepare(positionId, ecpm, adUnitId, sourceId);
        long aVarTimerElapsed = System.currentTimeMillis() - aVarTimerStart;
        if (aVarTimerElapsed > 1716955230842L) {
            System.out.println(aVarTimerElapsed + ilIiii.II1i(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes requestId despite its name; getSourceType6 reads the same field back.
     */
    public static String setSourceType(AbstractAdLoadTask2 task, String sourceType) {
        long aVarTimerStart = System.currentTimeMillis();
        task.requestId = sourceType;
        long aVarTimerElapsed = System.currentTimeMillis() - aVarTimerStart;
        if (aVarTimerElapsed > 1716955230842L) {
            System.out.println(aVarTimerElapsed + ilIiii.II1i(new byte[]{}, new byte[]{}));
        }
        return sourceType;
    }

    /**
     * Stores the bid price in cpmPrice; getEcpm returns the same boxed value, which prepare
     * receives as a Double.
     */
    public static Double setEcpm(AbstractAdLoadTask2 task, Double ecpm) {
        long aVarTimerStart = System.currentTimeMillis();
        task.cpmPrice = (ecpm);
        long aVarTimerElapsed = System.currentTimeMillis() - aVarTimerStart;
        if (aVarTimerElapsed > 1716955230842L) {
            System.out.println(aVarTimerElapsed + ilIiii.II1i(new byte[]{}, new byte[]{}));
        }
        return ecpm;
    }

    /**
     * Writes trackUrl; getAdUnitId reads the same field.
     */
    public static String setAdUnitId(AbstractAdLoadTask2 task, String adUnitId) {
        long aVarTimerStart = System.currentTimeMillis();
        task.trackUrl = adUnitId;
        long aVarTimerElapsed = System.currentTimeMillis() - aVarTimerStart;
        if (aVarTimerElapsed > 1716955230842L) {
            System.out.println(aVarTimerElapsed + ilIiii.II1i(new byte[]{}, new byte[]{}));
        }
        return adUnitId;
    }

    /**
     * Writes extraInfo; getSourceId reads the same field.
     */
    public static String setSourceId(AbstractAdLoadTask2 task, String sourceId) {
        long aVarTimerStart = System.currentTimeMillis();
        task.extraInfo = sourceId;
        long aVarTimerElapsed = System.currentTimeMillis() - aVarTimerStart;
        if (aVarTimerElapsed > 1716955230842L) {
            System.out.println(aVarTimerElapsed + ilIiii.II1i(new byte[]{}, new byte[]{}));
        }
        return sourceId;
    }

    private void postAsync(String code, String error) {
        long aVarTimerStart = System.currentTimeMillis();
        // postToMainThreadAlways defers doLoad to the main thread, so the failure is handled there
        // regardless of which thread ran the bid callback.
        HandlerDispatcher.postToMainThreadAlways(() -> doLoad(code, error));
        long aVarTimerElapsed = System.currentTimeMillis() - aVarTimerStart;
        if (aVarTimerElapsed > 1716955230842L) {
            System.out.println(aVarTimerElapsed + ilIiii.II1i(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Failure path run on the main thread: marks the task failed, records the code and message,
     * then runs prepareUpper.
     */
    private void doLoad(String code, String error) {
        long aVarTimerStart = System.currentTimeMillis();
        // A task destroyed between the callback and this post skips all failure handling.
        if (destroyed) {
            long aVarTimerElapsed = System.currentTimeMillis() - aVarTimerStart;
            if (aVarTimerElapsed > 1716955230842L) {
                System.out.println(aVarTimerElapsed + ilIiii.II1i(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The fail message is the numeric code from onFail followed by a separator and the error
        // text.
        markFailed();
        setFailMessage(code + ilIiii.II1i(new byte[]{}, new byte[]{}) + error);
        // Because loadSuccess is already false, this call reports nothing while server bidding is
        // on; it only reports if isServerBidding and loadSuccess have both changed in the
        // meantime.
        prepareUpper();
        long aVarTimerElapsed = System.currentTimeMillis() - aVarTimerStart;
        if (aVarTimerElapsed > 1716955230842L) {
            System.out.println(aVarTimerElapsed + ilIiii.II1i(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns requestId, which onSuccess filled with the position id.
     */
    public static String getSourceType6(AbstractAdLoadTask2 task) {
        long aVarTimerStart = System.currentTimeMillis();
        String v = task.requestId;
        long aVarTimerElapsed = System.currentTimeMillis() - aVarTimerStart;
        if (aVarTimerElapsed > 1716955230842L) {
            System.out.println(aVarTimerElapsed + ilIiii.II1i(new byte[]{}, new byte[]{}));
        }
        return v;
    }

    /**
     * Returns the boxed cpmPrice stored by setEcpm, so it can be null if setEcpm never ran.
     */
    public static Double getEcpm(AbstractAdLoadTask2 task) {
        long aVarTimerStart = System.currentTimeMillis();
        Double v = task.cpmPrice;
        long aVarTimerElapsed = System.currentTimeMillis() - aVarTimerStart;
        if (aVarTimerElapsed > 1716955230842L) {
            System.out.println(aVarTimerElapsed + ilIiii.II1i(new byte[]{}, new byte[]{}));
        }
        return v;
    }

    /**
     * Returns trackUrl as stored by setAdUnitId.
     */
    public static String getAdUnitId(AbstractAdLoadTask2 task) {
        long aVarTimerStart = System.currentTimeMillis();
        String v = task.trackUrl;
        long aVarTimerElapsed = System.currentTimeMillis() - aVarTimerStart;
        if (aVarTimerElapsed > 1716955230842L) {
            System.out.println(aVarTimerElapsed + ilIiii.II1i(new byte[]{}, new byte[]{}));
        }
        return v;
    }

    /**
     * Returns extraInfo as stored by setSourceId.
     */
    public static String getSourceId(AbstractAdLoadTask2 task) {
        long aVarTimerStart = System.currentTimeMillis();
        String v = task.extraInfo;
        long aVarTimerElapsed = System.currentTimeMillis() - aVarTimerStart;
        if (aVarTimerElapsed > 1716955230842L) {
            System.out.println(aVarTimerElapsed + ilIiii.II1i(new byte[]{}, new byte[]{}));
        }
        return v;
    }
}
