/*
 * Receives log messages at a java.util.logging level, optionally with a throwable.
 */
package unnamed;

import java.util.logging.Level;

/**
 * 日志输出端
 */
public interface LogSink {
    void log(Level level, String message);

    void log(Level level, String message, Throwable throwable);
}
