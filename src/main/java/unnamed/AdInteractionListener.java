/*
 * Restates four AdEventListener callbacks for ad failure, video start and completion, and reward
 * success.
 */
package unnamed;

public interface AdInteractionListener extends AdEventListener {

    @Override
    void onAdFailed(int errorNum, String errorMsg);

    @Override
    void onVideoStart();

    @Override
    void onVideoComplete();

    @Override
    void onRewardSuccess();
}
