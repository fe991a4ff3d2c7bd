/*
 * Static helpers for device and app reporting. getBrand normalises Build.MANUFACTURER. mergeJson
 * and copyJson copy fields between JSONObjects. sendEvent, sendDeviceInfo and sendAppInfo hand
 * JSON payloads to the AnalyticsTracker2 singleton: the first two call saveData, and sendAppInfo
 * calls trackObject. selectValue and selectAlternate are opposite two-way choices keyed on 0 or 2.
 * Every method times its own body and prints the elapsed milliseconds only when they exceed the
 * fixed threshold.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class ExtraWriter {
    public static String getBrand() {
        long startTime = System.currentTimeMillis();
        String brand = Build.MANUFACTURER;
        // A null manufacturer is replaced by a decoded default, and any other value is trimmed
        // before the comparisons below.
        if (brand == null) {
            brand = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            brand = brand.trim();
        }

        try {
            // 这里重写了部分厂商信息
            if (!TextUtils.isEmpty(brand)) {
                // The comparisons ignore case and stop at the first match, so at most one
                // replacement happens. If an exception occurs, the brand is returned as it stood
                // at that point.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(brand)) {
                    brand = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(brand)) {
                    brand = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(brand)) {
                    brand = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            }
        } catch (Exception e) {
        }

        long endTime = System.currentTimeMillis();
        long m = endTime - startTime;

        if (m > 1716955231313L) {
            System.out.println(m+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return brand;
    }

    /**
     * Copies every key of obj1 into obj2. Any obj2 key that matches ignoring case is removed
     * first, so the obj1 spelling replaces it. For example, obj1 {"Name":1} and obj2 {"name":0}
     * leave obj2 as {"Name":1}. Any exception silently ends the merge, and keys copied before it
     * stay in obj2.
     */
    public static void mergeJson(JSONObject obj1, JSONObject obj2) {
        long startTime = System.currentTimeMillis();
        Iterator obj2Iter;
        String key1;
        try {
            Iterator e = obj1.keys();

            while (e.hasNext()) {
                key1 = (String) e.next();
                obj2Iter = obj2.keys();

                // Drop any existing key that differs only in case before putting the new value
                while (obj2Iter.hasNext()) {
                    String obj = (String) obj2Iter.next();
                    // An empty key1 skips the removal step but is still put below. Only the first
                    // case-insensitive match is removed.
                    if (!TextUtils.isEmpty(key1) && key1.toLowerCase().equals(obj.toLowerCase())) {
                        obj2.remove(obj);
                        // Leaves obj2's key iterator immediately because obj2 was just changed
                        // beneath it.
                        break;
                    }
                }

                obj2.put(key1, obj1.get(key1));
            }
        } catch (Exception ignored) {
        }

        long endTime = System.currentTimeMillis();
        long m = endTime - startTime;

        if (m > 1716955231313L) {
            System.out.println(m+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void sendEvent(JSONObject event) {
        long startTime = System.currentTimeMillis();
        AnalyticsTracker2.getInstance().saveData(event);
        long endTime = System.currentTimeMillis();
        long m = endTime - startTime;

        if (m > 1716955231313L) {
            System.out.println(m+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void sendDeviceInfo() {
        long startTime = System.currentTimeMillis();
        JSONObject newObjects = new JSONObject();

        // If any put throws, the remaining fields are skipped, but the partly filled object is
        // still saved below.
        try {
            newObjects.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppInitializer2.getAppIdentifier());
            newObjects.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppInitializer2.getAppIdentifier());
            newObjects.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppInitializer2.getChannelName());
            newObjects.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppInitializer2.getChannelName());
            newObjects.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils.getAppVersionCode());
            newObjects.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AnalyticsTracker2.getInstance().saveData(newObjects);
        long endTime = System.currentTimeMillis();
        long m = endTime - startTime;

        if (m > 1716955231313L) {
            System.out.println(m + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static int selectValue(int r, int condValue, int val) {
        long startTime = System.currentTimeMillis();
        // Returns condValue when r is 0 or 2, and val otherwise. For example, selectValue(2, 5, 9)
        // returns 5 and selectValue(1, 5, 9) returns 9.
        int result = (r == 0 || r == 2) ? condValue : val;
        long endTime = System.currentTimeMillis();
        long m = endTime - startTime;

        if (m > 1716955231313L) {
            System.out.println(m + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    public static void sendAppInfo() {
        long startTime = System.currentTimeMillis();

        try {
            JSONObject newObject = new JSONObject();
            newObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppInitializer2.getAppIdentifier());
            newObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppInitializer2.getChannelName());
            newObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils.getAppName());
            // Tracking sits inside the try, so unlike sendDeviceInfo, a JSONException here means
            // nothing is sent.
            AnalyticsTracker2.getInstance().trackObject(newObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        long endTime = System.currentTimeMillis();
        long m = endTime - startTime;

        if (m > 1716955231313L) {
            System.out.println(m + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static int selectAlternate(int mode, int condValue, int val) {
        long startTime = System.currentTimeMillis();
        // This is the reverse of selectValue: selectAlternate(2, 5, 9) returns 9 and
        // selectAlternate(1, 5, 9) returns 5.
        int selected = (mode == 0 || mode == 2) ? val : condValue;
        long endTime = System.currentTimeMillis();
        long m = endTime - startTime;

        if (m > 1716955231313L) {
            System.out.println(m + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return selected;
    }

    /**
     * Copies obj1's keys into obj2, overwriting only exact-name matches and doing no case folding,
     * unlike mergeJson. A null obj1 copies nothing. An exception part-way leaves the keys copied
     * so far in obj2.
     */
    public static void copyJson(JSONObject obj1, JSONObject obj2) {
        long startTime = System.currentTimeMillis();
        if (obj1 == null) {
            long endTime = System.currentTimeMillis();
            long m = endTime - startTime;

            if (m > 1716955231312L) {
                System.out.println(m + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            Iterator trackableId;
            String key;
            try {
                trackableId = obj1.keys();

                while (trackableId.hasNext()) {
                    key = (String) trackableId.next();
                    obj2.put(key, obj1.get(key));
                }
            } catch (Exception ignored) {
            }


            long endTime = System.currentTimeMillis();
            long m = endTime - startTime;

            if (m > 1716955231313L) {
                System.out.println(m + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

    }
}
