/*
 * Collects fixed strings and one interval used across the app. Each value is worked out once, when
 * the class is first loaded.
 */
package unnamed;

/**
 * 产品、渠道与环境的固定值
 */
public final class ApiPaths {

    /** 产品标识 */
    public static final String PRODUCT_ID = Defaults.defaultValue;

    public static final String PRODUCT_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Read from the generated BuildConfig, so channel and version are fixed at build time.
     */
    public static final String CHANNEL = BuildConfig.CHANNEL;

    public static final String APP_VERSION = BuildConfig.VERSION_NAME;

    /** 默认环境（oaid 取不到时的占位值） */
    public static final String DEFAULT_ENV = Defaults.DEFAULT_OAID;

    /** 应用在外部存储里的目录名 */
    public static final String appDir = StringDecoder.decode(new byte[]{}, new byte[]{});

    /** 需要辅助类判断的页面类名关键字 */
    public static final String activityPackageMarker = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String helperClassName = StringDecoder.decode(new byte[]{}, new byte[]{});

    /** 默认的间隔（毫秒） */
    public static final long defaultIntervalMillis = 30_000L;

    /**
     * Private, so the class only serves constants.
     */
    private ApiPaths() {
    }
}
