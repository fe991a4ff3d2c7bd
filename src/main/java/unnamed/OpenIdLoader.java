/*
 * Fetches a device identifier through the cn.shuzilm Main library and reports it through
 * OpenIdCallback. initialize arms a 3-second timeout on the main looper and configures Main. After
 * DELAY_MS it requests the open id, and the HMS id as well when
 * DeviceInfo2.isManufacturerMatchAlt() is true. Each listener stores its id in a shared field and
 * calls dispatchResult, which waits until every requested id has left the EMPTY_ID placeholder. It
 * then prefers a valid HMS id, cancels the timeout and reports success or ERROR_CODE. If the
 * timeout fires first, onTimeout reports TIMEOUT_CODE and drops the callback.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cn.shuzilm.core.Listener;
import cn.shuzilm.core.Main;

public class OpenIdLoader {

    /** 失败 */
    public static final int ERROR_CODE = -1;
    /** 延迟 200毫秒 执行一波 */
    public static final int DELAY_MS = 200;
    /** 超时 */
    public static final int TIMEOUT_CODE = 500;

    private static final long TIMEOUT_MS = 3000;
    private static final String EMPTY_ID = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * onTimeout sets this to null so that a late dispatchResult has no one to notify, which is why
     * dispatchResult checks for null before each call.
     */
    private OpenIdCallback callback;

    /**
     * Tells dispatchResult whether it must also wait for hmsId. It is set before the HMS request
     * starts; otherwise an open id that arrived first would be reported on its own.
     */
    private boolean hmsAvailable = false;
    private String openId = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private String hmsId = StringDecoder.decode(new byte[]{},
            new byte[]{});

    private Handler timeoutHandler;
    private Runnable timeoutTask;

    public interface OpenIdCallback {
        void onSuccess(@NonNull String openId);
        void onError(int code);
    }

    public OpenIdLoader(OpenIdCallback callback) {
        this.callback = callback;
    }

    /**
     * 初始化
     */
    public void initialize(Context context, String user) {
        long startTime = System.currentTimeMillis();
        // 开启一个超时任务，超过 3 秒 回调
        timeoutHandler = new Handler(Looper.getMainLooper());
        // timeoutTask is kept so that dispatchResult can remove exactly this runnable. If nothing
        // is dispatched within TIMEOUT_MS (3000 ms), onTimeout runs on the main thread.
        timeoutHandler.postDelayed(timeoutTask = () -> onTimeout(), TIMEOUT_MS);
        Main.init(context, user);
        Main.setConfig(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        Main.setConfig(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 延迟 200 毫秒后再获取 id
        HandlerDispatcher.postBackgroundDelayed(new Runnable() {
            @Override
            public void run() {
                long runStartTime = System.currentTimeMillis();
                // Both ids are reset to the placeholder just before the requests, so
                // dispatchResult treats them as not yet received until a listener overwrites them.
                OpenIdLoader.this.openId = StringDecoder.decode(new byte[]{},
                        new byte[]{});
                OpenIdLoader.this.hmsId = StringDecoder.decode(new byte[]{},
                        new byte[]{});
                // 如果是这个厂商
                if (DeviceInfo2.isManufacturerMatchAlt()) {
                    OpenIdLoader.this.hmsAvailable = true;
                    Main.getHMSOpenAnmsID(context, new Listener() {
                        @Override
                        public void handler(String id) {
                            long handlerStartTime = System.currentTimeMillis();
                            OpenIdLoader.this.hmsId = id;
                            dispatchResult();
                            long elapsed = System.currentTimeMillis() - handlerStartTime;
                            if (elapsed > 1716955231217L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                                        new byte[]{}));
                            }
                        }
                    });
                }
                else{
                    // No HMS request is made on this path, so dispatchResult can go ahead as soon
                    // as the open id arrives.
                    hmsAvailable = false;
                }
                // The open id is requested on every path, and its arrival is the precondition for
                // reporting any result.
                Main.getOpenAnmsID(context, new Listener() {
                    @Override
                    public void handler(String id) {
                        long handlerStartTime = System.currentTimeMillis();
                        OpenIdLoader.this.openId = id;
                        dispatchResult();
                        long elapsed = System.currentTimeMillis() - handlerStartTime;
                        if (elapsed > 1716955231217L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                        }
                    }
                });
                long elapsed = System.currentTimeMillis() - runStartTime;
                if (elapsed > 1716955231218L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }
        },DELAY_MS);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231218L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 超时回调
     */
    private void onTimeout() {
        long startTime = System.currentTimeMillis();
        // 超时后如果 还没有产生回调，直接 回调 失败
        if (callback != null) {
            // Reached only when dispatchResult has not removed this task in time. Nulling the
            // callback afterwards makes any later dispatchResult skip its onError and onSuccess
            // calls.
            callback.onError(TIMEOUT_CODE);
            LogUtil.error(null,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            // 防止超时后 再 回调
            callback = null;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231218L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Rejects null or empty values and three fixed sentinel strings. Only a value that passes this
     * check counts as a usable id, for both the HMS choice and the final report.
     */
    private boolean isInvalidId(String value) {
        long startTime = System.currentTimeMillis();
        boolean ret = TextUtils.isEmpty(value)
                || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(value)
                || StringDecoder.decode(new byte[]{}, new byte[]{})
                .equals(value) || StringDecoder.decode(new byte[]{},
                new byte[]{}).equals(value);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231218L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    private void dispatchResult() {
        long startTime = System.currentTimeMillis();
        // openId 仍是占位值，说明还没得到结果，先不回调
        if (EMPTY_ID.equals(openId)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231218L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // 如果 HMS 可用，且 华为id 仍是占位值，说明华为id还没得到，继续等待
        if (hmsAvailable && EMPTY_ID.equals(hmsId)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231218L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 这里进行真正回调
        String id = EMPTY_ID.equals(hmsId) || isInvalidId(hmsId)
                ? openId : hmsId;

        // 移除超时任务
        if (timeoutHandler != null) {
            // The timeout is cancelled before reporting so that onTimeout cannot add a
            // TIMEOUT_CODE error after this result. The fields are nulled so that a second
            // dispatch skips this block.
            timeoutHandler.removeCallbacks(timeoutTask);
            timeoutTask = null;
            timeoutHandler = null;
        }

        // The openId fallback can itself be invalid, in which case ERROR_CODE (-1) is reported
        // instead of success.
        if (isInvalidId(id)) {
            LogUtil.error(null,
                    StringDecoder.decode(new byte[]{},
                    new byte[]{}) + id);
            if (callback != null) {
                callback.onError(ERROR_CODE);
            }
        } else {
            LogUtil.error(null,
                    StringDecoder.decode(new byte[]{},
                    new byte[]{}) + id);
            if (callback != null) {
                callback.onSuccess(id);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231218L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
