package unnamed;

/**
 * 消息监听器
 **/
public interface MessageListener {
    void onMessage(String message);
}
