/*
 * Declares the user operations. These cover loading, logging in and querying user info with Volley
 * success and error listeners, token login, binding checks and creation-time values.
 */
package unnamed;

import com.android.volley.Response;
import com.talratra.guang.base.beans.UserInfo;

import org.json.JSONObject;

/**
 * 用户服务：用户信息的获取、登录与绑定状态
 */
public interface UserService extends FunctionBase {
    void loadUserInfo(Response.Listener<UserInfo> successCallback, Response.ErrorListener errorListener);

    void login(Profile profile, Response.Listener<UserInfo> successCallback, Response.ErrorListener errorListener);

    void queryUserInfo(String phone, Response.Listener<JSONObject> successCallback, Response.ErrorListener errorListener);

    /**
     * Token login takes no listener, so this call reports no outcome.
     */
    void loginWithToken(String userId, String token, String unionId, String openId);

    boolean isBindWeixin();

    UserInfo getUserInfo();

    boolean isBindAli();

    /**
     * The local creation time has its own setter and getter, separate from getCtime.
     */
    void setLocalCtime(long ctime);

    void refreshPending();

    long getCtime();

    long getLocalCtime();

    void getUserInfoAsync(UserInfoListener userInfoListener);

    void bindAliUserId(String aliUserId);

    void queryUserInfoByKey(String key, Response.Listener<JSONObject> successCallback, Response.ErrorListener errorListener);
}
