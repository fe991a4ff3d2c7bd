/*
 * Callback contract through which a feed ad request delivers its result.
 */
package unnamed;

public interface FeedAdCallback {
    void onResult(FeedAdResult result);
}
