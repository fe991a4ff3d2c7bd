/*
 * Callbacks the anti-addiction timer calls. Only showPasswordError hands a dialog back, so the
 * caller can keep or dismiss it.
 */
package unnamed;

import com.talratra.guang.pack.dialog.BaseAntiDialog;

/**
 * 防沉迷计时结果的处理（由 DefaultLoginHandler 实现）：时长用完时弹出并返回的提示框，夜间禁玩时段的提醒，
 * 累计时长达到限制的提示
 */
public interface PlaybackListener {
    BaseAntiDialog showPasswordError();

    void showReminder();

    void showPlayTimeDialog();

    void showAntiAddictionHint();
}
