/*
 * Drives the login and anti-addiction dialog flow: it builds the login, exit, reminder and
 * play-time dialogs up front, shows them on request, and sends credentials to AccountLoginApi or
 * registration fields to PostRequestHelper. Asynchronous results come back through anonymous
 * ResultCallback2 objects, which use the public static forwarders to reach private handlers. A
 * successful login resets SettingsStore, saves the new session there, optionally tells the stored
 * LoginCallback2 and optionally registers this object with PlaybackManager. The loginCallback
 * field is set by showLogin or loginWithSavedAccount and is read by almost every later event, so
 * those entry points should run first.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;
import com.talratra.guang.pack.bean.GameAccountLoginResponse;
import com.talratra.guang.pack.dialog.BaseAntiDialog;

import java.text.ParseException;

/**
 * One object serves as the listener for its own dialogs and as the LoginHandler the rest of the
 * program calls, so dialog events and API results all meet in the same fields.
 */
public class DefaultLoginHandler implements LoginDialog2.LoginListener, ExitDialogFactory.Listener, ReminderDialogFactory.Listener, PlayTimeDialogFactory.Listener, PlaybackListener, LoginHandler {
    /**
     * Set only when the constructor sees debug mode; handleLoginFailed passes it to login as a
     * LoginResultListener in that mode, so it must be non-null whenever isDebug is true.
     */
    private LoginDialog loginDialog;
    /**
     * The dialog that every path back to login reopens: the debug LoginDialog or the LoginDialog2
     * built otherwise.
     */
    private BaseAntiDialog activeLoginDialog;
    /**
     * Built once in the constructor, so it is never null when shown.
     */
    private BaseAntiDialog exitDialog;
    private BaseAntiDialog reminderDialog;
    private BaseAntiDialog playTimeDialog;
    /**
     * Makes both the password login request and the code login request.
     */
    private AccountLoginApi accountLoginApi;
    /**
     * Sends registration fields; its success is routed into handleLoginFailed, which reopens or
     * retries login.
     */
    private PostRequestHelper recordStore;
    /**
     * May be null until showLogin or loginWithSavedAccount stores one, so every read is
     * null-checked.
     */
    private LoginCallback2 loginCallback;
    /**
     * Created lazily by its show method, so it can still be null when isAnyDialogShowing checks
     * it.
     */
    private BaseAntiDialog antiAddictionHintDialog;
    private BaseAntiDialog loginTipDialog;
    private BaseAntiDialog registerTipDialog;
    private BaseAntiDialog passwordErrorDialog;

    public DefaultLoginHandler() {
        if (AppLifecycleManager.getInstance().isDebug()) {
            // In debug mode the LoginDialog gets an adapter that forwards each callback to this
            // handler's method of the same name, except onRegister, which registers at once.
            loginDialog = LoginDialog.newInstance(new LoginDialog.DialogListener() {
                @Override
                public void onBack() {
                    long millis = System.currentTimeMillis();
                    DefaultLoginHandler.this.onBack();
                    long elapsed = System.currentTimeMillis() - millis;
                    if (elapsed > 1716955230920L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
                    }
                }

                @Override
                public void onRegister(LoginView loginView, String str, String str2) {
                    long millis = System.currentTimeMillis();
                    // the device id serves as both account and password here
                    DefaultLoginHandler.requestLoginStatic(DefaultLoginHandler.this, loginView, str, str2, DeviceInfo2.getUniqueId(Utils.getApp()), DeviceInfo2.getUniqueId(Utils.getApp()));
                    long elapsed = System.currentTimeMillis() - millis;
                    if (elapsed > 1716955230920L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
                    }
                }

                @Override
                public void onCancel() {
                    long millis = System.currentTimeMillis();
                    DefaultLoginHandler.this.onCancel();
                    long elapsed = System.currentTimeMillis() - millis;
                    if (elapsed > 1716955230920L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
                    }
                }

                @Override
                public void onRegisterClosed() {
                    long millis = System.currentTimeMillis();
                    DefaultLoginHandler.this.onRegisterClosed();
                    long elapsed = System.currentTimeMillis() - millis;
                    if (elapsed > 1716955230920L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
                    }
                }

                @Override
                public void onExitClick() {
                    long millis = System.currentTimeMillis();
                    DefaultLoginHandler.this.onExitClick();
                    long elapsed = System.currentTimeMillis() - millis;
                    if (elapsed > 1716955230920L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
                    }
                }
            });
            activeLoginDialog = loginDialog;
        } else {
            // Outside debug mode LoginDialog2 receives this object directly as its LoginListener.
            activeLoginDialog = LoginDialog2.newInstance(DefaultLoginHandler.this);
        }
        // The three factories receive this object as their Listener, so their close and confirm
        // events come back to the methods below.
        exitDialog = ExitDialogFactory.create(this);
        reminderDialog = ReminderDialogFactory.create(this);
        playTimeDialog = PlayTimeDialogFactory.create(this);
        accountLoginApi = new AccountLoginApi();
        recordStore = new PostRequestHelper();
    }

    @Override
    public BaseAntiDialog showPasswordError() {
        long millis = System.currentTimeMillis();
        if (passwordErrorDialog == null) {
            passwordErrorDialog = DialogProvider.create(2);
        }
        passwordErrorDialog.show();
        BaseAntiDialog dialog = passwordErrorDialog;
        long elapsed = System.currentTimeMillis() - millis;
        if (elapsed > 1716955230921L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return dialog;
    }

    @Override
    public void onExitClick() {
        long millis = System.currentTimeMillis();
        showExitDialog();
        long elapsed = System.currentTimeMillis() - millis;
        if (elapsed > 1716955230921L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    @Override
    public void onLogin(LoginResultListener loginResultListener, String str, String str2, boolean z) {
        long millis = System.currentTimeMillis();
        if (!z) {
            loginResultListener.showPrivacyError();
        } else if (!TextUtils.isEmpty(str) && !TextUtils.isEmpty(str2)) {
            login(loginResultListener, str, str2);
        } else {
            loginResultListener.showPasswordError();
        }
        long elapsed = System.currentTimeMillis() - millis;
        if (elapsed > 1716955230921L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    @Override
    public void onVerifySuccess() {
        long millis = System.currentTimeMillis();
        Logger.info(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
        SettingsStore.getInstance().incrementCount();
        LoginCallback2 loginCallback = this.loginCallback;
        if (loginCallback != null) {
            loginCallback.onStart();
        }
        registerPlaybackListener();
        long elapsed = System.currentTimeMillis() - millis;
        if (elapsed > 1716955230921L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    @Override
    public void onBack() {
        long millis = System.currentTimeMillis();
        LoginCallback2 loginCallback = this.loginCallback;
        if (loginCallback != null) {
            loginCallback.onLogout();
        }
        long elapsed = System.currentTimeMillis() - millis;
        if (elapsed > 1716955230921L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    @Override
    public void register(LoginView loginView, String str, String str2, String str3, String str4, String str5, boolean z) {
        long millis = System.currentTimeMillis();
        if (!TextUtils.isEmpty(str) && !TextUtils.isEmpty(str2) && !TextUtils.isEmpty(str3) && !TextUtils.isEmpty(str4) && !TextUtils.isEmpty(str5)) {
            if (!str4.equals(str5)) {
                loginView.showEmptyError();
            } else {
                // Holds the error text from IdCardValidator; if validateIdCard throws
                // ParseException, the value set here stays and is tested below.
                String strValidateIdCard = StringDecoder.decode(new byte[0], new byte[0]);
                try {
                    strValidateIdCard = IdCardValidator.validateIdCard(str2);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // A non-empty message from the validator means the second field was rejected; it
                // is shown and registration stops.
                if (!TextUtils.isEmpty(strValidateIdCard)) {
                    loginView.showError(strValidateIdCard);
                    long elapsed = System.currentTimeMillis() - millis;
                    if (elapsed > 1716955230921L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
                    }
                    return;
                }
                // The agreement is checked only after the id card passes, so a bad id card is
                // reported even when the agreement is unticked.
                if (!z) {
                    loginView.showPrivacyError();
                    long elapsed = System.currentTimeMillis() - millis;
                    if (elapsed > 1716955230921L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
                    }
                    return;
                }
                performRegister(loginView, str, str2, str3, str4);
            }
        } else {
            loginView.showEmptyError();
        }
        long elapsed = System.currentTimeMillis() - millis;
        if (elapsed > 1716955230921L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    @Override
    public void onCancel() {
        long millis = System.currentTimeMillis();
        LoginCallback2 loginCallback = this.loginCallback;
        if (loginCallback != null) {
            loginCallback.onCancel();
        }
        long elapsed = System.currentTimeMillis() - millis;
        if (elapsed > 1716955230921L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    @Override
    public void exitGame() {
        long millis = System.currentTimeMillis();
        ExitTask adConfig = AppLifecycleManager.getInstance().getAdConfig();
        if (adConfig != null) {
            adConfig.run();
        }
        long elapsed = System.currentTimeMillis() - millis;
        if (elapsed > 1716955230921L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    @Override
    public void onRegisterClosed() {
        long millis = System.currentTimeMillis();
        showLoginDialog();
        long elapsed = System.currentTimeMillis() - millis;
        if (elapsed > 1716955230921L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    @Override
    public void showPlayTimeDialog() {
        long millis = System.currentTimeMillis();
        // playTimeDialog is built in the constructor, so no null check is needed.
        playTimeDialog.show();
        long elapsed = System.currentTimeMillis() - millis;
        if (elapsed > 1716955230921L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    @Override
    public void returnToLogin() {
        long millis = System.currentTimeMillis();
        showLoginDialog();
        long elapsed = System.currentTimeMillis() - millis;
        if (elapsed > 1716955230921L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    @Override
    public void showLoginTip() {
        long millis = System.currentTimeMillis();
        if (this.loginTipDialog == null) {
            this.loginTipDialog = DialogProvider.create(0);
        }
        this.loginTipDialog.show();
        long elapsed = System.currentTimeMillis() - millis;
        if (elapsed > 1716955230921L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    @Override
    public void showRegisterTip() {
        long millis = System.currentTimeMillis();
        if (this.registerTipDialog == null) {
            this.registerTipDialog = DialogProvider.create(1);
        }
        this.registerTipDialog.show();
        long elapsed = System.currentTimeMillis() - millis;
        if (elapsed > 1716955230921L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    @Override
    public void requestExit(ExitConfirmListener exitConfirmListener) {
        long millis = System.currentTimeMillis();
        showExitConfirm(exitConfirmListener);
        long elapsed = System.currentTimeMillis() - millis;
        if (elapsed > 1716955230921L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    @Override
    public void autoLogin(LoginCallback2 loginCallback) {
        long millis = System.currentTimeMillis();
        loginWithSavedAccount(true, false, loginCallback);
        long elapsed = System.currentTimeMillis() - millis;
        if (elapsed > 1716955230921L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    @Override
    public void login(final LoginResultListener loginResultListener, final String str, final String str2) {
        long millis = System.currentTimeMillis();
        accountLoginApi.loginByPassword(str, str2, new ResultCallback2() {
            @Override
            public void onError(String str3) {
                long millis = System.currentTimeMillis();
                DefaultLoginHandler.notifyLoginResult(DefaultLoginHandler.this, loginResultListener, str3);
                long elapsed = System.currentTimeMillis() - millis;
                if (elapsed > 1716955230920L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
                }
            }

            // Holds the success handling; onSuccess casts the untyped result to
            // GameAccountLoginResponse and passes it here.
            public void handleResponse(GameAccountLoginResponse gameAccountLoginResponse) {
                long millis = System.currentTimeMillis();
                DefaultLoginHandler.notifyLoginSuccess(DefaultLoginHandler.this, loginResultListener, str, gameAccountLoginResponse, true, true);
                long elapsed = System.currentTimeMillis() - millis;
                if (elapsed > 1716955230920L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
                }
            }

            @Override
            public void onSuccess(Object o) {
                long millis = System.currentTimeMillis();
                // The cast throws ClassCastException if the API ever delivers a different object
                // type.
                handleResponse((GameAccountLoginResponse) o);
                long elapsed = System.currentTimeMillis() - millis;
                if (elapsed > 1716955230920L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - millis;
        if (elapsed > 1716955230921L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    @Override
    public void onReminderClosed() {
        long millis = System.currentTimeMillis();
        showLoginDialog();
        long elapsed = System.currentTimeMillis() - millis;
        if (elapsed > 1716955230921L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    @Override
    public void onTipClosed() {
        long millis = System.currentTimeMillis();
        showLoginDialog();
        long elapsed = System.currentTimeMillis() - millis;
        if (elapsed > 1716955230921L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    @Override
    public void loginWithSavedAccount(boolean z, boolean z2, LoginCallback2 loginCallback) {
        long millis = System.currentTimeMillis();
        this.loginCallback = loginCallback;
        final SettingsStore settingsStore = SettingsStore.getInstance();
        String str = settingsStore.readString();
        // readValue is sent first to loginByCode and is also the value saved again as the account
        // on success; readString is sent second.
        loginWithCredentials(settingsStore.readValue(), str, z2, z);
        long elapsed = System.currentTimeMillis() - millis;
        if (elapsed > 1716955230921L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Reorders the fields for postParams as (str3, str4, str, str2). On success, the flow
     * continues into handleLoginFailed, which finishes the callback and retries or reopens login;
     * on error, the message is shown on the view.
     */
    private void performRegister(final LoginView loginView, final String str, final String str2, final String str3, final String str4) {
        long millis = System.currentTimeMillis();
        recordStore.postParams(str3, str4, str, str2, new ResultCallback2<Object>() {
            @Override
            public void onSuccess(Object o) {
                long millis = System.currentTimeMillis();
                Logger.info(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]) + o);
                notifyLoginFailed(DefaultLoginHandler.this, loginView);
                long elapsed = System.currentTimeMillis() - millis;
                if (elapsed > 1716955230920L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
                }
            }

            @Override
            public void onError(String str5) {
                long millis = System.currentTimeMillis();
                Logger.info(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]) + str5);
                notifyResultAsync(DefaultLoginHandler.this, loginView, str5);
                long elapsed = System.currentTimeMillis() - millis;
                if (elapsed > 1716955230920L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - millis;
        if (elapsed > 1716955230921L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    private void registerPlaybackListener() {
        long millis = System.currentTimeMillis();
        // Installs this handler as PlaybackManager's listener; called both after verification and
        // after a login whose z2 flag is true.
        PlaybackManager.getInstance().setListener(this);
        long elapsed = System.currentTimeMillis() - millis;
        if (elapsed > 1716955230921L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * z decides whether the callback hears onSuccess and z2 whether the playback listener is
     * registered; no LoginResultListener is passed, so no dialog is dismissed.
     */
    private void loginWithCredentials(final String str, String str2, final boolean z, final boolean z2) {
        long millis = System.currentTimeMillis();
        accountLoginApi.loginByCode(str, str2, new ResultCallback2() {
            public void handleResponse(GameAccountLoginResponse gameAccountLoginResponse) {
                long millis = System.currentTimeMillis();
                DefaultLoginHandler.notifyLoginSuccess(DefaultLoginHandler.this, null, str, gameAccountLoginResponse, z, z2);
                long elapsed = System.currentTimeMillis() - millis;
                if (elapsed > 1716955230921L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
                }
            }

            @Override
            public void onError(String str3) {
                long millis = System.currentTimeMillis();
                // A failed saved-credential login shows the message, falls back to the manual
                // login dialog, and clears SettingsStore so the stale values are not tried again.
                Toast.makeText(AppInitializer2.getApplication(), str3, Toast.LENGTH_LONG).show();
                DefaultLoginHandler.showRealNameDialogStatic(DefaultLoginHandler.this);
                SettingsStore.getInstance().clearData();
                long elapsed = System.currentTimeMillis() - millis;
                if (elapsed > 1716955230921L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
                }
            }

            @Override
            public void onSuccess(Object o) {
                long millis = System.currentTimeMillis();
                handleResponse((GameAccountLoginResponse) o);
                long elapsed = System.currentTimeMillis() - millis;
                if (elapsed > 1716955230921L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - millis;
        if (elapsed > 1716955230921L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    private void showLoginDialog() {
        // Every path back to login shows activeLoginDialog, whichever class was chosen in the
        // constructor.
        long millis = System.currentTimeMillis();
        activeLoginDialog.show();
        long elapsed = System.currentTimeMillis() - millis;
        if (elapsed > 1716955230921L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    private void showReminderDialog() {
        long millis = System.currentTimeMillis();
        reminderDialog.show();
        long elapsed = System.currentTimeMillis() - millis;
        if (elapsed > 1716955230921L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    private void showExitDialog() {
        long millis = System.currentTimeMillis();
        exitDialog.show();
        long elapsed = System.currentTimeMillis() - millis;
        if (elapsed > 1716955230921L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    private void handleLoginSuccess(LoginResultListener loginResultListener, String str, GameAccountLoginResponse gameAccountLoginResponse, boolean z, boolean z2) {
        // The caller's dialog is dismissed first; a null listener, as on the saved-credential
        // path, skips this.
        long millis = System.currentTimeMillis();
        if (loginResultListener != null) {
            loginResultListener.dismissDialog();
        }
        // Resets the store before saving, so fields from an earlier session do not survive next to
        // the new token.
        SettingsStore.getInstance().reset();
        // The cast to int drops any fractional part if the getter returns a floating type, so 1.5
        // hours would be saved as 1.
        int maxHour = (int) gameAccountLoginResponse.getJuvenilesPlayGameMaxHour();
        SettingsStore.getInstance().saveConfig(str, gameAccountLoginResponse.getToken(), gameAccountLoginResponse.getDeviceId(), maxHour, gameAccountLoginResponse.getIsAdult());
        LoginCallback2 loginCallback = this.loginCallback;
        // Both the callback and z are needed; with z false the login still succeeds and is saved,
        // but onSuccess is not called.
        if (loginCallback != null && z) {
            loginCallback.onSuccess(gameAccountLoginResponse);
        }
        if (z2) {
            registerPlaybackListener();
        }
        long elapsed = System.currentTimeMillis() - millis;
        if (elapsed > 1716955230921L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    private void showExitConfirm(final ExitConfirmListener exitConfirmListener) {
        long millis = System.currentTimeMillis();
        // Only the confirm action is wired: confirming clears SettingsStore first and then tells
        // the listener, which may be null.
        ExitConfirmDialog.create(() -> {
            long millis1 = System.currentTimeMillis();
            SettingsStore.getInstance().clearData();
            if (exitConfirmListener != null) {
                exitConfirmListener.onConfirmed();
            }
            long elapsed1 = System.currentTimeMillis() - millis1;
            if (elapsed1 > 1716955230921L) {
                System.out.println(elapsed1 + StringDecoder.decode(new byte[0], new byte[0]));
            }
        }).show();
        long elapsed = System.currentTimeMillis() - millis;
        if (elapsed > 1716955230921L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Public static forwarder so the anonymous callback can reach the private showLoginDialog; it
     * reopens manual login rather than showing a separate dialog.
     */
    public static void showRealNameDialogStatic(DefaultLoginHandler defaultLoginHandler) {
        long millis = System.currentTimeMillis();
        defaultLoginHandler.showLoginDialog();
        long elapsed = System.currentTimeMillis() - millis;
        if (elapsed > 1716955230921L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Lets the anonymous login callbacks reach the private handleLoginSuccess with the same
     * arguments.
     */
    public static void notifyLoginSuccess(DefaultLoginHandler defaultLoginHandler, LoginResultListener loginResultListener, String str, GameAccountLoginResponse gameAccountLoginResponse, boolean z, boolean z2) {
        long millis = System.currentTimeMillis();
        defaultLoginHandler.handleLoginSuccess(loginResultListener, str, gameAccountLoginResponse, z, z2);
        long elapsed = System.currentTimeMillis() - millis;
        if (elapsed > 1716955230921L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Used by the debug onRegister adapter to reach the private performRegister.
     */
    public static void requestLoginStatic(DefaultLoginHandler defaultLoginHandler, LoginView loginView, String str, String str2, String str3, String str4) {
        long millis = System.currentTimeMillis();
        defaultLoginHandler.performRegister(loginView, str, str2, str3, str4);
        long elapsed = System.currentTimeMillis() - millis;
        if (elapsed > 1716955230921L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Forwards a registration error message to deliverError.
     */
    public static void notifyResultAsync(DefaultLoginHandler defaultLoginHandler, LoginView loginView, String str) {
        long millis = System.currentTimeMillis();
        defaultLoginHandler.deliverError(loginView, str);
        long elapsed = System.currentTimeMillis() - millis;
        if (elapsed > 1716955230921L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Forwards a password login failure to notifyLoginError.
     */
    public static void notifyLoginResult(DefaultLoginHandler defaultLoginHandler, LoginResultListener loginResultListener, String str) {
        long millis = System.currentTimeMillis();
        defaultLoginHandler.notifyLoginError(loginResultListener, str);
        long elapsed = System.currentTimeMillis() - millis;
        if (elapsed > 1716955230921L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    private void notifyLoginError(LoginResultListener loginResultListener, String str) {
        // When PlaybackManager's shouldPlayNow is true, the anti-addiction hint replaces the
        // toast; either way the callback receives onError with the message.
        long millis = System.currentTimeMillis();
        if (PlaybackManager.getInstance().shouldPlayNow()) {
            showAntiAddictionHint();
        } else if (loginResultListener != null) {
            loginResultListener.showToast(str);
        }
        LoginCallback2 loginCallback = this.loginCallback;
        if (loginCallback != null) {
            loginCallback.onError(str);
        }
        long elapsed = System.currentTimeMillis() - millis;
        if (elapsed > 1716955230921L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Despite its name, this is reached from a successful registration and hands the view to
     * handleLoginFailed.
     */
    public static void notifyLoginFailed(DefaultLoginHandler defaultLoginHandler, LoginView loginView) {
        long millis = System.currentTimeMillis();
        defaultLoginHandler.handleLoginFailed(loginView);
        long elapsed = System.currentTimeMillis() - millis;
        if (elapsed > 1716955230921L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    private void handleLoginFailed(LoginView loginView) {
        // Finishes the callback first. In debug mode it logs in at once with the device id as both
        // account and password, using loginDialog as the result listener; otherwise it closes the
        // registration view and reopens login.
        long millis = System.currentTimeMillis();
        LoginCallback2 loginCallback = this.loginCallback;
        if (loginCallback != null) {
            loginCallback.onFinish();
        }
        // isDebug is checked again here, so it must give the same answer as in the constructor;
        // otherwise loginDialog would be null.
        if (AppLifecycleManager.getInstance().isDebug()) {
            login(loginDialog, DeviceInfo2.getUniqueId(Utils.getApp()), DeviceInfo2.getUniqueId(Utils.getApp()));
        } else {
            if (loginView != null) {
                loginView.dismissDialog();
                loginView.dismiss();
            }
            showLoginDialog();
        }
        long elapsed = System.currentTimeMillis() - millis;
        if (elapsed > 1716955230921L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    private void deliverError(LoginView loginView, String str) {
        // A null view drops the message silently.
        long millis = System.currentTimeMillis();
        if (loginView != null) {
            loginView.showError(str);
        }
        long elapsed = System.currentTimeMillis() - millis;
        if (elapsed > 1716955230921L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    @Override
    public boolean isAnyDialogShowing() {
        long millis = System.currentTimeMillis();
        BaseAntiDialog[] baseAntiDialogArr = {activeLoginDialog, reminderDialog, exitDialog, playTimeDialog, antiAddictionHintDialog, loginTipDialog, registerTipDialog, passwordErrorDialog};
        boolean z = false;
        for (int i = 0; i < 8; i++) {
            BaseAntiDialog baseAntiDialog = baseAntiDialogArr[i];
            z = z || isDialogShowing(baseAntiDialog);
        }
        long elapsed = System.currentTimeMillis() - millis;
        if (elapsed > 1716955230921L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return z;
    }

    private boolean isDialogShowing(BaseAntiDialog baseAntiDialog) {
        long millis = System.currentTimeMillis();
        // Lazily created dialogs that were never shown are still null, and they count as not
        // showing.
        boolean showing = baseAntiDialog != null && baseAntiDialog.isShowing();
        long elapsed = System.currentTimeMillis() - millis;
        if (elapsed > 1716955230921L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return showing;
    }

    @Override
    public void showAntiAddictionHint() {
        long millis = System.currentTimeMillis();
        if (antiAddictionHintDialog == null) {
            antiAddictionHintDialog = new AntiAddictionHintView();
        }
        antiAddictionHintDialog.show();
        long elapsed = System.currentTimeMillis() - millis;
        if (elapsed > 1716955230921L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    @Override
    public void showLogin(LoginCallback2 loginCallback) {
        long millis = System.currentTimeMillis();
        this.loginCallback = loginCallback;
        showLoginDialog();
        long elapsed = System.currentTimeMillis() - millis;
        if (elapsed > 1716955230921L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    @Override
    public void showReminder() {
        long millis = System.currentTimeMillis();
        showReminderDialog();
        long elapsed = System.currentTimeMillis() - millis;
        if (elapsed > 1716955230921L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }
}
