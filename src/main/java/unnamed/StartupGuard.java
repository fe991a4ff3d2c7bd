/*
 * Decides whether the app may proceed by opening either an app-unusable notice activity or a
 * logout tip activity. It bases this on flags kept in preferences and refreshed by each server
 * response with status 200. Callers go through requestAccess, which answers true when blocked or
 * false when allowed. Otherwise it parks the request in waitingCallbacks until onResponse answers
 * every parked request through drainWaiting. When recordHistory is on, requests shown the logout
 * tip are also kept in resumeCallbacks. release later proceeds them or, if bindActivity stored an
 * activity, passes the stored callback to the privacy policy check.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.pack.activity.AppUnusableNoticeActivity;
import com.talratra.guang.pack.activity.LogoutTipActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 启动流程管理器
 * 根据服务端配置决定是否显示应用不可用提示或登出提示
 */
public class StartupGuard
{

    /**
     * Created lazily by getInstance, with no reset, so its state lasts for the process.
     */
    private static StartupGuard instance;

    /**
     * The activity and pendingResult are set only by bindActivity and cleared by release.
     */
    private Activity activity;
    /**
     * Loaded from preferences in the constructor and reload, and overwritten by updateBlocked from
     * each successful response's closable field.
     */
    private boolean disabled = false;
    /**
     * Becomes true once either notice activity has been started, and can also be set through
     * setLaunched.
     */
    private boolean launched = false;
    /**
     * Takes the response's visible field through configure; when true, requestAccess shows the
     * logout tip.
     */
    private boolean needsLogin;
    /**
     * Takes the response's preload field; decides whether requests are kept for resuming after the
     * logout tip.
     */
    private boolean recordHistory;
    private StatusCallback pendingResult;
    /**
     * The last response with status 200; while it is null, requestAccess may park requests instead
     * of answering them.
     */
    private AdInfo4 lastResponse;
    /**
     * Requests parked by requestAccess until onResponse answers them.
     */
    private List<ActionRequest> waitingCallbacks;
    /**
     * Requests that release(true) proceeds when no activity is bound.
     */
    private List<ActionRequest> resumeCallbacks;
    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 获取单例实例
     *
     * @return 启动流程管理器实例
     */
    public static StartupGuard getInstance() {
        long j = System.currentTimeMillis();
        // The outer test skips the lock once an instance exists, and the inner test keeps two
        // threads that both passed the outer test from each creating one.
        if (instance == null) {
            synchronized (StartupGuard.class) {
                try {
                    if (instance == null) {
                        instance = new StartupGuard();
                    }
                } catch (Throwable th) {
                    // The elapsed milliseconds are compared with a fixed threshold and printed
                    // only when it is exceeded; every method below repeats this pattern.
                    long j2 = System.currentTimeMillis() - j;
                    if (j2 > 1716955231244L) {
                        System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    throw th;
                }
            }
        }
        StartupGuard startupGuard = instance;
        long j3 = System.currentTimeMillis() - j;
        if (j3 > 1716955231244L) {
            System.out.println(j3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return startupGuard;
    }

    private StartupGuard() {
        // Each flag defaults to false when nothing is stored, so a first start is neither disabled
        // nor asked to log in.
        this.disabled =
                new PrefsStore(AppInitializer2.getApplication(),
                        StringDecoder.decode(new byte[]{}, new byte[]{})).
                        getBooleanOr(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        PrefsStore prefsStore =
                new PrefsStore(AppInitializer2.getApplication(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.needsLogin = prefsStore.getBooleanOr(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        this.recordHistory = prefsStore.getBooleanOr(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        // Both lists are synchronized wrappers, so each single add and clear is locked.
        this.waitingCallbacks = Collections.synchronizedList(new ArrayList<>());
        this.resumeCallbacks = Collections.synchronizedList(new ArrayList<>());
    }

    /**
     * 使用响应结果配置启动流程
     *
     * @param response 响应信息
     */
    public void onResponse(AdInfo4 response) {
        long j = System.currentTimeMillis();
        LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A null response or any status other than 200 answers every waiting request with false
        // and leaves all stored flags unchanged.
        if (response == null || response.status != 200) {
            drainWaiting(false);
            LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + (response != null ? response.status : null));
            long j2 = System.currentTimeMillis();
            long j3 = j2 - j;
            if (j3 > 1716955231244L) {
                System.out.println(j3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // This must be stored before updateBlocked, which reads name and title from lastResponse;
        // on the first response, reversing the order would dereference null.
        this.lastResponse = response;
        updateBlocked(response.closable);
        applyResponse(response);
        // A response opens a notice only when requests are parked, and closable takes precedence
        // over visible. For example, with closable=false, visible=true and preload=true, each
        // waiting request is copied into resumeCallbacks, the logout tip opens, and
        // drainWaiting(true) runs.
        if (this.waitingCallbacks != null && this.waitingCallbacks.size() > 0) {
            boolean visible = false;
            if (response.closable) {
                showUnusableNotice();
            } else if (response.visible) {
                if (this.recordHistory) {
                    for (ActionRequest activeRequest : this.waitingCallbacks) {
                        this.resumeCallbacks.add(activeRequest);
                    }
                }
                showLogoutTip();
            }
            if (response.closable || response.visible) {
                visible = true;
            }
            // Waiting requests receive true if either notice was opened and false otherwise, and
            // the list is then emptied.
            drainWaiting(visible);
        }
        long j4 = System.currentTimeMillis();
        long j5 = j4 - j;
        if (j5 > 1716955231244L) {
            System.out.println(j5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取当前阻塞状态
     *
     * @return 是否处于阻塞状态
     */
    public boolean isBlocked() {
        long j = System.currentTimeMillis();
        // The result depends only on the two flags, not on lastResponse or the settings switch.
        boolean visible = this.disabled || this.needsLogin;
        long j2 = System.currentTimeMillis();
        long j3 = j2 - j;
        if (j3 > 1716955231244L) {
            System.out.println(j3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return visible;
    }

    public boolean isLaunched() {
        long j = System.currentTimeMillis();
        boolean visible = this.launched;
        long j2 = System.currentTimeMillis();
        long j3 = j2 - j;
        if (j3 > 1716955231244L) {
            System.out.println(j3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return visible;
    }

    public void release(boolean success) {
        long j = System.currentTimeMillis();
        if (success) {
            if (this.activity != null) {
                // With a bound activity, the privacy check takes over and the resume requests are
                // cleared without being proceeded.
                PrivacyPolicyManager.getInstance().checkAndShow(this.activity, this.pendingResult);
            } else {
                for (ActionRequest request : this.resumeCallbacks) {
                    request.proceed();
                }
            }
        }
        // This cleanup runs whether or not success is true, so a second release does nothing until
        // new requests or an activity are recorded.
        this.resumeCallbacks.clear();
        this.activity = null;
        this.pendingResult = null;
        long j2 = System.currentTimeMillis();
        long j3 = j2 - j;
        if (j3 > 1716955231244L) {
            System.out.println(j3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 重新读取保存的禁用状态
     */
    public void reload() {
        // Only disabled is refreshed; needsLogin and recordHistory keep their in-memory values.
        this.disabled = new PrefsStore(AppInitializer2.getApplication(),
                StringDecoder.decode(new byte[]{}, new byte[]{})).getBooleanOr(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    /**
     * 查询是否已打开了不可用或登出提示
     */
    public void queryLaunchState(LaunchStateListener listener) {
        // The listener is called synchronously: first the start notice, then the current launched
        // flag.
        listener.onCheckStarted();
        listener.onLaunchState(this.launched);
    }

    public void setLaunched(boolean visible) {
        long j = System.currentTimeMillis();
        this.launched = visible;
        long j2 = System.currentTimeMillis();
        long j3 = j2 - j;
        if (j3 > 1716955231244L) {
            System.out.println(j3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void bindActivity(Activity activity, StatusCallback callback) {
        long j = System.currentTimeMillis();
        // The activity and callback are stored only when the guard is not disabled and
        // recordHistory is on; in every other case the call does nothing but timing.
        if (this.disabled) {
            long j2 = System.currentTimeMillis();
            long j3 = j2 - j;
            if (j3 > 1716955231244L) {
                System.out.println(j3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else if (!this.recordHistory) {
            long j4 = System.currentTimeMillis();
            long j5 = j4 - j;
            if (j5 > 1716955231244L) {
                System.out.println(j5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            this.activity = activity;
            this.pendingResult = callback;
            long j6 = System.currentTimeMillis();
            long j7 = j6 - j;
            if (j7 > 1716955231244L) {
                System.out.println(j7 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void configure(boolean needsLogin, boolean recordHistory, long logonTipInterval) {
        long j = System.currentTimeMillis();
        this.needsLogin = needsLogin;
        this.recordHistory = recordHistory;
        // The tip interval is only handed to SessionManager along with the two flags; this class
        // does not keep it.
        SessionManager.getInstance(AppInitializer2.getApplication()).storeSettings(needsLogin, recordHistory, logonTipInterval);
        long j2 = System.currentTimeMillis();
        long j3 = j2 - j;
        if (j3 > 1716955231244L) {
            System.out.println(j3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 请求访问，如果被禁用或需要登出，则显示相应提示
     *
     * @param request 请求回调
     */
    public void requestAccess(ActionRequest request) {
        long j = System.currentTimeMillis();
        LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.disabled);
        // Checks run in priority order: disabled, then needsLogin, then the settings switch, then
        // the wait condition; the first branch that matches decides the answer.
        if (this.disabled) {
            showUnusableNotice();
            request.onResult(true);
            long j2 = System.currentTimeMillis();
            long j3 = j2 - j;
            if (j3 > 1716955231244L) {
                System.out.println(j3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else if (this.needsLogin) {
            if (this.recordHistory) {
                // Kept so that release can resume the request after the logout tip, but only while
                // recordHistory is on.
                this.resumeCallbacks.add(request);
            }
            showLogoutTip();
            request.onResult(true);
            long j4 = System.currentTimeMillis();
            long j5 = j4 - j;
            if (j5 > 1716955231244L) {
                System.out.println(j5 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else if (SettingsManager.getInstance().isSettingEnabled()) {
            LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            request.onResult(false);
            long j6 = System.currentTimeMillis();
            long j7 = j6 - j;
            if (j7 > 1716955231244L) {
                System.out.println(j7 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else if (DeviceInfo2.isNetworkConnected(AppInitializer2.getApplication().getApplicationContext()) && this.lastResponse == null && !PrivacyPolicyManager.getInstance().isAgreed()) {
            this.waitingCallbacks.add(request);
            LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long j8 = System.currentTimeMillis();
            long j9 = j8 - j;
            if (j9 > 1716955231244L) {
                System.out.println(j9 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            request.onResult(false);
            long j10 = System.currentTimeMillis();
            long j11 = j10 - j;
            if (j11 > 1716955231244L) {
                System.out.println(j11 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    private void applyResponse(AdInfo4 response) {
        long j = System.currentTimeMillis();
        // visible becomes needsLogin, preload becomes recordHistory, and a null timestamp becomes
        // an interval of 0.
        configure(response.visible, response.preload, response.timestamp != null ? response.timestamp.longValue() : 0L);
        long j2 = System.currentTimeMillis();
        long j3 = j2 - j;
        if (j3 > 1716955231244L) {
            System.out.println(j3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void updateBlocked(boolean blocked) {
        long j = System.currentTimeMillis();
        // The closable flag, the response name and the title are written together, so a later
        // reload or constructor sees the last server decision.
        this.disabled = blocked;
        PrefsStore prefsStore = new PrefsStore(AppInitializer2.getApplication(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        prefsStore.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), blocked);
        prefsStore.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.lastResponse.name);
        prefsStore.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.lastResponse.title);
        long j2 = System.currentTimeMillis();
        long j3 = j2 - j;
        if (j3 > 1716955231244L) {
            System.out.println(j3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void drainWaiting(boolean blocked) {
        long j = System.currentTimeMillis();
        // Every parked request receives the same result, and the clear afterwards means a second
        // call answers nothing.
        for (ActionRequest request : this.waitingCallbacks) {
            request.onResult(blocked);
        }
        this.waitingCallbacks.clear();
        long j2 = System.currentTimeMillis();
        long j3 = j2 - j;
        if (j3 > 1716955231244L) {
            System.out.println(j3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 显示应用不可用的通知页面
     */
    private void showUnusableNotice() {
        long j = System.currentTimeMillis();
        LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // launched is set before the activity starts, and the activity is started from the
        // application context rather than from a bound activity.
        this.launched = true;
        AppUnusableNoticeActivity.start(AppInitializer2.getApplication());
        long j2 = System.currentTimeMillis();
        long j3 = j2 - j;
        if (j3 > 1716955231244L) {
            System.out.println(j3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 显示登出提示页面
     */
    private void showLogoutTip() {
        long j = System.currentTimeMillis();
        LogUtil.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // This is the same order as in showUnusableNotice: launched is set first, then the tip is
        // started from the application context.
        this.launched = true;
        LogoutTipActivity.start(AppInitializer2.getApplication());
        long j2 = System.currentTimeMillis();
        long j3 = j2 - j;
        if (j3 > 1716955231244L) {
            System.out.println(j3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
