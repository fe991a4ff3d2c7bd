/*
 * Null guard: both methods return the argument itself and throw a NullPointerException with no
 * message when it is null.
 */
package unnamed;

/**
 * 日志打印的参数检查
 */
public final class ProxyFactory {

    private ProxyFactory() {
    }

    public static <T> T sanitize(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static <T> T wrap(T value) {
        return sanitize(value);
    }
}
