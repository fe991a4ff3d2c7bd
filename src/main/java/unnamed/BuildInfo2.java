/*
 * Fixed build constants: debug off, the release build type and a player UI package name.
 */
package unnamed;

public final class BuildInfo2 {
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String PLAYER_UI_PACKAGE = "com.google.android.exoplayer2.ui";
}
