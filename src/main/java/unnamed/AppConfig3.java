/*
 * Compile-time constants: a debug flag that is off, a numeric app id, and three decoded strings
 * named for an endpoint host and two paths.
 */
package unnamed;

public final class AppConfig3 {
    public static final boolean DEBUG = false;
    public static final int APP_ID = 30001;

    public static final String ENDPOINT_HOST = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String PATH_PREFIX = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String TOKEN_PATH = StringDecoder.decode(new byte[] {}, new byte[] {});

}
