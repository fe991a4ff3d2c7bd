/*
 * Holds the signed-in user's profile in memory, fetches it from the server or from a device-bound
 * MMKV cache, and hands the result to waiting callers. loadUserInfo is the main entry point: it
 * answers at once when a user is already held, queues callers while a fetch is running, reuses a
 * recent cache entry outside debug mode, and otherwise starts a fetch whose success and error
 * handlers apply the user or fall back to the cache. A fresh server result is parsed with
 * fastjson, written back to MMKV on a task runner, and its ctime is persisted. The bind flags and
 * the two ctime values are mirrored in fields that the getters read. The callback lists are
 * CopyOnWriteArrayLists, so adding to one while it is being iterated does not throw.
 */
package unnamed;

import com.android.volley.Response;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.base.beans.UserInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public class UserInfoManager {

    /**
     * Every server request in this class goes through this client. Its success and error listeners
     * route results back into the handler methods below.
     */
    private final ApiClient2 api;
    /**
     * Callers waiting on the fetch started by loadUserInfo. A non-empty list means a fetch is in
     * flight. The list is cleared by applyUserInfo and by handleLoginError.
     */
    private final List<Response.Listener<UserInfo>> successCallbacks;
    private final List<Response.ErrorListener> errorCallbacks;
    /**
     * Stays null until a load, login or refresh sets it. getUserInfoAsync, loadUserInfo and both
     * query methods branch on null.
     */
    private UserInfo currentUser;
    /**
     * Set when a fetch fails and no usable cache exists, and reset before each new fetch. While it
     * is true, getUserInfoAsync reports at once instead of queuing.
     */
    private boolean loginFailed = false;
    private long ctime;
    private long localCtime;
    /**
     * Raised when loadUserInfo serves the cached user. refreshPending consumes it once to fetch
     * the real data.
     */
    private boolean pendingRefresh = false;

    private boolean bindWeixinFlag;
    private boolean bindAliFlag;

    /**
     * Listeners from getUserInfoAsync. This list is only added to here, so each one is called
     * again on every later applyUserInfo or failed fetch.
     */
    private List<UserInfoListener> pendingCallbacks;


    /**
     * Reads the stored ctime values once at construction. MMKV's decodeLong yields 0 for an absent
     * key, which the getters and setters treat as "no value".
     */
    public UserInfoManager(Context context) {
        this.api = new ApiClient2(context);
        successCallbacks = new CopyOnWriteArrayList<>();
        errorCallbacks = new CopyOnWriteArrayList<>();

        MMKV mmkv = MmkvCache.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.ctime = mmkv.decodeLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.localCtime = mmkv.decodeLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        pendingCallbacks = new CopyOnWriteArrayList<>();
    }

    /**
     * Static keys are set when the class loads, before any constructor runs, even though they are
     * declared after it.
     */
    private static final String mmkvName = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String ctimeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String localCtimeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String userInfoKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String loginTimeKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * A zero ctime counts as "no value", so the field and the stored copy keep their previous
     * contents. Any other value is written to both the field and MMKV.
     */
    private void setCtime(long ctime) {
        long start = System.currentTimeMillis();
        if (ctime == 0) {
            { long _end = System.currentTimeMillis(); if (_end - start > 1716955231322L) System.out.println(_end - start + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return;
        }
        this.ctime = ctime;
        MMKV mmkv = MmkvCache.getMmkv(mmkvName);
        mmkv.encode(ctimeKey, this.ctime);

        { long _end = System.currentTimeMillis(); if (_end - start > 1716955231322L) System.out.println(_end - start + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }

    /**
     * Success path of the fetch started in loadUserInfo. Passing fromCache as false makes
     * applyUserInfo persist the fresh user and its ctime.
     */
    private void handleLoginResponse(JSONObject response) {
        long start = System.currentTimeMillis();
        UserInfo info = JSON.parseObject(response.toString(), UserInfo.class);



        applyUserInfo(info, false);
        { long _end = System.currentTimeMillis(); if (_end - start > 1716955231322L) System.out.println(_end - start + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }

    /**
     * Returns null in three cases: when nothing is stored, when the stored record's device id
     * differs from this device's id, or when parsing throws. A record with an empty device id is
     * accepted. The timestamp is replaced with the current time, so a reused user never carries
     * its old server timestamp.
     */
    private UserInfo loadCachedUserInfo() {
        long start = System.currentTimeMillis();
        try {
            MMKV mmkv = MmkvCache.getMmkv(mmkvName);
            String jsonStr = mmkv.decodeString(userInfoKey);
            if (TextUtils.isEmpty(jsonStr)) {
                { long _end = System.currentTimeMillis(); if (_end - start > 1716955231322L) System.out.println(_end - start + StringDecoder.decode(new byte[]{}, new byte[]{})); }
                return null;
            }
            UserInfo info = JSON.parseObject(jsonStr, UserInfo.class);
            if (!TextUtils.isEmpty(info.getDeviceId())
                    && !info.getDeviceId().equals(AppInitializer2.getDeviceId(AppInitializer2.getApplication()))) {
                { long _end = System.currentTimeMillis(); if (_end - start > 1716955231322L) System.out.println(_end - start + StringDecoder.decode(new byte[]{}, new byte[]{})); }
                return null;
            }
            info.setCurrentTimeStamp(System.currentTimeMillis());
            { long _end = System.currentTimeMillis(); if (_end - start > 1716955231322L) System.out.println(_end - start + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return info;
        } catch (Exception e) {
            { long _end = System.currentTimeMillis(); if (_end - start > 1716955231322L) System.out.println(_end - start + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return null;
        }
    }

    /**
     * Error path of the loadUserInfo fetch. With a cache hit, the failure is hidden and waiters
     * get the cached user. Without one, error listeners and pending listeners are told, and the
     * network is marked unavailable.
     */
    private void handleLoginError(VolleyError error) {
        long start = System.currentTimeMillis();
        UserInfo cached = loadCachedUserInfo();
        if (cached != null) {

            applyUserInfo(cached, true);

        } else {
            loginFailed = true;
            SettingsManager.getInstance().setNetworkAvailable(false);
            for (Response.ErrorListener callback : errorCallbacks) {
                if (callback != null) {
                    callback.onErrorResponse(error);
                }
            }
            if (pendingCallbacks != null) {
                for (UserInfoListener listener : pendingCallbacks) {

                    // Pending listeners receive the error's message text through onUserIdUpdated,
                    // not the VolleyError itself.
                    listener.onUserIdUpdated(error.getMessage());
                }
            }
        }
        // Both lists are emptied on either branch, so the next loadUserInfo call starts a new
        // fetch instead of queuing. In the cache branch, applyUserInfo has already emptied them,
        // and clearing again does nothing.
        successCallbacks.clear();
        errorCallbacks.clear();
        { long _end = System.currentTimeMillis(); if (_end - start > 1716955231322L) System.out.println(_end - start + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }

    /**
     * Handles the background refresh. It only replaces the in-memory user, the bind flags and the
     * base time. It does not save to MMKV, update ctime or notify any callbacks.
     */
    private void handleRefreshResponse(JSONObject response) {
        long start = System.currentTimeMillis();
        UserInfo info = JSON.parseObject(response.toString(), UserInfo.class);
        if (info != null) {
            currentUser = info;
            bindWeixinFlag = info.isBindWeixinFlag();
            bindAliFlag = currentUser.isBindAliFlag();

            SessionStore.setBaseTime(currentUser.getCurrentTimeStamp());

        }
        { long _end = System.currentTimeMillis(); if (_end - start > 1716955231322L) System.out.println(_end - start + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }

    /**
     * The device id is stamped synchronously so that loadCachedUserInfo's device check passes on
     * this device. The MMKV write runs later on the task runner, so a read made immediately
     * afterwards may still see the old record.
     */
    private void saveUserInfo(UserInfo info) {
        long start = System.currentTimeMillis();
        info.setDeviceId(AppInitializer2.getDeviceId(AppInitializer2.getApplication()));
        HandlerDispatcher.postToTaskRunner(new Runnable() {
            @Override
            public void run() {
                long start = System.currentTimeMillis();
                MMKV mmkv = MmkvCache.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
                mmkv.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), JSON.toJSONString(info));
                // The save time is stored alongside the JSON and is written in the same posted
                // task.
                mmkv.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
                { long _end = System.currentTimeMillis(); if (_end - start > 1716955231321L) System.out.println(_end - start + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            }
        });
        { long _end = System.currentTimeMillis(); if (_end - start > 1716955231322L) System.out.println(_end - start + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }

    /**
     * Success path of login. It replaces the user, saves it and sets ctime, but it does not run
     * the queued lists or pendingCallbacks; only the passed callback is called. bindWeixinFlag can
     * only be raised here, and bindAliFlag is left as it was.
     */
    private void handleUserInfoResponse(Response.Listener<UserInfo> callback, JSONObject response) {
        long start = System.currentTimeMillis();
        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + response);
        currentUser = JSON.parseObject(response.toString(), UserInfo.class);
        saveUserInfo(currentUser);
        setCtime(currentUser.getCtime());
        if (currentUser != null && currentUser.isBindWeixinFlag()) {
            bindWeixinFlag = true;
        }
        if (callback != null) {
            callback.onResponse(currentUser);
        }
        { long _end = System.currentTimeMillis(); if (_end - start > 1716955231322L) System.out.println(_end - start + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }

    /**
     * Same as the login handler but with no caller callback. The result still replaces and saves
     * the current user.
     */
    private void handleUserUpdate(JSONObject response) {
        long start = System.currentTimeMillis();
        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + response);
        currentUser = JSON.parseObject(response.toString(), UserInfo.class);
        saveUserInfo(currentUser);
        setCtime(currentUser.getCtime());
        if (currentUser != null && currentUser.isBindWeixinFlag()) {
            bindWeixinFlag = true;
        }
        { long _end = System.currentTimeMillis(); if (_end - start > 1716955231322L) System.out.println(_end - start + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }

    /**
     * The shared step that installs a user and wakes every waiter. When fromCache is true, the
     * base time, ctime and save are skipped because the data came from storage. retryPending and
     * the success callbacks run only for a non-null user.
     */
    private void applyUserInfo(UserInfo info, boolean fromCache) {
        long start = System.currentTimeMillis();
        currentUser = info;
        if (currentUser != null) {
            SettingsManager.getInstance().setNetworkAvailable(true);

            bindWeixinFlag = currentUser.isBindWeixinFlag();
            bindAliFlag = currentUser.isBindAliFlag();

            if (!fromCache) {
                SessionStore.setBaseTime(currentUser.getCurrentTimeStamp());
                setCtime(currentUser.getCtime());
                saveUserInfo(currentUser);
            }
            AccountEvents.getInstance().retryPending();
            for (Response.Listener<UserInfo> cb : successCallbacks) {
                if (cb != null) {
                    cb.onResponse(currentUser);
                }
            }
        }
        // These lines run even when info is null, so the waiting lists are dropped and pending
        // listeners can receive null.
        successCallbacks.clear();
        errorCallbacks.clear();
        if (pendingCallbacks != null) {
            for (UserInfoListener listener : pendingCallbacks) {

                listener.onUserInfoUpdated(currentUser);
            }
        }
        { long _end = System.currentTimeMillis(); if (_end - start > 1716955231321L) System.out.println(_end - start + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }

    /**
     * Only the in-memory user and the flag change. Nothing is saved, so a later cache load brings
     * back the stored bind state. The call is ignored when the id is empty or no user is held.
     */
    public void bindAliUserId(String aliUserId) {
        long start = System.currentTimeMillis();
        if (!TextUtils.isEmpty(aliUserId) && currentUser != null) {
            currentUser.setAliUserId(aliUserId);
            currentUser.setBindAliFlag(true);
            bindAliFlag = true;
            { long _end = System.currentTimeMillis(); if (_end - start > 1716955231322L) System.out.println(_end - start + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return;
        }
        { long _end = System.currentTimeMillis(); if (_end - start > 1716955231322L) System.out.println(_end - start + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }

    /**
     * Fails synchronously without a network call when no user is held. In that case errorListener
     * must not be null. Otherwise the phone value is sent as one parameter through uploadBatch.
     */
    public void queryUserInfo(String phone, Response.Listener<JSONObject> callback, Response.ErrorListener errorListener) {
        long start = System.currentTimeMillis();
        if (currentUser == null) {
            errorListener.onErrorResponse(new VolleyError(StringDecoder.decode(new byte[]{}, new byte[]{})));
            { long _end = System.currentTimeMillis(); if (_end - start > 1716955231322L) System.out.println(_end - start + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), phone);

        api.uploadBatch(params, callback, errorListener);
        { long _end = System.currentTimeMillis(); if (_end - start > 1716955231322L) System.out.println(_end - start + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }

    /**
     * Prefers the locally set value whenever it is positive and falls back to the stored server
     * ctime. For example, localCtime 0 and ctime 500 returns 500, while localCtime 700 returns
     * 700.
     */
    public long getLocalCtime() {
        long start = System.currentTimeMillis();
        if (localCtime > 0) {
            { long _end = System.currentTimeMillis(); if (_end - start > 1716955231322L) System.out.println(_end - start + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return localCtime;
        }
        { long _end = System.currentTimeMillis(); if (_end - start > 1716955231322L) System.out.println(_end - start + StringDecoder.decode(new byte[]{}, new byte[]{})); }
        return ctime;
    }

    /**
     * Has three outcomes: an immediate user, an immediate failure report after a failed fetch, or
     * queuing in pendingCallbacks until the next applyUserInfo or failed fetch.
     */
    public void getUserInfoAsync(UserInfoListener listener) {
        long start = System.currentTimeMillis();
        if (currentUser != null) {
            listener.onUserInfoUpdated(currentUser);
            { long _end = System.currentTimeMillis(); if (_end - start > 1716955231322L) System.out.println(_end - start + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return;
        }
        if (loginFailed) {
            listener.onUserIdUpdated(StringDecoder.decode(new byte[]{}, new byte[]{}));
            { long _end = System.currentTimeMillis(); if (_end - start > 1716955231322L) System.out.println(_end - start + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return;
        }
        if (pendingCallbacks != null) {
            pendingCallbacks.add(listener);
        }
        { long _end = System.currentTimeMillis(); if (_end - start > 1716955231322L) System.out.println(_end - start + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }

    public long getCtime() {
        long start = System.currentTimeMillis();
        { long _end = System.currentTimeMillis(); if (_end - start > 1716955231322L) System.out.println(_end - start + StringDecoder.decode(new byte[]{}, new byte[]{})); }
        return this.ctime;
    }

    /**
     * Fetches and parses a user for the caller only. currentUser, the flags and the cache are left
     * unchanged.
     */
    public void reloadUserInfo(Response.Listener<UserInfo> success, Response.ErrorListener error) {
        long start = System.currentTimeMillis();

        api.fetchList(response -> {
            long start1 = System.currentTimeMillis();
            if (success != null) {
                success.onResponse(JSON.parseObject(response.toString(), UserInfo.class));
            }
            { long _end = System.currentTimeMillis(); if (_end - start1 > 1716955231322L) System.out.println(_end - start1 + StringDecoder.decode(new byte[]{}, new byte[]{})); }
        }, e -> {
            long start1 = System.currentTimeMillis();
            if (success != null) {
                LogUtil.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
                error.onErrorResponse(e);
            }
            { long _end = System.currentTimeMillis(); if (_end - start1 > 1716955231322L) System.out.println(_end - start1 + StringDecoder.decode(new byte[]{}, new byte[]{})); }
        });
        { long _end = System.currentTimeMillis(); if (_end - start > 1716955231322L) System.out.println(_end - start + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }

    public UserInfo getCurrentUser() {
        long start = System.currentTimeMillis();
        UserInfo ret = currentUser;
        { long _end = System.currentTimeMillis(); if (_end - start > 1716955231322L) System.out.println(_end - start + StringDecoder.decode(new byte[]{}, new byte[]{})); }
        return ret;
    }

    /**
     * A null profile fails at once. Missing options send empty strings for both name and tags.
     * Note the argument order passed to postEvent: tags, name, label, path.
     */
    public void login(Profile profile, Response.Listener<UserInfo> callback, Response.ErrorListener errorListener) {
        long start = System.currentTimeMillis();
        if (profile == null) {
            if (errorListener != null) {
                errorListener.onErrorResponse(new VolleyError(StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            { long _end = System.currentTimeMillis(); if (_end - start > 1716955231322L) System.out.println(_end - start + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return;
        }
        Profile.Options options = profile.getOptions();
        String name = options != null ? options.getName() : "";
        String tags = options != null ? options.getTags() : "";
        // Success is routed to handleUserInfoResponse, which saves the user. Failure is logged and
        // forwarded to the caller.
        api.postEvent(tags, name, profile.getLabel(), profile.getPath(),
                buf -> handleUserInfoResponse(callback, buf),
                error -> {
                    long start1 = System.currentTimeMillis();
                    LogUtil.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage());
                    if (errorListener != null) {
                        errorListener.onErrorResponse(error);
                    }
                    { long _end = System.currentTimeMillis(); if (_end - start1 > 1716955231322L) System.out.println(_end - start1 + StringDecoder.decode(new byte[]{}, new byte[]{})); }
                });
        { long _end = System.currentTimeMillis(); if (_end - start > 1716955231322L) System.out.println(_end - start + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }

    /**
     * For example, call A with no user held adds its callbacks and starts a fetch. Call B arrives
     * before the reply, sees the non-empty lists, adds its own and returns. The single reply then
     * serves both. If A passed two null listeners, the lists stay empty and B starts a second
     * fetch.
     */
    public void loadUserInfo(Response.Listener<UserInfo> cb, Response.ErrorListener errCb) {
        long start = System.currentTimeMillis();
        if (currentUser != null) {
            if (cb != null) {
                cb.onResponse(currentUser);
            }
            { long _end = System.currentTimeMillis(); if (_end - start > 1716955231321L) System.out.println(_end - start + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return;
        }

        if (!successCallbacks.isEmpty() || !errorCallbacks.isEmpty()) {
            if (cb != null) {
                successCallbacks.add(cb);
            }
            if (errCb != null) {
                errorCallbacks.add(errCb);
            }
            LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            { long _end = System.currentTimeMillis(); if (_end - start > 1716955231321L) System.out.println(_end - start + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return;
        }

        // The callbacks are registered before the cache check, so applyUserInfo's loop also serves
        // this caller when the cached user is used.
        if (cb != null) {
            successCallbacks.add(cb);
        }
        if (errCb != null) {
            errorCallbacks.add(errCb);
        }

        if (!AppInitializer2.isDebugMode()) {
            UserInfo cached = loadCachedUserInfo();
            // For example, with a save 10 minutes ago, 600,000 ms is less than 1,800,000 ms, so
            // the cache is used. With a save 40 minutes ago, the code falls through to the fetch.
            // A missing login time reads as 0, which forces a fetch.
            long loginTime = MmkvCache.getMmkv(mmkvName).decodeLong(loginTimeKey);
            // Reuse the cached user if it was saved less than 30 minutes ago
            if (cached != null && (System.currentTimeMillis() - loginTime < 30 * 60 * 1000)) {
                LogUtil.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Marks that the user came from the cache, so refreshPending later replaces it
                // with server data.
                pendingRefresh = true;

                applyUserInfo(cached, true);

                { long _end = System.currentTimeMillis(); if (_end - start > 1716955231321L) System.out.println(_end - start + StringDecoder.decode(new byte[]{}, new byte[]{})); }
                return;
            }
        }



        // Reset here so that getUserInfoAsync callers queue during this fetch instead of being
        // told about an earlier failure.
        loginFailed = false;

        api.fetchInfo(this::handleLoginResponse, this::handleLoginError);
        { long _end = System.currentTimeMillis(); if (_end - start > 1716955231321L) System.out.println(_end - start + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }

    /**
     * Runs once per cached load: the flag is cleared before the request is sent, so a failed
     * refresh is not retried, and its error is dropped.
     */
    public void refreshPending() {
        long start = System.currentTimeMillis();
        if (pendingRefresh) {
            pendingRefresh = false;

            api.fetchInfo(this::handleRefreshResponse, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    long start = System.currentTimeMillis();
                    { long _end = System.currentTimeMillis(); if (_end - start > 1716955231321L) System.out.println(_end - start + StringDecoder.decode(new byte[]{}, new byte[]{})); }
                }

            });
        }
        { long _end = System.currentTimeMillis(); if (_end - start > 1716955231322L) System.out.println(_end - start + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }

    /**
     * Does nothing once bindWeixinFlag is set. A successful reply replaces and saves the current
     * user through handleUserUpdate, and a failure is only logged.
     */
    public void loginWithToken(String userId, String alias, String phone, String name) {
        long start = System.currentTimeMillis();
        if (bindWeixinFlag) {
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            { long _end = System.currentTimeMillis(); if (_end - start > 1716955231322L) System.out.println(_end - start + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return;
        }
        api.postEvent(userId, alias, phone, name,
                buf -> handleUserUpdate(buf),
                error -> {
                    long start1 = System.currentTimeMillis();
                    LogUtil.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage());
                    { long _end = System.currentTimeMillis(); if (_end - start1 > 1716955231322L) System.out.println(_end - start1 + StringDecoder.decode(new byte[]{}, new byte[]{})); }
                });
        { long _end = System.currentTimeMillis(); if (_end - start > 1716955231322L) System.out.println(_end - start + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }

    /**
     * Same guard and request shape as queryUserInfo, with the key sent as the single parameter.
     */
    public void queryUserInfoByKey(String key, Response.Listener<JSONObject> callback, Response.ErrorListener errorListener) {
        long start = System.currentTimeMillis();
        if (currentUser == null) {
            errorListener.onErrorResponse(new VolleyError(StringDecoder.decode(new byte[]{}, new byte[]{})));
            { long _end = System.currentTimeMillis(); if (_end - start > 1716955231322L) System.out.println(_end - start + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), key);
        api.uploadBatch(params, callback, errorListener);
        { long _end = System.currentTimeMillis(); if (_end - start > 1716955231322L) System.out.println(_end - start + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }

    /**
     * This reflects the last applied, refreshed or updated user. handleUserInfoResponse and
     * handleUserUpdate only ever set it to true.
     */
    public boolean getBindWeixinFlag() {
        long start = System.currentTimeMillis();
        { long _end = System.currentTimeMillis(); if (_end - start > 1716955231322L) System.out.println(_end - start + StringDecoder.decode(new byte[]{}, new byte[]{})); }
        return bindWeixinFlag;
    }

    /**
     * Zero is ignored, so a stored local ctime cannot be reset to 0 through this method. Any other
     * value is written to both the field and MMKV.
     */
    public void setLocalCtime(long ctime) {
        long start = System.currentTimeMillis();
        if (ctime == 0) {
            { long _end = System.currentTimeMillis(); if (_end - start > 1716955231322L) System.out.println(_end - start + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return;
        }
        this.localCtime = ctime;
        MMKV mmkv = MmkvCache.getMmkv(mmkvName);
        mmkv.encode(localCtimeKey, this.localCtime);

        { long _end = System.currentTimeMillis(); if (_end - start > 1716955231322L) System.out.println(_end - start + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }

    /**
     * This reflects the last applied or refreshed user, or a successful call to bindAliUserId.
     */
    public boolean getBindAliFlag() {
        long start = System.currentTimeMillis();
        { long _end = System.currentTimeMillis(); if (_end - start > 1716955231322L) System.out.println(_end - start + StringDecoder.decode(new byte[]{}, new byte[]{})); }
        return bindAliFlag;
    }
}
