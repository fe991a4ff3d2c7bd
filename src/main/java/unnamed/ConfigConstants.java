/*
 * Holds fixed settings: a debug switch set to false and two key strings built once by
 * StringDecoder when the class loads.
 */
package unnamed;

public final class ConfigConstants {
    public static final boolean debugEnabled = false;
    public static final String primaryKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String secondaryKey = StringDecoder.decode(new byte[]{}, new byte[]{});
}
