/*
 * Converts cached statistics records between Stat objects and the JSON upload shape, and creates
 * Handlers on new background threads. createStat builds a pending Stat from an event key and a
 * JSON payload. buildStatJson packs a batch into one object, enriching each record's content with
 * device id, format time and session id, and adding the record's age. parseList and
 * parseStringList read such arrays back. Every method is static and none shares state.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class StatParser {

    @NonNull
    public static Handler createHandler(@NonNull String name) {
        long _t0 = System.currentTimeMillis();
        // Passes a null callback, so messages are left to the Handler's own handleMessage.
        Handler result = createHandlerWithCallback(name, null);
        long _t1 = System.currentTimeMillis() - _t0;
        if (_t1 > 1716955230946L) { System.out.println(_t1 + StringDecoder.decode(new byte[]{}, new byte[]{})); }
        return result;
    }

    @Nullable
    public static JSONObject buildStatJson(List<Stat> list, long formatTime) {
        long _t0 = System.currentTimeMillis();
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        try {
            // One timestamp and one device id serve the whole batch, so every entry's age is
            // measured from the same instant.
            long now = SessionStore.now();
            String deviceId = DeviceIdGenerator.generate();
            for (Stat stat : list) {
                JSONObject statJson = new JSONObject();
                statJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), stat.eventName);
                statJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), stat.sessionId);
                // Empty content becomes an empty object. Non-empty content must parse as JSON, or
                // the JSONException ends the whole loop.
                JSONObject contentJson = TextUtils.isEmpty(stat.content)
                    ? new JSONObject() : new JSONObject(stat.content);

                contentJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceId);
                contentJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), formatTime);
                contentJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), stat.sessionId);
                statJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), contentJson);

                // Age of the record, for example cached at 1000 with now at 4000 gives 3000.
                statJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), now - stat.statCacheTime);
                jsonArray.put(statJson);
            }
            // The array is attached only after every entry succeeded, so one bad record leaves the
            // result without it; an empty list still attaches an empty array.
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonArray);
        } catch (JSONException e) {
            // The error is swallowed here, and the has check below chooses between the object and
            // null.
            logError(StringDecoder.decode(new byte[]{}, new byte[]{}) + e);
        }
        boolean b = jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (b) {
            Object _r = jsonObject;
            long _t1 = System.currentTimeMillis() - _t0;
            if (_t1 > 1716955230946L) { System.out.println(_t1 + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return (JSONObject) _r;
        }
        long _t1 = System.currentTimeMillis() - _t0;
        if (_t1 > 1716955230946L) { System.out.println(_t1 + StringDecoder.decode(new byte[]{}, new byte[]{})); }
        return null;
    }

    @NonNull
    public static Stat createStat(String key, JSONObject json) {
        long _t0 = System.currentTimeMillis();
        Stat stat = new Stat();
        // The session id comes from DeviceIdGenerator, the same source buildStatJson uses for the
        // device id.
        stat.sessionId = DeviceIdGenerator.generate();
        stat.eventName = key;
        // A null payload is stored as an empty string, which buildStatJson turns back into an
        // empty object.
        stat.content = (json == null ? "" : json.toString());
        stat.statCacheTime = SessionStore.now();
        // New records start neither enabled for upload nor uploaded; statCacheTime above is the
        // base for the age that buildStatJson computes.
        stat.uploadEnable = false;
        stat.uploadSuccess = false;
        long _t1 = System.currentTimeMillis() - _t0;
        if (_t1 > 1716955230946L) { System.out.println(_t1 + StringDecoder.decode(new byte[]{}, new byte[]{})); }
        return stat;
    }

    public static void logError(String string) {
        long _t0 = System.currentTimeMillis();
        long _t1 = System.currentTimeMillis() - _t0;
        if (_t1 > 1716955230946L) { System.out.println(_t1 + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }

    @NonNull
    public static Handler createHandlerWithCallback(@NonNull String name, @Nullable Handler.Callback callback) {
        long _t0 = System.currentTimeMillis();
        // Each call starts a new HandlerThread that is not kept; to stop it, quit the Looper of
        // the returned Handler.
        HandlerThread handlerThread = new HandlerThread(name);
        handlerThread.start();
        Handler _r = new Handler(handlerThread.getLooper(), callback);
        long _t1 = System.currentTimeMillis() - _t0;
        if (_t1 > 1716955230946L) { System.out.println(_t1 + StringDecoder.decode(new byte[]{}, new byte[]{})); }
        return _r;
    }

    @Nullable
    public static List<String> parseStringList(JSONObject jsonObject) {
        long _t0 = System.currentTimeMillis();
        if (jsonObject == null) {
            long _t1 = System.currentTimeMillis() - _t0;
            if (_t1 > 1716955230946L) { System.out.println(_t1 + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return null;
        }
        JSONArray array = jsonObject.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A missing or empty array gives null, not an empty list.
        if (array == null || array.length() == 0) {
            long _t1 = System.currentTimeMillis() - _t0;
            if (_t1 > 1716955230946L) { System.out.println(_t1 + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return null;
        }
        List<String> result = new ArrayList<>(array.length());
        for (int i = 0; i < array.length(); i++) {
            // Elements must be JSON objects, because optJSONObject returns null otherwise and the
            // next line then throws NullPointerException.
            JSONObject o = array.optJSONObject(i);
            result.add(o.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        long _t1 = System.currentTimeMillis() - _t0;
        if (_t1 > 1716955230946L) { System.out.println(_t1 + StringDecoder.decode(new byte[]{}, new byte[]{})); }
        return result;
    }

    /**
     * 把 buildStatJson 整理的一批统计数据读回为 Stat 列表（每条的事件名与内容）
     */
    @Nullable
    public static List<Stat> parseList(JSONObject jsonObject) {
        // Unlike parseStringList, only a missing array gives null; an empty array yields an empty
        // list.
        JSONArray array = jsonObject == null ? null : jsonObject.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (array == null) {
            return null;
        }
        List<Stat> result = new ArrayList<>(array.length());
        for (int i = 0; i < array.length(); i++) {
            JSONObject o = array.optJSONObject(i);
            // Each entry goes through createStat, so the session id and cache time are newly
            // generated rather than read from the JSON.
            result.add(createStat(o.optString(StringDecoder.decode(new byte[]{}, new byte[]{})),
                    o.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}))));
        }
        return result;
    }
}
