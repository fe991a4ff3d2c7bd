/*
 * Wraps an Android dialog around a layout that the constructor inflates once, so callers can reach
 * its views through contentView before the dialog is shown. onCreate then installs that same view.
 * show and dismiss swallow exceptions from the platform, and onStop records that the dialog has
 * stopped.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.syvetor.basis.R;

public class CustomDialog extends Dialog {
    public View contentView;

    private int layoutId;

    private boolean stopped;

    public CustomDialog(Activity activity, int layoutRes) {
        this(activity, R.style.customDialog, layoutRes);
    }

    public CustomDialog(Activity activity, int themeRes, int layoutRes) {
        super(activity, themeRes);
        layoutId = layoutRes;
        // The layout is inflated with a null parent, so the view exists before show() or onCreate
        // run.
        contentView = LayoutInflater.from(getContext()).inflate(layoutId, null);
    }

    public View getContentView() {
        return contentView;
    }

    @Override
    public void dismiss() {
        // Any exception from the base dismiss is dropped, so a failing dismiss never reaches the
        // caller.
        try {
            super.dismiss();
        } catch (Exception ignored) {
        }
    }

    public boolean isStopped() {
        return stopped;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(contentView);
    }

    @Override
    public void onStop() {
        // The flag is set before the base call and never reset, so isStopped stays true for this
        // instance.
        stopped = true;
        super.onStop();
    }

    @Override
    public void show() {
        try {
            super.show();
        } catch (Exception e) {
            if (FeatureFlags.getSdkReady()) {
                DebugLogger.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), e.getMessage());
            }
        }
    }
}
