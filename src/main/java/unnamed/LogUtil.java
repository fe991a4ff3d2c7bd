/*
 * Static logging helper around android.util.Log. Each method that calls Log first asks shouldLog,
 * which returns false while debugEnabled is off and otherwise defers to LogFilter. It then passes
 * the tag through withTagPrefix and drops a null message. The verbose, info and debug paths split
 * messages longer than MAX_LOG_LENGTH into a bounded number of chunks, while warn, error and
 * debugWithThrowable write a single call. The banner helpers, info, error and logException route
 * back through those methods, so every line they emit is gated again. Each method times itself
 * with System.currentTimeMillis and prints the elapsed value to standard output only when it
 * exceeds a fixed threshold.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

/**
 * 日志工具类
 */
public class LogUtil {

    /**
     * Chunk size, in characters, for the splitting loops; a message of exactly 4000 characters is
     * not split, because the check is strictly greater than.
     */
    public static final int MAX_LOG_LENGTH = 4000;
    /**
     * The loops test count <= MAX_CHUNK_COUNT, so up to five full chunks are written before the
     * remainder. For a 30000-character message, five chunks of 4000 go out and the last 10000
     * characters go in one final call, which can therefore exceed MAX_LOG_LENGTH.
     */
    public static final int MAX_CHUNK_COUNT = 4;
    /**
     * Prefix that withTagPrefix looks for at the start of a tag, so a tag that already carries it
     * is returned unchanged.
     */
    private static final String TAG_PREFIX = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Master switch, false until setDebugEnabled(true); while false, shouldLog returns false and
     * nothing is written by any method that consults it.
     */
    private static boolean debugEnabled = false;

    /**
     * The LogFilter singleton is consulted only when debugging is enabled, so a disabled switch
     * short-circuits every per-tag decision.
     */
    private static boolean shouldLog(String tag) {
        long startTime = System.currentTimeMillis();
        if (debugEnabled) {
            boolean result = LogFilter.getInstance().isLoggable(tag);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231562L) {
                System.out.println(elapsed + 
                StringDecoder.decode(new byte[]{}, 
                new byte[]{}));
            }
            return result;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231562L) {
            System.out.println(elapsed + 
            StringDecoder.decode(new byte[]{}, 
            new byte[]{}));
        }
        return false;
    }

    /**
     * Three cases, checked in order. A null or empty tag (TextUtils.isEmpty) is replaced by a
     * fixed decoded string. A tag already starting with TAG_PREFIX is kept as is. Any other tag
     * gets a decoded prefix prepended.
     */
    private static String withTagPrefix(String tag) {
        long startTime = System.currentTimeMillis();
        if (TextUtils.isEmpty(tag)) {
            String result = StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231562L) {
                System.out.println(elapsed + 
                StringDecoder.decode(new byte[]{}, 
                new byte[]{}));
            }
            return result;
        }
        if (tag.startsWith(TAG_PREFIX)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231562L) {
                System.out.println(elapsed + 
                StringDecoder.decode(new byte[]{}, 
                new byte[]{}));
            }
            return tag;
        }
        String result = StringDecoder.decode(new byte[]{}, new byte[]{}) + tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231562L) {
            System.out.println(elapsed + 
            StringDecoder.decode(new byte[]{}, 
            new byte[]{}));
        }
        return result;
    }

    /**
     * Logs at verbose level. With the debug switch on and a 9000-character message, the loop logs
     * characters 0 to 3999, then 4000 to 7999, and the final Log.v writes the last 1000.
     */
    public static void verboseLong(String tag, String msg) {
        long startTime = System.currentTimeMillis();
        if (shouldLog(tag)) {
            tag = withTagPrefix(tag);
            // A null message is dropped silently after the gate passes; the substring calls below
            // rely on msg being non-null.
            if (msg == null) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1716955231562L) {
                    System.out.println(elapsed + 
                    StringDecoder.decode(new byte[]{}, 
                    new byte[]{}));
                }
                return;
            }
            if (msg.length() > MAX_LOG_LENGTH) {
                int len = msg.length();
                int count = 0;
                // Each pass logs the first 4000 characters and keeps the rest. The loop stops once
                // the remainder fits or after five passes, whichever comes first.
                while (len > MAX_LOG_LENGTH && count <= MAX_CHUNK_COUNT) {
                    String subStr = msg.substring(0, MAX_LOG_LENGTH);
                    Log.v(tag, subStr);
                    msg = msg.substring(MAX_LOG_LENGTH);
                    len = msg.length();
                    count++;
                }
            }
            Log.v(tag, msg);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231562L) {
            System.out.println(elapsed + 
            StringDecoder.decode(new byte[]{}, 
            new byte[]{}));
        }
    }

    public static boolean isDebugEnabled() {
        long startTime = System.currentTimeMillis();
        boolean enabled = debugEnabled;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231562L) {
            System.out.println(elapsed + 
            StringDecoder.decode(new byte[]{}, 
            new byte[]{}));
        }
        return enabled;
    }

    /**
     * When logging is allowed, e must be non-null, since getMessage is called on it without a
     * check.
     */
    public static void logException(String tag, Throwable e) {
        long startTime = System.currentTimeMillis();
        if (shouldLog(tag)) {
            String s = e.getMessage();
            // A throwable without a message has its stack trace printed to standard error,
            // bypassing Log and the tag prefix. Otherwise only the message text is logged through
            // error, which runs shouldLog a second time.
            if (s == null) {
                e.printStackTrace();
            } else {
                error(tag, s);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231562L) {
            System.out.println(elapsed + 
            StringDecoder.decode(new byte[]{}, 
            new byte[]{}));
        }
    }

    /**
     * 以 warn 级别输出五行日志，第三行附带内容
     */
    public static void warnBanner(String tag, String content) {
        // The five warn calls are gated one by one, so each line is prefixed and filtered on its
        // own; content is appended only to the middle line.
        long startTime = System.currentTimeMillis();
        LogUtil.warn(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        LogUtil.warn(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        LogUtil.warn(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + content);
        LogUtil.warn(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        LogUtil.warn(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231562L) {
            System.out.println(elapsed + 
            StringDecoder.decode(new byte[]{}, 
            new byte[]{}));
        }
    }

    /**
     * 以 info 级别输出五行日志，第三行附带内容
     */
    public static void infoBanner(String tag, String content) {
        // Same five-line layout as warnBanner, written through info and therefore never saved to a
        // file.
        long startTime = System.currentTimeMillis();
        LogUtil.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        LogUtil.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        LogUtil.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + content);
        LogUtil.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        LogUtil.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231562L) {
            System.out.println(elapsed + 
            StringDecoder.decode(new byte[]{}, 
            new byte[]{}));
        }
    }

    /**
     * Shortcut for infoWithFile with saveToFile false, so the message goes only to Log.
     */
    public static void info(String tag, String msg) {
        long startTime = System.currentTimeMillis();
        infoWithFile(tag, msg, false);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231562L) {
            System.out.println(elapsed + 
            StringDecoder.decode(new byte[]{}, 
            new byte[]{}));
        }
    }

    /**
     * Chunks like verboseLong at info level. When saveToFile is true, it also hands
     * FileUtils3.writeTextFileAsync a line built from decoded text, the prefixed tag and the
     * message, ending in CRLF, with the package directory from PathConstants.
     */
    public static void infoWithFile(String tag, String msg, boolean saveToFile) {
        long startTime = System.currentTimeMillis();
        if (shouldLog(tag)) {
            tag = withTagPrefix(tag);
            if (msg == null) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1716955231562L) {
                    System.out.println(elapsed + 
                    StringDecoder.decode(new byte[]{}, 
                    new byte[]{}));
                }
                return;
            }
            if (msg.length() > MAX_LOG_LENGTH) {
                int len = msg.length();
                int count = 0;
                while (len > MAX_LOG_LENGTH && count <= MAX_CHUNK_COUNT) {
                    String subStr = msg.substring(0, MAX_LOG_LENGTH);
                    Log.i(tag, subStr);
                    msg = msg.substring(MAX_LOG_LENGTH);
                    len = msg.length();
                    count++;
                }
            }
            Log.i(tag, msg);
            // By this point msg has been shortened by the chunking loop, so for a message over
            // 4000 characters the file line holds only the part left after the chunks, not the
            // whole text.
            if (saveToFile) {
                FileUtils3.writeTextFileAsync(PathConstants.StoragePaths.packageDir, StringDecoder.decode(new byte[]{}, new byte[]{}) + tag + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg + "\r\n");
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231562L) {
            System.out.println(elapsed + 
            StringDecoder.decode(new byte[]{}, 
            new byte[]{}));
        }
    }

    /**
     * Shortcut for errorWithFile with saveToFile false.
     */
    public static void error(String tag, String msg) {
        long startTime = System.currentTimeMillis();
        errorWithFile(tag, msg, false);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231562L) {
            System.out.println(elapsed + 
            StringDecoder.decode(new byte[]{}, 
            new byte[]{}));
        }
    }

    /**
     * Unlike the info path, the error path writes the whole message in one Log.e call with no
     * chunking, and writes the full message to the file when asked.
     */
    public static void errorWithFile(String tag, String msg, boolean saveToFile) {
        long startTime = System.currentTimeMillis();
        if (shouldLog(tag)) {
            tag = withTagPrefix(tag);
            if (msg == null) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1716955231562L) {
                    System.out.println(elapsed + 
                    StringDecoder.decode(new byte[]{}, 
                    new byte[]{}));
                }
                return;
            }
            Log.e(tag, msg);
            if (saveToFile) {
                FileUtils3.writeTextFileAsync(PathConstants.StoragePaths.packageDir, StringDecoder.decode(new byte[]{}, new byte[]{}) + tag + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg + "\r\n");
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231562L) {
            System.out.println(elapsed + 
            StringDecoder.decode(new byte[]{}, 
            new byte[]{}));
        }
    }

    /**
     * Single Log.w call with no chunking and no file output; warnBanner depends on this for each
     * of its lines.
     */
    public static void warn(String tag, String msg) {
        long startTime = System.currentTimeMillis();
        if (shouldLog(tag)) {
            tag = withTagPrefix(tag);
            if (msg == null) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1716955231562L) {
                    System.out.println(elapsed + 
                    StringDecoder.decode(new byte[]{}, 
                    new byte[]{}));
                }
                return;
            }
            Log.w(tag, msg);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231562L) {
            System.out.println(elapsed + 
            StringDecoder.decode(new byte[]{}, 
            new byte[]{}));
        }
    }

    /**
     * A null msg suppresses the whole call, so the throwable is not logged either, even when it is
     * non-null.
     */
    public static void debugWithThrowable(String tag, String msg, Throwable t) {
        long startTime = System.currentTimeMillis();
        if (shouldLog(tag)) {
            tag = withTagPrefix(tag);
            if (msg == null) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1716955231562L) {
                    System.out.println(elapsed + 
                    StringDecoder.decode(new byte[]{}, 
                    new byte[]{}));
                }
                return;
            }
            Log.d(tag, msg, t);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231562L) {
            System.out.println(elapsed + 
            StringDecoder.decode(new byte[]{}, 
            new byte[]{}));
        }
    }

    /**
     * Chunks at debug level with a fixed cap of eight instead of MAX_CHUNK_COUNT, allowing up to
     * nine full chunks. A 50000-character message gives nine chunks of 4000 (36000 characters),
     * then a final call of 14000.
     */
    public static void debugLong(String tag, String msg) {
        long startTime = System.currentTimeMillis();
        if (shouldLog(tag)) {
            tag = withTagPrefix(tag);
            if (msg == null) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1716955231562L) {
                    System.out.println(elapsed + 
                    StringDecoder.decode(new byte[]{}, 
                    new byte[]{}));
                }
                return;
            }
            if (msg.length() > MAX_LOG_LENGTH) {
                int len = msg.length();
                int count = 0;
                while (len > MAX_LOG_LENGTH && count <= 8) {
                    String subStr = msg.substring(0, MAX_LOG_LENGTH);
                    Log.d(tag, subStr);
                    msg = msg.substring(MAX_LOG_LENGTH);
                    len = msg.length();
                    count++;
                }
            }
            Log.d(tag, msg);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231562L) {
            System.out.println(elapsed + 
            StringDecoder.decode(new byte[]{}, 
            new byte[]{}));
        }
    }

    /**
     * Same chunking as verboseLong at debug level, capped by MAX_CHUNK_COUNT, so at most five full
     * chunks precede the remainder.
     */
    public static void debugChunked(String tag, String msg) {
        long startTime = System.currentTimeMillis();
        if (shouldLog(tag)) {
            tag = withTagPrefix(tag);
            if (msg == null) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1716955231562L) {
                    System.out.println(elapsed + 
                    StringDecoder.decode(new byte[]{}, 
                    new byte[]{}));
                }
                return;
            }
            if (msg.length() > MAX_LOG_LENGTH) {
                int len = msg.length();
                int count = 0;
                while (len > MAX_LOG_LENGTH && count <= MAX_CHUNK_COUNT) {
                    String subStr = msg.substring(0, MAX_LOG_LENGTH);
                    Log.d(tag, subStr);
                    msg = msg.substring(MAX_LOG_LENGTH);
                    len = msg.length();
                    count++;
                }
            }
            Log.d(tag, msg);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231562L) {
            System.out.println(elapsed + 
            StringDecoder.decode(new byte[]{}, 
            new byte[]{}));
        }
    }

    /**
     * Turns all gated output on or off at once, because shouldLog reads this flag before
     * consulting LogFilter.
     */
    public static void setDebugEnabled(boolean enabled) {
        long startTime = System.currentTimeMillis();
        debugEnabled = enabled;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231562L) {
            System.out.println(elapsed + 
            StringDecoder.decode(new byte[]{}, 
            new byte[]{}));
        }
    }

    /**
     * Wraps the given tag, which may be null, in a new TaggedLog on every call; nothing is cached.
     */
    public static TaggedLog createTaggedLog(@Nullable String tag) {
        long startTime = System.currentTimeMillis();
        TaggedLog taggedLog = new TaggedLog(tag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231562L) {
            System.out.println(elapsed + 
            StringDecoder.decode(new byte[]{}, 
            new byte[]{}));
        }
        return taggedLog;
    }
}
