/*
 * Single-method callback reporting which button was clicked by its index.
 */
package unnamed;

public interface ButtonClickListener {
    /**
     * 点击事件
     */
    void onButtonClick(int index);
}
