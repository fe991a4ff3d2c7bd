/*
 * Keeps the last splash listener passed to load in one static field, and each call replaces the
 * one before.
 */
package unnamed;

/**
 * 开屏加载：登记开屏监听
 */
public final class SplashLoader {

    private static SplashListener listener;

    private SplashLoader() {
    }

    public static void load(SplashListener splashListener) {
        listener = splashListener;
    }
}
