package unnamed;

/** Build information of the library. */
public final class LibraryInfo {
  /** Whether debugging is enabled. */
  public static final boolean DEBUG_ENABLED = false;
  /** The build type. */
  public static final String BUILD_TYPE = "release";
  /** The package name of the library. */
  public static final String LIBRARY_PACKAGE_NAME = "com.google.android.exoplayer2.common";
}
