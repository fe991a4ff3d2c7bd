/*
 * Fixed downloader constants: debug flag off, -1 as the invalid id, an empty-string default, the
 * version string and package names.
 */
package unnamed;

public final class DownloadConstants {
    public static final boolean DEBUG = false;
    public static final int INVALID_ID = -1;
    public static final String EMPTY = "";
    public static final String VERSION = "1.0";
    @Deprecated
    public static final String OLD_PACKAGE_NAME = "com.liulishuo.filedownloader";
    public static final String BUILD_TYPE = "release";
    public static final String PACKAGE_NAME = "com.liulishuo.filedownloader";
}
