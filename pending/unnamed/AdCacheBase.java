package unnamed;

/**
 * 广告加载器缓存的公共类型
 */
public interface AdCacheBase {
}
