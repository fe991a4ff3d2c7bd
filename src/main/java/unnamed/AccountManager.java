/*
 * Contract for an account source that reports readiness, a timestamp and a token, and answers data
 * and ad requests through an AccountCallback.
 */
package unnamed;

import org.json.JSONObject;

public interface AccountManager extends FunctionBase {


    interface AccountCallback {
        /**
         * Gets a reward flag, a token, a platform string and a JSON body.
         */
        void onResult(boolean isRewarded, String token, String platform, JSONObject body);
    }


    boolean isReady();

    void requestData(String token, AccountCallback callback);

    void requestAd(String adID, String token, AccountCallback callback);

    long getTimestamp();

    String getToken();

}
