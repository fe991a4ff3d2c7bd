/*
 * Formats, parses and shifts dates with java.text.SimpleDateFormat and java.util.Calendar, mostly
 * through the DateStyle patterns. Methods that take a date string first call detectStyle, which
 * tries the styles in strict whole-string parses and lets guessDate choose among the successes.
 * The chosen style is used to parse the string and, in the add*ToString methods, to format the
 * shifted result back. All parsing and formatting share one SimpleDateFormat per thread from
 * getFormatter, whose pattern is reset on each call. Caught parse and format exceptions are
 * printed and turned into null.
 */
package unnamed;

import android.annotation.SuppressLint;

import com.syvetor.basis.utils.date.DateStyle;
import com.ibalife.ibaboss.utils.date.Week;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DateFormatter {
    private static final String sConfigKey = StringDecoder.decode(new byte[0], new byte[0]);
    /**
     * One formatter per thread, because SimpleDateFormat keeps mutable state while parsing and
     * must not be shared between threads.
     */
    private static final ThreadLocal<SimpleDateFormat> formatCache = new ThreadLocal();
    private static final Object lock = new Object();

    /**
     * Returns this thread's formatter, creating it on first use with lenient parsing off. The same
     * instance is reused and re-patterned on every call, so a returned formatter is only good
     * until the next getFormatter call on that thread. Leniency is set once and stays off across
     * pattern changes, so a value such as month 13 fails instead of rolling over.
     */
    @SuppressLint("SimpleDateFormat")
    private static SimpleDateFormat getFormatter(String dateFormat) throws RuntimeException {
        ThreadLocal<SimpleDateFormat> res = formatCache;
        SimpleDateFormat sdf = res.get();
        if (null == sdf) {
            synchronized (lock) {
                sdf = new SimpleDateFormat(dateFormat);
                sdf.setLenient(false);
                res.set(sdf);
            }
        }
        sdf.applyPattern(dateFormat);
        return sdf;
    }

    public static String formatDate(Date date, DateStyle style) {
        return style != null ? formatWith(date, style.getValue()) : null;
    }

    public static String formatWith(Date date, String pattern) {
        try {
            // A null date returns null without formatting. A bad pattern makes applyPattern throw
            // IllegalArgumentException, which is caught here.
            if (null != date) {
                return getFormatter(pattern).format(date);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String formatYmd(Date date) {
        return formatDate(date, DateStyle.YYYY_MM_DD);
    }

    public static String formatHms(Date date) {
        return formatDate(date, DateStyle.HH_MM_SS);
    }

    public static int parseHour(String date) {
        return getHourOfDay(parseDate(date));
    }

    public static int getHourOfDay(Date date) {
        // 11 is Calendar.HOUR_OF_DAY (0–23). Likewise 12 is MINUTE, 13 SECOND, 5 DAY_OF_MONTH, 1
        // YEAR and 2 MONTH in the methods below.
        return getCalendarField(date, 11);
    }

    public static String toHms(String date) {
        return convertFormat(date, DateStyle.HH_MM_SS);
    }

    public static long toDays(long timestamp) {
        // 86400000 is milliseconds per day. Integer division truncates toward zero, so 1.5 days
        // gives 1.
        return timestamp / 86400000;
    }

    public static int parseMinute(String date) {
        return getMinute(parseDate(date));
    }

    public static int getMinute(Date date) {
        return getCalendarField(date, 12);
    }

    /**
     * Returns {days, hours, minutes, seconds}, each taken from the remainder below the next larger
     * unit, and drops leftover milliseconds. For example, 90061000 ms is 86400000 + 3600000 +
     * 60000 + 1000 and yields {1, 1, 1, 1}.
     */
    public static long[] splitDuration(long durationMs) {
        long days = durationMs / 86400000;
        long hours = (durationMs % 86400000) / 3600000;
        long minutes = (durationMs % 3600000) / 60000;
        long seconds = (durationMs % 60000) / 1000;
        return new long[]{days, hours, minutes, seconds};
    }

    public static long normalizeMillis(long timestamp) {
        try {
            // Formatting and then parsing with the same pattern resets any part of the instant
            // that the pattern does not print. Any failure returns the input unchanged.
            SimpleDateFormat dateFormat = getFormatter(StringDecoder.decode(new byte[0], new byte[0]));
            return dateFormat.parse(dateFormat.format(new Date(timestamp))).getTime();
        } catch (Exception ex) {
            ex.printStackTrace();
            return timestamp;
        }
    }

    public static int parseDay(String date) {
        return getDayOfMonth(parseDate(date));
    }

    public static int getDayOfMonth(Date date) {
        return getCalendarField(date, 5);
    }

    public static int parseSecond(String date) {
        return getSecond(parseDate(date));
    }

    public static int getSecond(Date date) {
        return getCalendarField(date, 13);
    }

    public static int parseMonth(String date) {
        return getMonth(parseDate(date));
    }

    public static String toYmd(String date) {
        return convertFormat(date, DateStyle.YYYY_MM_DD);
    }

    public static int getYear(Date date) {
        return getCalendarField(date, 1);
    }

    public static int parseYear(String date) {
        return getYear(parseDate(date));
    }

    public static boolean isValidDate(String date) {
        // Null is rejected before detection. Otherwise the result is true only when detectStyle
        // settles on a style.
        return date != null && detectStyle(date) != null;
    }

    public static String convertFormat(String dateString, DateStyle outputFormat) {
        return convertBetween(dateString, detectStyle(dateString), outputFormat);
    }

    public static String convertBetween(String dateString, DateStyle inputFormat, DateStyle outputFormat) {
        // Gives null if either style is missing. Otherwise it parses with the input pattern and
        // formats with the output pattern.
        return (null == inputFormat || null == outputFormat) ? null : reformatWithStyles(dateString, inputFormat.getValue(), outputFormat.getValue());
    }

    public static int getMonth(Date date) {
        // Calendar.MONTH counts from 0, so the +1 turns January's 0 into 1.
        return getCalendarField(date, 2) + 1;
    }

    /**
     * Raw millisecond difference in whole days, positive when start is after end. For example,
     * start 172800000 and end 0 give 2.
     */
    public static int daysBetween(long start, long end) {
        return (int) ((start - end) / 86400000);
    }

    public static String addDaysToString(String date, int amount) {
        return addFieldToString(date, 5, amount);
    }

    public static Date addDays(Date date, int amount) {
        return addCalendarField(date, 5, amount);
    }

    public static Date addSeconds(Date date, int amount) {
        return addCalendarField(date, 13, amount);
    }

    public static String reformatTo(String date, String pattern) {
        return reformatDate(date, detectStyle(date), pattern);
    }

    public static Week getWeek(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // DAY_OF_WEEK (field 7) runs from 1 for Sunday to 7 for Saturday, so subtracting 1 gives
        // the cases 0–6 below.
        int week = calendar.get(7) - 1;
        Week result = null;
        switch (week) {
            case 0:
                result = Week.SUNDAY;
                break;
            case 1:
                result = Week.MONDAY;
                break;
            case 2:
                result = Week.TUESDAY;
                break;
            case 3:
                result = Week.WEDNESDAY;
                break;
            case 4:
                result = Week.THURSDAY;
                break;
            case 5:
                result = Week.FRIDAY;
                break;
            case 6:
                result = Week.SATURDAY;
                break;
        }
        return result;
    }

    public static Date addHours(Date date, int amount) {
        return addCalendarField(date, 11, amount);
    }

    public static int daysBetweenStrings(String dateString1, String dateString2) {
        return daysBetweenDates(parseDate(dateString1), parseDate(dateString2));
    }

    public static String addHoursToString(String date, int amount) {
        return addFieldToString(date, 11, amount);
    }

    public static Date parseDate(String dateString) {
        return parseDate(dateString, detectStyle(dateString));
    }

    public static Date addYears(Date date, int amount) {
        return addCalendarField(date, 1, amount);
    }

    public static String addSecondsToString(String date, int amount) {
        return addFieldToString(date, 13, amount);
    }

    /**
     * Both dates go through the YYYY_MM_DD style and back, so only the fields that pattern keeps
     * are compared. The result is the absolute gap in whole days, so argument order does not
     * matter. A null or unparseable side gives -1.
     */
    public static int daysBetweenDates(Date startDate, Date endDate) {
        DateStyle style = DateStyle.YYYY_MM_DD;
        String start = formatYmd(startDate);
        Date parsedStart = parseDate(start, style);
        Date parsedEnd = parseDate(formatYmd(endDate), style);
        return (parsedStart != null && parsedEnd != null) ? (int) (Math.abs(parsedStart.getTime() - parsedEnd.getTime()) / 86400000) : -1;
    }

    public static String reformatTo(String date, String existingPattern, DateStyle outputStyle) {
        return outputStyle != null ? reformatWithStyles(date, existingPattern, outputStyle.getValue()) : null;
    }

    public static String addYearsToString(String date, int amount) {
        return addFieldToString(date, 1, amount);
    }

    public static String addMonthsToString(String date, int amount) {
        return addFieldToString(date, 2, amount);
    }

    public static Date addMonths(Date date, int amount) {
        return addCalendarField(date, 2, amount);
    }

    public static String reformatDate(String date, DateStyle inputFormat, String outputPattern) {
        return inputFormat != null ? reformatWithStyles(date, inputFormat.getValue(), outputPattern) : null;
    }

    public static String addMinutesToString(String date, int amount) {
        return addFieldToString(date, 12, amount);
    }

    public static Date addMinutes(Date date, int amount) {
        return addCalendarField(date, 12, amount);
    }

    /**
     * Every style not marked show-only gets a strict parse that must consume the whole string.
     * Each success adds its timestamp to the list and maps that timestamp to the style. When two
     * styles parse to the same instant, the map keeps the later style while the list keeps both
     * entries. guessDate picks one timestamp and its mapped style is returned. Null input or no
     * success gives null.
     */
    public static DateStyle detectStyle(String date) {
        // Mapping: maps the detected timestamp to the corresponding DateStyle
        Map<Long, DateStyle> detectedStyles = new HashMap();
        // List: holds all detected timestamps for further processing
        List<Long> timestamps = new ArrayList();
        
        for (DateStyle style : DateStyle.values()) {
            if (!style.isShowOnly()) {
                Date parsedDate = null;
                if (date != null) {
                    try {
                        ParsePosition pos = new ParsePosition(0);
                        SimpleDateFormat sdf = getFormatter(style.getValue());
                        // This ParsePosition overload returns null on failure instead of throwing,
                        // and leaves the index where parsing stopped.
                        parsedDate = sdf.parse(date, pos);
                        // Check if the full input string was parsed
                        if (pos.getIndex() != date.length()) {
                            parsedDate = null;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        parsedDate = null;
                    }
                }
                
                if (parsedDate != null) {
                    timestamps.add(parsedDate.getTime());
                    detectedStyles.put(parsedDate.getTime(), style);
                }
            }
        }
        
        DateStyle resultStyle = null;
        Date guessedDate = guessDate(timestamps);
        if (guessedDate != null) {
            resultStyle = detectedStyles.get(guessedDate.getTime());
        }
        
        return resultStyle;
    }

    /**
     * A single candidate is returned as is. With more, every pair is compared and the pair with
     * the smallest absolute gap is chosen. For example, with candidates 100, 105 and 500 the gaps
     * are 5, 400 and 395, so the pair (100, 105) is chosen and 105 is returned. A result of 0
     * means no choice and becomes null.
     */
    private static Date guessDate(List<Long> timestamps) {
        // Calculate differences between timestamps
        Map<Long, long[]> differenceMap = new HashMap();
        List<Long> diffList = new ArrayList();
        long result;
        
        if (timestamps != null && timestamps.size() > 0) {
            if (timestamps.size() <= 1) {
                result = timestamps.get(0);
            } else {
                for (int i = 0; i < timestamps.size(); i++) {
                    for (int j = i + 1; j < timestamps.size(); j++) {
                        long diff = Math.abs(timestamps.get(i) - timestamps.get(j));
                        diffList.add(diff);
                        // put overwrites, so when several pairs share a gap the map keeps the last
                        // pair in loop order.
                        differenceMap.put(diff, new long[]{timestamps.get(i), timestamps.get(j)});
                    }
                }
                
                long minDiff;
                if (!diffList.isEmpty()) {
                    minDiff = diffList.get(0);
                    for (int i = 1; i < diffList.size(); i++) {
                        if (minDiff > diffList.get(i)) {
                            minDiff = diffList.get(i);
                        }
                    }
                } else {
                    minDiff = -1;
                }
                
                if (minDiff != -1) {
                    // Of the closest pair, keep the timestamp with the larger magnitude
                    long[] closestPair = differenceMap.get(minDiff);
                    result = closestPair[0];
                    long other = closestPair[1];
                    if (diffList.size() > 1) {
                        // Ties in magnitude go to the second element of the pair.
                        if (Math.abs(result) <= Math.abs(other)) {
                            result = other;
                        }
                    } else {
                        result = 0;
                    }
                } else {
                    result = 0;
                }
            }
        } else {
            result = 0;
        }
        return result != 0 ? new Date(result) : null;
    }

    public static Date parseDate(String date, DateStyle outputFormat) {
        return outputFormat != null ? parseWithPattern(date, outputFormat.getValue()) : null;
    }

    /**
     * Uses the default time zone and lets Calendar carry overflow into larger fields. For example,
     * adding 1 to field 2 (month) on January 31 gives the last day of February. A null date gives
     * null.
     */
    private static Date addCalendarField(Date date, int field, int amount) {
        if (date == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(field, amount);
        return calendar.getTime();
    }

    /**
     * Keeps the input's own shape: the style detected for the string parses it and also formats
     * the shifted date. Input with no detected style gives null.
     */
    private static String addFieldToString(String dateString, int field, int amount) {
        DateStyle style = detectStyle(dateString);
        Date date = parseDate(dateString, style);
        Date newDate = addCalendarField(date, field, amount);
        return style != null ? formatDate(newDate, style) : null;
    }

    public static String reformatWithStyles(String dateString, String inputFormat, String outputFormat) {
        Date parsedDate = parseWithPattern(dateString, inputFormat);
        return formatWith(parsedDate, outputFormat);
    }

    /**
     * Returns 0 for a null date. Otherwise it reads the field in the default time zone.
     */
    private static int getCalendarField(Date date, int field) {
        Calendar calendar = Calendar.getInstance();
        int year = 0;
        if (date != null) {
            calendar.setTime(date);
            year = calendar.get(field);
        }
        return year;
    }

    public static Week parseWeek(String dateString) {
        DateStyle style = detectStyle(dateString);
        Date date = parseDate(dateString, style);
        return style != null ? getWeek(date) : null;
    }

    public static Date parseWithPattern(String dateString, String pattern) {
        try {
            if (null != dateString) {
                // Unlike detectStyle, parse(String) only needs a prefix of the input to match, so
                // trailing text is ignored. A ParseException on no match is caught and gives null.
                return getFormatter(pattern).parse(dateString);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String convertTo(String dateString, DateStyle outputFormat) {
        return convertFormat(dateString, outputFormat);
    }
}
