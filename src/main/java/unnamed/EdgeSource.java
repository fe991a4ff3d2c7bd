package unnamed;

/** The ad events beyond {@link AdErrorListener}'s that {@link AdEventListener} hears: show failed, reward, video start and end. */
public interface EdgeSource {

    /**
     * Called when showing fails, with the failure code and message.
     */
    void onAdShowFail(int code, String message);

    void onRewardSuccess();

    void onVideoStart();

    void onVideoComplete();
}
