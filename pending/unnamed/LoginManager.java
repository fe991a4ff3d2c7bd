/*
 * Routes login, account and bind requests from any Context to page launchers through one lazily
 * created LoginManager. Each open method first turns the Context into an Activity, falling back to
 * the top of ActivityStack, and returns without calling back when neither gives one. login checks
 * write permission, announces a WEIXIN-style start, then opens the login page with an adapter that
 * folds cancel and error into the caller's single onError. The login and bind paths check a
 * permission again and report failure through the callback's onError before any page opens.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.basis.componentprovider.account.other.LoginCallback;

public class LoginManager implements LoginApi, AccountApi, LogoutApi {
    /**
     * Holder idiom: INSTANCE is built when SingletonHolder is first initialized, which the JVM
     * does once under its class-initialization lock, so the first getInstance call on either class
     * creates the one instance.
     */
    public static class SingletonHolder {
        private static final LoginManager INSTANCE = new LoginManager();
        private SingletonHolder () {}
        public static LoginManager getInstance(){
            return SingletonHolder.INSTANCE;
        }
    }
    public static LoginManager getInstance(){
        return SingletonHolder.getInstance();
    }

    private LoginManager() {
    }

    @Override
    public void login(String fromSource, final Context context, @Nullable final LoginCallback callback) {
        // Without write permission the method returns silently, and the callback gets neither
        // onLoginStart nor onError.
        if (AppUtils3.hasWritePermission(context)) {
            if (callback != null) {
                callback.onLoginStart(LoginCallback.LOGIN_STYLE.WEIXIN);
            }
            // Progress is not forwarded, while cancel and error both reach callback.onError
            // without details; openLoginPage's own permission failure also arrives here as
            // onError.
            openLoginPage(context, new IAdCallback() {

                @Override
                public void onProgress(LoginResult progress) {
                    super.onProgress(progress);

                }

                @Override
                public void onCancel() {
                    super.onCancel();
                    if (callback != null) {
                        callback.onError();
                    }
                }

                @Override
                public void onError(String errorInfo) {
                    super.onError(errorInfo);
                    if (callback != null) {
                        callback.onError();
                    }
                }
            });
        }
    }


    @Override
    public void openAccountPage(Context context, final AdCallback loginCallback) {
        if (context == null) {
            return;
        }
        // A Context that is not backed by an Activity yields null here, so the top Activity of
        // ActivityStack is used instead.
        Activity currentActivity = ActivityUtils.getActivityByContext(context);
        if (currentActivity == null){
            currentActivity = ActivityStack.getInstance().getTopActivity();
            if (currentActivity == null) {
                return;
            }
        }
        // Unlike the login and bind paths, the account page opens without any permission check.
        LoginPageLauncher.openAccount(currentActivity, loginCallback);
    }

    @Override
    public void openLoginPage(Context context, final AdCallback loginCallback) {
        if (context == null) {
            return;
        }
        Activity currentActivity = ActivityUtils.getActivityByContext(context);
        if (currentActivity == null){
            currentActivity = ActivityStack.getInstance().getTopActivity();
            if (currentActivity == null) {
                return;
            }
        }
        // Checked against the resolved Activity, not the passed Context; on failure the callback
        // gets a fixed decoded message and no page opens.
        if (!AppUtils3.hasWritePermission(currentActivity)) {
            loginCallback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        LoginPageLauncher.openLogin(currentActivity, loginCallback);
    }


    @Override
    public void openBindPage(Context context, final LogoutCallback logoutCallback) {
        if (context == null) {
            return;
        }
        Activity currentActivity = ActivityUtils.getActivityByContext(context);
        if (currentActivity == null){
            currentActivity = ActivityStack.getInstance().getTopActivity();
            if (currentActivity == null) {
                return;
            }
        }
        // This path checks storage permission, which takes no Context, instead of the write
        // permission the login path uses.
        if (!AppUtils3.hasStoragePermission()) {
            logoutCallback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        BindPageLauncher.openBind(currentActivity, logoutCallback);
    }

    @Override
    public void onLogout(Context context, LogoutCallback logoutCallback) {

    }
}
