/*
 * Keeps one process-wide offset. A null or non-positive server time leaves the last offset in
 * place.
 */
package unnamed;

/**
 * 服务端时间：记下服务端时间与本机时间之差
 */
public class ServerClock {
    private static long offsetMillis;

    public static void update(Long serverTime) {
        if (serverTime != null && serverTime > 0) {
            // E.g. a server time of 1000500 with a local time of 1000000 gives an offset of 500.
            offsetMillis = serverTime - System.currentTimeMillis();
        }
    }
}
