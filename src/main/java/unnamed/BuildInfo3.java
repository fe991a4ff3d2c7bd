/*
 * Build constants for a release build of a library package: version code 1, version name 0.1,
 * debug off and an empty flavor.
 */
package unnamed;

public final class BuildInfo3 {

  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "ren.yale.android.cachewebviewlib";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "0.1";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
}
