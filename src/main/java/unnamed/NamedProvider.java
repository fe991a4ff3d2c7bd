/*
 * Declares a cache of ad loaders grouped by key, with calls to request, check, create, fetch a
 * default loader and discard one, optionally with a primary loader and fallback.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 按名称分组的加载器缓存
 */
public interface NamedProvider extends AdCacheBase {
    AdLoader requestLoader(String key, boolean bypassCache);

    boolean hasLoader(String key);

    AdLoader[] requestLoaders(String key, @Nullable AdLoader primaryLoader, boolean allowFallback);

    AdLoader createLoader(String key, @Nullable AdLoader primaryLoader, boolean allowFallback, boolean bypassCache);

    AdLoader obtainDefaultLoader(String key);

    void discardLoader(String key, AdLoader loader);
}
