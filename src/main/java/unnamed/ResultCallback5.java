/*
 * Single callback that receives the remote settings outcome as an ApiResult.
 */
package unnamed;

/**
 * 远程设置的获取结果
 */
public interface ResultCallback5 {
    void onResult(ApiResult result);
}
