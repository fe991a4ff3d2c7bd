/*
 * Callback receiving either a text result or a UserLoginInfo.
 */
package unnamed;

public interface ResultCallback3 {
    void onText(String result3);

    void onData(UserLoginInfo data);
}
