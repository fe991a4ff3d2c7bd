/*
 * Callback for a user info request, receiving either the result or an error message.
 */
package unnamed;

public interface UserInfoCallback {
    void onSuccess(UserInfo2 userInfo);
    void onError(String errorMsg);

}
