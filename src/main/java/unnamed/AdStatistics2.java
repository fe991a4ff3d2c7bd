/*
 * Declares an encoder that turns a non-null map of string parameters into one string, plus a
 * nested set of key names.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.Map;

public interface AdStatistics2 {

    /**
     * Encodes the given parameters.
     *
     * @param params params
     * @return encode result
     */
    String encode(@NonNull Map<String, String> params);

    /**
     * Each key is produced by StringDecoder once, when the interface is initialized, and is then a
     * shared constant.
     */
    interface Keys {
        String keyFirst = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keySecond = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyThird = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyFourth = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyFifth = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
