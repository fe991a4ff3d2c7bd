package unnamed;

/** A hidden-string helper: hands on to {@link StringDecoder}, which decodes nothing. */
public final class DecodeString {

    private DecodeString() {
    }

    /**
     * Takes the same arguments as StringDecoder.decode and returns its result unchanged.
     */
    public static String decodeString(byte[] data, byte[] key) {
        return StringDecoder.decode(data, key);
    }
}
