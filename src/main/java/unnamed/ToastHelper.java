/*
 * Lazily created singleton that reuses one Toast built against the application context, replacing
 * its text on each show call. It listens to attach and detach events of the toast's view to keep
 * an attached flag, so a new message is dropped while the previous one is still on screen. When
 * the toast has no view, nothing resets or blocks the flag check, and every call is shown.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

public class ToastHelper implements View.OnAttachStateChangeListener {
    private final Toast toast;
    /**
     * True from a show call until the toast's view detaches; while true, further shows are
     * skipped.
     */
    private boolean attached;
    /**
     * Set only when a view exists to report attach state; otherwise show never blocks.
     */
    private boolean viewAttached = false;
    private static ToastHelper instance;

    public static ToastHelper getInstance() {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            // Double-checked locking: the outer test skips the lock once created, the inner one
            // keeps two threads from each building an instance.
            if (instance == null) {
                synchronized (ToastHelper.class) {
                    if (instance == null) {
                        instance = new ToastHelper();
                    }
                }
            }
            return instance;
        } finally {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1716955230930L) {
                System.out.println(
                        currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    private ToastHelper() {
        // AppInitializer2.getApplication() must already return the application when getInstance is
        // first called.
        toast = Toast.makeText(AppInitializer2.getApplication(), "", Toast.LENGTH_SHORT);
        View view = toast.getView();
        if (view != null) {
            view.addOnAttachStateChangeListener(this);
            viewAttached = true;
        }
    }

    public synchronized void show(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            // Example: the first call shows and sets attached; a second call before detach finds
            // attached and viewAttached both true and returns silently.
            if (!attached || !viewAttached) {
                // Set before the attach callback arrives, so rapid repeat calls are dropped too.
                attached = true;
                toast.setText(str);
                toast.show();
                return;
            }
        } finally {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1716955230930L) {
                System.out.println(
                        currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public void onViewAttachedToWindow(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            attached = true;
        } finally {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1716955230930L) {
                System.out.println(
                        currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public void onViewDetachedFromWindow(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            attached = false;
        } finally {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1716955230930L) {
                System.out.println(
                        currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
