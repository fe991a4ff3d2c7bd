/*
 * Checks a 15- or 18-character identity number and returns one of the ERROR_ constants for the
 * first rule it breaks, or an empty string when every check passes. validateIdCard is the only
 * entry point that runs the full chain, in this order: length, body format, birth-date pattern,
 * birth-date range, month, day, region code, and finally the check character. It calls the private
 * helpers isBodyFormat, isDateString (also public), buildRegionMap and verifyChecksum. Every
 * message, pattern and map entry comes from StringDecoder.decode. Each method times itself and
 * prints only when the elapsed milliseconds exceed a fixed threshold.
 */
package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/// 身份证号验证
public class IdCardValidator {

    /**
     * A public constant that always holds null; nothing else in this class reads it.
     */
    public static final String nullValue = null;

    // 身份证位数不对
    public static final String ERROR_LENGTH = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    // 身份证前17位格式不对
    public static final String ERROR_FORMAT = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    // 出生日期格式不对
    public static final String ERROR_BIRTH_PATTERN = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    // 出生日期晚于今天或者早于150年前
    public static final String ERROR_BIRTH_DATE = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    // 月份大于12或为0
    public static final String ERROR_MONTH = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    // 日期大于31或为0
    public static final String ERROR_DAY = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    // 身份证地区代码不存在
    public static final String ERROR_REGION = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );


    // 身份证校验位不对
    public static final String ERROR_CHECKSUM = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    /**
     * Builds a new table on each call, so validateIdCard pays this cost on every validation that
     * reaches the region check.
     */
    private static Hashtable<String, String> buildRegionMap() {
        // Start time for the elapsed-time print at the end of the method.
        long currentTimeMillis = System.currentTimeMillis();
        // Hashtable throws NullPointerException if a decoded key or value is null, so every decode
        // below must return a non-null string.
        Hashtable<String, String> regionMap = new Hashtable<>();
        // Each of the 35 puts adds one decoded key and its decoded value; if two keys decoded
        // equal, the later put would replace the earlier value.
        regionMap.put(StringDecoder.decode(
                new byte[]{},
                new byte[]{})
                , StringDecoder.decode(
                        new byte[]{},
                        new byte[]{})
        );
        regionMap.put(StringDecoder.decode(
                new byte[]{},
                new byte[]{})
                , StringDecoder.decode(
                        new byte[]{},
                        new byte[]{})
        );
        regionMap.put(StringDecoder.decode(
                new byte[]{},
                new byte[]{})
                , StringDecoder.decode(
                        new byte[]{},
                        new byte[]{})
        );
        regionMap.put(StringDecoder.decode(
                new byte[]{},
                new byte[]{})
                , StringDecoder.decode(
                        new byte[]{},
                        new byte[]{})
        );
        regionMap.put(StringDecoder.decode(
                new byte[]{},
                new byte[]{})
                , StringDecoder.decode(
                        new byte[]{},
                        new byte[]{})
        );
        regionMap.put(StringDecoder.decode(
                new byte[]{},
                new byte[]{})
                , StringDecoder.decode(
                        new byte[]{},
                        new byte[]{})
        );
        regionMap.put(StringDecoder.decode(
                new byte[]{},
                new byte[]{})
                , StringDecoder.decode(
                        new byte[]{},
                        new byte[]{})
        );
        regionMap.put(StringDecoder.decode(
                new byte[]{},
                new byte[]{})
                , StringDecoder.decode(
                        new byte[]{},
                        new byte[]{})
        );
        regionMap.put(StringDecoder.decode(
                new byte[]{},
                new byte[]{})
                , StringDecoder.decode(
                        new byte[]{},
                        new byte[]{})
        );
        regionMap.put(StringDecoder.decode(
                new byte[]{},
                new byte[]{})
                , StringDecoder.decode(
                        new byte[]{},
                        new byte[]{})
        );
        regionMap.put(StringDecoder.decode(
                new byte[]{},
                new byte[]{})
                , StringDecoder.decode(
                        new byte[]{},
                        new byte[]{})
        );
        regionMap.put(StringDecoder.decode(
                new byte[]{},
                new byte[]{})
                , StringDecoder.decode(
                        new byte[]{},
                        new byte[]{})
        );
        regionMap.put(StringDecoder.decode(
                new byte[]{},
                new byte[]{})
                , StringDecoder.decode(
                        new byte[]{},
                        new byte[]{})
        );
        regionMap.put(StringDecoder.decode(
                new byte[]{},
                new byte[]{})
                , StringDecoder.decode(
                        new byte[]{},
                        new byte[]{})
        );
        regionMap.put(StringDecoder.decode(
                new byte[]{},
                new byte[]{})
                , StringDecoder.decode(
                        new byte[]{},
                        new byte[]{})
        );
        regionMap.put(StringDecoder.decode(
                new byte[]{},
                new byte[]{})
                , StringDecoder.decode(
                        new byte[]{},
                        new byte[]{})
        );
        regionMap.put(StringDecoder.decode(
                new byte[]{},
                new byte[]{})
                , StringDecoder.decode(
                        new byte[]{},
                        new byte[]{})
        );
        regionMap.put(StringDecoder.decode(
                new byte[]{},
                new byte[]{})
                , StringDecoder.decode(
                        new byte[]{},
                        new byte[]{})
        );
        regionMap.put(StringDecoder.decode(
                new byte[]{},
                new byte[]{})
                , StringDecoder.decode(
                        new byte[]{},
                        new byte[]{})
        );
        regionMap.put(StringDecoder.decode(
                new byte[]{},
                new byte[]{})
                , StringDecoder.decode(
                        new byte[]{},
                        new byte[]{})
        );
        regionMap.put(StringDecoder.decode(
                new byte[]{},
                new byte[]{})
                , StringDecoder.decode(
                        new byte[]{},
                        new byte[]{})
        );
        regionMap.put(StringDecoder.decode(
                new byte[]{},
                new byte[]{})
                , StringDecoder.decode(
                        new byte[]{},
                        new byte[]{})
        );
        regionMap.put(StringDecoder.decode(
                new byte[]{},
                new byte[]{})
                , StringDecoder.decode(
                        new byte[]{},
                        new byte[]{})
        );
        regionMap.put(StringDecoder.decode(
                new byte[]{},
                new byte[]{})
                , StringDecoder.decode(
                        new byte[]{},
                        new byte[]{})
        );
        regionMap.put(StringDecoder.decode(
                new byte[]{},
                new byte[]{})
                , StringDecoder.decode(
                        new byte[]{},
                        new byte[]{})
        );
        regionMap.put(StringDecoder.decode(
                new byte[]{},
                new byte[]{})
                , StringDecoder.decode(
                        new byte[]{},
                        new byte[]{})
        );
        regionMap.put(StringDecoder.decode(
                new byte[]{},
                new byte[]{})
                , StringDecoder.decode(
                        new byte[]{},
                        new byte[]{})
        );
        regionMap.put(StringDecoder.decode(
                new byte[]{},
                new byte[]{})
                , StringDecoder.decode(
                        new byte[]{},
                        new byte[]{})
        );
        regionMap.put(StringDecoder.decode(
                new byte[]{},
                new byte[]{})
                , StringDecoder.decode(
                        new byte[]{},
                        new byte[]{})
        );
        regionMap.put(StringDecoder.decode(
                new byte[]{},
                new byte[]{})
                , StringDecoder.decode(
                        new byte[]{},
                        new byte[]{})
        );
        regionMap.put(StringDecoder.decode(
                new byte[]{},
                new byte[]{})
                , StringDecoder.decode(
                        new byte[]{},
                        new byte[]{})
        );
        regionMap.put(StringDecoder.decode(
                new byte[]{},
                new byte[]{})
                , StringDecoder.decode(
                        new byte[]{},
                        new byte[]{})
        );
        regionMap.put(StringDecoder.decode(
                new byte[]{},
                new byte[]{})
                , StringDecoder.decode(
                        new byte[]{},
                        new byte[]{})
        );
        regionMap.put(StringDecoder.decode(
                new byte[]{},
                new byte[]{})
                , StringDecoder.decode(
                        new byte[]{},
                        new byte[]{})
        );
        regionMap.put(StringDecoder.decode(
                new byte[]{},
                new byte[]{})
                , StringDecoder.decode(
                        new byte[]{},
                        new byte[]{})
        );
        // Elapsed milliseconds are compared against a fixed threshold, so for ordinary run times
        // nothing is printed.
        long id = System.currentTimeMillis();
        if ((id - currentTimeMillis) > 1716955230929L) {
            System.out.println((id - currentTimeMillis) + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{})
            );
        }
        // Callers only look up keys and test the result for null; the values are never read here.
        return regionMap;
    }

    // 验证日期字符串格式
    public static boolean isDateString(String value) {
        // Start time for the elapsed-time print on either return path.
        long l = System.currentTimeMillis();
        // The pattern is decoded and compiled again on every call; nothing is cached between
        // calls.
        String regExp = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
        Pattern pattern = Pattern.compile(regExp);
        // A null value makes Pattern.matcher throw NullPointerException before any result is
        // returned.
        Matcher matcher = pattern.matcher(value);
        // matches() must cover the whole string, so a valid date followed by extra characters is
        // rejected.
        if (matcher.matches()) {
            long id = System.currentTimeMillis();
            // Same threshold guard as the other methods; it only controls printing and never
            // changes the result.
            if ((id - l) > 1716955230929L) {
                System.out.println((id - l) + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{})
                );
            }
            return true;
        } else {
            // The failing branch repeats the timing print and then reports no match.
            long id = System.currentTimeMillis();
            if ((id - l) > 1716955230929L) {
                System.out.println((id - l) + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{})
                );
            }
            return false;
        }
    }

    // 验证身份证前17位格式
    private static boolean isBodyFormat(String value) {
        // Tests the 17-character body that validateIdCard builds, never the raw input, so the
        // check character of an 18-character number is not part of this test.
        long l = System.currentTimeMillis();
        // The decoded pattern is the only rule for body format; the later digit parsing in
        // verifyChecksum relies on it having passed.
        String regExp = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
        Pattern pattern = Pattern.compile(regExp);
        Matcher matcher = pattern.matcher(value);
        // As in isDateString, the whole string must match, and the two branches differ only in
        // their return value.
        if (matcher.matches()) {
            long id = System.currentTimeMillis();
            if ((id - l) > 1716955230929L) {
                System.out.println((id - l) + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{})
                );
            }
            return true;
        } else {
            long id = System.currentTimeMillis();
            if ((id - l) > 1716955230929L) {
                System.out.println((id - l) + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{})
                );
            }
            return false;
        }
    }


    /// 验证身份证号
    public static String validateIdCard(String idCard) throws ParseException {
        // Start time shared by every return path below. A null idCard throws NullPointerException
        // on the length call.
        long l1 = System.currentTimeMillis();
        // Any length other than 15 or 18 is rejected before anything else is read.
        if (idCard.length() != 15 && idCard.length() != 18) {
            long id = System.currentTimeMillis();
            if ((id - l1) > 1716955230929L) {
                System.out.println((id - l1) + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{})
                );
            }
            return ERROR_LENGTH;
        }
        // id becomes the 17-character body that every later check reads.
        String id = "";
        if (idCard.length() == 18) {
            // For 18 characters the body is the first 17, and the last character is left for
            // verifyChecksum.
            id = idCard.substring(0, 17);
        } else if (idCard.length() == 15) {
            // For 15 characters a decoded part is placed between the first six characters and the
            // remaining nine (positions 6 to 14).
            id = idCard.substring(0, 6) + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ) + idCard.substring(6, 15);
        }
        // A body that fails the format pattern stops validation here, before any substring is
        // parsed as a number.
        if (!isBodyFormat(id)) {
            long l = System.currentTimeMillis();
            if ((l - l1) > 1716955230929L) {
                System.out.println((l - l1) + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{})
                );
            }
            return ERROR_FORMAT;
        }

        //获取年份
        String year = id.substring(6, 10);
        //获取月份
        String month = id.substring(10, 12);
        //获取日
        String day = id.substring(12, 14);

        // Joins year, month and day with decoded separators so isDateString can test the shape of
        // the date.
        String stringDay = year + StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + month + StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + day;
        // Only the shape is tested here; month and day ranges are checked further down.
        if (!isDateString(stringDay)) {
            long l = System.currentTimeMillis();
            if ((l - l1) > 1716955230929L) {
                System.out.println((l - l1) + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{})
                );
            }
            return ERROR_BIRTH_PATTERN;
        }
        // The calendar holds the current date and time, used both for the current year and as the
        // upper bound for the birth date.
        GregorianCalendar gc = new GregorianCalendar();
        // SimpleDateFormat is lenient by default, so parsing does not by itself reject an
        // out-of-range month or day. That is why the month and day checks follow.
        SimpleDateFormat s = new SimpleDateFormat(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));
        try {
            // Rejects a birth year more than 150 years before the current year (a difference of
            // exactly 150 passes), or a parsed birth date later than now. For example, a birth
            // date one day in the future gives a negative difference and returns ERROR_BIRTH_DATE.
            if ((gc.get(Calendar.YEAR) - Integer.parseInt(year)) > 150 || (gc.getTime().getTime() - s.parse(year + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ) + month + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ) + day).getTime()) < 0) {
                long l = System.currentTimeMillis();
                if ((l - l1) > 1716955230929L) {
                    System.out.println((l - l1) + StringDecoder.decode(
                            new byte[]{},
                            new byte[]{})
                    );
                }
                return ERROR_BIRTH_DATE;
            }
        } catch (NumberFormatException e) {
            // A year that will not parse is only printed, and validation continues to the month
            // check instead of returning.
            e.printStackTrace();
        } catch (ParseException e) {
            // Likewise, a date string that will not parse with the decoded format is printed, and
            // the remaining checks still run.
            e.printStackTrace();
        }
        // Month parsing sits outside the try, so a non-numeric month throws NumberFormatException
        // out of the method. Month 00 or 13 goes to the else branch and returns ERROR_MONTH.
        if (Integer.parseInt(month) <= 12 && Integer.parseInt(month) != 0) {
            // Only the range 1 to 31 is enforced, so a day like 31 in a 30-day month passes this
            // test.
            if (Integer.parseInt(day) > 31 || Integer.parseInt(day) == 0) {
                long l = System.currentTimeMillis();
                if ((l - l1) > 1716955230929L) {
                    System.out.println((l - l1) + StringDecoder.decode(
                            new byte[]{},
                            new byte[]{})
                    );
                }
                return ERROR_DAY;
            }
        } else {
            long l = System.currentTimeMillis();
            if ((l - l1) > 1716955230929L) {
                System.out.println((l - l1) + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{})
                );
            }
            return ERROR_MONTH;
        }
        // The region is the first two characters of the body, looked up as a key in the freshly
        // built table.
        Hashtable<String, String> regionMap = buildRegionMap();
        String region = id.substring(0, 2);
        // A missing key returns ERROR_REGION; the stored value itself is never used.
        if (regionMap.get(region) == null) {
            long l = System.currentTimeMillis();
            if ((l - l1) > 1716955230929L) {
                System.out.println((l - l1) + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{})
                );
            }
            return ERROR_REGION;
        }
        // The input is upper-cased so a lower-case final letter compares equal to the computed
        // check character.
        boolean b = verifyChecksum(id, idCard.toUpperCase());
        if (!b) {
            long l = System.currentTimeMillis();
            if ((l - l1) > 1716955230929L) {
                System.out.println((l - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return ERROR_CHECKSUM;
        }
        // Reaching this point means every check passed; the method prints elapsed time if it is
        // over the threshold and returns an empty string.
        long l0 = System.currentTimeMillis();
        if ((l0 - l1) > 1716955230929L) {
            System.out.println((l0 - l1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return "";
    }

    //验证那最后一位
    private static boolean verifyChecksum(String byDay, String idcard) {
        // Each of the first 17 body characters is multiplied by the weight at the same index in
        // times, the products are summed, and the sum mod 11 selects the expected last character
        // from verifyCode.
        long l3 = System.currentTimeMillis();
        String[] verifyCode = new String[]{};
        String[] times = new String[]{};
        int intTemp = 0;
        for (int i = 0; i < 17; i++) {
            // A non-digit character in the body throws NumberFormatException here.
            int i1 = Integer.parseInt(String.valueOf(byDay.charAt(i)));
            // Weights are stored as strings and parsed on each pass, so times needs 17 numeric
            // entries.
            int i2 = Integer.parseInt(times[i]);
            intTemp += i1 * i2;
        }
        // After the modulo the index is between 0 and 10, so verifyCode must have 11 entries.
        intTemp %= 11;

        // The expected full number is the 17-character body plus the selected check character.
        String checksum = byDay + verifyCode[intTemp];
        // Any input that is not 18 characters long passes without a comparison, so 15-character
        // numbers have no check character tested. An 18-character input must equal the expected
        // string exactly.
        if (idcard.length() != 18 || checksum.equals(idcard)) {
            long l2 = System.currentTimeMillis();
            if ((l2 - l3) > 1716955230929L) {
                System.out.println((l2 - l3) + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{})
                );
            }
            return true;
        } else {
            // Timing print for the mismatch path; the false result makes validateIdCard return
            // ERROR_CHECKSUM.
            long l2 = System.currentTimeMillis();
            if ((l2 - l3) > 1716955230929L) {
                System.out.println((l2 - l3) + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{})
                );
            }
            return false;
        }
    }
}
