/*
 * A Dialog subclass that also manages a second dialog, built by DialogFactory for the owning
 * Activity. showDialog lazily creates and shows that inner dialog unless this dialog is stopped,
 * and dismissDialog hides it. onStart and onStop keep the isStopped flag that gates showDialog.
 * onCreate inflates an optional layout that getContentView later returns. show and dismiss log any
 * exception from the platform call instead of letting it propagate. Each method times itself and
 * prints the elapsed milliseconds only when they exceed a fixed large threshold.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class LoadingDialog extends Dialog {

    /**
     * The inner dialog, separate from this Dialog instance; it stays null until showDialog first
     * needs it.
     */
    public Dialog dialog;
    /**
     * Set by onStop and cleared by onStart; false until the first of those callbacks.
     */
    private boolean isStopped;
    public View contentView;
    /**
     * Log tag for the exceptions caught in show and dismiss.
     */
    private static final String TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * The constructor's context cast to Activity, used as the owner when the inner dialog is
     * created.
     */
    public Activity activity;
    private int layoutId;

    public LoadingDialog(Context context) {
        this(context, R.style.SSdkCustomDialog, 0);
    }

    public LoadingDialog(Context context, int layoutId) {
        this(context, R.style.SSdkCustomDialog, layoutId);
    }

    /**
     * The context must be an Activity or the cast throws ClassCastException. A layoutId of 0 or
     * less makes onCreate skip inflation.
     */
    public LoadingDialog(Context context, int theme, int layoutId) {
        super(context, theme);
        this.activity = ((Activity) context);
        this.layoutId = layoutId;
    }

    /**
     * Builds a fresh inner dialog on each call. showDialog calls it only while the field is null,
     * so one instance is reused afterwards.
     */
    public Dialog createDialog() {
        long startTime = System.currentTimeMillis();
        AlertDialog dialog = DialogFactory.create(this.activity);
        long elapsed = System.currentTimeMillis() - startTime;
        // This timing check repeats across the class. It prints the elapsed time plus a suffix
        // from StringDecoder only when elapsed exceeds this constant.
        long threshold = 1716955231229L;
        if (elapsed > threshold) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return dialog;
    }

    /**
     * Shows the inner dialog at most once at a time: it returns early while stopped, creates the
     * dialog on first use and skips show when it is already visible.
     */
    public void showDialog() {
        long startTime = System.currentTimeMillis();
        // Returning here keeps the inner dialog from being shown between onStop and the next
        // onStart.
        if (isStopped) {
            long elapsed = System.currentTimeMillis() - startTime;
            long threshold = 1716955231229L;
            if (elapsed > threshold) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        if (this.dialog == null) {
            this.dialog = createDialog();
        }
        if (!isDialogShowing()) {
            this.dialog.show();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        long threshold = 1716955231229L;
        if (elapsed > threshold) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Only hides the inner dialog and keeps the field, so a later showDialog reuses the same
     * instance.
     */
    public void dismissDialog() {
        long startTime = System.currentTimeMillis();
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        long threshold = 1716955231229L;
        if (elapsed > threshold) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Dismisses this dialog itself. Any exception is passed to LogUtil.logException and swallowed.
     */
    @Override
    public void dismiss() {
        long startTime = System.currentTimeMillis();
        try {
            super.dismiss();
        } catch (Exception e) {
            LogUtil.logException(TAG, e);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        long threshold = 1716955231229L;
        if (elapsed > threshold) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isStopped() {
        long startTime = System.currentTimeMillis();
        boolean stopped = this.isStopped;
        long elapsed = System.currentTimeMillis() - startTime;
        long threshold = 1716955231229L;
        if (elapsed > threshold) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return stopped;
    }

    /**
     * Returns the view last recorded by setContentView, or null if none was set.
     */
    public View getContentView() {
        long startTime = System.currentTimeMillis();
        View view = this.contentView;
        long elapsed = System.currentTimeMillis() - startTime;
        long threshold = 1716955231229L;
        if (elapsed > threshold) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * True only when the inner dialog exists and is showing; this dialog's own visibility is not
     * checked.
     */
    public boolean isDialogShowing() {
        long startTime = System.currentTimeMillis();
        Dialog dialog = this.dialog;
        boolean showing = dialog != null && dialog.isShowing();
        long elapsed = System.currentTimeMillis() - startTime;
        long threshold = 1716955231229L;
        if (elapsed > threshold) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return showing;
    }

    /**
     * Any exception from showing this dialog is swallowed, and only its message is logged through
     * LogUtil.debugChunked.
     */
    @Override
    public void show() {
        long startTime = System.currentTimeMillis();
        try {
            super.show();
        } catch (Exception e) {
            LogUtil.debugChunked(TAG, e.getMessage());
        }
        long elapsed = System.currentTimeMillis() - startTime;
        long threshold = 1716955231229L;
        if (elapsed > threshold) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Inflates the constructor's layout with no parent and routes it through setContentView, which
     * also records it as contentView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        long startTime = System.currentTimeMillis();
        super.onCreate(savedInstanceState);
        // With a layoutId of 0 the default content stays and contentView is left unchanged.
        if (this.layoutId > 0) {
            View inflate = LayoutInflater.from(getContext()).inflate(this.layoutId, null);
            this.contentView = inflate;
            setContentView(inflate);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        long threshold = 1716955231228L;
        if (elapsed > threshold) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Clearing the flag lets showDialog show the inner dialog again.
     */
    @Override
    public void onStart() {
        long startTime = System.currentTimeMillis();
        this.isStopped = false;
        super.onStart();
        long elapsed = System.currentTimeMillis() - startTime;
        long threshold = 1716955231229L;
        if (elapsed > threshold) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Marks this dialog stopped, so later showDialog calls return without showing anything.
     */
    @Override
    public void onStop() {
        long startTime = System.currentTimeMillis();
        this.isStopped = true;
        super.onStop();
        long elapsed = System.currentTimeMillis() - startTime;
        long threshold = 1716955231229L;
        if (elapsed > threshold) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Keeps contentView in step with whatever view is set, whether by onCreate or an outside
     * caller.
     */
    @Override
    public void setContentView(@NonNull View view) {
        long startTime = System.currentTimeMillis();
        super.setContentView(view);
        this.contentView = view;
        long elapsed = System.currentTimeMillis() - startTime;
        long threshold = 1716955231229L;
        if (elapsed > threshold) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
