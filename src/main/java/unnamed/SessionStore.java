/*
 * Keeps an in-memory clock and a day helper in static fields. setBaseTime records a synced
 * absolute time together with the elapsedRealtime of that moment. now() then returns the base plus
 * the realtime elapsed since, so later wall-clock changes don't move it. Until a base is set,
 * now() falls back to System.currentTimeMillis. isSameDay compares two timestamps by day buckets
 * that begin at 16:00 UTC.
 */
package unnamed;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

/**
 * 应用内存态会话数据。
 * 不写入SP、文件或数据库，进程被杀后即失效。
 */
public class SessionStore{
    private static final long ONE_DAY_MILLIS = TimeUnit.DAYS.toMillis(1);

    private static final long ONE_HOUR_MILLIS =TimeUnit.HOURS.toMillis(1);

    /**
     * 基线时间戳（时间同步后的绝对时间）
     */
    private static long baseTimeMillis = Integer.MIN_VALUE;

    /**
     * 基线对应的 elapsedRealtime
     */
    private static long baseElapsedMillis = Integer.MIN_VALUE;

    /**
     * 获取时间同步后的绝对当前时间。
     * 基于 elapsedRealtime 计算偏移量，不受系统时间被修改的影响。
     * 未设置基线时回退墙钟
     */
    public static long now(){
        long call_now = System.currentTimeMillis();
        // Both fields must have been written by setBaseTime before the synced path is used.
        if(baseTimeMillis!=Integer.MIN_VALUE&&baseElapsedMillis!=Integer.MIN_VALUE) {
            long currentElapsed =SystemClock.elapsedRealtime();
            long elapsedSinceBase= currentElapsed -baseElapsedMillis;
            // Example: base 1,000,000 set at elapsed 5,000; at elapsed 65,000 this returns
            // 1,060,000.
            long temp_now= baseTimeMillis+ elapsedSinceBase;
            long offset=System.currentTimeMillis()-call_now;
            if (offset>1716955231559L) {
                System.out.println(offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return temp_now;
        }
        long temp_now = System.currentTimeMillis();
        long offset=System.currentTimeMillis()-call_now;
        if (offset>1716955231559L) {
            System.out.println(offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return temp_now;
    }

    /**
     * 设置时间同步基线。
     */
    public static void setBaseTime(final long baseTimeMillis){
        long call_now = System.currentTimeMillis();
        SessionStore.baseTimeMillis=baseTimeMillis;
        // The elapsed reading is taken right after storing the base, pairing the two as one
        // reference point.
        SessionStore.baseElapsedMillis=SystemClock.elapsedRealtime();
        long offset=System.currentTimeMillis()-call_now;
        if (offset>1716955231559L) {
            System.out.println(offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 日间判定（UTC 16 点及之后计入下一天）
     */
    public static boolean isSameDay(final long oldOpenAppTimeMillis,final long newOpenAppTimeMillis){
        long call_now = System.currentTimeMillis();
        // Integer division floors a non-negative timestamp to its UTC midnight.
        long oldDayMillis=oldOpenAppTimeMillis/ONE_DAY_MILLIS*ONE_DAY_MILLIS;
        long openAppDayMillis=newOpenAppTimeMillis/ONE_DAY_MILLIS*ONE_DAY_MILLIS;
        // UTC hour of day, 0 to 23.
        long oldAgoDifference=oldOpenAppTimeMillis%ONE_DAY_MILLIS/ONE_HOUR_MILLIS;
        long appOpenAgoDifference=newOpenAppTimeMillis%ONE_DAY_MILLIS/ONE_HOUR_MILLIS;
        // Hours 16 to 23 move into the next bucket. So 15:00 and 16:00 on the same UTC date
        // differ, while 16:00 on day D and 10:00 on day D+1 match.
        oldDayMillis=oldAgoDifference>=16 ? oldDayMillis + ONE_DAY_MILLIS : oldDayMillis;
        openAppDayMillis=appOpenAgoDifference>=16 ?
                openAppDayMillis + ONE_DAY_MILLIS : openAppDayMillis;
        long offset=System.currentTimeMillis()-call_now;
        if (offset>1716955231559L) {
            System.out.println(offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return oldDayMillis==openAppDayMillis;
    }
}
