/*
 * Defines build-time flags and a version code, plus three strings that StringDecoder computes once
 * when the class initializes.
 */
package unnamed;

public final class AppConstants2 {
    public static final boolean DEBUG_ENABLED = false;
    public static final int VERSION_CODE = 5010319;
    public static final String TEXT_1 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_2 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TEXT_3 = StringDecoder.decode(new byte[]{}, new byte[]{});
}
