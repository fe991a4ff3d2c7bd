/*
 * Static date helpers: the whole days between two millisecond timestamps, and today's date as
 * yyyy-MM-dd text.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期计算
 */
public final class DateHelper {

    private DateHelper() {
    }

    /**
     * 两个时间戳之间相隔的整天数
     */
    public static long daysBetween(long startMillis, long endMillis) {
        // Argument order doesn't matter and partial days are dropped: timestamps 36 hours apart
        // give 129600000 / 86400000 = 1.
        return Math.abs(endMillis - startMillis) / 86_400_000L;
    }

    /**
     * 今天的日期 yyyy-MM-dd
     */
    public static String formatCurrentDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }
}
