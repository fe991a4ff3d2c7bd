/*
 * Formats dates as yyyy-MM-dd and counts the days between two such strings.
 */
package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期文本
 */
public final class DateTextUtil {

    private DateTextUtil() {
    }

    /**
     * 格式化为 yyyy-MM-dd
     */
    public static String format(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date);
    }

    /**
     * 两个 yyyy-MM-dd 日期相差的天数（start - end）
     */
    public static int daysBetween(String start, String end) {
        // A fresh SimpleDateFormat is built on every call because that class isn't thread-safe, so
        // none is shared.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        try {
            // The result is start minus end: a start three days after end gives 3, and swapping
            // them gives -3.
            return (int) ((format.parse(start).getTime() - format.parse(end).getTime()) / 86400000L);
        } catch (ParseException e) {
            // Text that can't be parsed yields 0, the same answer as for equal dates.
            return 0;
        }
    }
}
