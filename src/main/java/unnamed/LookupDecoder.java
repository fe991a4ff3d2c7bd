package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * One of the hidden-string helpers: nothing is decoded, it hands on to {@link StringDecoder}, which gives the
 * non-decoded form of the data.
 */
public final class LookupDecoder {

    private LookupDecoder() {
    }

    public static String decode(String input) {
        // The input becomes UTF-8 bytes, so non-ASCII text keeps its exact bytes.
        return StringDecoder.decode(input.getBytes(StandardCharsets.UTF_8), new byte[]{});
    }
}
