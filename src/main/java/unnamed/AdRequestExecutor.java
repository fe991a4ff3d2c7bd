/*
 * Fetches ad position configuration, falls back to stored configs when a request fails, copies
 * position-level fields onto each config item, and hands the result to callbacks. requestAd is the
 * main path: it either answers at once from a cached bean held by AdControllerImpl or asks the
 * requester, and success flows through requestPosition into deliverBean and an anonymous
 * AdLoadCallback that saves or caches the bean and forwards it to the period's manifest. Request
 * errors go through handleRequestError, which tries two stored sources before reporting a code and
 * message built by buildErrorInfo. One lazily created shared instance holds the requester.
 * loadProdPosIds, loadPreLoad and loadHighEcpm are separate one-shot requests that parse the JSON
 * reply with fastjson and report to a ResultCallback2.
 */
package unnamed;

import com.android.volley.Response;
import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.alibaba.fastjson.JSON;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.PreLoadBean;
import com.talratra.guang.adcore.ad.loader.config.AdProdID2PosAdIDBean;
import com.talratra.guang.base.net.YGServerError;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 广告配置请求入口。
 * <p>
 * 本类负责请求编排、响应解析和回调分发，网络请求交给 AdConfigRequester，缓存交给 AdConfigCache。
 *
 * @see AdConfigRequester
 * @see BottomAdPoolConfigLoader
 * @see AdConfigCache
 */
public class AdRequestExecutor {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Held as the application context rather than the Context passed in, so the long-lived shared
     * instance keeps no reference to a shorter-lived one such as an Activity.
     */
    private final Context appContext;
    private final AdConfigRequester adConfigRequester;
    private final BottomAdPoolConfigLoader bottomPoolLoader;
    /**
     * Volatile so that a thread reading a non-null value in the unlocked check of getInstance also
     * sees the fully built object; without it the double-checked locking below could publish a
     * half-built instance.
     */
    private static volatile AdRequestExecutor instance;

    /**
     * Static entry used by the anonymous callback in requestPosition; it forwards to shouldRequest
     * on the given executor and returns its answer unchanged, so true means the bean goes to
     * savePositionConfig and false means cachePositionConfig.
     */
    public static boolean checkAdRequest(final AdRequestExecutor executor, final PeriodInfo info, final PositionConfigBean bean) {
        final long currentTimeMillis = System.currentTimeMillis();
        final boolean shouldRequest = executor.shouldRequest(info, bean);
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1716955230982L) {
            final PrintStream out = System.out;
            final StringBuilder sb = new StringBuilder();
            sb.append(n);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            out.println(sb.toString());
        }
        return shouldRequest;
    }

    /**
     * Private so that getInstance is the only way to build one; the requester is built from the
     * application context, not from the caller's context.
     */
    private AdRequestExecutor(final Context context) {
        this.appContext = context.getApplicationContext();
        this.adConfigRequester = new AdConfigRequester(this.appContext);
        this.bottomPoolLoader = new BottomAdPoolConfigLoader();
    }

    /**
     * Only the first successful call's context is used; later calls return the same instance and
     * ignore the argument. The unlocked check skips the lock once the instance exists, and the
     * second check inside the lock stops two racing threads from both building one.
     */
    public static AdRequestExecutor getInstance(final Context context) {
        final long currentTimeMillis = System.currentTimeMillis();
        if (AdRequestExecutor.instance == null) {
            Throwable error = null;
            synchronized (AdRequestExecutor.class) {
                try {
                    if (AdRequestExecutor.instance == null) {
                        AdRequestExecutor.instance = new AdRequestExecutor(context);
                    }
                } catch (Throwable e) {
                    error = e;
                }
            }
            if (error != null) {
                final long n = System.currentTimeMillis() - currentTimeMillis;
                if (n > 1716955230982L) {
                    final PrintStream out = System.out;
                    final StringBuilder sb = new StringBuilder();
                    sb.append(n);
                    sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    out.println(sb.toString());
                }
                // rethrow lets a checked throwable leave this method unchanged even though no
                // throws clause is declared.
                throw rethrow(error);
            }
        }
        final AdRequestExecutor result = AdRequestExecutor.instance;
        final long n2 = System.currentTimeMillis() - currentTimeMillis;
        if (n2 > 1716955230982L) {
            final PrintStream out2 = System.out;
            final StringBuilder sb2 = new StringBuilder();
            sb2.append(n2);
            sb2.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            out2.println(sb2.toString());
        }
        return result;
    }

    /**
     * Maps a Volley error to a pair of code and message, testing the types in the order written,
     * so the first match wins. The default message is the error's simple class name, a separator
     * and getMessage. Traced cases: a YGServerError gets a prefix and its own code; a ParseError
     * keeps -500 and gains its stack frames; a TimeoutError becomes 500 with a fixed text; a
     * NoConnectionError keeps -500 with a fixed text; any other VolleyError becomes -1 with the
     * default message.
     */
    private Pair<Integer, String> buildErrorInfo(final VolleyError ex) {
        final long currentTimeMillis = System.currentTimeMillis();
        final StringBuilder sb = new StringBuilder();
        sb.append(ex.getClass().getSimpleName());
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(ex.getMessage());
        String s = sb.toString();
        // Starting code, kept only by the ParseError and NoConnectionError branches; every other
        // branch overwrites it.
        int errorCode = -500;
        if (ex instanceof YGServerError) {
            final StringBuilder sb2 = new StringBuilder();
            sb2.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb2.append(s);
            s = sb2.toString();
            errorCode = ((YGServerError) ex).getErrorCode();
        }
        else if (ex instanceof ParseError) {
            final StringBuilder sb3 = new StringBuilder();
            sb3.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Each frame is appended after its own separator, so the message length grows with the
            // depth of the stack at the point the parse error was created.
            for (final StackTraceElement stackTraceElement : ex.getStackTrace()) {
                sb3.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                sb3.append(stackTraceElement.toString());
            }
            final StringBuilder sb4 = new StringBuilder();
            sb4.append(s);
            sb4.append(sb3.toString());
            s = sb4.toString();
        }
        else if (ex instanceof TimeoutError) {
            errorCode = 500;
            s = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        else if (ex instanceof NoConnectionError) {
            s = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        else {
            // Reached for a plain VolleyError or any subclass not tested above; the message stays
            // the class name plus getMessage, which may read as null when the error has no
            // message.
            errorCode = -1;
        }
        final Pair<Integer, String> pair = new Pair<>(errorCode, s);
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1716955230982L) {
            final PrintStream out = System.out;
            final StringBuilder sb5 = new StringBuilder();
            sb5.append(n);
            sb5.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            out.println(sb5.toString());
        }
        return pair;
    }

    /**
     * Copies the position-level fields of the bean onto each item of the list, overwriting
     * whatever the item held before. The product and position IDs come from the arguments rather
     * than the bean, and may be null, as applyPoolConfigs passes null for the product ID. A null
     * list returns with nothing changed; an empty list loops zero times.
     */
    private void applyItemFields(final String adProductID, final String adPositionID, final PositionConfigBean positionConfigBean, final ArrayList<PositionConfigBean.PositionConfigItem> list) {
        final long currentTimeMillis = System.currentTimeMillis();
        if (list == null) {
            final long n = System.currentTimeMillis() - currentTimeMillis;
            if (n > 1716955230982L) {
                final PrintStream out = System.out;
                final StringBuilder sb = new StringBuilder();
                sb.append(n);
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                out.println(sb.toString());
            }
            return;
        }
        for (final PositionConfigBean.PositionConfigItem next : list) {
            next.setVAdPosId(positionConfigBean.getVAdPosId());
            next.setVadPosName(positionConfigBean.getVadPosName());
            next.setAdProductID(adProductID);
            next.setAdPositionID(adPositionID);
            next.setStgId(positionConfigBean.getStgId());
            next.setStgName(positionConfigBean.getStgName());
            next.setCrowdId(positionConfigBean.getCrowdId());
            next.setModuleId(positionConfigBean.getModuleId());
            next.setModuleName(positionConfigBean.getModuleName());
            next.setCpAdPosId(positionConfigBean.getCpAdPosId());
            next.setAdPosName(positionConfigBean.getAdPosName());
            next.setAdPositionType(positionConfigBean.getAdPositionType());
            next.setAdPositionTypeName(positionConfigBean.getAdPositionTypeName());
            // The bean's showLimit becomes the item's maxShowCount; the two names differ, so a
            // search for one will not find the other.
            next.setMaxShowCount(positionConfigBean.getShowLimit());
            next.setEcpmLimit(positionConfigBean.getEcpmLimit());
            next.setMuted(positionConfigBean.getMuted());
            next.setIp(positionConfigBean.getIp());
            next.setAutoStrategyId(positionConfigBean.getAutoStrategyId());
            next.setAutoStrategyType(positionConfigBean.getAutoStrategyType());
            next.setBidStrategyType(positionConfigBean.getBidStrategyType());
            next.setUsePresetCache(positionConfigBean.isUsePresetCache());
            next.setUseLocalStgReason(positionConfigBean.getUseLocalStgReason());
        }
        final long n2 = System.currentTimeMillis() - currentTimeMillis;
        if (n2 > 1716955230982L) {
            final PrintStream out2 = System.out;
            final StringBuilder sb2 = new StringBuilder();
            sb2.append(n2);
            sb2.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            out2.println(sb2.toString());
        }
    }

    /**
     * Decides whether a delivered bean is saved (true) or only cached (false). It returns false
     * when any of three holds: the bean uses the preset strategy, uses the preset cache, or is a
     * bid strategy while the period has no segment durations. Example: a bid-strategy bean with an
     * empty segment list gives missingSegments true and a result of false; the same bean with one
     * segment and both flags off gives true.
     */
    private boolean shouldRequest(final PeriodInfo periodInfo, final PositionConfigBean positionConfigBean) {
        final long currentTimeMillis = System.currentTimeMillis();
        final boolean bidStrategy = positionConfigBean.isBidStrategy();
        boolean result = true;
        boolean missingSegments;
        // A null segment list is tested before size, so null and empty both count as missing; a
        // non-bid bean never counts as missing, whatever the list holds.
        if (bidStrategy && (periodInfo.getSegmentDurations() == null || periodInfo.getSegmentDurations().size() == 0)) {
            missingSegments = true;
        }
        else {
            missingSegments = false;
        }
        final boolean usePreStg = positionConfigBean.isUsePreStg();
        final boolean usePresetCache = positionConfigBean.isUsePresetCache();
        if (usePreStg || missingSegments || usePresetCache) {
            result = false;
        }
        // Only the preset-strategy and missing-segment cases are logged; a false result caused
        // only by the preset cache logs nothing.
        if (LogUtil.isDebugEnabled() && !result) {
            if (usePreStg) {
                LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + periodInfo.getMediaId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            else if (missingSegments) {
                LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + periodInfo.getMediaId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1716955230982L) {
            final PrintStream out = System.out;
            final StringBuilder sb = new StringBuilder();
            sb.append(n);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            out.println(sb.toString());
        }
        return result;
    }

    /**
     * Fallback for a failed config request. A NoConnectionError skips every fallback and reports
     * the error. When the period has segment durations, it only warns and reports. Otherwise it
     * tries the config stored in AdConfigCache, then the cached bean of AdControllerImpl's int
     * entry for the same media ID; a bean found either way is delivered as a local config instead
     * of reporting the error.
     */
    private void handleRequestError(final PeriodInfo periodInfo, final VolleyError volleyError) {
        final long currentTimeMillis = System.currentTimeMillis();
        PositionConfigBean loadPositionConfig;
        if (!(volleyError instanceof NoConnectionError)) {
            if (!periodInfo.hasSegmentDurations()) {
                loadPositionConfig = AdConfigCache.loadPositionConfig(periodInfo.getMediaId());
                if (loadPositionConfig == null) {
                    LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + volleyError.getClass().getSimpleName());
                    // Second source, tried only when AdConfigCache has nothing for this media ID;
                    // it looks up entry 0 for the media ID.
                    loadPositionConfig = AdControllerImpl.getInstance().getIntEntry(periodInfo.getMediaId(), 0).getCachedBean();
                    if (loadPositionConfig == null) {
                        LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + periodInfo.getMediaId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                else {
                    LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            else {
                LogUtil.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + volleyError);
                loadPositionConfig = null;
            }
        }
        else {
            loadPositionConfig = null;
        }
        // Built for both outcomes: the code and message become the local-config reason when a
        // fallback bean exists, or the reported event otherwise.
        final Pair<Integer, String> errorInfo = this.buildErrorInfo(volleyError);
        if (loadPositionConfig != null) {
            loadPositionConfig.setLocalCacheConfig(true);
            final StringBuilder sb = new StringBuilder();
            sb.append(errorInfo.first);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append((String) errorInfo.second);
            // The reason reads as the error code, a separator and the message, for example a
            // timeout gives 500 followed by the timeout text.
            loadPositionConfig.setUseLocalStgReason(sb.toString());
            // Delivered straight to the manifest, not through requestPosition's callback, so no
            // save-or-cache choice happens; the cache write on the next line is the only storing
            // done for a fallback bean, and it runs after delivery.
            this.deliverBean(periodInfo, periodInfo.getManifest(), loadPositionConfig);
            AdConfigCache.cachePositionConfig(periodInfo.getMediaId(), loadPositionConfig);
            final long n = System.currentTimeMillis() - currentTimeMillis;
            if (n > 1716955230982L) {
                final PrintStream out = System.out;
                final StringBuilder sb2 = new StringBuilder();
                sb2.append(n);
                sb2.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                out.println(sb2.toString());
            }
            return;
        }
        // With no manifest the error is not reported anywhere.
        if (periodInfo.getManifest() != null) {
            periodInfo.getManifest().onEvent((int) errorInfo.first, (String) errorInfo.second);
        }
        final long n2 = System.currentTimeMillis() - currentTimeMillis;
        if (n2 > 1716955230982L) {
            final PrintStream out2 = System.out;
            final StringBuilder sb3 = new StringBuilder();
            sb3.append(n2);
            sb3.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            out2.println(sb3.toString());
        }
    }

    /**
     * Normalises pool-based configs: the pool ID stands in for both the CP and the virtual
     * position ID and the pool name for the position name, then both item lists are stamped with a
     * null product ID and the pool ID as position ID. The setters run before applyItemFields, so
     * the items copy the pool values rather than the older ones. A null list is a no-op.
     */
    private void applyPoolConfigs(final List<? extends PositionConfigBean> list) {
        final long currentTimeMillis = System.currentTimeMillis();
        if (list != null) {
            for (final PositionConfigBean positionConfigBean : list) {
                positionConfigBean.setCpAdPosId(positionConfigBean.getAdPoolId());
                positionConfigBean.setVAdPosId(positionConfigBean.getAdPoolId());
                positionConfigBean.setAdPosName(positionConfigBean.getAdPoolName());
                this.applyItemFields(null, positionConfigBean.getAdPoolId(), positionConfigBean, positionConfigBean.getAdConfig());
                this.applyItemFields(null, positionConfigBean.getAdPoolId(), positionConfigBean, positionConfigBean.getBidConfigs());
            }
        }
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1716955230982L) {
            final PrintStream out = System.out;
            final StringBuilder sb = new StringBuilder();
            sb.append(n);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            out.println(sb.toString());
        }
    }

    /**
     * Final step before a bean reaches a callback. An algorithm-strategy bean triggers a sync
     * request even when there is no callback. A null callback returns at once. A non-null,
     * non-empty bean has its IP filled and its items stamped with the media URI as product ID and
     * the media ID as position ID, then goes to onConfigLoaded; a null or empty bean instead
     * produces onEvent with code -1.
     */
    private void deliverBean(final PeriodInfo periodInfo, final AdLoadCallback adLoadCallback, final PositionConfigBean positionConfigBean) {
        final long currentTimeMillis = System.currentTimeMillis();
        if (positionConfigBean != null && positionConfigBean.isAlgStrategy()) {
            SyncStateStore.getInstance().requestSync();
        }
        if (adLoadCallback == null) {
            final long n = System.currentTimeMillis() - currentTimeMillis;
            if (n > 1716955230982L) {
                final PrintStream out = System.out;
                final StringBuilder sb = new StringBuilder();
                sb.append(n);
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                out.println(sb.toString());
            }
            return;
        }
        if (positionConfigBean != null && !positionConfigBean.isEmpty()) {
            // Filled before the items are stamped so the items copy the region value rather than
            // an empty IP; a bean that already has an IP keeps it.
            if (TextUtils.isEmpty(positionConfigBean.getIp())) {
                positionConfigBean.setIp(AdConfigManager.getInstance().getRegion());
            }
            this.applyItemFields(periodInfo.getMediaUri(), periodInfo.getMediaId(), positionConfigBean, positionConfigBean.getAdConfig());
            this.applyItemFields(periodInfo.getMediaUri(), periodInfo.getMediaId(), positionConfigBean, positionConfigBean.getBidConfigs());
            adLoadCallback.onConfigLoaded(positionConfigBean);
            final long n2 = System.currentTimeMillis() - currentTimeMillis;
            if (n2 > 1716955230982L) {
                final PrintStream out2 = System.out;
                final StringBuilder sb2 = new StringBuilder();
                sb2.append(n2);
                sb2.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                out2.println(sb2.toString());
            }
            return;
        }
        adLoadCallback.onEvent(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
        final long n3 = System.currentTimeMillis() - currentTimeMillis;
        if (n3 > 1716955230982L) {
            final PrintStream out3 = System.out;
            final StringBuilder sb3 = new StringBuilder();
            sb3.append(n3);
            sb3.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            out3.println(sb3.toString());
        }
    }

    /**
     * Parses the reply into a HighEcpmPositionConfigBean and normalises its four pool lists, each
     * of which may be null. onSuccess is called even when parsing gives null, so callers must
     * handle a null bean.
     */
    private void parseHighEcpm(final ResultCallback2<HighEcpmPositionConfigBean> resultCallback2, final JSONObject jsonObject) {
        final long currentTimeMillis = System.currentTimeMillis();
        final HighEcpmPositionConfigBean highEcpmPositionConfigBean = JSON.parseObject(jsonObject.toString(), HighEcpmPositionConfigBean.class);
        if (highEcpmPositionConfigBean != null) {
            this.applyPoolConfigs(highEcpmPositionConfigBean.poolConfigs);
            this.applyPoolConfigs(highEcpmPositionConfigBean.errorPoolConfigs);
            this.applyPoolConfigs(highEcpmPositionConfigBean.bottomAdPoolConfigs);
            this.applyPoolConfigs(highEcpmPositionConfigBean.errorBottomAdPoolConfigs);
        }
        resultCallback2.onSuccess(highEcpmPositionConfigBean);
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1716955230982L) {
            final PrintStream out = System.out;
            final StringBuilder sb = new StringBuilder();
            sb.append(n);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            out.println(sb.toString());
        }
    }

    /**
     * Handles a config that arrived from the network or from requestAd's cached path. It records
     * the media ID as seen, marks the position type when it is positive, and for a preset-strategy
     * bean tries to replace it with the one stored in AdConfigCache. The chosen bean then goes
     * through deliverBean with a callback that stores it and forwards it to the manifest.
     */
    private void requestPosition(final PeriodInfo periodInfo, final PositionConfigBean positionConfigBean) {
        final long currentTimeMillis = System.currentTimeMillis();
        AdConfigCache.addSeenKey(periodInfo.getMediaId());
        if (positionConfigBean.getAdPositionType() > 0) {
            PositionTypeStats.markPositionType(positionConfigBean.getAdPositionType());
        }
        PositionConfigBean loadPositionConfig = null;
        // The flag is reset on the incoming bean only, not on a bean loaded from AdConfigCache
        // below.
        positionConfigBean.setLocalCacheConfig(false);
        if (positionConfigBean.isUsePreStg()) {
            LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + periodInfo.getMediaId());
            loadPositionConfig = AdConfigCache.loadPositionConfig(periodInfo.getMediaId());
            if (loadPositionConfig != null) {
                if (AppInitializer2.isDebugMode()) {
                    LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(loadPositionConfig));
                }
                // Reached only when a stored bean was found; if none is found the incoming bean is
                // delivered with its reason unchanged.
                loadPositionConfig.setUseLocalStgReason(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        // Forwards events to the period's manifest when one exists; onConfigLoaded first stores a
        // non-null bean, then forwards even a null one.
        this.deliverBean(periodInfo, new AdLoadCallback() {
            @Override
            public void onEvent(final int n, final String s) {
                final long currentTimeMillis = System.currentTimeMillis();
                if (periodInfo.getManifest() != null) {
                    periodInfo.getManifest().onEvent(n, s);
                }
                final long n2 = System.currentTimeMillis() - currentTimeMillis;
                if (n2 > 1716955230981L) {
                    final PrintStream out = System.out;
                    final StringBuilder sb = new StringBuilder();
                    sb.append(n2);
                    sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    out.println(sb.toString());
                }
            }

            @Override
            public void onConfigLoaded(final PositionConfigBean positionConfigBean) {
                final long currentTimeMillis = System.currentTimeMillis();
                if (positionConfigBean != null) {
                    // Example: a bean from requestAd's cached path has usePresetCache set, so
                    // shouldRequest returns false and the bean is only cached, not saved.
                    if (AdRequestExecutor.checkAdRequest(AdRequestExecutor.this, periodInfo, positionConfigBean)) {
                        LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + periodInfo.getMediaId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        AdConfigCache.savePositionConfig(periodInfo.getMediaId(), positionConfigBean);
                    }
                    else {
                        AdConfigCache.cachePositionConfig(periodInfo.getMediaId(), positionConfigBean);
                    }
                }
                if (periodInfo.getManifest() != null) {
                    periodInfo.getManifest().onConfigLoaded(positionConfigBean);
                }
                final long n = System.currentTimeMillis() - currentTimeMillis;
                if (n > 1716955230981L) {
                    final PrintStream out = System.out;
                    final StringBuilder sb = new StringBuilder();
                    sb.append(n);
                    sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    out.println(sb.toString());
                }
            }
        }, (loadPositionConfig != null) ? loadPositionConfig : positionConfigBean);
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1716955230982L) {
            final PrintStream out = System.out;
            final StringBuilder sb = new StringBuilder();
            sb.append(n);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            out.println(sb.toString());
        }
    }

    /**
     * Requests the basic config and reads one array field from it into AdProdID2PosAdIDBean items.
     * A reply without that array and a network failure both call onError with null, so the caller
     * cannot tell them apart.
     */
    public void loadProdPosIds(final ResultCallback2<List<AdProdID2PosAdIDBean>> resultCallback2) {
        final long currentTimeMillis = System.currentTimeMillis();
        this.adConfigRequester.requestBasicConfig((Response.Listener<JSONObject>) (jsonObject -> {
            final long currentTimeMillis2 = System.currentTimeMillis();
            final JSONArray optJSONArray = jsonObject.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (optJSONArray == null) {
                resultCallback2.onError(null);
            }
            else {
                // An array that is present but empty is passed on as a successful empty list, not
                // as an error.
                resultCallback2.onSuccess(JSON.parseArray(optJSONArray.toString(), AdProdID2PosAdIDBean.class));
            }
            final long n = System.currentTimeMillis() - currentTimeMillis2;
            if (n > 1716955230982L) {
                final PrintStream out = System.out;
                final StringBuilder sb = new StringBuilder();
                sb.append(n);
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                out.println(sb.toString());
            }
        }), (Response.ErrorListener) (volleyError -> {
            final long currentTimeMillis2 = System.currentTimeMillis();
            resultCallback2.onError(null);
            final long n = System.currentTimeMillis() - currentTimeMillis2;
            if (n > 1716955230982L) {
                final PrintStream out = System.out;
                final StringBuilder sb = new StringBuilder();
                sb.append(n);
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                out.println(sb.toString());
            }
        }));
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1716955230982L) {
            final PrintStream out = System.out;
            final StringBuilder sb = new StringBuilder();
            sb.append(n);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            out.println(sb.toString());
        }
    }

    /**
     * Parses the whole reply into a PreLoadBean. A null parse result is reported with a fixed
     * error text; a network failure passes the Volley error's message, which may be null.
     */
    public void loadPreLoad(final ResultCallback2<PreLoadBean> resultCallback2) {
        final long currentTimeMillis = System.currentTimeMillis();
        this.adConfigRequester.fetchJsonConfig((Response.Listener<JSONObject>) (jsonObject -> {
            final long currentTimeMillis2 = System.currentTimeMillis();
            final PreLoadBean preLoadBean = JSON.parseObject(jsonObject.toString(), PreLoadBean.class);
            if (preLoadBean != null) {
                resultCallback2.onSuccess(preLoadBean);
                final long n = System.currentTimeMillis() - currentTimeMillis2;
                if (n > 1716955230982L) {
                    final PrintStream out = System.out;
                    final StringBuilder sb = new StringBuilder();
                    sb.append(n);
                    sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    out.println(sb.toString());
                }
            }
            else {
                resultCallback2.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                final long n2 = System.currentTimeMillis() - currentTimeMillis2;
                if (n2 > 1716955230982L) {
                    final PrintStream out2 = System.out;
                    final StringBuilder sb2 = new StringBuilder();
                    sb2.append(n2);
                    sb2.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    out2.println(sb2.toString());
                }
            }
        }), (Response.ErrorListener) (volleyError -> {
            final long currentTimeMillis2 = System.currentTimeMillis();
            resultCallback2.onError(volleyError.getMessage());
            final long n = System.currentTimeMillis() - currentTimeMillis2;
            if (n > 1716955230982L) {
                final PrintStream out = System.out;
                final StringBuilder sb = new StringBuilder();
                sb.append(n);
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                out.println(sb.toString());
            }
        }));
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1716955230982L) {
            final PrintStream out = System.out;
            final StringBuilder sb = new StringBuilder();
            sb.append(n);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            out.println(sb.toString());
        }
    }

    /**
     * Success is handled entirely by parseHighEcpm; a failure passes the Volley error's message to
     * onError.
     */
    public void loadHighEcpm(final ResultCallback2<HighEcpmPositionConfigBean> resultCallback2) {
        final long currentTimeMillis = System.currentTimeMillis();
        this.adConfigRequester.requestSyncConfig((Response.Listener<JSONObject>) (jsonObject -> this.parseHighEcpm(resultCallback2, jsonObject)), (Response.ErrorListener) (volleyError -> {
            final long currentTimeMillis2 = System.currentTimeMillis();
            resultCallback2.onError(volleyError.getMessage());
            final long n = System.currentTimeMillis() - currentTimeMillis2;
            if (n > 1716955230982L) {
                final PrintStream out = System.out;
                final StringBuilder sb = new StringBuilder();
                sb.append(n);
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                out.println(sb.toString());
            }
        }));
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1716955230982L) {
            final PrintStream out = System.out;
            final StringBuilder sb = new StringBuilder();
            sb.append(n);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            out.println(sb.toString());
        }
    }

    /**
     * Entry point for one period's ad config. Both listeners are built first so that the cached
     * path and the network path end in the same handlers. When AdControllerImpl's entry for this
     * media ID and live flag is enabled and holds a bean, that bean is handed to requestPosition
     * at once on the calling thread and no request is made; otherwise the requester performs the
     * fetch and later calls one of the listeners.
     */
    public void requestAd(final PeriodInfo periodInfo) {
        final long currentTimeMillis = System.currentTimeMillis();
        final Response.Listener<PositionConfigBean> successCallback = (Response.Listener<PositionConfigBean>) (positionConfigBean -> this.requestPosition(periodInfo, positionConfigBean));
        final Response.ErrorListener errorListener = (Response.ErrorListener) (volleyError -> this.handleRequestError(periodInfo, volleyError));
        LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        final AdResult adResult = AdControllerImpl.getInstance().getBooleanEntry(periodInfo.getMediaId(), periodInfo.isLive());
        final PositionConfigBean cachedBean;
        if (adResult.enabled && (cachedBean = adResult.getCachedBean()) != null) {
            LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + periodInfo.getMediaId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            cachedBean.setUseLocalStgReason(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Setting this flag makes shouldRequest return false in requestPosition's callback, so
            // a preset bean is cached but never saved.
            cachedBean.setUsePresetCache(true);
            successCallback.onResponse(cachedBean);
        }
        else {
            this.adConfigRequester.requestAdConfig(periodInfo, successCallback, errorListener);
        }
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1716955230982L) {
            final PrintStream out = System.out;
            final StringBuilder sb = new StringBuilder();
            sb.append(n);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            out.println(sb.toString());
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets a caller write throw rethrow(e) so the compiler
        // treats that path as ending.
        throw (T) thrown;
    }

}
