/*
 * A single callback that the dialog built by ExitConfirmDialog calls when its button is clicked.
 */
package unnamed;

/**
 * 确认退出（退出登录并离开游戏）
 */
public interface ExitConfirmListener {
    void onConfirmed();
}
