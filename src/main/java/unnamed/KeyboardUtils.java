package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 键盘工具类。
 * <p>
 * 含如下功能
 * <pre>
 *     1. 显示或隐藏软键盘
 *     2. 软键盘处于活动状态时隐藏软键盘
 *     3. 获取软键盘是否处于活动状态
 * </pre>
 * </p>
 */
public class KeyboardUtils {

    /**
     * 显示软键盘。
     *
     * @param activity     活动上下文
     * @param editText     传递文本的编辑框
     */
    public static void showKeyboard(Context activity, View editText) {
        InputMethodManager imm = (InputMethodManager)activity.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        imm.showSoftInput(editText, 0);
    }

    /**
     * 隐藏软键盘。
     *
     * @param context     活动上下文
     * @param editText   传递文本的编辑框
     */
    public static void hideKeyboard(Context context, View editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * 软键盘处于活动状态时隐藏软键盘。
     *
     * @param activity  活动上下文
     * @param editText  传递文本的编辑框
     */
    public static void toggleKeyboard(Context activity, View editText) {
        boolean active = isKeyboardActive(activity);
        if (active) {
            hideKeyboard(activity, editText);
        }
    }
    /**
     * 获取软键盘处于活动状态的状态。
     *
     * @param ctx 活动上下文
     * @return {@code true}: 软键盘处于活动状态
     *         {@code false}: 键盘未处于活动状态
     */
    public static boolean isKeyboardActive(Context ctx) {
        InputMethodManager imm = (InputMethodManager) ctx.getSystemService(StringDecoder.decode(
                new byte[]{},
                new byte[]{}));
        return imm != null && imm.isActive();
    }
}
