package unnamed;

/**
 * 防沉迷 SDK 的控制：取登录处理
 */
public interface SdkController {
    /**
     * Gives the handler that performs the anti-addiction login.
     */
    LoginHandler getLoginHandler();
}
