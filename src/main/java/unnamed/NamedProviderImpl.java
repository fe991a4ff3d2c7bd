/*
 * Implements NamedProvider on top of AdLoaderCache, mostly by passing each interface call to an
 * inherited cache operation. Each such call is timed with System.currentTimeMillis, and the
 * elapsed milliseconds are printed only when they exceed a fixed constant. track is the method
 * with its own logic: when the configured switch and price threshold allow, it drops a key's
 * expired entries and moves loaded ones that meet the threshold to the provider from
 * getTypeProvider, then hands the remaining and removed sets to mergeLoaders. The request methods
 * build an AdRequest with silent set to true and differ only in the primary loader, resume and
 * reload flags. Log text is built with StringDecoder and tagged with logBuffer.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

public final class NamedProviderImpl extends AdLoaderCache implements NamedProvider {

    /**
     * Set only by the two-argument constructor; the other constructors leave it false.
     */
    private boolean bye;

    public NamedProviderImpl(String adId, boolean bye) {
        super(adId);
        this.bye = bye;
    }

    public NamedProviderImpl(String adId) {
        super(adId);
    }

    /**
     * Runs the superclass no-argument constructor, so no ad id is passed, then appends decoded
     * text to the inherited logBuffer tag.
     */
    public NamedProviderImpl() {
        logBuffer = logBuffer + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Filters only when AdConfigManager's switch is on and its threshold is non-null; otherwise
     * the full set and an empty removal set go to mergeLoaders. A null or empty set logs the key
     * and skips mergeLoaders.
     */
    @Override
    public void track(String key, AdCacheBase cache) {
        long startTime = System.currentTimeMillis();
        // Entries come from the cache argument, not from this instance.
        Set<AdLoaderEntry> entries = cache.getLoadersForKey(key);
        if (entries != null && !entries.isEmpty()) {
            Set<AdLoaderEntry> toRemove = new HashSet<>();
            if (AdConfigManager.isSwitchOn()) {
                Double bidPrice = AdConfigManager.getThreshold();
                if (bidPrice != null) {
                    double minimalPrice = bidPrice.doubleValue();
                    LogUtil.debugChunked(logBuffer, StringDecoder.decode(new byte[]{}, new byte[]{}) + minimalPrice);
                    for (AdLoaderEntry entry : entries) {
                        AdLoader loader = entry.loader;
                        // Expired loaders are removed whatever their price.
                        if (loader.isExpired()) {
                            toRemove.add(entry);
                        } else {
                            // The loader's priority becomes the group key in the type provider;
                            // priority 2 is stored under "2".
                            int groupId = loader.getPriority();
                            // The threshold is inclusive: with a threshold of 1.5, an eCPM of 1.5
                            // moves the loader and 1.49 leaves it. Loaded loaders below the
                            // threshold stay without a log line.
                            if (loader.isLoaded() && loader.getEcpm() >= minimalPrice) {
                                LogUtil.debugChunked(logBuffer, loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) + minimalPrice);
                                getTypeProvider().putLoader(String.valueOf(groupId), entry.loader);
                                toRemove.add(entry);
                            } else if (!loader.isLoaded()) {
                                LogUtil.debugChunked(logBuffer, StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    }
                    // If removeAll reports that the set did not change, each entry is removed one
                    // at a time as a second attempt.
                    if (!toRemove.isEmpty() && !entries.removeAll(toRemove)) {
                        for (AdLoaderEntry entry : toRemove) {
                            entries.remove(entry);
                        }
                    }
                    LogUtil.debugChunked(logBuffer, StringDecoder.decode(new byte[]{}, new byte[]{}) + entries.size() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    LogUtil.debugChunked(logBuffer, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                LogUtil.debugChunked(logBuffer, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // Receives the set after removals and the removed entries, even when filtering was
            // skipped.
            mergeLoaders(key, entries, toRemove);
        } else {
            LogUtil.info(logBuffer, StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        // Prints only when the elapsed milliseconds exceed the fixed constant; the same check
        // closes every timed method here. A backward wall-clock step gives a negative value, which
        // never prints.
        if (elapsedTime > 1716955231145L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Clears the whole group for the key, unlike discardLoader, which removes one loader.
     */
    @Override
    public void removeLoader(String key) {
        long startTime = System.currentTimeMillis();
        clearGroup(key);
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1716955231145L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Looks up a loader by source URL and index through findLoaderBySource.
     */
    @Override
    public AdLoader createLoader(String key, String url, int index) {
        long startTime = System.currentTimeMillis();
        AdLoader loader = findLoaderBySource(key, url, index);
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1716955231145L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    /**
     * Hands the given queue to the superclass purge, adding only timing.
     */
    @Override
    public void purgeExpired(ConcurrentSkipListSet<AdLoaderEntry> loaderQueue) {
        long startTime = System.currentTimeMillis();
        super.purgeExpired(loaderQueue);
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1716955231145L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the group through getGroupSafe, passing bypassCache on.
     */
    @Override
    public Set<AdLoaderEntry> getEntries(String key, boolean bypassCache) {
        long startTime = System.currentTimeMillis();
        Set<AdLoaderEntry> loaders = getGroupSafe(key, bypassCache);
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1716955231145L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loaders;
    }

    /**
     * Builds a request with no primary loader and resume off, and forces a reload only when
     * bypassCache is true.
     */
    @Override
    public AdLoader requestLoader(String key, boolean bypassCache) {
        long startTime = System.currentTimeMillis();
        AdLoader loader = fetchEntry(AdRequest.Builder.newBuilder(key).silent(true).adLoader(null).allowResume(false).forceReload(bypassCache).build());
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1716955231145L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    /**
     * Adds the loader to the key's group through addLoader.
     */
    @Override
    public void record(String key, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        addLoader(key, loader);
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1716955231145L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reports whether hasAvailable finds a usable loader for the key.
     */
    @Override
    public boolean hasLoader(String key) {
        long startTime = System.currentTimeMillis();
        boolean hasAvailable = hasAvailable(key);
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1716955231145L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return hasAvailable;
    }

    /**
     * Asks fetchTwoLoaders with reload always forced, tag and URL set to null, and resume
     * controlled by allowFallback.
     */
    @Override
    public AdLoader[] requestLoaders(String key, @Nullable AdLoader primaryLoader, boolean allowFallback) {
        long startTime = System.currentTimeMillis();
        AdLoader[] result = fetchTwoLoaders(AdRequest.Builder.newBuilder(key).silent(true).tag(null).url(null).adLoader(primaryLoader).allowResume(allowFallback).forceReload(true).build());
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1716955231145L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Goes through record, so this call and the nested one are each timed and checked.
     */
    @Override
    public void putLoader(String key, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        record(key, loader);
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1716955231145L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same request shape as requestLoader, but with the caller's primary loader and resume flag.
     */
    @Override
    public AdLoader createLoader(String key, @Nullable AdLoader primaryLoader, boolean allowFallback, boolean bypassCache) {
        long startTime = System.currentTimeMillis();
        AdLoader loader = fetchEntry(AdRequest.Builder.newBuilder(key).silent(true).adLoader(primaryLoader).allowResume(allowFallback).forceReload(bypassCache).build());
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1716955231145L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    /**
     * Returns getGroup without a bypass flag; track uses this when its cache argument is this
     * instance.
     */
    @Override
    public Set<AdLoaderEntry> getLoadersForKey(String key) {
        long startTime = System.currentTimeMillis();
        Set<AdLoaderEntry> loaders = getGroup(key);
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1716955231145L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loaders;
    }

    /**
     * Returns the superclass result as a raw Collection under the generic return type, so the
     * element type is not checked.
     */
    @Override
    public Collection<? extends SortedSet<AdLoaderEntry>> getAllGroups() {
        long startTime = System.currentTimeMillis();
        Collection loaders = super.getAllGroups();
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1716955231145L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loaders;
    }

    /**
     * Same as createLoader with no primary loader, no resume and no forced reload.
     */
    @Override
    public AdLoader obtainDefaultLoader(String key) {
        long startTime = System.currentTimeMillis();
        AdLoader defaultLoader = createLoader(key, null, false, false);
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1716955231145L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return defaultLoader;
    }

    /**
     * Calls the inherited two-argument removeLoader, not this class's one-argument override that
     * clears the group.
     */
    @Override
    public void discardLoader(String key, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        removeLoader(key, loader);
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1716955231145L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
