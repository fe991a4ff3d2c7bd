/*
 * Six static hooks that each take an AdLoadTask: load start, ready, fail, show result, error and
 * close. In the shown bodies each one only records its entry time and prints the elapsed time when
 * it passes a fixed threshold. No event data is stored or forwarded.
 */
package unnamed;

public final class AdEventHelper2 {

    public static void onLoadStart(AdLoadTask t) {
        final long enter = System.currentTimeMillis();
        final long elapsed = System.currentTimeMillis() - enter;
        if (elapsed > 1716955230870L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void onLoadReady(AdLoadTask t) {
        final long enter = System.currentTimeMillis();
        final long elapsed = System.currentTimeMillis() - enter;
        if (elapsed > 1716955230870L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void onLoadFail(AdLoadTask t) {
        final long enter = System.currentTimeMillis();
        final long elapsed = System.currentTimeMillis() - enter;
        if (elapsed > 1716955230870L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Besides the task, this hook takes two boolean flags and two long reward values. As shown,
     * the body only times itself and returns.
     */
    public static void onShowResult(AdLoadTask t, boolean isDisloadedAhead, boolean verified, long rewardTotal, long rewardStart) {
        final long enter = System.currentTimeMillis();
        final long elapsed = System.currentTimeMillis() - enter;
        if (elapsed > 1716955230870L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The error code and message come in with the task; the body does the same timing as the other
     * hooks.
     */
    public static void onError(AdLoadTask t, int code, String msg) {
        final long enter = System.currentTimeMillis();
        final long elapsed = System.currentTimeMillis() - enter;
        if (elapsed > 1716955230870L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void onClose(AdLoadTask t) {
        final long enter = System.currentTimeMillis();
        final long elapsed = System.currentTimeMillis() - enter;
        if (elapsed > 1716955230870L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
