/*
 * Turns JSON into configuration objects. parseConfig takes a raw string and fills a ConfigResponse
 * with three string lists. parseOptions and parseSettings take a JSONObject and both run
 * fillOptions for the shared ApiResult fields; parseSettings then reads extra fields into an
 * AdInfo4, which fillOptions accepts as an ApiResult. parseStringList and parseSubConfig are the
 * shared helpers for arrays and nested objects. In debug mode, each public result is logged as
 * fastjson text.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfigParser {

    public static ConfigResponse parseConfig(String jsonString) {
        long startTime = System.currentTimeMillis();
        // A null or empty string gives null, not an empty ConfigResponse.
        if (TextUtils.isEmpty(jsonString)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231229L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        
        ConfigResponse response = new ConfigResponse();
        
        // If the text is not valid JSON, the stack trace is printed and the response is still
        // returned instead of null.
        try {
            JSONObject jsonObject = new JSONObject(jsonString);            
            // optJSONArray gives null for a missing or non-array key, and parseStringList turns
            // that into an empty list.
            response.paths = parseStringList(jsonObject.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{})));
            response.ids = parseStringList(jsonObject.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{})));
            response.urls = parseStringList(jsonObject.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{})));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (AppInitializer2.isDebugMode()) {
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(response));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231229L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return response;
    }

    // 解析超时配置，传入 null 时返回 null
    private static AdTimeoutOptions parseSubConfig(JSONObject jsonObject) {
        long startTime = System.currentTimeMillis();
        if (jsonObject == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231229L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        // A missing key leaves enabled false and timeoutMillis 0.
        AdTimeoutOptions options = new AdTimeoutOptions();
        options.enabled = jsonObject.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        options.timeoutMillis = jsonObject.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231229L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return options;
    }

    // 跳过空字符串
    private static List<String> parseStringList(JSONArray jsonArray) {
        long startTime = System.currentTimeMillis();
        // The list is always non-null: a null or empty array gives an empty list.
        List<String> list = new ArrayList<>();
        if (jsonArray != null && jsonArray.length() > 0) {
            for (int i = 0; i < jsonArray.length(); i++) {
                String value = jsonArray.optString(i);
                if (!TextUtils.isEmpty(value)) {
                    list.add(value);
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231229L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }

    /**
     * A null jsonObject still returns a fresh ApiResult, because fillOptions returns early and
     * sets no fields.
     */
    public static ApiResult parseOptions(JSONObject jsonObject) {
        long startTime = System.currentTimeMillis();
        ApiResult apiResult = new ApiResult();
        fillOptions(apiResult, jsonObject);
        if (AppInitializer2.isDebugMode()) {
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(apiResult));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231229L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return apiResult;
    }
    
    /**
     * Null data also returns a new AdInfo4, with only its initial field values.
     */
    public static AdInfo4 parseSettings(JSONObject data) {
        long startTime = System.currentTimeMillis();
        AdInfo4 adInfo = new AdInfo4();
        if (data != null) {
            // 填充基础配置字段
            fillOptions(adInfo, data);
            // 填充广告专属字段
            adInfo.enabled = data.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            adInfo.adId = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            adInfo.actionUrl = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            adInfo.description = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            adInfo.iconUrl = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            adInfo.visible = data.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            adInfo.preload = data.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            // timestamp is assigned only when its key exists, so otherwise AdInfo4 keeps its own
            // initial value instead of 0.
            if (data.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                adInfo.timestamp = data.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            }
            adInfo.closable = data.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            adInfo.title = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            adInfo.name = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            adInfo.imageUrls = parseStringList(data.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{})));
            adInfo.url = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            adInfo.packageName = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (AppInitializer2.isDebugMode()) {
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(adInfo));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231229L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adInfo;
    }

    /**
     * Defaults for missing keys: enabled is true, priority is 0, weight is 1, cacheable and active
     * are false, and expireMillis is 0.
     */
    private static void fillOptions(ApiResult bean, JSONObject data) {
        long startTime = System.currentTimeMillis();
        if (data == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231229L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        bean.adId = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        bean.enabled = data.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        bean.priority = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        bean.weight = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        // strategy stays null when the nested object is absent, because parseSubConfig returns
        // null for null input.
        bean.strategy = parseSubConfig(data.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{})));
        bean.cacheable = data.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        bean.sourceName = data.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        bean.active = data.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        // tags is an empty list, never null, when the array is missing.
        bean.tags = parseStringList(data.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{})));
        bean.expireMillis = data.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231229L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
