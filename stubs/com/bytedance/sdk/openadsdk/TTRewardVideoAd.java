// Stand-in for the CSJ/Pangle ad SDK (com.bytedance.sdk.openadsdk), which no registry serves: only the members the app calls.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

import java.util.Map;

public interface TTRewardVideoAd {
    String REWARD_EXTRA_KEY_REWARD_NAME = "reward_extra_key_reward_name";
    String REWARD_EXTRA_KEY_REWARD_AMOUNT = "reward_extra_key_reward_amount";
    String REWARD_EXTRA_KEY_ERROR_CODE = "reward_extra_key_error_code";
    String REWARD_EXTRA_KEY_ERROR_MSG = "reward_extra_key_error_msg";
    String REWARD_EXTRA_KEY_EXTRA_INFO = "reward_extra_key_extra_info";

    void setRewardAdInteractionListener(RewardAdInteractionListener listener);

    void setDownloadListener(TTAppDownloadListener listener);

    void showRewardVideoAd(Activity activity);

    long getExpirationTimestamp();

    Map<String, Object> getMediaExtraInfo();

    interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean verified, int amount, String name, int code, String message);

        void onRewardArrived(boolean verified, int rewardType, Bundle extra);

        void onSkippedVideo();
    }
}
