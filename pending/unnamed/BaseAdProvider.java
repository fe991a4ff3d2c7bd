/*
 * Runs one ad placement through load, show and close, forwarding lifecycle events to a
 * caller-supplied listener and reporting each stage through EventReporter6. load checks the
 * request, copies its identifiers into the shared requestParams record and asks ApiRequestHelper
 * for a config; startLoad keeps that config, reports load timing, signals onSuccess and may
 * preload an SDK whose result reaches onLoaded through notifyResult. show2 passes through
 * tryStart, registers eventCallback with AdManager2 under getAdKey and launches the subclass's
 * activity with identifiers in the Intent. eventCallback then updates showTime and playTime and
 * unregisters the key when showing fails or the ad first closes. load must succeed before show2,
 * because tryStart rejects a missing adConfig.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * Listener receives the forwarded events; Ad is the type that load callbacks receive, and
 * onSuccess and onLoaded are handed this cast to Ad, so a concrete subclass is expected to be that
 * Ad type.
 */
public abstract class BaseAdProvider<Listener extends AdEventListener, Ad extends AdObject<?>> {

    /**
     * Set by tryStart and never reset in this class, so a single instance can pass tryStart at
     * most once; every later attempt fails with 2003.
     */
    private final AtomicBoolean started = new AtomicBoolean(false);
    /**
     * Assigned only by startLoad; while it is null, tryStart fails with 2001 and getEcpm2 returns
     * -1.
     */
    public AdConfig5 adConfig;
    private Listener listener;
    /**
     * loadTime, playTime and showTime hold SystemClock.elapsedRealtime readings, so their
     * differences stay valid across wall-clock changes.
     */
    private long loadTime;
    private long playTime;
    private long showTime;
    private final AtomicBoolean closed = new AtomicBoolean(false);
    /**
     * One record shared by load, startLoad, show2, the price setters and every callback; fields
     * are overwritten in place, so each report carries the latest values written by any of them.
     */
    private final Record requestParams = new Record();

    /**
     * Registered with AdManager2 in show2 under getAdKey, and unregistered by onAdShowFail and the
     * first onAdClosed.
     */
    public final AdEventCallback eventCallback = new AdEventCallback() {

        // Copies the values carried by the bundle into the shared request record
        private Record recordFromBundle(Bundle bundle) {
            long startTs = System.currentTimeMillis();
            if (bundle != null) {
                requestParams.setExpiry(bundle.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L));
                requestParams.setStartTime(bundle.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L));
                requestParams.setDuration(bundle.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L));
                requestParams.setLevel(bundle.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0));
                requestParams.setVersion(bundle.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0));
                requestParams.setCount(bundle.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 1));
                requestParams.setPriority(bundle.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 1));
            }
            long endTs1 = System.currentTimeMillis();
            long diff = endTs1 - startTs;
            if (diff > 1716955230859L) System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return requestParams;
        }

        @Override
        public void onAdShown() {
            long startTs = System.currentTimeMillis();
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Overrides the value set in tryStart, so durations reported by onEvent, onResult and
            // onAdClosed are measured from the moment the ad actually appeared rather than from
            // the show request.
            showTime = SystemClock.elapsedRealtime();
            // Reported before the listener is notified, so the report happens even when no
            // listener is set.
            EventReporter6.reportCounters(requestParams);
            if (listener != null) {
                listener.onAdShown();
            }
            long endTs2 = System.currentTimeMillis();
            long diff2 = endTs2 - startTs;
            if (diff2 > 1716955230859L) System.out.println(diff2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        @Override
        public void onEvent(boolean localOnly, Bundle data) {
            long startTs = System.currentTimeMillis();
            if (AppHelper.isDebugMode()) {
                LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + localOnly + StringDecoder.decode(new byte[]{}, new byte[]{}) + data.toString());
            }
            if (listener != null) {
                // The event and its reportSimple report are both skipped unless the listener
                // implements BundleEventListener; a null or plain listener produces neither.
                if (listener instanceof BundleEventListener) {
                    EventReporter6.reportSimple(requestParams, showTime, SystemClock.elapsedRealtime());
                    ((BundleEventListener) listener).onEvent(localOnly, data);
                }
            }
            long endTs3 = System.currentTimeMillis();
            long diff3 = endTs3 - startTs;
            if (diff3 > 1716955230859L) System.out.println(diff3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        @Override
        public void onAdFailed(int errCode, String errMsg) {
            long startTs = System.currentTimeMillis();
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + errCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + errMsg);
            // A load-stage failure is only logged and forwarded; unlike onAdShowFail it makes no
            // report and leaves the registration in AdManager2 in place.
            if (listener != null) {
                listener.onAdFailed(errCode, errMsg);
            }
            long endTs4 = System.currentTimeMillis();
            long diff4 = endTs4 - startTs;
            if (diff4 > 1716955230859L) System.out.println(diff4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        @Override
        public void onAdShowFail(int code, String msg) {
            long startTs = System.currentTimeMillis();
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Reports the end, forwards the failure, then unregisters so AdManager2 stops routing
            // events to this callback; closed is not set, so a later onAdClosed would still run
            // fully.
            EventReporter6.reportEnd(requestParams);
            if (listener != null) {
                listener.onAdShowFail(code, msg);
            }
            AdManager2.getInstance().unregister(getAdKey());
            long endTs5 = System.currentTimeMillis();
            long diff5 = endTs5 - startTs;
            if (diff5 > 1716955230859L) System.out.println(diff5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        @Override
        public void onRewardSuccess() {
            long startTs = System.currentTimeMillis();
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (listener != null) {
                listener.onRewardSuccess();
            }
            long endTs6 = System.currentTimeMillis();
            long diff6 = endTs6 - startTs;
            if (diff6 > 1716955230859L) System.out.println(diff6 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        @Override
        public void onResult(int progress, Bundle data) {
            long startTs = System.currentTimeMillis();
            if (AppHelper.isDebugMode()) {
                LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + progress + StringDecoder.decode(new byte[]{}, new byte[]{}) + data);
            }
            // Progress codes: 1001 makes a final report, 1010 hands playTime and a bundle int to
            // processTask, 1000 reports with source, and 1030 records playTime and reports a
            // session; any other code is only logged. Example: a 1030 at elapsed time 5000
            // followed by a 1010 passes 5000 as playTime.
            switch (progress) {
                case 1001:
                    EventReporter6.reportFinal(recordFromBundle(data), showTime, SystemClock.elapsedRealtime());
                    
                    break;
                case 1010:
                    // With a null bundle the int argument falls back to 0 and recordFromBundle
                    // leaves the record unchanged; until a 1030 has arrived, playTime is still 0.
                    AppHelper.processTask(recordFromBundle(data), playTime, data != null ? data.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0) : 0);
                    break;
                case 1000:
                    EventReporter6.reportWithSource(recordFromBundle(data), showTime, SystemClock.elapsedRealtime());

                    break;
                case 1030:
                    // Set before reportSession so the session report and any later 1010 share the
                    // same start reading.
                    playTime = SystemClock.elapsedRealtime();
                    EventReporter6.reportSession(recordFromBundle(data), showTime, playTime, data != null ? data.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0) : 0);
                    break;
            }
            long endTs7 = System.currentTimeMillis();
            long diff7 = endTs7 - startTs;
            if (diff7 > 1716955230859L) System.out.println(diff7 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        @Override
        public void onAdClicked() {
            long startTs = System.currentTimeMillis();
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (listener != null) {
                listener.onAdClicked();
            }
            long endTs8 = System.currentTimeMillis();
            long diff8 = endTs8 - startTs;
            if (diff8 > 1716955230859L) System.out.println(diff8 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        @Override
        public void onAdClosed() {
            long startTs = System.currentTimeMillis();
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + closed.get());
            // getAndSet lets exactly one call through even when closes race: the first sees false
            // and proceeds, and every later call sees true and returns without reporting,
            // notifying or unregistering. closed is never cleared in this class.
            if (closed.getAndSet(true)) {
                // should ignore repeat
                long endTs9 = System.currentTimeMillis();
                long diff9 = endTs9 - startTs;
                if (diff9 > 1716955230859L) System.out.println(diff9 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            EventReporter6.reportDuration(requestParams, showTime, SystemClock.elapsedRealtime());
            if (listener != null) {
                listener.onAdClosed();
            }
            // Unregistering after the listener runs keeps the key mapped while the close is being
            // handled.
            AdManager2.getInstance().unregister(getAdKey());
            long endTs10 = System.currentTimeMillis();
            long diff10 = endTs10 - startTs;
            if (diff10 > 1716955230859L) System.out.println(diff10 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        @Override
        public void onVideoComplete() {
            long startTs = System.currentTimeMillis();
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (listener != null) {
                listener.onVideoComplete();
            }
            long endTs11 = System.currentTimeMillis();
            long diff11 = endTs11 - startTs;
            if (diff11 > 1716955230859L) System.out.println(diff11 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        @Override
        public void onVideoStart() {
            long startTs = System.currentTimeMillis();
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (listener != null) {
                listener.onVideoStart();
            }
            long endTs12 = System.currentTimeMillis();
            long diff12 = endTs12 - startTs;
            if (diff12 > 1716955230859L) System.out.println(diff12 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    };

    /**
     * onLoaded fires only when success is true and a callback exists; a failed preload invokes
     * nothing here.
     */
    private void notifyResult(LoadCallback<Ad> callback, boolean success, Integer errorCode, String errorMessage, String payload) {
        long startTs = System.currentTimeMillis();
        if (success && callback != null) {
            callback.onLoaded((Ad) this);
        }
        long endTs13 = System.currentTimeMillis();
        long diff13 = endTs13 - startTs;
        if (diff13 > 1716955230860L) System.out.println(diff13 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * A null config yields onFail 2101. Otherwise the config is stored, linked into requestParams
     * together with the connector id when one exists, and load timing is reported from loadTime to
     * now.
     */
    private void startLoad(LoadCallback<Ad> callback, Context context, AdConfig5 data) {
        long startTs = System.currentTimeMillis();
        if (data == null) {
            if (callback != null) {
                callback.onFail(2101, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            long endTs14 = System.currentTimeMillis();
            long diff14 = endTs14 - startTs;
            if (diff14 > 1716955230860L) System.out.println(diff14 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        this.adConfig = data;
        requestParams.setParent(data);
        if (adConfig != null && adConfig.getConnector() != null) {
            requestParams.setConnectorId(adConfig.getConnector().getId());
        }
        EventReporter6.reportTiming(requestParams, loadTime, SystemClock.elapsedRealtime());
        if (callback != null) {
            // onSuccess is signalled before any preload starts, so the caller can get onSuccess
            // and, later, onLoaded for the same load.
            callback.onSuccess((Ad) this);
        }
        // Preloading happens only when the config carries SDK info with a non-empty key; an empty
        // key returns here without preloading, after onSuccess has already been sent.
        if (adConfig.getSdkInfo() != null) {
            String adKey = adConfig.getSdkInfo().getKey();
            if (TextUtils.isEmpty(adKey)) {
                long endTs16 = System.currentTimeMillis();
                long diff16 = endTs16 - startTs;
                if (diff16 > 1716955230860L) System.out.println(diff16 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            // The application context is passed rather than the one supplied to load, and the
            // lambda routes the loader's result through notifyResult.
            AdSdkLoader.getInstance().preload(context.getApplicationContext(), adKey, (success, errorCode, errorMessage, payload) -> notifyResult(callback, success, errorCode, errorMessage, payload));
        }
        long endTs17 = System.currentTimeMillis();
        long diff17 = endTs17 - startTs;
        if (diff17 > 1716955230860L) System.out.println(diff17 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Checks run in a fixed order, missing config (2001), notifications disabled (2000), already
     * started (2003), each reporting through onAdShowFail and returning false. Only when all pass
     * is started set and showTime recorded.
     */
    public boolean tryStart() {
        long startTs = System.currentTimeMillis();
        if (adConfig == null) {
            if (listener != null) {
                listener.onAdShowFail(2001, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            long endTs15 = System.currentTimeMillis();
            long diff15 = endTs15 - startTs;
            if (diff15 > 1716955230860L) System.out.println(diff15 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }

        if (!AppHelper.isNotificationEnabled(AppHelper.getApplicationContext())) {
            if (listener != null) {
                listener.onAdShowFail(2000, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            long endTs18 = System.currentTimeMillis();
            long diff18 = endTs18 - startTs;
            if (diff18 > 1716955230860L) System.out.println(diff18 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }

        if (started.get()) {
            if (listener != null) {
                listener.onAdShowFail(2003, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            long endTs19 = System.currentTimeMillis();
            long diff19 = endTs19 - startTs;
            if (diff19 > 1716955230860L) System.out.println(diff19 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        started.set(true);
        showTime = SystemClock.elapsedRealtime();
        long endTs20 = System.currentTimeMillis();
        long diff20 = endTs20 - startTs;
        if (diff20 > 1716955230860L) System.out.println(diff20 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return true;
    }

    public abstract Class<?> getActivityClass();

    public void show2(Activity activity) {
        long startTs = System.currentTimeMillis();
        // A null activity reports the same code, 2001, as a missing config.
        if (activity == null) {
            if (listener != null) {
                listener.onAdShowFail(2001, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            long endTs21 = System.currentTimeMillis();
            long diff21 = endTs21 - startTs;
            if (diff21 > 1716955230860L) System.out.println(diff21 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        if (!tryStart()) {
            long endTs22 = System.currentTimeMillis();
            long diff22 = endTs22 - startTs;
            if (diff22 > 1716955230860L) System.out.println(diff22 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // When getActivityClass returns null nothing is launched and no failure is reported, yet
        // tryStart has already set started, so any later show2 on this instance fails with 2003.
        Class<?> cls = getActivityClass();
        if (cls != null) {
            String adKey = getAdKey();
            // Registering before startActivity lets the launched activity look up eventCallback by
            // the adKey it receives in the Intent.
            AdManager2.getInstance().register(adKey, eventCallback);
            Intent intent = new Intent(activity, cls);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adKey);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), requestParams.getKey());
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), requestParams.getName());
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonModelParser.hasPayload(adConfig));
            // Any exception while reading the extras, such as a null extras object, only drops
            // this one entry; the activity is still started.
            try {
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adConfig.getExtras().toString());
            } catch (Exception e) {
            }
            activity.startActivity(intent);
        }
        long endTs23 = System.currentTimeMillis();
        long diff23 = endTs23 - startTs;
        if (diff23 > 1716955230860L) System.out.println(diff23 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * The bid price goes into the record's offset field, while setPrice writes scale; both values
     * travel with requestParams into later reports.
     */
    public void setBidPrice(double price) {
        long startTs = System.currentTimeMillis();
        this.requestParams.setOffset(price);
        long endTs24 = System.currentTimeMillis();
        long diff24 = endTs24 - startTs;
        if (diff24 > 1716955230860L) System.out.println(diff24 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setPrice(double price) {
        long startTs = System.currentTimeMillis();
        this.requestParams.setScale(price);
        long endTs25 = System.currentTimeMillis();
        long diff25 = endTs25 - startTs;
        if (diff25 > 1716955230860L) System.out.println(diff25 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Callbacks read listener each time they fire, so a change takes effect for the next event;
     * with null, events are still logged and reported but not forwarded.
     */
    public void setListener(Listener listener) {
        long startTs = System.currentTimeMillis();
        this.listener = listener;
        long endTs26 = System.currentTimeMillis();
        long diff26 = endTs26 - startTs;
        if (diff26 > 1716955230860L) System.out.println(diff26 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Built from requestParams at call time, so show2's register and the callbacks' unregister use
     * the same key only if load does not change key or name in between.
     */
    public String getAdKey() {
        long startTs = System.currentTimeMillis();
        String result = requestParams.getKey() + StringDecoder.decode(new byte[]{}, new byte[]{}) + requestParams.getName();
        long endTs28 = System.currentTimeMillis();
        long diff28 = endTs28 - startTs;
        if (diff28 > 1716955230860L) System.out.println(diff28 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * Returns -1 when there is no config or the config has no ecpm; otherwise the config's value
     * is unboxed.
     */
    public double getEcpm2() {
        long startTs = System.currentTimeMillis();
        double ecpm = -1D;
        if (adConfig != null && adConfig.getEcpm() != null) {
            ecpm = adConfig.getEcpm();
        }
        long endTs29 = System.currentTimeMillis();
        long diff29 = endTs29 - startTs;
        if (diff29 > 1716955230860L) System.out.println(diff29 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return ecpm;
    }

    /**
     * Returns an empty object when adConfig is null; the connector name is written under two
     * entries. Any Throwable is swallowed, so the caller may get a partly filled object rather
     * than an exception.
     */
    public JSONObject toJson() {
        long startTs = System.currentTimeMillis();
        JSONObject json = new JSONObject();
        try {
            if (adConfig != null) {
                if (adConfig.getConnector() != null) {
                    json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adConfig.getConnector().getName());
                    json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adConfig.getConnector().getType());
                    json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adConfig.getConnector().getVersion());
                    json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adConfig.getConnector().getName());
                }
                if (adConfig.getMeta() != null) {
                    json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adConfig.getMeta().getValue());
                }
            }
        } catch (Throwable ignore) {
        }
        long endTs30 = System.currentTimeMillis();
        long diff30 = endTs30 - startTs;
        if (diff30 > 1716955230860L) System.out.println(diff30 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return json;
    }

    /**
     * Accepts params only when non-null and both app key and ad slot are non-empty; anything else
     * gets onFail 2101 and leaves requestParams untouched.
     */
    public void load(Context context, AdInfo5 params, LoadCallback<Ad> callback) {
        long startTs = System.currentTimeMillis();
        if (params != null && !TextUtils.isEmpty(params.getAppKey()) && !TextUtils.isEmpty(params.getAdSlot())) {
            requestParams.setKey(params.getAppKey());
            requestParams.setName(params.getAdSlot());
            requestParams.setRank(params.getFlags());
            requestParams.setTag(params.getSource());
            requestParams.setLabel(params.getTitle());
            requestParams.setDescription(params.getBody());
            // Recorded before the config request so that startLoad's timing report covers the
            // whole request.
            loadTime = SystemClock.elapsedRealtime();
            // A delivered config continues in startLoad, which still rejects a null config with
            // 2101.
            ApiRequestHelper.requestUserProfile(context, params, (config) -> startLoad(callback, context, config),
                    e -> {
                        long startTss = System.currentTimeMillis();
                        if (callback != null) {
                            int code = 2101;
                            String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                            // With a null error the defaults 2101 and the fallback message are
                            // kept; otherwise both code and message come from ApiRequestHelper's
                            // resolution of the error.
                            if (e != null) {
                                code = ApiRequestHelper.resolveErrorCode(e);
                                msg = ApiRequestHelper.resolveErrorMessage(e);
                            }
                            callback.onFail(code, msg);
                        }
                        long endTsss = System.currentTimeMillis();
                        long diffss = endTsss - startTss;
                        if (diffss > 1716955230860L) System.out.println(diffss + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
            );
        } else {
            if (callback != null) {
                callback.onFail(2101, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        long endTs = System.currentTimeMillis();
        long diff = endTs - startTs;
        if (diff > 1716955230860L) System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
