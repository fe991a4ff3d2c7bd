/*
 * Null-safe view over a reward Bundle: a null bundle becomes an empty one, so each getter falls
 * back to its default.
 */
package unnamed;

import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/**
 * The reward a CSJ rewarded ad grants, read from the bundle its reward callback carries.
 */
public class RewardBundle {

    private final Bundle bundle;

    public RewardBundle(Bundle bundle) {
        this.bundle = bundle == null ? new Bundle() : bundle;
    }

    public String getRewardName() {
        return bundle.getString(TTRewardVideoAd.REWARD_EXTRA_KEY_REWARD_NAME, "");
    }

    /**
     * Missing keys give 0 for the amount and the error code, and "" for the name and the message.
     */
    public int getRewardAmount() {
        return bundle.getInt(TTRewardVideoAd.REWARD_EXTRA_KEY_REWARD_AMOUNT, 0);
    }

    public int getErrorCode() {
        return bundle.getInt(TTRewardVideoAd.REWARD_EXTRA_KEY_ERROR_CODE, 0);
    }

    public String getErrorMessage() {
        return bundle.getString(TTRewardVideoAd.REWARD_EXTRA_KEY_ERROR_MSG, "");
    }

    /**
     * Unlike the other getters, this one has no default and returns null when the key is absent.
     */
    public Bundle getExtraInfo() {
        return bundle.getBundle(TTRewardVideoAd.REWARD_EXTRA_KEY_EXTRA_INFO);
    }
}
