/*
 * A plain mutable record of an error's category and its message, either of which may be null.
 */
package unnamed;

/**
 * 加载配置出错时上报的信息：出错的类别与说明
 */
public class ErrorEvent {
    public String type;
    public String message;
}
