/*
 * Builds JSON request bodies for account login and posts them through the inherited post method to
 * the endpoint StringConstants5.partTwo, handing the GameAccountLoginResponse to the caller's
 * callback. Both login methods share buildParams, which takes three credential strings and leaves
 * out any that are null or empty. loginByPassword fills the second slot and loginByCode the third.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.pack.bean.GameAccountLoginResponse;

import org.json.JSONObject;

/**
 * 账户登录API请求封装
 */
public class AccountLoginApi
        extends
        BaseApiRequest<GameAccountLoginResponse> {

    /**
     * Returns the JSON text of an object that holds only the non-empty arguments, each under its
     * own decoded key. With all three null or empty the result is "{}". If put throws, the trace
     * is printed and the fields added so far are still serialized.
     */
    private String buildParams(String account, String password, String authCode) {
        long startTime = System.currentTimeMillis();
        JSONObject params = new JSONObject();
        try {
            if (!TextUtils.isEmpty(account)) {
                params.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), account);
            }
            if (!TextUtils.isEmpty(password)) {
                params.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), password);
            }
            if (!TextUtils.isEmpty(authCode)) {
                params.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), authCode);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String json = params.toString();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230927l) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return json;
    }

    /**
     * Passes userId as the auth-code argument and null as the password. For example, ("a", "7")
     * yields a body with two fields.
     */
    public void loginByCode(String username, String userId, ResultCallback2<GameAccountLoginResponse> callback) {
        long startTime = System.currentTimeMillis();
        String params = buildParams(username, null, userId);
        post(AppInitializer2.getApplication(), StringConstants5.partTwo, params, callback);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230927l) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }


    /**
     * Passes null as the auth code, so an empty password leaves only the username in the body.
     */
    public void loginByPassword(String username, String password, ResultCallback2<GameAccountLoginResponse> callback) {
        long startTime = System.currentTimeMillis();
        String params = buildParams(username, password, null);
        post(AppInitializer2.getApplication(), StringConstants5.partTwo, params, callback);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230927l) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

}
