package unnamed;

import com.talratra.guang.pack.dialog.BaseAntiDialog;

/**
 * 防沉迷计时的结果：当前提示框，夜间禁玩时段到了，累计时长达到限制
 */
public interface PlaybackListener {
    BaseAntiDialog getDialog();

    void onQuietHours();

    void onLimitReached();

    void onLongLimitReached();
}
