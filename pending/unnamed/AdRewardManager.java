/*
 * Decides whether a rewarded ad may be offered, waits for a delay value that doubles as the ad
 * position id, loads the ad and reports the outcome. checkReward and onDelayReceived meet through
 * pendingDelay and waitingForDelay: whichever runs first leaves state the other acts on, and a
 * 5-second timer ends the wait if no value arrives. After a reward, the ad's info is posted as
 * JSON, and the reply or error becomes a status through recordStatus, which posts a FeatureFlag
 * event and tells the main service. One shared instance comes from getInstance.
 */
package unnamed;

import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType;
import com.syvetor.main.debug.InformationEdit;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONObject;

public class AdRewardManager {

    /**
     * Matches the -1 sentinel that checkReward and onDelayReceived test as a literal.
     */
    public static final long DELAY_DISABLED = -1L;
    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance to other
     * threads.
     */
    private static volatile AdRewardManager instance;
    /**
     * Kept so onDelayReceived can stop the wait through cancelTimer once a value arrives in time.
     */
    private Disposable timerDisposable;
    /**
     * loadRewardAd destroys whatever ad is held here before creating the next, and the reward
     * callback reads it back for the ad info.
     */
    public AdComponent activeRequest;
    // Cached result of canShowAd()
    private Boolean cachedEligible;
    // 0: not received yet, -1: disabled, otherwise passed on to the ad request
    private final AtomicLong pendingDelay = new AtomicLong(0L);
    /**
     * Set true only when checkReward finds no value and starts the timer; cleared when the timer
     * fires, when onDelayReceived takes a value, or when checkReward takes another branch. While
     * true, a new value is used at once instead of being stored.
     */
    private AtomicBoolean waitingForDelay = new AtomicBoolean(false);

    private AdRewardManager() {
    }

    /**
     * Static bridge used by the anonymous ad listener; same effect as recordStatus.
     */
    public static void dispatchStatus(AdRewardManager adRewardManager, boolean allInfo, boolean canReward) {
        adRewardManager.recordStatus(allInfo, canReward);
    }

    /**
     * Runs on an io thread after 5 seconds; clearing waitingForDelay first means a value arriving
     * later is only stored in pendingDelay rather than starting a load.
     */
    private void onTimerFired(Long tick) throws Exception {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        waitingForDelay.set(false);
        onTimeout();
    }

    /**
     * allInfo is true for outcomes after an ad request was made (ad failed, no ad info, report
     * sent or failed) and false when none was made; canReward is true only after a successful
     * report.
     */
    private void recordStatus(boolean allInfo, boolean canReward) {
        publishRewardState(canReward);
        ComponentManager.Companion.getInstance().getMainService().onRewardResult(allInfo, canReward);
    }

    // Debug builds may fake a reward from a manually entered value
    private boolean applyDebugReward() {
        if (DebugConfig.isDebug()) {
            String debugValue = InformationEdit.getDebugEcpm();
            if (!TextUtils.isEmpty(debugValue)
                    && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(debugValue)) {
                AdInfo2 adInfo2 = new AdInfo2();
                adInfo2.setAdId(StringDecoder.decode(new byte[]{}, new byte[]{}));
                adInfo2.setAdPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));
                adInfo2.setAdSourceType(AInfoAdSourceType.REWARD_VIDEO);
                adInfo2.setAdDesc(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Returning true makes loadRewardAd skip the real ad and go straight to reporting.
                // Example: an entered 12.5 becomes ratio 12.5 and is reported; a value that
                // doesn't parse as a double returns false, so a normal ad loads.
                try {
                    adInfo2.setRatio(Double.parseDouble(debugValue));
                } catch (NumberFormatException e) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    return false;
                }
                handleEmptyContent(adInfo2);
                return true;
            }
        }
        return false;
    }

    /**
     * The response body is not read; any success stores the ratio as a string (12.5 becomes
     * "12.5"), sets the pref flag and reports a granted reward.
     */
    private void extractResourceData(AdInfo2 adInfo2, JSONObject jSONObject) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // While cachedEligible is still null, this flag makes canShowAd answer false.
        AppSettings.getInstance().setPrefFlag(true);
        AppSettings.getInstance().setPrefString(String.valueOf(adInfo2.getRatio()));
        recordStatus(true, true);
    }

    /**
     * Builds a four-field JSON from the ad info and posts it; a reply leads to
     * extractResourceData, an error to onReportError, and a failure while building the JSON
     * reports no reward at once.
     */
    private void handleEmptyContent(AdInfo2 adInfo2) {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo2.getAdId());
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo2.getRatio());
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo2.getAdSourceType());
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo2.getAdDesc());
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + jSONObject.toString();
            ReportRequestFactory.getInstance().postWithTimeout(jSONObject,
                    response -> extractResourceData(adInfo2, response),
                    volleyError -> onReportError(volleyError));
        } catch (Exception e) {
            e.printStackTrace();
            recordStatus(true, false);
        }
    }

    private void releaseActiveRequest() {
        if (activeRequest != null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            // Destroying before dropping the reference leaves no prior ad alive when loadRewardAd
            // creates the next.
            activeRequest.destroyAd();
            activeRequest = null;
        }
    }

    public static void dispatchReport(AdRewardManager adRewardManager, AdInfo2 adInfo2) {
        adRewardManager.handleEmptyContent(adInfo2);
    }

    /**
     * positionId is the delay value from checkReward or onDelayReceived, sent as a string, so 1024
     * becomes "1024".
     */
    private void loadRewardAd(long positionId) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // A debug reward replaces the real ad load entirely.
        if (applyDebugReward()) {
            return;
        }
        releaseActiveRequest();
        AdLoadParams params = new AdLoadParams();
        params.setContext(AppContext.get());
        params.setPositionId(String.valueOf(positionId));
        (activeRequest = ComponentManager.Companion.getInstance().getAdService().createAd(params)).setListener(new SimpleAdListener() {
            @Override
            public void onAdFailed(String message) {
                super.onAdFailed(message);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                AdRewardManager.dispatchStatus(AdRewardManager.this, true, false);
            }

            @Override
            public void onRewarded() {
                super.onRewarded();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                AdRewardManager manager = AdRewardManager.this;
                // Reads the field at callback time, not a captured value, so it sees the current
                // ad or null if a later load replaced or released it.
                AdComponent current = manager.activeRequest;
                if (current == null) {
                    AdRewardManager.dispatchStatus(manager, true, false);
                    return;
                }
                AdInfo2 adInfo2 = current.getAdInfo();
                if (adInfo2 == null) {
                    AdRewardManager.dispatchStatus(AdRewardManager.this, true, false);
                    return;
                }
                // Only a reward with ad info leads to a report; the report's outcome decides the
                // final status.
                AdRewardManager.dispatchReport(AdRewardManager.this, adInfo2);
            }
        });
        activeRequest.prepareAd();
    }

    /**
     * Notifies the stat service and posts a FeatureFlag carrying canReward; onTimeout also calls
     * this, with false, and then reports a timeout instead of a result.
     */
    private void publishRewardState(boolean canReward) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + canReward;
        ComponentManager.Companion.getInstance().getStatService().notifyChanged();
        EventDispatcher.getDefault().post(new FeatureFlag(canReward));
    }

    // Gives the delay value 5 seconds to arrive before giving up
    private void startTimer() {
        // observeOn io means onTimerFired and everything it calls run off the calling thread.
        timerDisposable = Observable.timer(5000L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .subscribe(tick -> onTimerFired(tick));
    }

    private void onReportError(VolleyError volleyError) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        recordStatus(true, false);
    }

    public static AdRewardManager getInstance() {
        if (instance == null) {
            synchronized (AdRewardManager.class) {
                if (instance == null) {
                    instance = new AdRewardManager();
                }
            }
        }
        return instance;
    }

    private void onTimeout() {
        publishRewardState(false);
        ComponentManager.Companion.getInstance().getMainService().onRewardTimeout();
    }

    /**
     * Evaluated once per instance; later calls return the cached answer even if settings change.
     * Order matters: a disallowed or blocked setting refuses first, then an expired date grants
     * eligibility even for a signed-in user or a set pref flag, and only then do those two refuse.
     */
    public boolean canShowAd() {
        if (cachedEligible == null) {
            if (!AppSettings.getInstance().isAllowedAndNotBlocked()) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                cachedEligible = Boolean.FALSE;
                return false;
            }
            if (AppSettings.getInstance().isDateExpired()) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                cachedEligible = Boolean.TRUE;
                return true;
            }
            if (!TextUtils.isEmpty(ComponentManager.Companion.getInstance().getUserService().getUserId())
                    || AppSettings.getInstance().getPrefFlag()) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                cachedEligible = Boolean.FALSE;
                return false;
            }
            cachedEligible = Boolean.TRUE;
        }
        return cachedEligible;
    }

    /**
     * Example: pendingDelay 0 (nothing received) starts the 5-second wait; -1 reports no reward at
     * once; 300 loads an ad with position id 300.
     */
    public void checkReward() {
        if (canShowAd()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{})
                    + pendingDelay.get();
            long delay = pendingDelay.get();
            if (delay == 0L) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                waitingForDelay.set(true);
                startTimer();
            } else if (delay == -1L) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                waitingForDelay.set(false);
                recordStatus(false, false);
            } else {
                waitingForDelay.set(false);
                loadRewardAd(delay);
            }
        } else {
            waitingForDelay.set(false);
            recordStatus(false, false);
        }
    }

    /**
     * A value arriving during the wait is used directly and never stored; otherwise it is kept for
     * the next checkReward, replacing any earlier value.
     */
    public void onDelayReceived(long latestDelay) {
        if (waitingForDelay.get()) {
            waitingForDelay.set(false);
            cancelTimer();
            if (latestDelay != -1L) {
                loadRewardAd(latestDelay);
            } else {
                recordStatus(false, false);
            }
        } else {
            pendingDelay.set(latestDelay);
        }
    }

    public void cancelTimer() {
        Disposable disposable = timerDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
    }

}
