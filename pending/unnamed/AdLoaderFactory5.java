/*
 * Picks one of four load tasks for an ad loader according to which cache mode the loader reports,
 * and each task files the loader in a matching provider under a key read from the source. Every
 * task follows the same sequence: read its key, log it, describe the key onto the position, report
 * an event with code 3, store the loader, then describe the key again.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告加载器构建者
 */
public class AdLoaderFactory5 {
    
    /**
     * Returns a new task on every call. The source and slot id are only captured here, and nothing
     * is read from the source until load runs.
     */
    public static LoadTask createLoader(@NonNull AdLoader adLoader, AdPositionLoader source, String slotId){
        // The nested conditional tests the keyed, type and shared flags in that order and stops at
        // the first true one, with the default task as the fallback. For example, a loader
        // reporting both the type and shared flags gets a SecondaryLoadTask.
        long startTime = System.currentTimeMillis();LoadTask ret = adLoader.usesKeyedCache() ? new QuaternaryLoadTask(source, slotId)
                : adLoader.usesTypeCache() ? new SecondaryLoadTask(source, slotId)
                : adLoader.usesSharedCache() ? new TertiaryLoadTask(source, slotId) : new DefaultLoadTask(source, slotId);
        
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1716955231163L) {
        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }
    
    
    /**
     * Task for loaders with the keyed-cache flag. It keys the keyed provider by the source's state
     * text.
     */
    public static final class QuaternaryLoadTask implements LoadTask {
        private final String slotId;
        private final AdPositionLoader source;
        
        public QuaternaryLoadTask(AdPositionLoader source, String adSlotId) {
            this.slotId = adSlotId;
            this.source = source;
        }
        
        @Override
        public void load(AdPositionInfo position, AdLoader adLoader) {
            // The key is read from the source at load time, not at construction, so it reflects
            // the source as it is when load is called.
            long startTime = System.currentTimeMillis();String stateText = source.getStateText();
            LogUtil.info(slotId, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + stateText);
            AdLoaderCache3 provider = AdLoaderCache.getKeyedProvider();
            // Describing before the store puts a value on the position that the event report below
            // receives. The second describe after putLoader overwrites it, so the position ends up
            // holding the value computed after the loader is stored.
            position.setDescription3(provider.describe(stateText));
            EventReporter2.reportWithCode(position, stateText, 3, adLoader.getPositionId());
            provider.putLoader(stateText, adLoader);
            position.setDescription3(provider.describe(stateText));
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1716955231163L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
    
    /**
     * Task for loaders with the shared-cache flag, keyed in the shared provider by the source's
     * priority text. Its steps and their order match the keyed task.
     */
    public static final class TertiaryLoadTask implements LoadTask {
        private final String slotId;
        private final AdPositionLoader source;
        
        public TertiaryLoadTask(AdPositionLoader source, String adSlotId) {
            this.slotId = adSlotId;
            this.source = source;
        }
        
        @Override
        public void load(AdPositionInfo position, AdLoader adLoader) {
            long startTime = System.currentTimeMillis();String priorityText = source.getPriorityText();
            LogUtil.info(slotId, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + priorityText);
            AdLoaderCache2 provider = AdLoaderCache.getSharedProvider();
            position.setDescription3(provider.describe(priorityText));
            EventReporter2.reportWithCode(position, priorityText, 3, adLoader.getPositionId());
            provider.putLoader(priorityText, adLoader);
            position.setDescription3(provider.describe(priorityText));
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1716955231162L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
    
    /**
     * Fallback task when none of the three flags is set. It keys the named provider by the
     * source's position name and stores through registerLoader instead of putLoader.
     */
    public static final class DefaultLoadTask implements LoadTask {
        private final AdPositionLoader source;
        private final String slotId;
        
        public DefaultLoadTask(AdPositionLoader source, String adSlotId) {
            this.source = source;
            this.slotId = adSlotId;
        }
        
        @Override
        public void load(AdPositionInfo position, AdLoader adLoader) {
            long startTime = System.currentTimeMillis();String positionName = source.getPositionName();
            LogUtil.info(slotId, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionName);
            NamedProvider provider = AdLoaderCache.getNamedProvider();
            position.setDescription3(provider.describe(positionName));
            EventReporter2.reportWithCode(position, positionName, 3, adLoader.getPositionId());
            provider.registerLoader(positionName, adLoader);
            position.setDescription3(provider.describe(positionName));
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1716955231163L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
    
    /**
     * Task for loaders with the type-cache flag, keyed in the type provider by the string the
     * source returns from getRetryCount and stored with store.
     */
    public static final class SecondaryLoadTask implements LoadTask {
        private final AdPositionLoader source;
        private final String slotId;
        
        public SecondaryLoadTask(AdPositionLoader source, String adSlotId) {
            this.source = source;
            this.slotId = adSlotId;
        }
        
        @Override
        public void load(AdPositionInfo position, AdLoader adLoader) {
            long startTime = System.currentTimeMillis();String retryCount = source.getRetryCount();
            LogUtil.info(slotId, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + retryCount);
            AdCache provider = AdLoaderCache.getTypeProvider();
            position.setDescription3(provider.describe(retryCount));
            EventReporter2.reportWithCode(position, retryCount, 3, adLoader.getPositionId());
            provider.store(retryCount, adLoader);
            position.setDescription3(provider.describe(retryCount));
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1716955231163L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
