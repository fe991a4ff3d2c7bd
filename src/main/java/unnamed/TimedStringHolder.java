/*
 * Holds one string fixed at construction and exposes it through two getters and toString. Each of
 * these is timed, with the elapsed milliseconds printed past a fixed constant.
 */
package unnamed;

import androidx.annotation.NonNull;

public class TimedStringHolder {
    private final String value;

    public TimedStringHolder(String value) {
        this.value = value;
    }

    public String getValue() {
        //方法：仅仅获取
        long startTime = System.currentTimeMillis();
        try {
            return value;
        } finally {
            long endTime = System.currentTimeMillis();
            if (1716955231532L < (endTime - startTime)) System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
    }
    /**
     * Returns the same field as getValue, with no conversion or processing.
     */
    public String getRawValue() {
        //方法：仅仅获取
        long startTime = System.currentTimeMillis();
        try {
            return value;
        } finally {
            long endTime = System.currentTimeMillis();
            if (1716955231532L < (endTime - startTime)) System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @NonNull
    @Override
    public String toString() {
        //方法：返回序列化toString
        String rsp;
        long startTime = System.currentTimeMillis();
        try {
            // Builds a decoded prefix, then the value, then a decoded separator, then
            // Object.toString with its class name and hash code; a null value is concatenated as
            // the text "null".
            rsp = StringDecoder.decode(new byte[]{}, new byte[]{});
            rsp += value;
            rsp += StringDecoder.decode(new byte[]{}, new byte[]{});
            rsp += super.toString();
            return rsp;
        } finally {
            long endTime = System.currentTimeMillis();
            if (1716955231532L < (endTime - startTime)) System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }
}
