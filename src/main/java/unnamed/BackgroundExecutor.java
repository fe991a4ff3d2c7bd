/*
 * Shares one single-thread executor through a holder-class singleton, so tasks passed to
 * runInBackground run one at a time, in the order they were submitted.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 单线程池，定义好方法，在外部直接提交任务执行
 */
public class BackgroundExecutor {
    private final ExecutorService executor;

    public BackgroundExecutor() {
        // 初始化单线程池
        executor = Executors.newSingleThreadExecutor();
    }

    /**
     * 获得单例对象
     *
     * @return 单例对象
     */
    public static BackgroundExecutor getInstance() {
        return BackgroundExecutor.InstanceHolder.getInstance();
    }

    /** 对外提供的方法 (执行任务) **/
    public static void runInBackground(Runnable runnable){
        getInstance().execute(runnable);
    }

    public void execute(Runnable runnable){
        executor.execute(runnable);
    }

    /**
     * 静态内部类，实现单例效果
     */
    public static class InstanceHolder {
        /**
         * Created when InstanceHolder is first initialized, on the first getInstance call; JVM
         * class initialization makes this happen once even with concurrent callers.
         */
        private static final BackgroundExecutor INSTANCE = new BackgroundExecutor();

        private InstanceHolder() {
        }

        public static BackgroundExecutor getInstance() {
            return INSTANCE;
        }
    }


}
