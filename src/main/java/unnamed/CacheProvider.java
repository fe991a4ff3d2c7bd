/*
 * Both methods are keyed by the same source-type string; one returns a channel and the other a
 * count.
 */
package unnamed;

/**
 * 按广告源类型建加载通道，并给出该类型同时加载的上限
 */
public interface CacheProvider {
    AdChannel createCache(String sourceType);

    int getMaxCount(String sourceType);
}
