/*
 * Provides four static hooks, one per listener callback, each of which takes a start timestamp,
 * immediately measures the elapsed milliseconds, and prints that figure with a
 * StringDecoder-produced suffix only when it exceeds a fixed threshold.
 */
package unnamed;

public final class AdListenerAdapter {

    public static void timeOnCreate(AdInteractionListener listener) {
        long startTime = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - startTime;
        // Elapsed is taken between two back-to-back clock reads, so the print fires only if that
        // gap exceeds the fixed constant; the same check repeats in every hook.
        if (elapsed > 1716955230857L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void timeOnStart(AdInteractionListener listener) {
        long startTime = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230857L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void timeOnResume(AdInteractionListener listener) {
        long startTime = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230857L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void timeOnEvent(AdInteractionListener listener, int itervalTime, String action) {
        long startTime = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230857L)
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

}
