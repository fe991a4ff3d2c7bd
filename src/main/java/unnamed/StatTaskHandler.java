/*
 * Queues statistics work as Messages on a Handler thread and runs it there against the stat DAO
 * from StatDatabaseHolder. The public request methods wrap their argument with one of four message
 * codes. On the handler thread, handleMessage first tries to wrap a Runnable inside Room's
 * InvalidationTracker and then calls dispatchMessage, which runs cleanup, a batch insert, a single
 * insert or a flush. A flush counts the stored rows and reports status 2 to the listener. When the
 * count reaches the threshold and AppConfig2 is disabled, it drains rows through call() inside a
 * Room transaction and passes them to StatStore. Locked-database failures are sent again after a
 * delay.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteDiskIOException;
import android.database.sqlite.SQLiteFullException;
import android.os.Handler;
import android.os.Message;

import androidx.room.InvalidationTracker;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONObject;

/**
 * 统计任务处理器
 * <p>负责统计事件的入库、清理、读取删除与状态回调。</p>
 */
public final class StatTaskHandler implements Handler.Callback, Callable {

    /**
     * Message codes read by dispatchMessage; any other what value falls to the default branch and
     * is ignored.
     */
    private static final int MSG_CLEANUP = 101;
    private static final int MSG_INSERT_JSON = 102;
    private static final int MSG_FLUSH_STATS = 103;
    private static final int MSG_SAVE_STAT = 104;

    /**
     * Receives drained batches only from the flush branch of dispatchMessage.
     */
    private final StatStore store;
    private final StatListener listener;
    private final Handler handler;

    /**
     * 重试消息包装。
     */
    public static class RetryMessage {
        /**
         * retry is set to 1 when a message is first wrapped and is not changed anywhere in this
         * class; data keeps the message's original obj so each dispatch branch can unwrap it.
         */
        public int retry;
        public Object data;

        /**
         * Private, so wrappers are created only by retryMessage.
         */
        private RetryMessage() {
        }
    }

    /**
     * Becomes true only after the wrapper is installed, so a null field or a failed reflection
     * attempt is tried again on the next message.
     */
    private volatile boolean hooked = false;

    public StatTaskHandler(AdEventSink sink, StatListener listener) {
        this.store = new StatStore(sink);
        this.listener = listener;
        // This object is the handler's callback, so every message posted by the request methods
        // reaches handleMessage on that handler's thread.
        handler = StatParser.createHandlerWithCallback(StringDecoder.decode(new byte[]{},
                new byte[]{}), this);
    }

    /**
     * 清理过期和溢出统计数据。
     */
    public void requestCleanup() {
        long t0 = System.currentTimeMillis();
        Message msg = handler.obtainMessage(MSG_CLEANUP);
        handler.sendMessage(msg);
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1716955230947L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 以阈值 0 请求处理当前统计数据。
     */
    public void requestFlush() {
        long t0 = System.currentTimeMillis();
        postFlush(0);
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1716955230947L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 存入一个 JSON 嵌套结构的统计数据。
     */
    public void enqueueJson(JSONObject nested) {
        long t0 = System.currentTimeMillis();
        // The transformation runs on the caller's thread, and the handler receives the transformed
        // object rather than the argument as passed.
        nested = DeviceInfoHelper.getNestedObject(nested);
        Message msg = handler.obtainMessage(MSG_INSERT_JSON, nested);
        handler.sendMessage(msg);
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1716955230947L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 读取并删除所有统计数据。
     */
    public List<Stat> drainStats() throws Exception {
        long t0 = System.currentTimeMillis();
        List<Stat> stats;
        StatDatabaseHolder.getStatDao().deleteAll();

        try {
            // A read failure is logged and treated as an empty batch, so the method returns early
            // without deleting by id.
            stats = StatDatabaseHolder.getStatDao().getAll();
        } catch (Exception e) {
            stats = new ArrayList<>();
            LogUtil.logException(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    e
            );
        }

        List<String> sessions = new ArrayList<>();
        if (stats.isEmpty()) {
            long cost = System.currentTimeMillis() - t0;
            if (cost > 1716955230947L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return stats;
        }

        // Every row's sessionId is collected, duplicates included. When reached through call()
        // inside runInTransaction, the read and the deletes commit together or roll back together
        // on an exception.
        for (Stat stat : stats) {
            sessions.add(stat.sessionId);
        }
        StatDatabaseHolder.getStatDao().deleteByIds(sessions);
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1716955230947L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return stats;
    }

    /**
     * 请求在统计数量不小于阈值时处理统计数据。
     */
    public void postFlush(int threshold) {
        long t0 = System.currentTimeMillis();
        // The int is boxed into an Integer as obj; the flush branch unboxes it with an (int) cast.
        Message msg = handler.obtainMessage(MSG_FLUSH_STATS, threshold);
        handler.sendMessage(msg);
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1716955230947L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 处理 JSON 统计事件
     */
    public void enqueueStat(String eventType, JSONObject nested) {
        long t0 = System.currentTimeMillis();
        // The Stat is built on the caller's thread; only the database insert waits for the
        // handler.
        Stat stat = StatParser.createStat(eventType, nested);
        Message msg = handler.obtainMessage(MSG_SAVE_STAT, stat);
        handler.sendMessage(msg);
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1716955230947L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 在事务中执行，读取并删除统计数据。
     */
    @Override
    public Object call() throws Exception {
        long t0 = System.currentTimeMillis();
        // Room's runInTransaction invokes this in the flush branch, and the returned list becomes
        // the batch passed to store.save.
        List<Stat> stats = drainStats();
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1716955230947L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return stats;
    }

    /**
     * 处理消息。
     */
    @Override
    public boolean handleMessage(Message message) {
        long t0 = System.currentTimeMillis();
        if (null == message) {
            long cost = System.currentTimeMillis() - t0;
            if (cost > 1716955230947L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        // Runs before every dispatch and returns at once after the first successful wrap.
        hookInvalidationTracker();

        try {
            // Only the three SQLite exceptions below are caught; any other exception propagates
            // out of handleMessage.
            dispatchMessage(message);
        } catch (SQLiteDatabaseLockedException e) {
            // 数据库锁定，进行重试
            Message retry = Message.obtain(message);
            // The looper recycles the message being handled once dispatch returns, so the retry
            // sends a fresh copy with the same what and obj.
            retryMessage(retry, e);
        } catch (SQLiteFullException e) {
            // 数据库已满
            e.printStackTrace();
        } catch (SQLiteDiskIOException e) {
            // 磁盘 IO 异常
            e.printStackTrace();
        }
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1716955230947L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Returning false means the callback did not consume the message, so the Handler also
        // passes it to its own handleMessage.
        return false;
    }

    private void dispatchMessage(Message message) {
        long t0 = System.currentTimeMillis();
        // obj is either the original payload or, after a lock retry, a RetryMessage that wraps it;
        // each branch unwraps before casting.
        Object obj = message.obj;
        switch (message.what) {
            case MSG_CLEANUP:
                // 清理
                StatDatabaseHolder.getStatDao().deleteExpired();
                StatDatabaseHolder.getStatDao().deleteAll();
                StatParser.logError(
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                );
                break;

            case MSG_INSERT_JSON:
                // 统计数据存储
                JSONObject raw;
                if (obj instanceof RetryMessage) {
                    RetryMessage m = (RetryMessage) obj;
                    raw = (JSONObject) m.data;
                } else {
                    raw = (JSONObject) obj;
                }
                // A null or empty parse result inserts and logs nothing.
                List<Stat> stats = StatParser.parseList(raw);
                if (null != stats && !stats.isEmpty()) {
                    StatDatabaseHolder.getStatDao().insertAll(stats);
                    StatParser.logError(StringDecoder.decode(new byte[]{}, new byte[]{}) + stats);
                }
                break;

            case MSG_FLUSH_STATS:
                StatParser.logError(StringDecoder.decode(new byte[]{}, new byte[]{}));

                int threshold;
                if (obj instanceof RetryMessage) {
                    RetryMessage m = (RetryMessage) obj;
                    threshold = (int) m.data;
                } else {
                    threshold = (int) obj;
                }

                int count;
                try {
                    //查询数据库中是否有数据需要处理
                    count = StatDatabaseHolder.getStatDao().count();
                } catch (Exception e) {
                    LogUtil.logException(
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            e
                    );
                    // A failed count is treated as zero, so the listener is not told and the flush
                    // stops at the check below.
                    count = 0;
                }
                // Status 2 is reported whenever rows exist, even below the threshold. For example,
                // with threshold 10 and count 7, the listener gets 2 and the branch then breaks.
                if (null != listener && 0 != count) {
                    listener.onStatusChanged(2);
                }

                // With threshold 0 from requestFlush, any non-zero count goes on; for example,
                // count 3 passes because 3 is not below 0.
                if (0 == count || count < threshold) {
                    break;
                }

                // 配置开启时跳过处理
                AppConfig2 config2 = ServiceLocator.get(AppConfig2.class);
                // When enabled, the rows stay stored and remain for a later flush.
                if (config2.isEnabled()) {
                    StatParser.logError(
                            StringDecoder.decode(new byte[]{}, new byte[]{})
                    );
                    break;
                }

                // runInTransaction calls call() and so drainStats. A SQLiteFullException from the
                // transaction or from store.save is printed and ends the branch, while a
                // locked-database exception reaches handleMessage and is retried.
                try {
                    //在事务中读取并删除统计数据
                    List<Stat> list = (List<Stat>) StatDatabaseHolder.getDatabase().runInTransaction(this);
                    //交给 store 保存
                    store.save(list);
                    StatParser.logError(
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + list
                    );
                } catch (SQLiteFullException e) {
                    e.printStackTrace();
                }
                break;

            case MSG_SAVE_STAT:
                // 保存单条统计数据
                Stat stat;
                if (obj instanceof RetryMessage) {
                    RetryMessage m = (RetryMessage) obj;
                    stat = (Stat) m.data;
                } else {
                    stat = (Stat) obj;
                }
                try {
                    // A full database is printed and swallowed here, so the log below still runs
                    // and no retry happens; a locked database propagates to handleMessage instead.
                    StatDatabaseHolder.getStatDao().insert(stat);
                } catch (SQLiteFullException e) {
                    e.printStackTrace();
                }
                StatParser.logError(
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + stat
                );
                break;
            default:
                break;
        }
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1716955230947L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 重试操作，当数据库被锁时。
     */
    private void retryMessage(Message message, SQLiteDatabaseLockedException e) {
        long t0 = System.currentTimeMillis();
        // A message that is already wrapped has failed at least once before.
        if (message.obj instanceof RetryMessage) {
            RetryMessage savedMsg = (RetryMessage) message.obj;
            //已标记重试的消息：结束事务后延迟 5 秒再次发送，否则抛出
            if (1 != savedMsg.retry) {
                long cost = System.currentTimeMillis() - t0;
                if (cost > 1716955230947L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                throw e;
            }
            // The open transaction on the database is ended before the message is sent again.
            StatDatabaseHolder.getDatabase().endTransaction();
            LogUtil.debugChunked(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            // retry stays 1, so each further lock failure of this message takes this 5-second path
            // again.
            handler.sendMessageDelayed(message, 5000);
            long cost = System.currentTimeMillis() - t0;
            if (cost > 1716955230947L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // On a first lock failure, obj is wrapped and the message is sent again after 3 seconds.
        // For example, a MSG_SAVE_STAT carrying a Stat becomes RetryMessage{retry=1, data=Stat} at
        // +3000 ms, and a second lock failure resends it at +5000 ms.
        RetryMessage savedMsg = new RetryMessage();
        savedMsg.retry = 1;
        savedMsg.data = message.obj;
        message.obj = savedMsg;
        LogUtil.debugChunked(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        handler.sendMessageDelayed(message, 3000);
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1716955230947L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 通过反射包装 Room InvalidationTracker 中的 Runnable 字段，捕获其运行时异常。
     */
    private void hookInvalidationTracker() {
        long t0 = System.currentTimeMillis();
        if (hooked) {
            long cost = System.currentTimeMillis() - t0;
            if (cost > 1716955230947L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        try {
            // The field is looked up by name on the tracker's runtime class; any reflection
            // failure is logged and leaves hooked false.
            InvalidationTracker tracker = StatDatabaseHolder.getDatabase().getInvalidationTracker();
            Field field = tracker.getClass().getDeclaredField(
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            field.setAccessible(true);
            Runnable original = (Runnable) field.get(tracker);
            if (null != original) {
                // The wrapper catches and logs any Exception thrown by the original Runnable so it
                // does not escape to the thread running it; Errors still propagate.
                Runnable wrapped = new Runnable() {
                    @Override
                    public void run() {
                        long start = System.currentTimeMillis();
                        try {
                            original.run();
                        } catch (Exception e) {
                            LogUtil.logException(
                                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    e
                            );
                        }
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1716955230947L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                };
                field.set(tracker, wrapped);
                hooked = true;
            }
        } catch (Exception e) {
            LogUtil.logException(StringDecoder.decode(new byte[]{}, new byte[]{}), e);
        }
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1716955230947L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
