/*
 * A Dialog subclass that holds one OnInputListener, set through setListener. The constructor
 * passes only the context on to Dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

/**
 * 输入对话框
 */
public class InputDialog extends Dialog {

    /**
     * 输入监听接口
     */
    public interface OnInputListener {
        /**
         * Receives the entered text as a string.
         */
        void onInput(String input);
    }

    /**
     * 输入监听器
     */
    private OnInputListener listener;

    /**
     * 构造函数
     */
    public InputDialog(Context context, String hint) {
        super(context);
    }

    /**
     * 设置输入监听器
     */
    public void setListener(OnInputListener listener) {
        long startTime = System.currentTimeMillis();
        // Replaces any earlier listener; a null value is stored as given.
        this.listener = listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955232008L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
