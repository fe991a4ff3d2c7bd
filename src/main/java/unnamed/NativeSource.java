/*
 * Counts prefetch requests for an ad load strategy and keeps the running count in MMKV so it
 * survives restarts. The counter starts from a stored value when the instance is created. Unless
 * the user's account is more than a day old, each prefetch increments it under a write lock,
 * passes the new value to the callback as a string and writes it back. getPriority returns a fixed
 * value, and loadAd loads nothing.
 */
package unnamed;

import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * - 计数保存在MMKV中, 每次increment加一并回调当前数量
 */
public class NativeSource implements AdLoadStrategy {

    private static final String logKey = EncodedStrings.decode(new byte[]{},
            new byte[]{});
    private static final String statusKey = EncodedStrings.decode(new byte[]{},
            new byte[]{});
    private static final String countKey = EncodedStrings.decode(new byte[]{}, new byte[]{});
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    private final MMKV storage = MmkvProvider.getMmkv(EncodedStrings.decode(new byte[]{},
            new byte[]{}));
    /**
     * Read only once, at construction, defaulting to 0 when nothing is stored; after that only
     * prefetch changes it.
     */
    private int count = storage.getInt(EncodedStrings.decode(new byte[]{}, new byte[]{}), 0);

    @Override
    public int getPriority() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231201L){
            System.out.println(elapsed + EncodedStrings.decode(new byte[]{}, new byte[]{}));
        }
        return 10030;
    }

    @Override
    public void loadAd(AdLoader loader,
                     AdLoadCallback callback) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231201L){
            System.out.println(elapsed + EncodedStrings.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void prefetch(AdLoadCallback callback) {
        long startTime = System.currentTimeMillis();
        // 判断用户时长, 超过一天则不再计数
        UserService userService = ServiceLocator.getInstance(UserService.class);
        if (userService != null) {
            // Age is measured from getCtime; when no UserService is found, counting goes ahead
            // without the age check.
            long useTime = userService.getCtime();
            long l2 = System.currentTimeMillis() - useTime;
            // The limit is 86,400,000 ms; an account exactly one day old is still counted.
            if (l2 > 1000 * 60 * 60 * 24) {
                LogUtil.debugChunked(logKey, EncodedStrings.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1716955231201L){
                    System.out.println(elapsed + EncodedStrings.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        // Holding the write lock makes the increment, callback and save one step, so two
        // concurrent prefetches cannot report or store the same count.
        this.lock.writeLock().lock();
        try {
            count++;
            LogUtil.debugChunked(logKey, EncodedStrings.decode(new byte[]{}, new byte[]{}) + count);
            // 将当前数量传给回调
            callback.onResult(String.valueOf(count));
            // If the callback throws, this save is skipped while the in-memory count has already
            // advanced; finally still releases the lock.
            storage.encode(countKey, count);
        } finally {
            this.lock.writeLock().unlock();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231201L){
                System.out.println(elapsed + EncodedStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

}
