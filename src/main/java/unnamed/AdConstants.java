/*
 * Groups integer settings for delay, cache size, retries, timeout, item and page counts, default
 * width and height, and a banner type code as public static finals in a class that cannot be
 * instantiated.
 */
package unnamed;

/**
 * Shared integer constants.
 */
public final class AdConstants {

    public static final int MIN_DELAY = 0;
    public static final int MAX_CACHE_SIZE = 4;
    public static final int RETRY_LIMIT = 4;
    public static final int TIMEOUT_SECONDS = 38;

    public static final int MAX_ITEMS = 6;
    public static final int DEFAULT_WIDTH = 4;
    public static final int DEFAULT_HEIGHT = 16;
    public static final int PAGE_SIZE = 6;

    public static final int TYPE_BANNER = 3;

    private AdConstants() {
        // Constants holder - no instantiation
    }
}
