/*
 * A generic single-result callback; onResult receives the outcome of one operation.
 */
package unnamed;

/**
 * 一个结果（多为是否成功）的回调
 */
public interface BooleanCallback<T> {
    void onResult(T result);
}
