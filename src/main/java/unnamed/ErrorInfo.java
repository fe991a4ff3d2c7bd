/*
 * A plain mutable holder for the failing key, the data that was read and a message.
 */
package unnamed;

/**
 * 读写缓存出错时上报的信息：出错的键、读到的数据和说明
 */
public class ErrorInfo {
    public String key;
    public String data;
    public String message;
}
