/*
 * Fixed build settings for a library package: a non-debug release build, with no flavor, version
 * name 1.0 and version code 1.
 */
package unnamed;

public final class LibraryBuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.scwang.smartrefresh.layout";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final String VERSION_NAME = "1.0";
    public static final int VERSION_CODE = 1;
}
