package unnamed;

public interface ResponseHandler {
    /**
     * 处理请求的返回结果
     * @param isSuccess 请求是否成功
     * @param data 对方返回的请求数据
     */
    void onResult(boolean isSuccess, String data);
}
