/*
 * Shows text in one shared Toast kept in a static field, reusing it across calls by replacing its
 * text. The two show methods post their work through HandlerDispatcher.postToMainThread, create
 * the Toast lazily with double-checked locking on the class, and apply ToastCompat.fixSdk25Toast
 * on API 25. makeToast and makeToastWithText instead build a fresh Toast on each call. Every
 * method times itself and prints the elapsed milliseconds only past a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.Toast;

import androidx.annotation.StringRes;

public class ToastUtils2 {

    /**
     * Shared by both show methods. Once set, its duration stays fixed, so a later call that asks
     * for another length still uses the first one.
     */
    private static Toast toast;

    public static Toast getToast() {
        final long startTime = System.currentTimeMillis();
        Toast returnObject = toast;
        final long use = System.currentTimeMillis() - startTime;
        if (use > 1716955231566L) {
            System.out.println(use + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return returnObject;
    }


    public static void showToast(final Context context, final String toastString, final boolean isLong) {
        final long startTime = System.currentTimeMillis();
        HandlerDispatcher.postToMainThread(new Runnable() {

            @Override
            public void run() {
                final long startTime = System.currentTimeMillis();
                // Checked again inside the lock so that two posted runs do not both create a
                // Toast.
                if (getToast() == null) {
                    synchronized (ToastUtils2.class) {
                        if (getToast() == null) {
                            // Uses the application context, so the shared Toast holds no activity;
                            // the duration is 1 (long) or 0 (short).
                            setToast(Toast.makeText(context.getApplicationContext(), "", isLong ? 1 : 0));
                            if (Build.VERSION.SDK_INT == 25) {
                                ToastCompat.fixSdk25Toast(getToast());
                            }
                        }
                    }

                }
                // The text is set on every call, since an earlier call may have created the Toast
                // with other text.
                getToast().setText(toastString);
                getToast().show();
                final long use = System.currentTimeMillis() - startTime;
                if (use > 1716955231566L) {
                    System.out.println(use + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, false);
        final long use = System.currentTimeMillis() - startTime;
        if (use > 1716955231566L) {
            System.out.println(use + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void showShortToast(final Context context, final String toastString) {
        final long startTime = System.currentTimeMillis();
        HandlerDispatcher.postToMainThread(new Runnable() {
            @Override
            public void run() {
                final long startTime = System.currentTimeMillis();
                if (getToast() == null) {
                    synchronized (ToastUtils2.class) {
                        if (getToast() == null) {
                            // A Toast first created here gets LENGTH_LONG, and every later show
                            // call reuses that duration.
                            setToast(Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_LONG));
                            if (Build.VERSION.SDK_INT == 25) {
                                ToastCompat.fixSdk25Toast(getToast());
                            }
                        }
                    }
                }
                getToast().setText(toastString);
                getToast().show();
                final long use = System.currentTimeMillis() - startTime;
                if (use > 1716955231566L) {
                    System.out.println(use + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, false);
        final long use = System.currentTimeMillis() - startTime;
        if (use > 1716955231566L) {
            System.out.println(use + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static Toast makeToast(Context context, @StringRes int resId, int length) {
        final long startTime = System.currentTimeMillis();
        // Resolves the string resource to text and defers to makeToastWithText, so the API 25
        // adjustment applies here too.
        final Toast returnObject = makeToastWithText(context, context.getResources().getText(resId), length);
        final long use = System.currentTimeMillis() - startTime;
        if (use > 1716955231566L) {
            System.out.println(use + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return returnObject;
    }

    public static Toast makeToastWithText(Context context, CharSequence text, int length) {
        final long startTime = System.currentTimeMillis();
        // Not stored in the shared field; the caller owns and shows this Toast.
        final Toast returnObject = Toast.makeText(context, text, length);
        if (Build.VERSION.SDK_INT == 25) {
            ToastCompat.fixSdk25Toast(returnObject);
        }
        final long use = System.currentTimeMillis() - startTime;
        if (use > 1716955231566L) {
            System.out.println(use + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return returnObject;
    }


    /**
     * Replaces the shared Toast used by later show calls and returns the same argument.
     */
    public static Toast setToast(Toast toast) {
        final long startTime = System.currentTimeMillis();
        ToastUtils2.toast = toast;
        final long use = System.currentTimeMillis() - startTime;
        if (use > 1716955231566L) {
            System.out.println(use + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return toast;
    }
}
