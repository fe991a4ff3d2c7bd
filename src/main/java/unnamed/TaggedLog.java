/*
 * Writes messages at info level under one fixed tag chosen at construction.
 */
package unnamed;

import android.util.Log;

/**
 * 带固定标签的日志：配置开启日志时把消息按该标签输出
 */
public class TaggedLog {
    private final String tag;

    public TaggedLog(String tag) {
        // A null tag falls back to LogcatPrinter's default tag.
        this.tag = tag == null ? LogcatPrinter.DEFAULT_TAG : tag;
    }

    public void shouldLog(String message) {
        // Null messages are skipped instead of being passed to Log.i.
        if (message != null) {
            Log.i(tag, message);
        }
    }
}
