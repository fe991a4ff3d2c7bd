/*
 * Builds a logout confirmation notice from app string resources; clicking its button calls the
 * listener's onConfirmed.
 */
package unnamed;

import com.syvetor.idiom.R;
import com.talratra.guang.pack.dialog.BaseAntiDialog;

/**
 * 确认退出登录的提示框：确定后回调
 */
public final class ExitConfirmDialog {

    private ExitConfirmDialog() {
    }

    public static BaseAntiDialog create(ExitConfirmListener listener) {
        ContentDialogBase dialog = new ContentDialogBase() {
            @Override
            public String getContent() {
                return AppInitializer2.getApplication().getString(R.string.antiaddiction_exit_confirm_content);
            }

            @Override
            public String getButtonText() {
                return AppInitializer2.getApplication().getString(R.string.antiaddiction_exit);
            }
        };
        // The listener is captured without a null check, so a null listener is accepted here and
        // only throws when the click arrives.
        dialog.setClickListener(v -> listener.onConfirmed());
        return dialog;
    }
}
