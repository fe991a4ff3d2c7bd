/*
 * Builds an anti-addiction notice whose text depends on the type code, with a fixed OK label; both
 * strings come from the application's resources.
 */
package unnamed;

import com.syvetor.idiom.R;
import com.talratra.guang.pack.dialog.BaseAntiDialog;

/**
 * 防沉迷的提示框：0 请登录，1 请实名注册，2 游戏时长已用完
 */
public final class DialogProvider {

    private DialogProvider() {
    }

    public static BaseAntiDialog create(int type) {
        // Any type other than 0 or 1, negative values included, falls through to the time-up text.
        final int content;
        if (type == 0) {
            content = R.string.antiaddiction_login_tip;
        } else if (type == 1) {
            content = R.string.antiaddiction_register_tip;
        } else {
            content = R.string.antiaddiction_time_up_tip;
        }
        // The strings are resolved from the application each time the dialog asks for them, not
        // when the dialog is created.
        return new ContentDialogBase() {
            @Override
            public String getContent() {
                return AppInitializer2.getApplication().getString(content);
            }

            @Override
            public String getButtonText() {
                return AppInitializer2.getApplication().getString(R.string.antiaddiction_ok);
            }
        };
    }
}
