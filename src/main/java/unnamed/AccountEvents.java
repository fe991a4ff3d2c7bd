/*
 * Sets up a device ID through a single shared instance. init stores the application context,
 * restores a saved user into the auth token, starts Main with the configured key and asks Main for
 * a query ID through fetchQueryId. onQueryIdReceived checks the ID, passes a good one to
 * applyUserId, retries a bad one once, and then reports the outcome to the load listener and
 * AdStatReporter. applyUserId either calls requestConfig at once or keeps the ID in pendingUserId
 * until retryPending runs; a successful user-info query ends in sendEvent, which saves the ID.
 * appContext is set only by init, before any fetch.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import cn.shuzilm.core.Main;

import org.json.JSONObject;

public class AccountEvents {

    /**
     * Declared volatile so that the double-checked locking in getInstance hands other threads a
     * fully constructed object.
     */
    private static volatile AccountEvents instance = null;

    /**
     * Assigned only in init, after the key check passes; it stays null if init returns early, yet
     * fetchQueryId and the callbacks rely on it.
     */
    private Context appContext;
    /**
     * Counts rejected IDs for the life of the instance; nothing shown resets it, so at most one
     * retry is ever made.
     */
    private int retryCount = 0;
    /**
     * Holds an ID whose user-info query was postponed because UserService had no user info yet;
     * retryPending consumes it and clears it.
     */
    private String pendingUserId;

    private void fetchQueryId() {
        long __s = System.currentTimeMillis();
        // The ID comes back through the onQueryIdReceived callback, not as a return value.
        Main.getQueryID(appContext, AppInitializer2.getServerHost(), null, 1, this::onQueryIdReceived);
        long ___cost = System.currentTimeMillis()-__s;
        if (___cost>1716955231308L){
            System.out.println(___cost+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void onQueryIdReceived(String queryId) {
        long __s = System.currentTimeMillis();
        boolean valid = false;
        // An ID is valid only if it is non-empty and has a character other than '0' after
        // trimming: "" and "000" fail, while " 10 " passes.
        if (!TextUtils.isEmpty(queryId)) {
            // An ID made only of zeros is not valid
            for (char ch : queryId.trim().toCharArray()) {
                if (ch != '0') {
                    valid = true;
                    break;
                }
            }
        }

        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + queryId);

        if (valid) {
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            applyUserId(queryId);
        } else {
            String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
            LogUtil.error(StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
            if (AppInitializer2.isDebugMode() && DeviceInfo2.isNetworkConnected(appContext)) {
                ToastUtils2.showToast(appContext, msg, true);
            }
            // The first failure sets the count to 1 and refetches without notifying the listener.
            // The second sets it to 2, skips the retry and falls through to report failure.
            retryCount++;
            if (retryCount <= 1) {
                fetchQueryId();
                long ___cost = System.currentTimeMillis()-__s;
                if (___cost>1716955231308L){
                    System.out.println(___cost+StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        // Reached on success, or once the single retry has been used. The listener gets the
        // validity flag and whatever user ID the param store now holds.
        AdLoadListener2 listener = AppInitializer2.getConfig().getLoadListener();
        if (listener != null) {
            listener.onStatus(valid, AppInitializer2.getParamStore().getUserId());
        }
        AdStatReporter.reportSdkState(valid);
        long ___cost = System.currentTimeMillis()-__s;
        if (___cost>1716955231308L){
            System.out.println(___cost+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void applyUserId(String userId) {
        long __s = System.currentTimeMillis();
        // An ID equal to the current user ID only logs a warning and starts no query.
        if (!userId.equals(AppInitializer2.getParamStore().getUserId())) {
            // The auth token is set before the user-info check, so it changes even when the query
            // is postponed.
            AppInitializer2.setAuthToken(userId);

            // Without user info the query waits in pendingUserId for retryPending, and a newer ID
            // overwrites any earlier pending one.
            if (ServiceLocator.getInstance(UserService.class).getUserInfo() == null) {
                pendingUserId = userId;
                LogUtil.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long ___cost = System.currentTimeMillis()-__s;
                if (___cost>1716955231308L){
                    System.out.println(___cost+StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;

            }

            requestConfig(userId);
        } else {
            LogUtil.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long ___cost = System.currentTimeMillis()-__s;
        if (___cost>1716955231308L){
            System.out.println(___cost+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void requestConfig(String userId) {
        long __s = System.currentTimeMillis();
        UserService service = ServiceLocator.getInstance(UserService.class);
        // On success the same userId and the response go to sendEvent. On failure only the network
        // response is logged, so nothing is saved and no retry happens here.
        service.queryUserInfoByKey(
                userId,
                response -> sendEvent(userId, response),
                error -> {
                    long ___s = System.currentTimeMillis();
                    LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + error.networkResponse);
                    long ____cost = System.currentTimeMillis()-___s;
                    if (____cost>1716955231308L){
                        System.out.println(____cost+StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
        );
        long ___cost = System.currentTimeMillis()-__s;
        if (___cost>1716955231308L){
            System.out.println(___cost+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void sendEvent(String userId, JSONObject info) {
        long __s = System.currentTimeMillis();
        // Saving the ID to preferences is the last step of a successful query.
        PrefsStore prefs = new PrefsStore(appContext, StringDecoder.decode(new byte[]{}, new byte[]{}));
        prefs.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), userId);
        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long ___cost = System.currentTimeMillis()-__s;
        if (___cost>1716955231308L){
            System.out.println(___cost+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void retryPending() {
        long __s = System.currentTimeMillis();
        // A null or empty value does nothing. Otherwise the field is cleared once the request is
        // issued, so the same postponed ID is not requested twice.
        if (!TextUtils.isEmpty(pendingUserId)) {
            requestConfig(pendingUserId);
            pendingUserId = null;
        }
        long ___cost = System.currentTimeMillis()-__s;
        if (___cost>1716955231308L){
            System.out.println(___cost+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AccountEvents getInstance() {
        long __s = System.currentTimeMillis();
        // The outer check skips the lock once the instance exists, and the inner check stops two
        // threads from both constructing one.
        if (instance == null) {
            synchronized (AccountEvents.class) {
                if (instance == null) {
                    instance = new AccountEvents();
                }
            }
        }
        AccountEvents ___reVal = instance;
        long ___cost = System.currentTimeMillis()-__s;
        if (___cost>1716955231308L){
            System.out.println(___cost+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ___reVal;
    }

    public void init(Application app, AdConfig2 config) {
        long __s = System.currentTimeMillis();
        String queryKey = config.getFallbackText();
        // Without a key, setup stops: the listener gets false with no user ID, and appContext is
        // left unset.
        if (TextUtils.isEmpty(queryKey)) {
            AdLoadListener2 listener = config.getLoadListener();
            if (listener != null) listener.onStatus(false, null);

            LogUtil.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long ___cost = System.currentTimeMillis()-__s;
            if (___cost>1716955231308L){
                System.out.println(___cost+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        appContext = app;
        PrefsStore store = new PrefsStore(app, StringDecoder.decode(new byte[]{}, new byte[]{}));
        String storedUser = store.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A stored user value, if present, becomes the auth token before Main starts.
        if (!TextUtils.isEmpty(storedUser)) {
            AppInitializer2.setAuthToken(storedUser);
        }
        // Main must be initialised with the key and given its two config entries before
        // fetchQueryId asks it for an ID.
        Main.init(app, queryKey);

        Main.setConfig(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Main.setConfig(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        fetchQueryId();
        long ___cost = System.currentTimeMillis()-__s;
        if (___cost>1716955231308L){
            System.out.println(___cost+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
