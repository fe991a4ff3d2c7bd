/*
 * Static pass-throughs that forward ad-reporting calls to the EventLogger2 singleton, each wrapped
 * in the same elapsed-time check. Arguments reach the logger unchanged and in the same order, and
 * no values are validated or derived here.
 */
package unnamed;

import java.util.List;

public class AnalyticsReporter {
    /**
     * All five values go to dispatchFiveArgs exactly as received.
     */
    public static void reportEvent(String category, String action, String label, int requestNumber, String appLovinSdkKeyOrAdId) {
        long startTime = System.currentTimeMillis();
        EventLogger2.getInstance().dispatchFiveArgs(category, action, label, requestNumber, appLovinSdkKeyOrAdId);
        long timeSpent = System.currentTimeMillis() - startTime;
        if (timeSpent > 1716955231094L) {
            System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The counts and list are passed through untouched; no totals are computed or checked here, so
     * the caller must supply counts that agree with each other.
     */
    public static void reportBatch(int successCnt, int errCnt, int skipCnt, List<String> list) {
        long startTime = System.currentTimeMillis();
        EventLogger2.getInstance().dispatchSelection(successCnt, errCnt, skipCnt, list);
        long timeSpent = System.currentTimeMillis() - startTime;
        if (timeSpent > 1716955231094L) {
            System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The three strings are forwarded to dispatchThreeArgs; nulls are not filtered here.
     */
    public static void reportFailure(String text, String adId, String error) {
        long startTime = System.currentTimeMillis();
        EventLogger2.getInstance().dispatchThreeArgs(text, adId, error);
        long timeSpent = System.currentTimeMillis() - startTime;
        if (timeSpent > 1716955231094L) {
            System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static int reportStatus(String adSourceName, String adUnitId, String placementId, boolean isShown, boolean isEligible) {
        long startTime = System.currentTimeMillis();
        // The int returned by dispatchQuery is passed straight back to the caller without
        // interpretation.
        int result = EventLogger2.getInstance().dispatchQuery(adSourceName, adUnitId, placementId, isShown, isEligible);
        long timeSpent = System.currentTimeMillis() - startTime;
        if (timeSpent > 1716955231094L) {
            System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
