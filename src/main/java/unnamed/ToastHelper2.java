/*
 * Shows toasts with custom layouts and keeps the latest one in a static field, so that each new
 * toast cancels the one before it. Each show method posts its work to the main thread through
 * MainScheduler, creates a blank toast from the application context, applies a fix on API level
 * 25, swaps in an inflated view (plain text, image, HTML, or up to three styled lines) and shows
 * it. makeToast and makeToastFromResource instead return an unshown toast with the common view and
 * leave it to the caller.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.syvetor.basis.R;

public class ToastHelper2 {

    /**
     * The last toast passed to setCurrentToast. cancelCurrentToast reads it, and each show method
     * reads it again right after replacing it; toasts from makeToast are never stored here.
     */
    private static Toast currentToast;

    public static Toast getCurrentToast() {
        return currentToast;
    }


    /**
     * Inflates with a null parent, so layout parameters on the layout's root are not applied and
     * the toast attaches the view on its own.
     */
    private static View inflateImageToastView(Context context, CharSequence message) {
        View toastView = LayoutInflater.from(context).inflate(R.layout.audit_toast_image_view, null);
        TextView messageView = (TextView) toastView.findViewById(R.id.text);
        messageView.setText(message);
        return toastView;
    }


    private static View inflateHtmlToastView(Context context, String message) {
        View toastView = LayoutInflater.from(context).inflate(R.layout.big_text_toast_view2, null);
        TextView messageTextView1 = (TextView) (toastView.findViewById(R.id.text1));
        // Empty or null text hides the line instead of showing an empty box; non-empty text is
        // parsed as HTML markup.
        if (!TextUtils.isEmpty(message)) {
            messageTextView1.setText(Html.fromHtml(message));
            messageTextView1.setVisibility(View.VISIBLE);
        } else {
            messageTextView1.setVisibility(View.GONE);
        }
        return toastView;
    }


    private static View inflateBigTextToastView(final Context context, CharSequence message1, CharSequence message2,
        CharSequence message3, String color1, String color2, String color3,
        int size1, int size2, int size3) {
        View toastView = LayoutInflater.from(context).inflate(R.layout.big_text_toast_view, null);
        TextView messageTextView1 = (TextView) (toastView.findViewById(R.id.text1));
        TextView messageTextView2 = (TextView) (toastView.findViewById(R.id.text2));
        TextView messageTextView3 = (TextView) (toastView.findViewById(R.id.text3));
        // Each of the three lines is filled on its own, so any subset can show; with only message2
        // set, lines one and three are gone. A color is parsed only for a shown line, and
        // Color.parseColor throws IllegalArgumentException on a color string it does not
        // recognize.
        if (!TextUtils.isEmpty(message1)) {
            messageTextView1.setTextColor(Color.parseColor(color1));
            // With one argument, setTextSize reads the size in sp.
            messageTextView1.setTextSize(size1);
            messageTextView1.setText(message1);
            messageTextView1.setVisibility(View.VISIBLE);
        } else {
            messageTextView1.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(message2)) {
            messageTextView2.setTextColor(Color.parseColor(color2));
            messageTextView2.setTextSize(size2);
            messageTextView2.setText(message2);
            messageTextView2.setVisibility(View.VISIBLE);
        } else {
            messageTextView2.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(message3)) {
            messageTextView3.setTextColor(Color.parseColor(color3));
            messageTextView3.setTextSize(size3);
            messageTextView3.setText(message3);
            messageTextView3.setVisibility(View.VISIBLE);
        } else {
            messageTextView3.setVisibility(View.GONE);
        }
        return toastView;
    }

    /**
     * 开发者可以选择返回该视图并直接{@link Toast#setView(View)}
     */
    public static View createImageToastView(Context context, CharSequence message) {
        return inflateImageToastView(context, message);
    }

    /**
     * 显示自定义样式的 toast（长时长），不解析 html
     */
    public static void showCommonToast(final Context context, final String message) {
        // An empty or null message returns before anything is cancelled, so the previous toast
        // stays on screen.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        MainScheduler.runOnMain(new Runnable() {

            @Override
            public void run() {
                // Cancelling first means the new toast does not queue behind the previous one from
                // this class.
                cancelCurrentToast();
                // The toast is built from the application context, but the view below is inflated
                // with the given context, so the view takes that context's theme.
                setCurrentToast(Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_LONG));
                // Only API level 25 gets ToastCompat's adjustment; other versions use the toast
                // unchanged.
                if (Build.VERSION.SDK_INT == 25) {
                    ToastCompat.fixSdk25Toast(currentToast);
                }
                getCurrentToast().setView(createCommonToastView(context, message));
                getCurrentToast().show();
            }
        }, false);
    }

    private static View inflateCenteredHtmlToastView(Context context, String message) {
        View toastView = LayoutInflater.from(context).inflate(R.layout.big_text_toast_view3, null);
        TextView messageTextView1 = (TextView) (toastView.findViewById(R.id.text1));
        if (!TextUtils.isEmpty(message)) {
            messageTextView1.setText(Html.fromHtml(message));
            messageTextView1.setVisibility(View.VISIBLE);
        } else {
            messageTextView1.setVisibility(View.GONE);
        }
        return toastView;
    }

    public static void showImageToast(final Context context, final String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }

        MainScheduler.runOnMain(new Runnable() {

            @Override
            public void run() {
                cancelCurrentToast();
                setCurrentToast(Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_LONG));
                if (Build.VERSION.SDK_INT == 25) {
                    ToastCompat.fixSdk25Toast(currentToast);
                }
                getCurrentToast().setView(createImageToastView(context, message));
                getCurrentToast().show();
            }
        }, false);
    }

    /**
     * 显示自定义样式的 toast，可选长短时长，不解析 html
     */
    public static void showToast(final Context context, final String message, final boolean longDuration) {
        if (TextUtils.isEmpty(message)) {
            return;
        }

        MainScheduler.runOnMain(new Runnable() {

            @Override
            public void run() {
                cancelCurrentToast();
                setCurrentToast(Toast.makeText(context.getApplicationContext(), "",
                    longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT));
                if (Build.VERSION.SDK_INT == 25) {
                    ToastCompat.fixSdk25Toast(currentToast);
                }
                getCurrentToast().setView(createCommonToastView(context, message));
                getCurrentToast().show();
            }
        }, false);
    }

    private static View inflateCommonToastView(Context context, CharSequence message) {
        View toastView = LayoutInflater.from(context).inflate(R.layout.common_toast_image_view, null);
        final TextView messageView = (TextView) toastView.findViewById(R.id.text);
        messageView.setText(message);
        return toastView;

    }

    /**
     * 开发者可以选择返回该视图并直接{@link Toast#setView(View)}
     */
    public static View createCommonToastView(Context context, CharSequence message) {
        return inflateCommonToastView(context, message);
    }

    public static Toast setCurrentToast(Toast toast) {
        currentToast = toast;
        return toast;
    }

    public static void showHtmlToast(final Context context, final String message) {
        // Unlike the plain-text show methods, an empty message is not rejected here: the HTML line
        // is hidden and an empty toast still shows at the top of the screen.
        MainScheduler.runOnMain(() -> {
            cancelCurrentToast();
            setCurrentToast(Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_LONG));
            if (Build.VERSION.SDK_INT == 25) {
                ToastCompat.fixSdk25Toast(currentToast);
            }
            getCurrentToast().setView(inflateHtmlToastView(context, message));
            getCurrentToast().setGravity(Gravity.TOP, 0, 0);
            getCurrentToast().show();
        }, false);
    }

    public static void showHtmlToastCentered(final Context context, final String message) {
        // Same route as showHtmlToast, but with a different layout and centered on screen.
        MainScheduler.runOnMain(() -> {
            cancelCurrentToast();
            setCurrentToast(Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_LONG));
            if (Build.VERSION.SDK_INT == 25) {
                ToastCompat.fixSdk25Toast(currentToast);
            }
            getCurrentToast().setView(inflateCenteredHtmlToastView(context, message));
            getCurrentToast().setGravity(Gravity.CENTER, 0, 0);
            getCurrentToast().show();
        }, false);
    }

    public static Toast makeToast(Context context, CharSequence text, int duration) {
        // A null text becomes an empty string, so both makeText and the inflated view receive a
        // non-null value.
        text = text == null ? "" : text;
        // Uses the given context directly and leaves currentToast alone, so cancelCurrentToast
        // cannot cancel this toast and the caller must show it.
        Toast toast = Toast.makeText(context, text, duration);
        if (Build.VERSION.SDK_INT == 25) {
            ToastCompat.fixSdk25Toast(toast);
        }
        toast.setView(inflateCommonToastView(context, text));
        return toast;
    }

    public static void showBigTextToast(final Context context, final String message1, final String message2,
        final String message3, final String color1, final String color2,
        final String color3, final int size1, final int size2, final int size3) {
        // Any of the messages may be empty; each empty line is hidden, and the toast is centered
        // on screen.
        MainScheduler.runOnMain(() -> {
            cancelCurrentToast();
            setCurrentToast(Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_LONG));
            if (Build.VERSION.SDK_INT == 25) {
                ToastCompat.fixSdk25Toast(currentToast);
            }

            getCurrentToast().setView(inflateBigTextToastView(context, message1, message2, message3,
                color1, color2, color3, size1, size2, size3));
            getCurrentToast().setGravity(Gravity.CENTER, 0, 0);
            getCurrentToast().show();
        }, false);
    }

    /**
     * 取消当前toast
     */
    public static void cancelCurrentToast() {
        // Cancelling leaves the reference in place; the next show method overwrites it.
        if (null != currentToast) {
            currentToast.cancel();
        }
    }

    public static Toast makeToastFromResource(Context context, @StringRes int resId, int duration) {
        // getText keeps any styling in the string resource, and that styling reaches the toast's
        // TextView.
        return makeToast(context, context.getResources().getText(resId), duration);
    }
}
