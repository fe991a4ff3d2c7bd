/*
 * Forwards content-change notifications, delivered on the Handler given to the constructor, to a
 * listener set later through setListener, and drops any notification that carries no Uri.
 */
package unnamed;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public class ChangeObserver extends ContentObserver {

    private OnChangeListener listener;

    public ChangeObserver(Handler handler) {
        super(handler);
    }

    public void setListener(OnChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onChange(boolean selfChange, final Uri uri) {
        super.onChange(selfChange, uri);
        // Nothing is forwarded until setListener has been called with a non-null listener.
        if (this.listener != null) {
            if (uri == null) {
                return;
            }
            this.listener.onContentChanged(selfChange, uri);
        }
    }

    public interface OnChangeListener {
        void onContentChanged(boolean selfChange, Uri uri);
    }

}
