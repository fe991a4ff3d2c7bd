/*
 * Holds static configuration values: two boolean switches set to false, numeric limits, and a long
 * run of string keys. Some of the keys are left null, and the rest are computed by
 * StringDecoder.decode when the class is initialized.
 */
package unnamed;

public final class PlayerConstants {

    /**
     * Null is not a constant expression, so this key and the other null keys are read from the
     * class at run time, and callers receive null.
     */
    public static final String KEY_PATH = null;

    /**
     * This is a boxed Integer, so == against another Integer compares references, and a value
     * outside the small-integer cache, such as 418, needs equals or unboxing. It is not a
     * compile-time constant, so reads go through this class at run time.
     */
    public static final Integer LIMIT = 418;

    public static final String KEY_ALIAS = null;

    public static final String KEY_NAME = null;

    /**
     * A compile-time constant: javac inlines it into callers, so branches guarded by it can be
     * dropped, and changing it means recompiling those callers.
     */
    public static final boolean DEBUG_MODE = false;

    public static final String KEY_MODE = null;

    public static final String KEY_CHANNEL = null;

    /**
     * Also a boxed Integer, with the same == caveat as LIMIT.
     */
    public static final Integer MAX_BITRATE = 2500000;

    /**
     * 600000 ms is ten minutes; like MAX_RETRIES, this primitive constant is inlined into callers.
     */
    public static final long TIMEOUT_MS = 600000L;

    public static final String KEY_LEVEL = null;

    public static final String KEY_SIZE = null;

    public static final String KEY_ID = null;

    public static final String KEY_SCHEME = null;

    public static final String KEY_SIGN = null;

    public static final String KEY_SUFFIX = null;

    public static final String KEY_SECRET = null;

    public static final int MAX_RETRIES = 100;

    public static final String KEY_SALT = null;

    public static final String KEY_TAG = null;

    public static final String KEY_OWNER = null;

    public static final String KEY_PORT = null;

    public static final String KEY_CODE = null;

    public static final String KEY_BUCKET = null;

    public static final String KEY_EXTRA = null;

    public static final String KEY_GROUP = null;

    public static final String KEY_TIMESTAMP = null;

    public static final String KEY_PREFIX = null;

    public static final String KEY_STATUS = null;

    public static final String KEY_HASH = null;

    public static final String KEY_TYPE = null;

    public static final String KEY_VALUE = null;

    public static final String KEY_INDEX = null;

    public static final String KEY_REGION = null;

    public static final String KEY_ORIGIN = null;

    public static final String KEY_SCOPE = null;

    public static final String KEY_NONCE = null;

    public static final String KEY_CURSOR = null;

    public static final String KEY_RESULT = null;

    public static final String KEY_FORMAT = null;

    public static final String KEY_TOKEN = null;

    public static final String KEY_KIND = null;

    public static final String KEY_HOST = null;

    public static final String KEY_ACCOUNT = null;

    /**
     * These decoded keys are assigned in declaration order during class initialization, so the
     * first access to any non-constant member runs every decode call. An exception thrown in one
     * of them would surface as ExceptionInInitializerError, and later uses of the class would then
     * fail.
     */
    public static final String KEY_SERVER = StringDecoder.decode(new byte[] {}, new byte[] {});

    public static final String KEY_DEVICE = StringDecoder.decode(new byte[] {}, new byte[] {});

    public static final String KEY_VENDOR = StringDecoder.decode(new byte[] {}, new byte[] {});

    public static final String KEY_MODEL = StringDecoder.decode(new byte[] {}, new byte[] {});

    public static final String KEY_BRAND = StringDecoder.decode(new byte[] {}, new byte[] {});

    public static final String KEY_LOCALE = StringDecoder.decode(new byte[] {}, new byte[] {});

    public static final String KEY_BUILD = StringDecoder.decode(new byte[] {}, new byte[] {});

    public static final String KEY_ZONE = StringDecoder.decode(new byte[] {}, new byte[] {});

    public static final String KEY_SESSION = StringDecoder.decode(new byte[] {}, new byte[] {});

    public static final String KEY_TOKEN_TYPE = StringDecoder.decode(new byte[] {}, new byte[] {});

    public static final String KEY_REFRESH = StringDecoder.decode(new byte[] {}, new byte[] {});

    public static final String KEY_EXPIRY = StringDecoder.decode(new byte[] {}, new byte[] {});

    public static final String KEY_SCOPE_ID = StringDecoder.decode(new byte[] {}, new byte[] {});

    public static final String KEY_PROFILE = StringDecoder.decode(new byte[] {}, new byte[] {});

    public static final String KEY_REGISTRY = StringDecoder.decode(new byte[] {}, new byte[] {});

    public static final String KEY_CHANNEL_ID = StringDecoder.decode(new byte[] {}, new byte[] {});

    public static final String KEY_LABEL = StringDecoder.decode(new byte[] {}, new byte[] {});

    public static final String KEY_CONFIG = StringDecoder.decode(new byte[] {}, new byte[] {});

    /**
     * Inlined into callers the same way as DEBUG_MODE, so reading it does not trigger class
     * initialization.
     */
    public static final boolean ENABLED = false;
}
