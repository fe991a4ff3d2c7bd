package unnamed;

import android.app.Dialog;
import android.content.Context;

/**
 * 激励视频、全屏视频展示时盖在顶层页面上的对话框：返回键由调用方的按键监听处理
 */
public class RewardDialog extends Dialog {

    /**
     * Not cancelable, so the back key and touches outside do not dismiss it on their own.
     */
    public RewardDialog(Context context) {
        super(context);
        setCancelable(false);
    }
}
