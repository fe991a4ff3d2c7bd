/*
 * Builds the exit-game notice from app string resources; clicking its button calls the listener's
 * exitGame.
 */
package unnamed;

import com.syvetor.idiom.R;
import com.talratra.guang.pack.dialog.BaseAntiDialog;

/**
 * 退出游戏的提示框：确定后退出游戏
 */
public final class ExitDialogFactory {

    private ExitDialogFactory() {
    }

    /**
     * Implementations must provide both methods, but create wires only exitGame to the button.
     */
    public interface Listener {
        void exitGame();

        void returnToLogin();
    }

    public static BaseAntiDialog create(Listener listener) {
        ContentDialogBase dialog = new ContentDialogBase() {
            @Override
            public String getContent() {
                return AppInitializer2.getApplication().getString(R.string.antiaddiction_exit_content);
            }

            @Override
            public String getButtonText() {
                return AppInitializer2.getApplication().getString(R.string.antiaddiction_exit);
            }
        };
        // The listener is captured without a null check, so a null listener only fails when the
        // button is clicked.
        dialog.setClickListener(v -> listener.exitGame());
        return dialog;
    }
}
