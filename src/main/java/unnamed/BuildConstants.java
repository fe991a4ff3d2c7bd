/*
 * Build-wide settings: debugging is off as a compile-time constant, and two strings are decoded
 * once when the class initializes.
 */
package unnamed;

public final class BuildConstants {

    public static final boolean debugEnabled = false;

    public static final String primaryValue = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    public static final String secondaryValue = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
}
