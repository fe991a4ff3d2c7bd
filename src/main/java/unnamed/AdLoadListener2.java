package unnamed;

public interface AdLoadListener2 {


    /**
     * 状态回调
     * @param success 成功或者失败
     * @param messages 消息
     */
    void onStatus(boolean success, String messages);
}
