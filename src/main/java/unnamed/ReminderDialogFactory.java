/*
 * Builds a new content dialog on each call. Its text and button label come from the application's
 * string resources, and a click is forwarded to the caller's Listener.
 */
package unnamed;

import com.syvetor.idiom.R;
import com.talratra.guang.pack.dialog.BaseAntiDialog;

/**
 * 禁玩时段的提醒框：关闭后回到登录框
 */
public final class ReminderDialogFactory {

    private ReminderDialogFactory() {
    }

    public interface Listener {
        void onReminderClosed();
    }

    /**
     * The listener runs only on click, so a null listener fails then with a NullPointerException,
     * not here.
     */
    public static BaseAntiDialog create(Listener listener) {
        ContentDialogBase dialog = new ContentDialogBase() {
            @Override
            public String getContent() {
                return AppInitializer2.getApplication().getString(R.string.antiaddiction_reminder_content);
            }

            @Override
            public String getButtonText() {
                return AppInitializer2.getApplication().getString(R.string.antiaddiction_ok);
            }
        };
        dialog.setClickListener(v -> listener.onReminderClosed());
        return dialog;
    }
}
