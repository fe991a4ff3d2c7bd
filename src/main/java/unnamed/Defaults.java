/*
 * App-wide constant defaults: a product identifier, several strings StringDecoder produces at
 * class load, the build's version name, and zero-valued counts and type codes.
 */
package unnamed;

/**
 * 默认值
 */
public final class Defaults {

    /** 产品标识 */
    public static final String defaultValue = "idiom";

    public static final String defaultHost = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String DEFAULT_OAID = "";

    public static final String DEFAULT_BRAND = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String IDENTIFY_PREFIX = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String PUSH_SECRET = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * SDK_VERSION and VERSION_NAME both take BuildConfig.VERSION_NAME, so they always hold the
     * same text.
     */
    public static final String SDK_VERSION = BuildConfig.VERSION_NAME;

    public static final String VERSION_NAME = BuildConfig.VERSION_NAME;

    public static final int DEFAULT_COUNT = 0;

    /**
     * DEFAULT_TYPE is the text "0", unlike the int zeros beside it.
     */
    public static final String DEFAULT_TYPE = "0";

    public static final int SDK_TYPE_DEFAULT = 0;

    private Defaults() {
    }
}
