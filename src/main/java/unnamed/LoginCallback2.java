/*
 * Callbacks for a game-account login flow; onSuccess delivers the login response.
 */
package unnamed;

import com.talratra.guang.pack.bean.GameAccountLoginResponse;

public interface LoginCallback2 {
    void onCancel();

    void onError(String str);

    void onFinish();

    void onLogout();

    void onStart();

    void onSuccess(GameAccountLoginResponse gameAccountLoginResponse);
}
