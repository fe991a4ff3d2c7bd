/*
 * Decrypts the per-key values of a JSON object with one fixed private key, using decryptValue as
 * the single decryption step. storeDecryptedJson runs only in debug mode: it replaces each
 * non-empty value with the decrypted JSON object and logs the result. parseJsonToListMap decrypts
 * each value and splits it through parseFieldsToList into four strings per top-level key. Every
 * method times itself and prints the elapsed milliseconds only when they exceed a fixed threshold.
 * The class keeps no instance state; the only shared state is the static key.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.convert.ConvertR;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EncryptedJsonUtil {
    // 私钥
    private static final String privateKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    // 解密数据（私钥解密）
    public static String decryptValue(String value) {
        long bgTime = System.currentTimeMillis();
        // The decrypted string is returned as is; callers check it for emptiness themselves.
        String decrypt = ConvertR.decryptByPrivate(value, privateKey);
        long endTime = System.currentTimeMillis() - bgTime;
        // Elapsed milliseconds are printed only when they exceed this constant; the same check
        // closes every method.
        if (endTime > 1716955231091L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return decrypt;
    }

    // 解析四段字符串为List
    private static List<String> parseFieldsToList(String json) {
        long bgTime = System.currentTimeMillis();
        List<String> fieldsList = new ArrayList<>();
        try {
            // When this parse fails, nothing has been added yet, so malformed input yields an
            // empty list rather than four blanks.
            JSONObject jsonObject = new JSONObject(json);
            // A missing field gives "" through the default, so a parsed object always yields
            // exactly four entries in this order, e.g. {} gives ["", "", "", ""].
            String field1 = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            String field2 = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            String field3 = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            String field4 = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            fieldsList.add(field1);
            fieldsList.add(field2);
            fieldsList.add(field3);
            fieldsList.add(field4);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis() - bgTime;
        if (endTime > 1716955231091L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return fieldsList;
    }

    // 解密并打印JSON数据
    public static void storeDecryptedJson(String encryptedJson) {
        long bgTime = System.currentTimeMillis();
        // Outside debug mode, the method returns before parsing or logging anything.
        if (!AppInitializer2.isDebugMode()) {
            long endTime = System.currentTimeMillis() - bgTime;
            if (endTime > 1716955231091L) {
                System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (TextUtils.isEmpty(encryptedJson)) {
            LogUtil.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long endTime = System.currentTimeMillis() - bgTime;
            if (endTime > 1716955231091L) {
                System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        JSONObject rootJson;
        try {
            rootJson = new JSONObject(encryptedJson);
            Iterator<String> keys = rootJson.keys();

            while (keys.hasNext()) {
                String key = keys.next();
                // optString gives "" for a missing key and the string form of a non-string value.
                String encryptedValue = rootJson.optString(key);

                if (!TextUtils.isEmpty(encryptedValue)) {
                    String decryptedJsonStr = decryptValue(encryptedValue);
                    // A decrypted value that is not a JSON object throws here, and the catch below
                    // then discards every replacement already made.
                    JSONObject decryptedJsonObj = new JSONObject(decryptedJsonStr);
                    // This overwrites an existing key rather than adding one, so the set of keys
                    // being iterated keeps the same members.
                    rootJson.put(key, decryptedJsonObj);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // On any parse failure, the logged result is "{}".
            rootJson = new JSONObject();
        }

        String resultJsonStr = rootJson.toString();
        LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + resultJsonStr);
        long endTime = System.currentTimeMillis() - bgTime;
        if (endTime > 1716955231091L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 解析JSON，最外层key为String，四段字符串解密为List
    public static Map<String, List<String>> parseJsonToListMap(String encryptedJson) {
        long bgTime = System.currentTimeMillis();
        Map<String, List<String>> resultMap = new HashMap<>();

        // Null or empty input returns an empty map.
        if (TextUtils.isEmpty(encryptedJson)) {
            long endTime = System.currentTimeMillis() - bgTime;
            if (endTime > 1716955231091L) {
                System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return resultMap;
        }

        try {
            JSONObject rootJson = new JSONObject(encryptedJson);
            Iterator<String> keys = rootJson.keys();

            while (keys.hasNext()) {
                String key = keys.next();
                String encryptedValue = rootJson.optString(key);
                // Each key gets a fresh list, so a key whose value is empty, or decrypts to empty,
                // still appears, mapped to an empty list.
                List<String> decryptedList = new ArrayList<>();

                if (!TextUtils.isEmpty(encryptedValue)) {
                    String decryptedIdx = decryptValue(encryptedValue);
                    if (!TextUtils.isEmpty(decryptedIdx)) {
                        List<String> fieldsList = parseFieldsToList(decryptedIdx);
                        decryptedList.addAll(fieldsList);
                    }
                }

                resultMap.put(key, decryptedList);
            }
        } catch (JSONException e) {
            // Only the root parse can throw a JSONException here, so on malformed input the
            // returned map is empty.
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis() - bgTime;
        if (endTime > 1716955231091L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resultMap;
    }
}
