/*
 * Hands out one ad channel per source type, creating it on the first request and reusing it
 * afterwards on the same factory. selectCache compares the loader's source type against decoded
 * strings in a fixed order. The first match chooses one of four strategies, and anything else
 * falls to the default strategy. Each strategy's createCache builds a ChannelAdLoader and asks its
 * own getMaxCount for a count from the waterfall-parallel section of the loaded ad config, or 1
 * when there is none. It then sets that count as the channel's priority.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 根据广告源类型选择对应的缓存，每种类型的缓存只创建一次
 */
public class ChannelFactory {
    /**
     * Each of these fields holds the channel built by the matching strategy and stays null until
     * that branch is first taken.
     */
    private AdChannel primaryCache;

    private AdChannel tertiaryCache;

    private AdChannel secondaryCache;

    private AdChannel quaternaryCache;

    private AdChannel defaultCache;

    /**
     * Branches are tested top to bottom, so the first decoded string equal to the source type
     * wins. The elapsed-time check after each branch prints only when the duration exceeds the
     * constant.
     */
    public AdChannel selectCache(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        String sourceType = loader.getAdSource().getSourceType();

        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(sourceType)) {
            if (primaryCache == null) {
                primaryCache = new PrimaryCacheStrategy().createCache(sourceType);
            }
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1716955231165L)
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return primaryCache;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(sourceType)) {
            if (quaternaryCache == null) {
                quaternaryCache = new QuaternaryCacheStrategy().createCache(sourceType);
            }
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1716955231165L)
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return quaternaryCache;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(sourceType)) {
            if (secondaryCache == null) {
                secondaryCache = new SecondaryCacheStrategy().createCache(sourceType);
            }
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1716955231165L)
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return secondaryCache;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(sourceType)) {
            if (tertiaryCache == null) {
                tertiaryCache = new TertiaryCacheStrategy().createCache(sourceType);
            }
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1716955231165L)
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return tertiaryCache;
        } else {
            // All unmatched source types share this one channel, which is built from a decoded
            // string rather than the loader's own type.
            if (defaultCache == null) {
                defaultCache = new DefaultCacheStrategy().createCache(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1716955231165L)
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return defaultCache;
        }
    }

    /**
     * The private constructor means only classes nested in ChannelFactory can extend this base.
     * Subclasses supply only getMaxCount.
     */
    public static abstract class BaseCacheStrategy implements CacheProvider {
        public static final int DEFAULT_VALUE = 1;

        private BaseCacheStrategy() {
        }

        @Override
        public AdChannel createCache(String sourceType) {
            long startTime = System.currentTimeMillis();
            // The channel is built from the given source type, then its priority is set to the
            // strategy's count. For example, a config count of 3 gives priority 3, and no config
            // gives DEFAULT_VALUE, 1.
            AdChannel cache = new ChannelAdLoader(sourceType);
            int maxCount = getMaxCount(sourceType);
            cache.setPriority(maxCount);
            // Logs the source type and the chosen count through the chunked debug logger.
            LogUtil.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceType + StringDecoder.decode(new byte[]{}, new byte[]{}) + maxCount);
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1716955231164L)
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return cache;
        }

        public AdConfig4.WaterfallParallel getCurrentConfig() {
            long startTime = System.currentTimeMillis();
            // Returns the config's waterfallParallel section, or null when no snapshot loads or
            // the section is absent. Callers then fall back to DEFAULT_VALUE.
            AdConfig4 config = AdConfigCache.loadAdConfigSnapshot();
            if (config != null && config.waterfallParallel != null) {
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1716955231164L)
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return config.waterfallParallel;
            }
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1716955231164L)
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        }
    }

    /**
     * 一级缓存
     */
    public static final class PrimaryCacheStrategy extends BaseCacheStrategy {
        /**
         * The constructor is private, yet selectCache can still reach it because both sit in the
         * same top-level class.
         */
        private PrimaryCacheStrategy() {
        }

        @Override
        public int getMaxCount(String sourceType) {
            long startTime = System.currentTimeMillis();
            // getCurrentConfig is called twice here, so the snapshot is loaded once for the null
            // test and again to read this strategy's count field.
            int count = getCurrentConfig() != null ?
                    getCurrentConfig().csjParallelNum : DEFAULT_VALUE;
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1716955231165L)
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return count;
        }
    }

    /**
     * 二级缓存
     */
    public static final class SecondaryCacheStrategy extends BaseCacheStrategy {
        private SecondaryCacheStrategy() {
        }

        @Override
        public int getMaxCount(String sourceType) {
            long startTime = System.currentTimeMillis();
            // Same pattern as the primary strategy, but it reads this strategy's own
            // parallel-count field from the section.
            int count = getCurrentConfig() != null ?
                    getCurrentConfig().gdtParallelNum : DEFAULT_VALUE;
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1716955231165L)
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return count;
        }
    }

    /**
     * 三级缓存
     */
    public static final class TertiaryCacheStrategy extends BaseCacheStrategy {
        private TertiaryCacheStrategy() {
        }

        @Override
        public int getMaxCount(String sourceType) {
            long startTime = System.currentTimeMillis();
            // Same pattern, reading a different per-source count field. With no config the count
            // is 1.
            int count = getCurrentConfig() != null ?
                    getCurrentConfig().baiduParallelNum : DEFAULT_VALUE;
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1716955231164L)
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return count;
        }
    }

    /**
     * 四级缓存
     */
    public static final class QuaternaryCacheStrategy extends BaseCacheStrategy {
        private QuaternaryCacheStrategy() {
        }

        @Override
        public int getMaxCount(String sourceType) {
            long startTime = System.currentTimeMillis();
            // Same pattern, reading this strategy's own count field, or 1 when no config section
            // is available.
            int count = getCurrentConfig() != null ?
                    getCurrentConfig().ksParallelNum : DEFAULT_VALUE;
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1716955231165L)
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return count;
        }
    }

    /**
     * 默认缓存
     */
    public static final class DefaultCacheStrategy extends BaseCacheStrategy {
        private DefaultCacheStrategy() {
        }

        @Override
        public int getMaxCount(String sourceType) {
            long startTime = System.currentTimeMillis();
            // Reads the count shared by every source type that matched no named branch in
            // selectCache.
            int count = getCurrentConfig() != null ?
                    getCurrentConfig().elsePlatformParallelNum : DEFAULT_VALUE;
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1716955231165L)
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return count;
        }
    }
}
