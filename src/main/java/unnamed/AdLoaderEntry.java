/*
 * Wraps an ad loader with the moment it entered the cache, then decides whether that cached loader
 * has gone stale and how it ranks against another entry. isExpired picks an expiry window in
 * minutes: the config snapshot's bid cache time for status-0 loaders when ads are enabled,
 * otherwise the loader's own minutes. It measures age on the elapsedRealtime clock, and for an
 * expired status-0 loader it may re-check against the loader's own minutes when a position
 * loader's chain contains it. comparePriority orders entries for sorted collections, with
 * compareTo delegating to it, and an inUse flag is kept for callers.
 */
package unnamed;

import android.os.SystemClock;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.TimeUnit;

/**
 * 带优先级的缓存项
 */
public class AdLoaderEntry implements Comparable {
    /**
     * Milliseconds on the elapsedRealtime clock at which the loader was cached; both expiry and
     * the ordering tie-break read it.
     */
    private final long loadTime;
    public final AdLoader loader;
    private boolean inUse;
    private final String logTag;

    private AdLoaderEntry(AdLoader loader, long loadTime) {
        this.loader = loader;
        this.loadTime = loadTime;
        // The loader is stamped with the same time, so building any entry, even a temporary one,
        // overwrites the loader's entry time.
        loader.setEntryTime(loadTime);
        this.inUse = false;
        this.logTag = StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderId();
    }

    public static AdLoaderEntry wrap(AdLoader adLoader) {
        // elapsedRealtime keeps counting through deep sleep and ignores wall-clock changes, so an
        // entry's age stays monotonic.
        return createEntry(adLoader, SystemClock.elapsedRealtime());
    }

    /**
     * 创建缓存项
     * @param loader 广告加载器
     * @param loadTime 加载时间
     * @return 广告加载缓存对象
     */
    public static AdLoaderEntry createEntry(AdLoader loader, long loadTime) {
        return new AdLoaderEntry(loader, loadTime);
    }

    /**
     * 判断广告加载器的加载状态是否为 0
     * @param loader 广告加载器
     * @return 加载器不为空且状态为 0
     */
    private boolean isLoaderLoaded(AdLoader loader) {
        // Load status 0 is what the rest of the class treats as loaded; a null loader counts as
        // not loaded.
        return loader != null && loader.getLoadStatus() == 0;
    }

    /**
     * 判断广告加载器是否过期
     * @param loader 广告加载器
     * @return 是否过期
     */
    public static boolean isLoaderExpired(AdLoader loader) {
        // A null loader, or a cached time of 0 meaning it was never cached, is reported as not
        // expired.
        if (loader == null) {
            return false;
        }
        long cachedTime = loader.getCachedTime();
        // Builds a throwaway entry at the cached time so the full isExpired logic is reused; this
        // also resets the loader's entry time to cachedTime.
        return cachedTime != 0 && createEntry(loader, cachedTime).isExpired();
    }

    public boolean isExpired() {
        boolean loaderLoaded = isLoaderLoaded(this.loader);
        int expireMinutes;
        // Only a status-0 loader with ads enabled and a config snapshot present uses the shared
        // bid cache time; every other case falls back to the loader's own minutes.
        if (loaderLoaded && AdConfigManager.getInstance().isAdEnabled()) {
            if (AdConfigCache.loadAdConfigSnapshot() != null) {
                expireMinutes = AdConfigCache.loadAdConfigSnapshot().bidCacheTime;
            } else {
                expireMinutes = this.loader.getExpireMinutes();
            }
        } else {
            expireMinutes = this.loader.getExpireMinutes();
        }

        long elapsedTime = SystemClock.elapsedRealtime() - this.loadTime;
        // For example, an entry cached 90 s ago gives 90000 ms, and a 1-minute window gives 60000
        // ms, so it is expired; a window of 0 minutes expires immediately.
        boolean isExpired = elapsedTime >= TimeUnit.MINUTES.toMillis(expireMinutes);

        // Logs the inputs to the decision, with the age shown in whole seconds.
        LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + Integer.toHexString(this.hashCode()) + StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderLoaded + StringDecoder.decode(new byte[]{}, new byte[]{}) + (elapsedTime / 1000) + StringDecoder.decode(new byte[]{}, new byte[]{}) + expireMinutes + StringDecoder.decode(new byte[]{}, new byte[]{}));

        AdPositionLoader positionLoader = loader.getPositionLoader();

        // Only an expired status-0 loader gets a second check; an expired loader with any other
        // status stays expired.
        if (isExpired && loaderLoaded) {
            boolean shouldSwitchToBackup;

            // 位置加载器存在且没有任何进行中的状态
            boolean needSwitch = positionLoader != null && 
                    (!positionLoader.isRequested() && 
                     !positionLoader.isReadyFlag() && 
                     !positionLoader.isFullScreen() && 
                     !positionLoader.isLoading2() && 
                     !positionLoader.canLoadAd() && 
                     !positionLoader.hasPendingLoad());

            if (needSwitch) {
                // When idle, the backup position loader is preferred and the primary is used only
                // if there is no backup.
                AdPositionLoader currentPositionLoader = loader.getBackupPositionLoader() != null ? 
                        loader.getBackupPositionLoader() : 
                        loader.getPositionLoader();

                shouldSwitchToBackup = currentPositionLoader != null && currentPositionLoader.isLoaderInChain(loader);
                
                LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + shouldSwitchToBackup);
            } else {
                // When not idle, only the backup position loader is consulted.
                shouldSwitchToBackup = loader.getBackupPositionLoader() != null && 
                        loader.getBackupPositionLoader().isLoaderInChain(loader);
                
                LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + shouldSwitchToBackup);
            }
            
	        // A loader found in the chain is re-judged with its own minutes. With a bid cache time
	        // of 5, a loader window of 30 and an age of 10 minutes, the entry flips back to not
	        // expired.
	        if (shouldSwitchToBackup) {
                int backupExpireMinutes = loader.getExpireMinutes();
                isExpired = elapsedTime >= TimeUnit.MINUTES.toMillis(backupExpireMinutes);

                LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + backupExpireMinutes + StringDecoder.decode(new byte[]{}, new byte[]{}) + isExpired);
            } else {
                LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + expireMinutes + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else if (isExpired) {
            LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + expireMinutes + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return isExpired;
    }

    public boolean isInUse() {
        return inUse;
    }

    public long getLoadTime() {
        return loadTime;
    }

    /**
     * The argument is cast without a check, so comparing against a non-entry throws
     * ClassCastException.
     */
    @Override
    public int compareTo(Object o) {
        return comparePriority((AdLoaderEntry) o);
    }

    /**
     * Uses only the loader's own minutes, never the bid cache time, and clamps at 0. With 30
     * minutes and 10 elapsed, this gives 1,200,000 ms.
     */
    public long getRemainingTime() {
        long l = SystemClock.elapsedRealtime() - this.loadTime;
        return Math.max(0L, this.loader.getExpireMinutes() * 60L * 1000L - l);
    }

    /**
     * A negative result sorts this entry first, and the same loader instance compares equal. The
     * high-priority, special and fallback groups apply only when both entries belong to the same
     * group, and they are checked in that order. Within each group, the higher priority comes
     * first, then the earlier load time, then the loader hash code.
     */
    public int comparePriority(AdLoaderEntry entry) {
        if (this.loader == entry.loader) {
            return 0;
        }
        if (this.loader.isHighPriority() && entry.loader.isHighPriority()) {
            if (this.loader.getPriority() > entry.loader.getPriority()) {
                return -1;
            }
            if (this.loader.getPriority() < entry.loader.getPriority()) {
                return 1;
            }
            return this.loadTime != entry.getLoadTime() ? Long.compare(this.loadTime, entry.getLoadTime()) : Integer.compare(this.loader.hashCode(), entry.loader.hashCode());
        }
        if (this.loader.isSpecial() && entry.loader.isSpecial()) {
            if (this.loader.getPriority() > entry.loader.getPriority()) {
                return -1;
            }
            if (this.loader.getPriority() < entry.loader.getPriority()) {
                return 1;
            }
            return this.loadTime != entry.getLoadTime() ? Long.compare(this.loadTime, entry.getLoadTime()) : Integer.compare(this.loader.hashCode(), entry.loader.hashCode());
        }
        if (this.loader.isFallback() && entry.loader.isFallback()) {
            if (this.loader.getPriority() > entry.loader.getPriority()) {
                return -1;
            }
            if (this.loader.getPriority() < entry.loader.getPriority()) {
                return 1;
            }
            return this.loadTime != entry.getLoadTime() ? Long.compare(this.loadTime, entry.getLoadTime()) : Integer.compare(this.loader.hashCode(), entry.loader.hashCode());
        }
        // When neither loader has status 0, the lower status comes first, then the lower eCPM,
        // then the hash code.
        if (!isLoaderLoaded(this.loader) && !isLoaderLoaded(entry.loader)) {
            if (this.loader.getLoadStatus() < entry.loader.getLoadStatus()) {
                return -1;
            }
            if (this.loader.getLoadStatus() > entry.loader.getLoadStatus()) {
                return 1;
            }
            if (this.loader.getEcpm() < entry.loader.getEcpm()) {
                return -1;
            }
            if (this.loader.getEcpm() > entry.loader.getEcpm()) {
                return 1;
            }
            return Integer.compare(this.loader.hashCode(), entry.loader.hashCode());
        }
        // For any other pair, the higher priority comes first, and equal priorities fall back to
        // the hash code.
        return this.loader.getPriority() != entry.loader.getPriority() ? Integer.compare(entry.loader.getPriority(), this.loader.getPriority()) : Integer.compare(this.loader.hashCode(), entry.loader.hashCode());
    }

    /**
     * 设置使用状态
     * @param inUse 是否使用中
     */
    public void setInUse(boolean inUse) {
        // Only isInUse reads this flag back; nothing else in the class depends on it.
        this.inUse = inUse;
    }

    @Override
    public String toString() {
        // Builds a debug string from the loader's name, status, eCPM, source id, source type,
        // priority and effective position id, using an empty id when there is no position loader.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoadStatus() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdSource().getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPriority() + '}' + StringDecoder.decode(new byte[]{}, new byte[]{}) + (loader.getPositionLoader() == null ? "" : loader.getPositionLoader().getEffectivePosId()) + StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
