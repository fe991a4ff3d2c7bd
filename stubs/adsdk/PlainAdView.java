// Shared by the ad SDK stand-ins (CSJ/Pangle, GDT, Kuaishou, Baidu, Sigmob): the plain ad view they show.
package adsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A plain ad: a block of text naming what the app asked for, and a close mark. Clicking the text counts as a
 * click on the ad, clicking the close mark closes it. A test can make the next load of any SDK stand-in fail.
 */
public class PlainAdView extends FrameLayout {

    private static int failCode;
    private static String failMessage;

    private final TextView body;
    private final TextView close;
    private Runnable onClick;
    private Runnable onClose;

    public PlainAdView(Context context, String text) {
        super(context);
        setBackgroundColor(Color.rgb(0xFF, 0xF3, 0xE0));
        body = new TextView(context);
        body.setText(text);
        body.setTextColor(Color.BLACK);
        body.setGravity(Gravity.CENTER);
        body.setMinHeight(120);
        addView(body, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        close = new TextView(context);
        close.setText("\u00d7");
        close.setTextColor(Color.DKGRAY);
        close.setPadding(16, 8, 16, 8);
        addView(close, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.END));
        body.setOnClickListener(v -> {
            if (onClick != null) onClick.run();
        });
        close.setOnClickListener(v -> close());
    }

    /** A test's own call: the next load of any ad SDK stand-in fails with this code and message. */
    public static void failNextLoad(int code, String message) {
        failCode = code;
        failMessage = message == null ? "" : message;
    }

    /** The failure a test asked for, taken once: {code, message}, or null when the load goes on. */
    public static Object[] takeFailure() {
        if (failMessage == null) return null;
        Object[] failure = {failCode, failMessage};
        failMessage = null;
        return failure;
    }

    public PlainAdView onClick(Runnable action) {
        onClick = action;
        return this;
    }

    public PlainAdView onClose(Runnable action) {
        onClose = action;
        return this;
    }

    public TextView getBody() {
        return body;
    }

    public View getCloseView() {
        return close;
    }

    /** Closes the ad: takes it off the screen and reports it. */
    public void close() {
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        Runnable action = onClose;
        onClose = null;
        if (action != null) action.run();
    }

    /** Runs the action once the view is on screen (at once when it already is). */
    public static void whenShown(View view, Runnable action) {
        if (view.isAttachedToWindow()) {
            action.run();
            return;
        }
        view.addOnAttachStateChangeListener(new OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                action.run();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    /** Answers a load later on the main thread, as the SDKs do. */
    public static void later(Runnable action) {
        new Handler(Looper.getMainLooper()).post(action);
    }

    /** Shows the ad over the activity's content, as the full-screen ads do. */
    public void showOver(Activity activity) {
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
