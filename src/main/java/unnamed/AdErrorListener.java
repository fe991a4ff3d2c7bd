/*
 * Callbacks for an ad being shown, clicked, closed, or failing with a code.
 */
package unnamed;

public interface AdErrorListener {
    void onAdClosed();
    void onAdShown();
    void onAdFailed(int code, String message);
    void onAdClicked();
}
