/*
 * Builds, without showing it, a dialog that holds only a spinning progress bar and can't be
 * cancelled by back presses or outside taps, so the caller has to dismiss it.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.ProgressBar;

/**
 * 加载中对话框：一个转圈的进度条，不可取消
 */
public final class DialogFactory {

    private DialogFactory() {
    }

    public static AlertDialog create(Activity activity) {
        return new AlertDialog.Builder(activity)
                .setView(new ProgressBar(activity))
                .setCancelable(false)
                .create();
    }
}
