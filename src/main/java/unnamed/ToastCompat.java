/*
 * On API 25 only, this replaces a Toast's internal handler with a wrapper that swallows
 * BadTokenException. Toasts on other versions are left untouched.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;
import android.widget.Toast;

import java.lang.reflect.Field;

/**
 * Android 7.1 (API 25) 上 Toast 显示时窗口令牌已失效会抛 BadTokenException：包住 Toast 内部的 Handler 吞掉它
 */
public class ToastCompat {

    public static void fixSdk25Toast(Toast toast) {
        // Any other SDK level returns at once, so the reflection below runs only on API 25.
        if (toast == null || Build.VERSION.SDK_INT != Build.VERSION_CODES.N_MR1) {
            return;
        }
        // Reflection reaches the private fields mTN and mHandler. If either is missing or
        // inaccessible, the exception is ignored and the toast keeps its own handler.
        try {
            Field tnField = Toast.class.getDeclaredField("mTN");
            tnField.setAccessible(true);
            Object tn = tnField.get(toast);
            Field handlerField = tn.getClass().getDeclaredField("mHandler");
            handlerField.setAccessible(true);
            Handler handler = (Handler) handlerField.get(tn);
            handlerField.set(tn, new SafeHandler(handler));
        } catch (Exception ignored) {
        }
    }

    /**
     * Uses the same looper as the handler it wraps, so messages still run on that thread. Only
     * BadTokenException is caught, and any other error still propagates.
     */
    private static class SafeHandler extends Handler {
        private final Handler impl;

        SafeHandler(Handler impl) {
            super(impl.getLooper());
            this.impl = impl;
        }

        @Override
        public void dispatchMessage(Message msg) {
            try {
                impl.dispatchMessage(msg);
            } catch (WindowManager.BadTokenException ignored) {
            }
        }
    }
}
