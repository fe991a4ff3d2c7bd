package unnamed;

import com.alibaba.fastjson.JSON;

import org.json.JSONObject;

public class JsonModelParser {

    // The number shown beside the app's rating on the meteor ad's landing view
    public static int getTimeout(AdConfig5 config) {
        // A null config and a null count both give 0.
        long start = System.currentTimeMillis();
        int result = config == null || config.getCount() == null ? 0 : config.getCount();
        profileExit(start);
        return result;
    }

    // The meteor ad's download button text
    public static String getStatusText(AdConfig5 config) {
        long start = System.currentTimeMillis();
        String result = config == null ? null : config.getLabel();
        profileExit(start);
        return result;
    }

    // The meteor ad bean from the ad server's answer (its fields by name); the answer itself is kept as the
    // bean's payload when asked
    public static AdConfig5 parseConfig(JSONObject json, boolean keepPayload) {
        // Round-trips through text because fastjson parses strings, not org.json objects; any
        // parse failure gives null.
        long start = System.currentTimeMillis();
        AdConfig5 result = null;
        if (json != null) {
            try {
                result = JSON.parseObject(json.toString(), AdConfig5.class);
                // The payload is the original JSONObject, set only when parsing succeeded and
                // keepPayload is true.
                if (result != null && keepPayload) {
                    result.setPayload(json);
                }
            } catch (Exception ignore) {
                result = null;
            }
        }
        profileExit(start);
        return result;
    }

    // The ad server's status answer (code as count, message as name)
    public static ResultBean parseToken(JSONObject json) {
        long start = System.currentTimeMillis();
        ResultBean result = null;
        if (json != null) {
            try {
                result = JSON.parseObject(json.toString(), ResultBean.class);
            } catch (Exception ignore) {
                result = null;
            }
        }
        profileExit(start);
        return result;
    }

    // An app ad (opened or downloaded) rather than a mini program, as the splash view's download check reads it
    public static boolean isValid(AdConfig5 config) {
        // Only interaction type 2 counts; a null config gives false.
        return config != null && config.getInteractionType() == 2;
    }

    public static boolean hasPayload(AdConfig5 config) {
        return config != null && config.getPayload() != null;
    }

    // The meteor ad's picture
    public static String getImageUrl(AdConfig5 config) {
        return config == null ? null : config.getUrl();
    }

    public static String getAppName(AdConfig5 config) {
        // Null when either the config or its connector is missing.
        return config == null || config.getConnector() == null ? null : config.getConnector().getName();
    }

    public static String getAppSummary(AdConfig5 config) {
        return config == null ? null : config.getDescription();
    }

    public static String getAppIconUrl(AdConfig5 config) {
        return config == null || config.getConnector() == null ? null : config.getConnector().getIconUrl();
    }

    /**
     * Timing only: it never changes a result, and prints just when the elapsed time exceeds the
     * threshold.
     */
    private static void profileExit(long start) {
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955230858L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
