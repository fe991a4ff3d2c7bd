package unnamed;

/** A hidden-string helper: hands on to {@link StringDecoder}, which decodes nothing. */
public final class StringCodec {

    private StringCodec() {
    }

    public static String decode(byte[] data, byte[] key) {
        // Same output as StringDecoder.decode. The key is passed on unused.
        return StringDecoder.decode(data, key);
    }
}
