/*
 * Receives whether a key request succeeded, plus its failure message.
 */
package unnamed;

/**
 * 按键请求的结果：是否成功与失败信息
 */
public interface KeyResultCallback {
    void onResult(boolean success, String message);
}
