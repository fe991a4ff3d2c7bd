/*
 * Maps text to slots 1–8 from its last character and to range numbers 1–100 from its last three
 * hex digits. It also decides whether the device's slot, taken from its OAID, appears in a
 * separated list. buildIdWithSuffix and generateHexId work as a pair: the first turns an id into
 * slot and range text, and the second builds a timestamp-prefixed hex string whose last digit
 * falls in a requested slot.
 */
package unnamed;

import android.text.TextUtils;

/**
 * 用户分组（槽位）计算工具
 */
public class PlacementValidator {


    /**
     * {@code invalid} 代表原始数据无效
     */
    public static final int INVALID = -1;


    /**
     * 生成末位落在指定槽位的 Id 字符串
     *
     * @param slotBoundStr 目标槽位与分段序号
     * @return 当前时间戳加 16 进制串，失败时为空串
     */
    public static String generateHexId(String slotBoundStr) {
        // Input is a target slot and a range number joined by the decoded separator. Range r scans
        // hex values 41*(r-1) to 41*(r-1)+40 and takes the first whose last digit maps to the
        // target. Example: slot 3, range 7 scans f6 (slot 7), f7 (8), f8 (1) and f9 (2), then
        // reaches 250, fa (slot 3), giving the current millis followed by fa.
        String idHex = "";
        try {
            String[] segments = slotBoundStr.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int targetChecksum = Integer.parseInt(segments[0]);
            int rangeIndex = Integer.parseInt(segments[1]) - 1;
            int hexLimit = 41;
            int minHexValue = rangeIndex * hexLimit;
            int maxHexValue = minHexValue + hexLimit - 1;
            for (int hexValue = minHexValue; hexValue <= maxHexValue; hexValue++) {
                String hexStr = Integer.toHexString(hexValue);
                char lastChar = hexStr.charAt(hexStr.length() - 1);
                int lastCharSlot = charToSlot(lastChar);
                if (lastCharSlot == targetChecksum) {
                    idHex = System.currentTimeMillis() + hexStr;
                    break;
                }
            }
        } catch (Exception e) {
            // Missing or non-numeric parts end here with the empty string, which is also returned
            // when no value in the range matches.
            return idHex;
        }
        return idHex;
    }

    /**
     * 最后一个字符所在槽位
     *
     * @param text 文本
     * @return 槽位位置
     */
    public static int lastCharIndex(String text) {
        if (TextUtils.isEmpty(text) || text.length() < 1) {
            // 777 lies outside 1–8, so it cannot equal any slot that charToSlot returns.
            return 777;
        }
        char endCharacter = text.charAt(text.length() - 1);
        return charToSlot(endCharacter);
    }

    /**
     * 判断额外数据是否包含当前用户
     *
     * @param extraData 额外数据
     * @return 是否匹配
     */
    public static boolean containsCurrentUser(String extraData) {
        if (TextUtils.isEmpty(extraData)) {
            return false;
        }
        String currentSlot = String.valueOf(currentUserSlot());
        try {
            String[] sourcePart = extraData.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            for (String part : sourcePart) {
                // Slots are compared as decimal text, so an INVALID slot is matched only by a part
                // reading -1.
                if (currentSlot.equals(part)) {
                    return true;
                }
            }
        } catch (Exception ignore) {
        }
        return false;
    }

    /**
     * 字符转槽位
     *
     * @param character 字符
     * @return 槽位
     */
    public static int charToSlot(char character) {
        // Lowercase letters from a shift so that a–f become 10–15, while digits keep their
        // character codes. The slot is 1 plus the value mod 8, which is always 1–8. Example: 'a'
        // gives 10, so slot 3; '7' is 55, so slot 8.
        int value = character;
        if (value >= 97) {
            value -= 87;
        }
        int result = 1;
        try {
            result = 1 + value % 8;
        } catch (Exception ignore) {
        }
        return result;
    }

    /**
     * 拼接末位字符的槽位与末三位字符的分段序号
     *
     * @param source 原始数据
     * @return 槽位与分段序号
     */
    public static String buildIdWithSuffix(String source) {
        int slot = lastCharIndex(source);
        return slot + StringDecoder.decode(new byte[]{}, new byte[]{})
                + parseTrailingCode(source);
    }

    /**
     * 16 进制字符转 10 进制
     *
     * @param character 字符
     * @return 10 进制数
     */
    public static int charToHexValue(char character) {
        // Digits keep their codes 48–57, which give 0–9 mod 16, and a–f shift to 10–15. Example:
        // '9' gives 9 and 'f' gives 15.
        int value = character;
        if (value >= 97) {
            value -= 87;
        }
        int result = 1;
        try {
            result = value % 16;
        } catch (Exception ignore) {
        }
        return result;
    }

    /**
     * 将末三位 16 进制字符转换为分段序号
     *
     * @param source 字符
     * @return 分段序号
     */
    public static int parseTrailingCode(String source) {
        try {
            if (TextUtils.isEmpty(source) || source.length() < 3) {
                return 1;
            }
            char priorToLast2Char = source.charAt(source.length() - 3);
            char priorToLast1Integer = source.charAt(source.length() - 2);
            char lastCharacter = source.charAt(source.length() - 1);
            // The three digits form 0–4095, and dividing by 41 then adding 1 gives 1–100. Example:
            // an ending of 0ff is 255, and 255 / 41 = 6, so the range is 7.
            return (charToHexValue(priorToLast2Char) * 256
                    + charToHexValue(priorToLast1Integer) * 16
                    + charToHexValue(lastCharacter)) / 41 + 1;
        } catch (Exception ignore) {
        }
        return 1;
    }

    public static int currentUserSlot() {
        String id = DeviceInfoHelper2.getDeviceOaid(AppUtils3.getApplication());
        // An empty or missing OAID yields INVALID instead of a slot.
        if (TextUtils.isEmpty(id) || id.length() < 1) return INVALID;
        return charToSlot(id.charAt(id.length() - 1));
    }
}
