/*
 * Counts ad loads as an ad-loading strategy of priority 5. Each loadAd call whose loader is in
 * state 6 or 4 raises an in-memory count under a write lock, logs the ad id and the count, passes
 * the count as a string to the callback, and then writes it to an MMKV store. The count starts
 * from the value read from that store, or 0 when nothing is stored there.
 */
package unnamed;

import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class AdRequestCounter implements AdLoadStrategy {

  private static final String LOG_TAG = StringDecoder.decode(
        new byte[]{},
        new byte[]{}
  );

  private static final String STORE_NAME =
                StringDecoder.decode(new byte[]{},new byte[]{});

  private static final String COUNTER_KEY =
            StringDecoder.decode(new byte[]{},new byte[]{});

  private final ReadWriteLock lock = new ReentrantReadWriteLock();
  private final MMKV store;
  /**
   * After construction, this is changed only while the write lock is held in loadAd.
   */
  private int count;

  public AdRequestCounter() {
    this.store = MmkvCache.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
    this.count = store.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
  }

  @Override
  public int getPriority() {
    return 5;
  }

  @Override
  public void loadAd(AdLoader loader, AdLoadCallback callback) {
    if (loader == null) return;

    int status = loader.getState();
    // Any other state, or a null loader, returns without counting, logging or calling the
    // callback.
    if (status != 6 && status != 4) {
      return;
    }

    lock.writeLock().lock();
    try {
      count++;

      String adId = loader.getAdId();
      LogUtil.debugChunked(LOG_TAG, StringDecoder.decode(
              new byte[]{},
              new byte[]{}
      ) + adId);
      LogUtil.debugChunked(LOG_TAG, StringDecoder.decode(
              new byte[]{},
             new byte[]{}
      ) + count);
    
      // The callback runs under the write lock and before the store write, so a throwing callback
      // skips persisting the new count, though finally still releases the lock.
      callback.onResult(String.valueOf(count));
      store.encode(COUNTER_KEY, count);
    } finally {
      lock.writeLock().unlock();
    }
  }

  @Override
  public void prefetch(AdLoadCallback callback) {
    // 计数策略无需取消逻辑
  }
}
