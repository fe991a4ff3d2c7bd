/*
 * Builds a fixed map of device and app parameters, merges it with a persisted JSON object and each
 * event's payload, and sends the result through JsonRequestClient2, or hands only the payload to a
 * ReportClient for other categories. Callers share one instance from SingletonHolder, and every
 * public track or send method goes through dispatch. While the privacy manager's isAgreed()
 * returns true, dispatch queues events in pendingEvents instead of sending them; initialize(false)
 * rebuilds the common parameters and replays, then clears, that queue. saveData, reset, removeKey
 * and getData edit the persisted object while holding the lock on store, which dispatch also takes
 * while reading it.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.android.volley.Response;
import com.blankj.utilcode.util.JsonUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 数据埋点
 */
public class AnalyticsTracker2 {
    /**
     * Tag passed to LogUtil when reading the package version fails in buildCommonParams.
     */
    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Stays null until the constructor or initialize(false) fetches it; buildCommonParams reads
     * it, so it must be set before that call.
     */
    private String deviceId = null;
    /**
     * Unmodifiable map from buildCommonParams; stays null while the constructor saw isAgreed()
     * true and initialize(false) has not yet run.
     */
    private Map<String, Object> commonParams;
    /**
     * Created on the first isDateMatch call and reused afterwards.
     */
    private SimpleDateFormat dateFormat;
    /**
     * Persisted extra fields; every access in this class holds this object's monitor.
     */
    private final JsonStore store;
    private final DateProvider provider;
    /**
     * Created on the first enqueue and null until then, which initialize checks before flushing.
     */
    private List<PendingEvent> pendingEvents;
    
    /**
     * Three key constants for callers; none of them is read inside this class.
     */
    public interface Keys {
        String KEY_FIRST = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_SECOND = StringDecoder.decode(new byte[]{}, new byte[]{});
        String KEY_THIRD = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    
    // 待处理事件类
    public class PendingEvent {
        public String category;
        public String name;
        public JSONObject payload;
        
        public PendingEvent(String category, String name, JSONObject payload) {
            this.category = category;
            this.name = name;
            this.payload = payload;
        }
    }
    
    /**
     * 私有构造函数
     */
    private AnalyticsTracker2() {
        // 初始化通用数据
        if (!PrivacyPolicyManager.getInstance().isAgreed()) {
            // Same condition initialize(false) uses: common data is only collected when isAgreed()
            // returns false, and deviceId is fetched first because buildCommonParams reads it.
            deviceId = DeviceInfo2.getSecureId(AppInitializer2.getApplication());
            commonParams = buildCommonParams();
        }
        store = new JsonStore();
        provider = new DateProvider();
    }
    
    /**
     * 获取单例实例
     */
    public static AnalyticsTracker2 getInstance() {
        // The instance is built when SingletonHolder is first loaded, relying on JVM class
        // initialization to construct it exactly once.
        return SingletonHolder.getInstance();
    }
    
    public static class SingletonHolder {
        private static final AnalyticsTracker2 instance = new AnalyticsTracker2();

        private SingletonHolder() {}
        
        public static AnalyticsTracker2 getInstance() {
            return instance;
        }
    }
    
    /**
     * 构建通用参数
     */
    private Map<String, Object> buildCommonParams() {
        // Each key is a decoded constant; the map is wrapped as unmodifiable at the end so
        // dispatch can copy it but not change it.
        Map<String, Object> map = new HashMap<>();

        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        // If AppConfig2 cannot be obtained or read, the SDK entries are left out silently and the
        // rest of the map is still built.
        try {
            AppConfig2 appConfig2 = ServiceLocator.get(AppConfig2.class);
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), appConfig2.getSdkVersionName());
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), appConfig2.getSDKVersionCode());

            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), appConfig2.getSDKVersionCode());
        } catch (Exception e) {}

        // A null release string is replaced by a fallback constant so the key is always present.
        String system = Build.VERSION.RELEASE;
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), system == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : system);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ExtraWriter.getBrand());
        String model = Build.MODEL;
        // A null or empty model gets a fallback value; otherwise surrounding whitespace is
        // trimmed.
        if (TextUtils.isEmpty(model)) {
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), model.trim());
        }
        // If the package lookup fails, the app version key is left out and the error is logged.
        try {
            PackageInfo pi = AppInitializer2.getApplication().getPackageManager().getPackageInfo(AppInitializer2.getApplication().getPackageName(), 0);
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), pi.versionName);
        } catch (Exception e) {
            LogUtil.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtil.logException(logTag, e);
        }
        // Starts from the DisplayMetrics size; on API 17 and above it is replaced by getRealSize,
        // the full physical display size.
        DisplayMetrics dm = AppInitializer2.getApplication().getResources().getDisplayMetrics();
        int w = dm.widthPixels;
        int h = dm.heightPixels;
        try {
            WindowManager wm = (WindowManager) AppInitializer2.getApplication().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Display display = wm.getDefaultDisplay();
            int rotation = display.getRotation();
            if (Build.VERSION.SDK_INT >= 17) {// android 4.2+
                Point point = new Point();
                display.getRealSize(point);
                w = point.x;
                h = point.y;
            }

            // ExtraWriter picks, from the rotation and both sizes, the values stored under the two
            // screen keys; if anything in this try throws, the unadjusted w and h are stored
            // instead.
            map.put(StringDecoder.decode(new byte[]{9,66,82,65,80,80,90,107,64,94,85,89,89}, new byte[]{}), ExtraWriter.selectValue(rotation, w, h));
            
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ExtraWriter.selectAlternate(rotation, w, h));
        } catch (Exception e) {
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), w);
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), h);
        }

        // The id key is added only for a non-empty id, so it is absent when deviceId is null or
        // empty.
        if (!TextUtils.isEmpty(deviceId)) {
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceId);
        }
        return Collections.unmodifiableMap(map);
    }

    /**
     * 核心数据发送方法
     */
    private void dispatch(String category, String name, JSONObject payload,
                         Response.Listener<JSONObject> handler, Response.ErrorListener errorListener) {

        // When isAgreed() returns true the event is stored for initialize to replay, and nothing
        // is sent now.
        if (PrivacyPolicyManager.getInstance().isAgreed()) {
            enqueue(category, name, payload);
            return;
        }
        try {
            // For this category the request body is merged in this order: common params, then
            // stored data, then the event payload.
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(category)) {
                JSONObject obj = new JSONObject(commonParams);
                // Same lock as saveData, reset and removeKey, so the stored object is not read
                // while one of them is rewriting it.
                synchronized (store) {
                    JSONObject stored = store.load();
                    ExtraWriter.copyJson(stored, obj);
                }
                // 自定义字段
                ExtraWriter.copyJson(payload, obj);

                // The app digest is sent twice: as the result of comparing it with a constant, and
                // as the raw value.
                String md5 = AppDigestUtils.getDigest(AppInitializer2.getApplication());
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), md5.equals(StringDecoder.decode(new byte[]{}, new byte[]{})));
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), md5);
                
                final long timestamp = System.currentTimeMillis();
                // True when the provider has no date or its date equals the current time formatted
                // by dateFormat.
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isDateMatch(timestamp));
                // Copies a value from commonParams into obj only when obj already has the checked
                // key and commonParams has the source key.
                if (obj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    && commonParams.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), commonParams.get(StringDecoder.decode(new byte[]{}, new byte[]{})));
                }

                if (AppInitializer2.isDebugMode()) {
                    JSONObject log = new JSONObject();
                    log.put(name, obj);
                    LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.formatJson(log.toString()));
                }
                // name is the request's event name; trackObject passes null here.
                JsonRequestClient2.getInstance().sendRequest(name, obj);
            } else {
                // Other categories skip common and stored data and carry only a copy of the
                // payload; a category matching neither constant is dropped without sending.
                JSONObject obj = new JSONObject();
                ExtraWriter.copyJson(payload, obj);
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(category)) {
                    // handler and errorListener reach ReportClient only here; track passes null
                    // for both, so only send supplies listeners.
                    new ReportClient(AppInitializer2.getApplication()).reportEvent(obj, handler, errorListener);
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(category)) {
                    new ReportClient(AppInitializer2.getApplication()).reportData(obj, handler, errorListener);
                }
            }

        } catch (JSONException e) {
            // A JSONException from put or the copies abandons this event; it is only printed, with
            // no retry or queueing.
            e.printStackTrace();
        }
    }

    /**
     * Example: if the provider's date equals today's formatted date, the result is true; any other
     * non-empty date gives false.
     */
    private boolean isDateMatch(long time) {
        String date = provider.getDate();
        if (TextUtils.isEmpty(date)) {
            return true;
        }
        if (dateFormat == null) {
            dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault());
        }
        String format = dateFormat.format(time);
        return date.equals(format);
    }

    /**
     * 发送数据（内部方法）
     */
    private void track(String category, String name, JSONObject payload) {
        // Internal events carry no listeners.
        dispatch(category, name, payload, null, null);
    }

    public void send(JSONObject jsonObject, Response.Listener<JSONObject> handler, Response.ErrorListener errorListener) {
        // The only public entry point that forwards listeners; the event name is always null.
        dispatch(StringDecoder.decode(new byte[]{}, new byte[]{}), null, jsonObject, handler, errorListener);
    }


    public void trackObject(JSONObject jsonObject) {
        track(StringDecoder.decode(new byte[]{}, new byte[]{}), null, jsonObject);
    }

    public void trackEvent(String eventID) {
        track(StringDecoder.decode(new byte[]{}, new byte[]{}), eventID, new JSONObject());
    }

    public void trackEventWithData(String eventID, JSONObject jsonObject) {
        track(StringDecoder.decode(new byte[]{}, new byte[]{}), eventID, jsonObject);
    }

    // ======================================关于数据埋点==============================================

    /**
     * 发送待处理事件
     */
    public void initialize(boolean agreed) {
        // agreed false matches isAgreed() false in dispatch: the device id and common params are
        // rebuilt before the queue is replayed.
        if (!agreed) {
            deviceId = DeviceInfo2.getSecureId(AppInitializer2.getApplication());
            commonParams = buildCommonParams();
            if (pendingEvents != null) {
                synchronized(pendingEvents) {
                    for (PendingEvent event : pendingEvents) {
                        // Events are replayed in the order they were queued, then the list is
                        // emptied so none is sent twice.
                        track(event.category, event.name, event.payload);
                    }
                    pendingEvents.clear();
                }
            }
        }
    }
    
    /**
     * 添加待处理事件到队列
     */
    private void enqueue(String category, String name, JSONObject payload) {
        // The list is created on first use; later calls reuse it and its monitor.
        if (pendingEvents == null) {
            pendingEvents = new ArrayList<>();
        }
        synchronized (pendingEvents) {
            pendingEvents.add(new PendingEvent(category, name, payload));
        }
    }

    /**
     * A null argument is ignored; otherwise load, merge and save happen under one lock, so two
     * concurrent saves cannot drop each other's keys.
     */
    public void saveData(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        synchronized (store) {
            final JSONObject orgData = store.load();
            ExtraWriter.mergeJson(jsonObject, orgData);
            store.save(orgData);
        }
    }

    /**
     * Replaces the stored object with an empty one, so later dispatches merge no stored fields.
     */
    public void reset() {
        synchronized (store) {
            store.save(new JSONObject());
        }
    }

    /**
     * Load, remove and save under one lock; a key that is not present leaves the stored object
     * unchanged.
     */
    public void removeKey(String key) {
        synchronized (store) {
            final JSONObject orgData = store.load();
            orgData.remove(key);
            store.save(orgData);
        }
    }
    
    /**
     * 获取存储的数据
     */
    public JSONObject getData() {
        // The lock covers only the load; the returned object is used by the caller without it.
        synchronized (store) {
            return store.load();
        }
    }

}
