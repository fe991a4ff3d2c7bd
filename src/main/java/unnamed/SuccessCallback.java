package unnamed;

/**
 * 成功回調介面
 *
 * @param <T> 回調結果類型
 */
public interface SuccessCallback<T> {
    /**
     * 成功時調用
     *
     * @param result 結果
     */
    void onSuccess(T result);
}
