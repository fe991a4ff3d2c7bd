/*
 * Re-declares five callbacks inherited from AdEventListener, keeping the full-video callback set
 * in one place; it adds no new methods.
 */
package unnamed;

public interface FullVideoListener extends AdEventListener {
    @Override
    void onVideoComplete();

    @Override
    void onAdShown();

    @Override
    void onAdClosed();

    @Override
    void onAdFailed(int code, String message);


    @Override
    void onVideoStart();
}
