/*
 * Hands out log printers, each backed by a new LogcatPrinter.
 */
package unnamed;

/**
 * 默认日志格式：把消息交给 Logcat 输出
 */
public class ConfigProvider {
    private static final ConfigProvider INSTANCE = new ConfigProvider();

    public static ConfigProvider getInstance() {
        return INSTANCE;
    }

    public FailureCallback createLogPrinter() {
        ResultListener printer = new LogcatPrinter();
        // The method reference adapts onResult to the FailureCallback type.
        return printer::onResult;
    }
}
