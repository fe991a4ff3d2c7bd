/*
 * Formats dates and epoch milliseconds as strings, and compares times against a reference date
 * parsed at call time, all through a shared cache of per-thread SimpleDateFormat instances. The
 * formatting methods pass into formatWithLocale or call getFormat directly. getFormat,
 * synchronized on the class, looks up a ThreadLocal keyed by pattern plus locale and caches a new
 * one only when the calling thread gets a non-null formatter from it. Failures in creating,
 * formatting or parsing give an empty string or false instead of an exception.
 */
package unnamed;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class DateUtils {

    public static final String DEFAULT_PATTERN = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String DATE_PATTERN = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Maps the string concatenation of pattern and locale, with "null" for a null locale, to a
     * ThreadLocal; it is read and written only inside the synchronized getFormat.
     */
    private static Map<String, ThreadLocal<SimpleDateFormat>> formatCache;

    static {
        formatCache = new HashMap();
    }

    /**
     * Formats with DATE_PATTERN in the default locale; every method here times itself and prints
     * the elapsed milliseconds when they pass a fixed constant.
     */
    public static String formatDefault(Date date) {
        long Timer = System.currentTimeMillis();
        String ret = formatDate(date, DATE_PATTERN);
        long elapsed = System.currentTimeMillis() - Timer;
        if (elapsed > 1716955231315L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    // One formatter per pattern, locale and thread; a pattern is only cached when a formatter could be created for it.
    private static synchronized SimpleDateFormat getFormat(final String pattern, final Locale locale) {
        long Timer = System.currentTimeMillis();
        SimpleDateFormat simpleDateFormat;
        // A null locale and Locale.getDefault() make different keys although both build
        // default-locale formatters, so one pattern can be cached twice.
        ThreadLocal formatTemp = formatCache.get(pattern + locale);
        if (formatTemp == null) {
            formatTemp = new ThreadLocal<SimpleDateFormat>() {
                // Any exception from the SimpleDateFormat constructor, such as an invalid pattern,
                // is swallowed and leaves null as the result.
                public SimpleDateFormat createFormat() {
                    long Timer = System.currentTimeMillis();
                    SimpleDateFormat simpleDateFormat = null;
                    try {
                        if (locale == null) {
                            simpleDateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
                        } else {
                            simpleDateFormat = new SimpleDateFormat(pattern, locale);
                        }
                    } catch (Exception e) {
                    }
                    long elapsed = System.currentTimeMillis() - Timer;
                    if (elapsed > 1716955231315L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return simpleDateFormat;
                }

                @Override
                public SimpleDateFormat initialValue() {
                    long Timer = System.currentTimeMillis();
                    SimpleDateFormat createFormat = createFormat();
                    long elapsed = System.currentTimeMillis() - Timer;
                    if (elapsed > 1716955231315L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return createFormat;
                }
            };
            // This get() builds the current thread's formatter; only a non-null result is cached,
            // so a bad pattern is rebuilt on every call and gives null each time.
            if (formatTemp.get() != null) {
                formatCache.put(pattern + locale, formatTemp);
            }
        }
        // For a cached entry reached from a new thread this runs initialValue; the caller then
        // uses the formatter outside the lock, but no other thread holds it.
        simpleDateFormat = (SimpleDateFormat) formatTemp.get();
        long elapsed = System.currentTimeMillis() - Timer;
        if (elapsed > 1716955231315L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return simpleDateFormat;
    }

    /**
     * Parses a reference date string with DATE_PATTERN in the default locale and reports whether
     * initDate is strictly after it; a ParseException gives false.
     */
    public static boolean isAfterBaseline(Date initDate) {
        long Timer = System.currentTimeMillis();
        boolean after;
        try {
            SimpleDateFormat simpleDateFormat = getFormat(DATE_PATTERN, Locale.getDefault());
            after = initDate.after(simpleDateFormat.parse(StringDecoder.decode(new byte[]{}, new byte[]{})));
        } catch (ParseException e) {
            long elapsed = System.currentTimeMillis() - Timer;
            if (elapsed > 1716955231315L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        long elapsed = System.currentTimeMillis() - Timer;
        if (elapsed > 1716955231315L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return after;
    }

    /**
     * Returns true when the parsed reference date is strictly earlier than time in epoch
     * milliseconds: with a reference of 1000, time 1000 gives false and 1001 gives true; a
     * ParseException also gives false.
     */
    public static boolean isBeforeTime(long time) {
        long Timer = System.currentTimeMillis();
        boolean z;
        try {
            SimpleDateFormat simpleDateFormat = getFormat(DATE_PATTERN, Locale.getDefault());
            Date bdate = simpleDateFormat.parse(StringDecoder.decode(new byte[]{}, new byte[]{}));
            z = bdate == null ? false : bdate.getTime() < time;
        } catch (ParseException e) {
            long elapsed = System.currentTimeMillis() - Timer;
            if (elapsed > 1716955231315L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        long elapsed = System.currentTimeMillis() - Timer;
        if (elapsed > 1716955231315L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    public static String formatWithLocale(Date date, String pattern, Locale locale) {
        long Timer = System.currentTimeMillis();
        // TextUtils.isEmpty treats null and "" alike, so both fall back to DATE_PATTERN.
        if (TextUtils.isEmpty(pattern)) {
            pattern = DATE_PATTERN;
        }
        String dateStr = "";
        SimpleDateFormat simpleDateFormat = getFormat(pattern, locale);
        // Null means no formatter could be built for this pattern and locale.
        if (simpleDateFormat == null) {
            long elapsed = System.currentTimeMillis() - Timer;
            if (elapsed > 1716955231315L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        }
        // format throws IllegalArgumentException for an object it cannot format; that case keeps
        // dateStr as the empty string.
        try {
            dateStr = simpleDateFormat.format(date);
        } catch (IllegalArgumentException e) {
        }
        long elapsed = System.currentTimeMillis() - Timer;
        if (elapsed > 1716955231315L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return dateStr;
    }

    /**
     * The second argument is used only as a Locale for formatting symbols; null makes the
     * formatter factory use the default locale.
     */
    public static String formatDateLocale(Date date, Locale timezone) {
        long Timer = System.currentTimeMillis();
        String formatWithLocale = formatWithLocale(date, DATE_PATTERN, timezone);
        long elapsed = System.currentTimeMillis() - Timer;
        if (elapsed > 1716955231315L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return formatWithLocale;
    }

    public static String formatDate(Date date, String pattern) {
        long Timer = System.currentTimeMillis();
        // The default locale is read on each call, so after a locale change the lookup uses a
        // different cache key.
        String formatWithLocale = formatWithLocale(date, pattern, Locale.getDefault());
        long elapsed = System.currentTimeMillis() - Timer;
        if (elapsed > 1716955231315L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return formatWithLocale;
    }

    public static String formatMillis(long time, String pattern) {
        long Timer = System.currentTimeMillis();
        if (TextUtils.isEmpty(pattern)) {
            pattern = DATE_PATTERN;
        }
        SimpleDateFormat simpleDateFormat = getFormat(pattern, Locale.getDefault());
        String dateStr = "";
        if (simpleDateFormat == null) {
            long elapsed = System.currentTimeMillis() - Timer;
            if (elapsed > 1716955231315L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        }
        try {
            // DateFormat.format(Object) takes a Number as epoch milliseconds, so time 0 prints the
            // epoch instant in the formatter's default time zone.
            dateStr = simpleDateFormat.format(Long.valueOf(time));
        } catch (IllegalArgumentException e) {
        }
        long elapsed = System.currentTimeMillis() - Timer;
        if (elapsed > 1716955231315L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return dateStr;
    }
}
