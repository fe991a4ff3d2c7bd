/*
 * Serves the user service by forwarding every call to a manager created in init from the
 * application. Init must run before any other method, because until then the manager field is null
 * and each call throws a NullPointerException. Login, profile loading and queries report back
 * through Volley success and error listeners that the caller supplies. The getters return whatever
 * the manager holds at the moment of the call.
 */
package unnamed;

import com.android.volley.Response;
import android.app.Application;

import com.talratra.guang.base.beans.UserInfo;

import org.json.JSONObject;

public class UserAccountProvider extends BaseSdkModule implements UserService {
    /**
     * Assigned only in init. Every other method reads it.
     */
    private UserInfoManager userInfoManager;

    @Override // unnamed.UserService
    public void loadUserInfo(Response.Listener<UserInfo> successCallback, Response.ErrorListener errorListener) {
        long currentTimeMillis = System.currentTimeMillis();
        // No value is returned. The outcome reaches the caller only through one of the two
        // listeners.
        this.userInfoManager.loadUserInfo(successCallback, errorListener);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231274L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override // unnamed.BaseSdkModule
    public void init(Application application) {
        long currentTimeMillis = System.currentTimeMillis();
        // The base module is set up before the manager is built from the same application.
        super.init(application);
        // Calling init again replaces the manager, so state held by the old one is no longer
        // reachable through this provider.
        this.userInfoManager = new UserInfoManager(application);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231274L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override // unnamed.UserService
    public void login(Profile profile, Response.Listener<UserInfo> successCallback, Response.ErrorListener errorListener) {
        long currentTimeMillis = System.currentTimeMillis();
        // The profile and both listeners go to the manager unchanged. A UserInfo is delivered on
        // success.
        this.userInfoManager.login(profile, successCallback, errorListener);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231274L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override // unnamed.UserService
    public void queryUserInfo(String str, Response.Listener<JSONObject> successCallback, Response.ErrorListener errorListener) {
        long currentTimeMillis = System.currentTimeMillis();
        // Unlike loadUserInfo, the success listener gets a raw JSONObject rather than a parsed
        // UserInfo.
        this.userInfoManager.queryUserInfo(str, successCallback, errorListener);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231274L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override // unnamed.UserService
    public void loginWithToken(String str, String str2, String str3, String str4) {
        long currentTimeMillis = System.currentTimeMillis();
        // The four strings are forwarded in their given order. With no listener, this provider
        // gives the caller no result or error.
        this.userInfoManager.loginWithToken(str, str2, str3, str4);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231274L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override // unnamed.UserService
    public boolean isBindWeixin() {
        long currentTimeMillis = System.currentTimeMillis();
        // Read straight from the manager on each call, so it reflects the manager's state at that
        // moment.
        boolean bindWeixin = this.userInfoManager.getBindWeixinFlag();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231274L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bindWeixin;
    }

    @Override // unnamed.UserService
    public UserInfo getUserInfo() {
        long currentTimeMillis = System.currentTimeMillis();
        // Synchronous read of the manager's current user. Use getUserInfoAsync when the result
        // should come through a listener.
        UserInfo info = this.userInfoManager.getCurrentUser();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231274L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return info;
    }

    @Override // unnamed.UserService
    public boolean isBindAli() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean bindAli = this.userInfoManager.getBindAliFlag();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231274L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bindAli;
    }

    @Override // unnamed.UserService
    public void setLocalCtime(long j) {
        long currentTimeMillis = System.currentTimeMillis();
        // Pairs with getLocalCtime, which reads the value back from the manager.
        this.userInfoManager.setLocalCtime(j);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231274L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override // unnamed.UserService
    public void refreshPending() {
        long currentTimeMillis = System.currentTimeMillis();
        // Takes nothing and returns nothing; any effect happens inside the manager.
        this.userInfoManager.refreshPending();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231274L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override // unnamed.UserService
    public long getCtime() {
        long currentTimeMillis = System.currentTimeMillis();
        // Reads through a different manager method than getLocalCtime, so the two getters need not
        // agree.
        long ctime = this.userInfoManager.getCtime();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231274L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ctime;
    }

    @Override // unnamed.UserService
    public long getLocalCtime() {
        long currentTimeMillis = System.currentTimeMillis();
        long localCtime = this.userInfoManager.getLocalCtime();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231274L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return localCtime;
    }

    @Override // unnamed.UserService
    public void getUserInfoAsync(UserInfoListener userInfoListener) {
        long currentTimeMillis = System.currentTimeMillis();
        // Asynchronous counterpart of getUserInfo; the listener receives the result.
        this.userInfoManager.getUserInfoAsync(userInfoListener);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231274L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override // unnamed.UserService
    public void bindAliUserId(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        // Returns nothing. The stored binding can be checked afterwards through the matching flag
        // getter.
        this.userInfoManager.bindAliUserId(str);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231274L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override // unnamed.UserService
    public void queryUserInfoByKey(String str, Response.Listener<JSONObject> successCallback, Response.ErrorListener errorListener) {
        long currentTimeMillis = System.currentTimeMillis();
        // Uses a separate manager method from queryUserInfo, with the same JSONObject listener
        // shape.
        this.userInfoManager.queryUserInfoByKey(str, successCallback, errorListener);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1716955231274L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
