/*
 * Decides whether a log message passes by checking whether it contains the value text of any
 * enabled LogConfigE tag. One shared instance, reached through getInstance and created lazily by
 * the nested holder class, keeps the enabled set. That set starts as a copy of the static
 * defaults, and setExcludedTags rebuilds it from those defaults minus the given tags.
 */
package unnamed;

import com.talratra.guang.base.log.LogConfigE;

import java.util.HashSet;
import java.util.Set;

public class LogFilter {
    // 默认以下日志全部放行
    private static final Set<LogConfigE> defaultTags = new HashSet<>();

    static {
        defaultTags.add(LogConfigE.USER_TAG);
        defaultTags.add(LogConfigE.AD_LOAD);
        defaultTags.add(LogConfigE.AUTO_AD_LOAD);
        defaultTags.add(LogConfigE.HIGH_ECPM);
        defaultTags.add(LogConfigE.AD_SOURCE);
        defaultTags.add(LogConfigE.AD_STATIST_LOG);
        defaultTags.add(LogConfigE.AD_STAT_UPLOAD_TAG);
        defaultTags.add(LogConfigE.RECORD_AD_SHOW_COUNT);
        defaultTags.add(LogConfigE.NET_REQUEST);
        defaultTags.add(LogConfigE.INNER_SENSORS_DATA);
        defaultTags.add(LogConfigE.WIND_CONTROL);
        defaultTags.add(LogConfigE.BEHAVIOR);
        defaultTags.add(LogConfigE.PUSH);
        defaultTags.add(LogConfigE.AD_LOADER_INTERCEPT);
        defaultTags.add(LogConfigE.AD_CACHE_NOTIFY);
        defaultTags.add(LogConfigE.AD_CACHE_POOL);
    }

    /**
     * Per-instance working set. defaultTags is not modified after static initialisation, so it
     * stays the baseline that each reset returns to.
     */
    private final Set<LogConfigE> enabledTags = new HashSet<>();

    private LogFilter() {
        enabledTags.addAll(defaultTags);
    }

    /**
     * Delegates to the holder, so the instance is built only when the holder class is first
     * initialised, which the JVM does exactly once even with concurrent callers.
     */
    public static LogFilter getInstance() {
        long startTime = System.currentTimeMillis();
        LogFilter instance = SingletonHolder.getInstance();
        long currentTimeMillis2 = System.currentTimeMillis();
        if ((currentTimeMillis2 - startTime) > 1716955231534L) {
            long elapsed = currentTimeMillis2 - startTime;
            System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    /**
     * A null message returns false. Otherwise the check is a substring test, not equality: a
     * message containing a tag's value anywhere passes, and the first matching tag ends the loop.
     * An empty enabled set makes every message fail.
     */
    public boolean isLoggable(String str) {
        long startTime = System.currentTimeMillis();
        if (str == null) {
            long currentTimeMillis2 = System.currentTimeMillis();
            if ((currentTimeMillis2 - startTime) > 1716955231534L) {
                long elapsed = currentTimeMillis2 - startTime;
                System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        for (LogConfigE next : enabledTags) {
            if (str.contains(next.getValue())) {
                long currentTimeMillis3 = System.currentTimeMillis();
                if ((currentTimeMillis3 - startTime) > 1716955231534L) {
                    long elapsed2 = currentTimeMillis3 - startTime;
                    System.out.println(elapsed2+StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
        }
        long currentTimeMillis4 = System.currentTimeMillis();
        if ((currentTimeMillis4 - startTime) > 1716955231534L) {
            long elapsed3 = currentTimeMillis4 - startTime;
            System.out.println(elapsed3+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Exclusions do not accumulate across calls. Each call restores all default tags first, so
     * null or an empty array re-enables every default, and tags outside the defaults are never
     * added.
     */
    public void setExcludedTags(LogConfigE[] logConfigEArr) {
        long startTime = System.currentTimeMillis();
        enabledTags.clear();
        enabledTags.addAll(defaultTags);
        if (logConfigEArr != null) {
            for (LogConfigE remove : logConfigEArr) {
                enabledTags.remove(remove);
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis();
        if ((currentTimeMillis2 - startTime) > 1716955231534L) {
            long elapsed = currentTimeMillis2 - startTime;
            System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static class SingletonHolder {
        /**
         * Built when SingletonHolder is first initialised, which happens on the first getInstance
         * call.
         */
        private static final LogFilter INSTANCE = new LogFilter();

        private SingletonHolder() {
        }

        public static LogFilter getInstance() {
            long startTime = System.currentTimeMillis();
            LogFilter instance = INSTANCE;
            long currentTimeMillis2 = System.currentTimeMillis();
            if ((currentTimeMillis2 - startTime) > 1716955231534L) {
                long elapsed = currentTimeMillis2 - startTime;
                System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return instance;
        }
    }
}
