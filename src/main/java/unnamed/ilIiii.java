package unnamed;

/** A hidden-string helper: hands on to {@link StringDecoder}, which decodes nothing. */
public final class ilIiii {

    private ilIiii() {
    }

    public static String II1i(byte[] data, byte[] key) {
        // Both arrays are passed on unchanged to StringDecoder.decode.
        return StringDecoder.decode(data, key);
    }
}
