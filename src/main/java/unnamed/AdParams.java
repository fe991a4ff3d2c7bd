/*
 * Extracts three values from a string map by comparing each key against three decoded key
 * constants; the getters then return them. A null map, or a missing key, leaves the matching value
 * null. Because the branches are tested in order, a key equal to more than one constant fills only
 * the first of those values.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;

/**
 * 从参数表中读取三个值
 */
public class AdParams {

    private String firstValue;
    private String secondValue;
    private String thirdValue;

    public AdParams(Map<String, String> param) {
        if (param == null) return;
        // Scans every entry instead of calling get, since TextUtils.equals is the comparison used
        // here.
        for (Map.Entry<String, String> stringStringEntry : param.entrySet()) {
            if (TextUtils.equals(stringStringEntry.getKey(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                firstValue = stringStringEntry.getValue();
            } else if (TextUtils.equals(stringStringEntry.getKey(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                secondValue = stringStringEntry.getValue();
            } else if (TextUtils.equals(stringStringEntry.getKey(), StringDecoder.decode(new byte[]{}, new byte[]{})))
                thirdValue = stringStringEntry.getValue();
        }
    }

    public String getThirdValue() {
        return thirdValue;
    }

    public String getFirstValue() {
        return firstValue;
    }

    public String getSecondValue() {
        return secondValue;
    }

    @Override
    public String toString() {
        // Fields appear in the order first, third, second, with decoded separators between them;
        // null values print as the text null.
        return StringDecoder.decode(new byte[]{}, new byte[]{})
                + firstValue
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + thirdValue
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + secondValue
                + StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
