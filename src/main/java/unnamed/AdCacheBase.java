/*
 * Declares what each loader cache provider must offer: groups of loader entries kept per key, with
 * ways to add, record, remove, merge from another cache and pick a loader by type and index.
 * Groups come back as sorted sets.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;

/**
 * 广告加载器缓存的公共类型：按键分组存放加载器（各缓存提供者共有的成员）
 */
public interface AdCacheBase {
    /** 某键下的加载器 */
    Set<AdLoaderEntry> getLoadersForKey(String key);

    /** 某键下的加载器，flag 由各提供者解释 */
    Set<AdLoaderEntry> getEntries(String key, boolean flag);

    /** 所有分组 */
    Collection<? extends SortedSet<AdLoaderEntry>> getAllGroups();

    /** 把另一缓存中该键的加载器并入本缓存 */
    void track(String key, AdCacheBase source);

    void putLoader(String key, AdLoader loader);

    /** 取该键下符合类型与序号的加载器 */
    AdLoader createLoader(String key, String type, int index);

    void removeLoader(String key);

    /** 记下（存入）该键的一个加载器 */
    void record(String key, AdLoader loader);
}
