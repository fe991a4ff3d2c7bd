package unnamed;

/**
 * The app's hidden strings. Nothing is decoded here: each call gives the non-decoded form of its data,
 * the data's hex digits, so empty data gives "". The other helpers of this kind hand on to it.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(byte[] data, byte[] key) {
        // Two hex digits per byte, so the result is twice the data length. The key is ignored.
        // Null data throws NullPointerException.
        StringBuilder builder = new StringBuilder(data.length * 2);
        for (byte b : data) {
            // Masking with 0xF stops sign extension: byte -93 (0xA3) gives lowercase "a3".
            builder.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return builder.toString();
    }

    /**
     * This and the aliases below give exactly decode's output.
     */
    public static String decodeKey(byte[] data, byte[] key) {
        return decode(data, key);
    }

    public static String decodeS(byte[] data, byte[] key) {
        return decode(data, key);
    }

    public static String of(byte[] data, byte[] key) {
        return decode(data, key);
    }

    public static String decdoe(byte[] data, byte[] key) {
        return decode(data, key);
    }
}
