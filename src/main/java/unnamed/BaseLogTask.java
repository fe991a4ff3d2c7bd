package unnamed;

/**
 * 日志上报数据的基类（ErrorResponse 继承它；调用方不读它的成员）
 */
public class BaseLogTask {
}
