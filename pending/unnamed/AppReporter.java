/*
 * Builds report payloads from device info and values in the AppConfig2 instance obtained from
 * ServiceLocator, and passes each payload to ReportHelper.dispatchAdData between two decoded
 * pieces. The report methods differ only in payload: device info alone or with one decoded piece;
 * device info with session and click ids; device info with session id and a hashed device id; or a
 * configured package string that replaces the whole payload when it is set. Config is read fresh
 * on each call and nothing is cached. Every public method times its own body and prints the
 * elapsed milliseconds only past LONG_EXECUTION_THRESHOLD.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;

public class AppReporter {

    /**
     * Millisecond bound shared by every method here: the elapsed-time line is printed only when a
     * call runs longer than this.
     */
    private static final long LONG_EXECUTION_THRESHOLD = 1716955230771L;

    /**
     * Reads the session and click ids on each call and joins them after device info;
     * reportSessionInfo and reportSessionAndAppInfo build exactly the same payload.
     */
    public static void reportAppAndSessionInfo(Context context) {
        long startTime = System.currentTimeMillis();
        AppConfig2 config = ServiceLocator.get(AppConfig2.class);
        // A null id is not rejected: Java string concatenation writes it into the payload as the
        // text "null".
        String sessionId = config.getSessionId();
        String clickId = config.getClickId();
        String data = DeviceInfoHelper.getDeviceInfo() +
            StringDecoder.decode(new byte[]{}, new byte[]{}) +
            sessionId +
            StringDecoder.decode(new byte[]{}, new byte[]{}) +
            clickId;
        // dispatchAdData receives one flat string, which is the payload wrapped between two
        // decoded pieces.
        ReportHelper.dispatchAdData(
            context,
            StringDecoder.decode(new byte[]{}, new byte[]{}) +
                data +
                StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        long endTime = System.currentTimeMillis();
        // Elapsed time comes from wall-clock currentTimeMillis, so a clock change during the call
        // also shifts this difference.
        if (endTime - startTime > LONG_EXECUTION_THRESHOLD) {
            System.out.println(
                (endTime - startTime) +
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
    }

    /**
     * Sends device info followed by one decoded piece and never touches ServiceLocator or
     * AppConfig2.
     */
    public static void reportBaseInfo(Context context) {
        long startTime = System.currentTimeMillis();
        String data = DeviceInfoHelper.getDeviceInfo() +
            StringDecoder.decode(new byte[]{}, new byte[]{});
        ReportHelper.dispatchAdData(
            context,
            StringDecoder.decode(new byte[]{}, new byte[]{}) +
                data +
                StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > LONG_EXECUTION_THRESHOLD) {
            System.out.println(
                (endTime - startTime) +
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
    }

    /**
     * Sends device info alone between the wrapping pieces; no config values are read.
     */
    public static void reportPackageInfo(Context context) {
        long startTime = System.currentTimeMillis();
        ReportHelper.dispatchAdData(
            context,
            StringDecoder.decode(new byte[]{}, new byte[]{}) +
                DeviceInfoHelper.getDeviceInfo() +
                StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > LONG_EXECUTION_THRESHOLD) {
            System.out.println(
                (endTime - startTime) +
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
    }

    /**
     * Same payload as reportAppAndSessionInfo: device info, session id and click id, separated by
     * decoded pieces.
     */
    public static void reportSessionInfo(Context context) {
        long startTime = System.currentTimeMillis();
        AppConfig2 config = ServiceLocator.get(AppConfig2.class);
        String sessionId = config.getSessionId();
        String clickId = config.getClickId();
        String data = DeviceInfoHelper.getDeviceInfo() +
            StringDecoder.decode(new byte[]{}, new byte[]{}) +
            sessionId +
            StringDecoder.decode(new byte[]{}, new byte[]{}) +
            clickId;
        ReportHelper.dispatchAdData(
            context,
            StringDecoder.decode(new byte[]{}, new byte[]{}) +
                data +
                StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > LONG_EXECUTION_THRESHOLD) {
            System.out.println(
                (endTime - startTime) +
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
    }

    /**
     * 打开应用详情设置页
     */
    public static void openAppDetailsSettings() {
        long startTime = System.currentTimeMillis();
        // No report is sent here; the timing wraps only the AppUtils call.
        AppUtils.launchAppDetailsSettings();

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > LONG_EXECUTION_THRESHOLD) {
            System.out.println(
                (endTime - startTime) +
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
    }

    /**
     * Identical in payload and flow to reportAppAndSessionInfo and reportSessionInfo.
     */
    public static void reportSessionAndAppInfo(Context context) {
        long startTime = System.currentTimeMillis();
        AppConfig2 config = ServiceLocator.get(AppConfig2.class);
        String sessionId = config.getSessionId();
        String clickId = config.getClickId();
        String data = DeviceInfoHelper.getDeviceInfo() +
            StringDecoder.decode(new byte[]{}, new byte[]{}) +
            sessionId +
            StringDecoder.decode(new byte[]{}, new byte[]{}) +
            clickId;
        ReportHelper.dispatchAdData(
            context,
            StringDecoder.decode(new byte[]{}, new byte[]{}) +
                data +
                StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > LONG_EXECUTION_THRESHOLD) {
            System.out.println(
                (endTime - startTime) +
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
    }

    public static void reportHashedDeviceInfo(Context context) {
        long startTime = System.currentTimeMillis();
        AppConfig2 config = ServiceLocator.get(AppConfig2.class);
        String sessionId = config.getSessionId();
        // An empty default means a missing device id still produces a report, with nothing after
        // the second decoded piece.
        String deviceCodeBase64 = "";
        // TextUtils.isEmpty treats null and "" alike, so Hasher.hash is called only with a
        // non-empty id.
        if (!TextUtils.isEmpty(config.getDeviceId())) {
            try {
                deviceCodeBase64 = Hasher.hash(config.getDeviceId());
            } catch (Exception e) {
                // A hashing failure aborts the report. Nothing is dispatched, and the cause is
                // wrapped in an unchecked RuntimeException. The timing print runs before the
                // throw, so slow failures are still reported.
                RuntimeException error = new RuntimeException(e);
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > LONG_EXECUTION_THRESHOLD) {
                    System.out.println(
                        (endTime - startTime) +
                            StringDecoder.decode(new byte[]{}, new byte[]{})
                    );
                }
                throw error;
            }
        }
        // For example, with session id s1 and a device id that hashes to h, the payload is device
        // info, a piece, s1, a piece, then h.
        String data = DeviceInfoHelper.getDeviceInfo() +
            StringDecoder.decode(new byte[]{}, new byte[]{}) +
            sessionId +
            StringDecoder.decode(new byte[]{}, new byte[]{}) +
            deviceCodeBase64;
        ReportHelper.dispatchAdData(
            context,
            StringDecoder.decode(new byte[]{}, new byte[]{}) +
                data +
                StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > LONG_EXECUTION_THRESHOLD) {
            System.out.println(
                (endTime - startTime) +
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
    }

    public static void reportPreferredInfo(Context context) {
        long startTime = System.currentTimeMillis();
        AppConfig2 config = ServiceLocator.get(AppConfig2.class);
        String sessionId = config.getSessionId();
        String clickId = config.getClickId();
        String preferredPackage = config.getPreferredPackage();
        String defaultData = DeviceInfoHelper.getDeviceInfo() +
            StringDecoder.decode(new byte[]{}, new byte[]{}) +
            sessionId +
            StringDecoder.decode(new byte[]{}, new byte[]{}) +
            clickId;
        // defaultData is built even when it is then discarded, so the config and device-info reads
        // happen on every call.
        String data = defaultData;
        // A non-empty preferred package replaces the whole payload, which drops device info and
        // both ids; null or "" keeps the default.
        if (!TextUtils.isEmpty(preferredPackage)) {
            data = preferredPackage;
        }
        ReportHelper.dispatchAdData(
            context,
            StringDecoder.decode(new byte[]{}, new byte[]{}) +
                data +
                StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > LONG_EXECUTION_THRESHOLD) {
            System.out.println(
                (endTime - startTime) +
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
    }

    /**
     * Mirrors reportPreferredInfo, but the override comes from the fallback package.
     */
    public static void reportFallbackInfo(Context context) {
        long startTime = System.currentTimeMillis();
        AppConfig2 config = ServiceLocator.get(AppConfig2.class);
        String sessionId = config.getSessionId();
        String clickId = config.getClickId();
        String fallbackPackage = config.getFallbackPackage();
        String defaultData = DeviceInfoHelper.getDeviceInfo() +
            StringDecoder.decode(new byte[]{}, new byte[]{}) +
            sessionId +
            StringDecoder.decode(new byte[]{}, new byte[]{}) +
            clickId;
        String data = defaultData;
        // A non-empty fallback package replaces the whole device-info payload, not just part of
        // it.
        if (!TextUtils.isEmpty(fallbackPackage)) {
            data = fallbackPackage;
        }
        ReportHelper.dispatchAdData(
            context,
            StringDecoder.decode(new byte[]{}, new byte[]{}) +
                data +
                StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > LONG_EXECUTION_THRESHOLD) {
            System.out.println(
                (endTime - startTime) +
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
    }
}
