/*
 * Wraps the inherited AdLoaderCache group operations, turning each positionId into a group key by
 * prefixing a decoded string. Groups are ConcurrentSkipListSet instances of AdLoaderEntry held in
 * loaderGroups. Fetch methods pack their arguments into an AdRequest and pass it to the inherited
 * fetch logic. Every public method times itself with System.currentTimeMillis and prints the
 * elapsed milliseconds, with a decoded suffix, only when that value exceeds a fixed threshold.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

public final class AdCacheImpl extends AdLoaderCache implements AdCache {

    public AdCacheImpl() {
        // extends the inherited log tag with this cache's suffix
        logBuffer = logBuffer + StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    @Override
    public String describeGroup(String positionId) {
        // Builds a text dump of one group: the decoded header, then, if the group exists, the key
        // followed by each loader's debug info with a separator after each; a missing group yields
        // only the header.
        long startTime = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId;
        // Reads loaderGroups directly, with no purge or usability filter, so every entry currently
        // in the set is listed.
        ConcurrentSkipListSet<AdLoaderEntry> entries = loaderGroups.get(key);
        if (entries != null) {
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(key);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Iterators of ConcurrentSkipListSet are weakly consistent, so concurrent changes to
            // the group do not throw here.
            for (AdLoaderEntry entry : entries) {
                sb.append(entry.loader.getDebugInfo());
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        String result = sb.toString();
        long elapsed = System.currentTimeMillis() - startTime;
        // The result is returned whether or not this timing line prints; the same pattern ends
        // every method below.
        if (elapsed > 1716955231146L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void track(String positionId, AdCacheBase ad) {
        long startTime = System.currentTimeMillis();
        String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId;
        // The other cache gets the raw positionId, and its entries are merged into this cache's
        // group under the prefixed key.
        mergeAll(key, ad.getLoadersForKey(positionId));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231146L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void putLoader(String positionId, AdLoader ad) {
        long startTime = System.currentTimeMillis();
        String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId;
        // Delegates to the inherited removeLoader, so this call takes the loader out of the group.
        removeLoader(key, ad);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231146L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdLoader createLoader(String positionId, String slotId, int priority) {
        long startTime = System.currentTimeMillis();
        String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId;
        // Looks up an existing loader matching slotId and priority within the group; this method
        // does not build one itself.
        AdLoader ad = findLoaderBySource(key, slotId, priority);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231146L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ad;
    }

    @Override
    public Set<AdLoaderEntry> getEntries(String positionId, boolean onlyLoadable) {
        long startTime = System.currentTimeMillis();
        String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId;
        // onlyLoadable is passed through so the inherited getGroupSafe decides which entries to
        // return.
        Set<AdLoaderEntry> result = getGroupSafe(key, onlyLoadable);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231146L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public boolean hasCached(String positionId, @Nullable String userId, @Nullable String adType) {
        long startTime = System.currentTimeMillis();
        String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId;
        // userId and adType may be null and are passed unchanged to hasAvailableFor.
        boolean hit = hasAvailableFor(key, userId, adType);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231146L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return hit;
    }

    @Override
    public void removeLoader2(String positionId, AdLoader ad) {
        long startTime = System.currentTimeMillis();
        // The loader's state is reset before addLoader puts it into the group.
        ad.resetState();
        String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId;
        addLoader(key, ad);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231146L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdLoader[] loadLoaders(String positionId, @Nullable String priority1, @Nullable String priority2,
                                  @Nullable AdLoader customPriority, boolean withCustom) {
        long startTime = System.currentTimeMillis();
        String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId;
        // priority1 becomes the tag, priority2 the url, customPriority the adLoader and withCustom
        // allowResume; silent and forceReload are always true here.
        AdRequest request = AdRequest.Builder.newBuilder(key)
                .silent(true)
                .tag(priority1)
                .url(priority2)
                .adLoader(customPriority)
                .allowResume(withCustom)
                .forceReload(true)
                .build();
        // Unlike fetchLoader, which returns one loader through fetchEntry, this returns the array
        // produced by fetchTwoLoaders.
        AdLoader[] result = fetchTwoLoaders(request);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231146L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void record(String positionId, AdLoader ad) {
        long startTime = System.currentTimeMillis();
        // Delegates to removeLoader2, so the loader is reset and added; the timing wraps that
        // call's own timing.
        removeLoader2(positionId, ad);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231146L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void removeLoader(String positionId) {
        long startTime = System.currentTimeMillis();
        String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId;
        // Clears the whole group for the prefixed key.
        clearGroup(key);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231146L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Set<AdLoaderEntry> getLoadersForKey(String positionId) {
        long startTime = System.currentTimeMillis();
        String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId;
        // Unlike getEntries, this calls getGroup with no loadable filter argument.
        Set<AdLoaderEntry> result = getGroup(key);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231146L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public AdLoader fetchLoader(String positionId, @Nullable String priority1, @Nullable String priority2,
                                @Nullable AdLoader customPriority, boolean withCustom, boolean fallback) {
        long startTime = System.currentTimeMillis();
        String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId;
        // Same mapping as loadLoaders, except forceReload follows the fallback argument instead of
        // being fixed to true.
        AdRequest request = AdRequest.Builder.newBuilder(key)
                .silent(true)
                .tag(priority1)
                .url(priority2)
                .adLoader(customPriority)
                .allowResume(withCustom)
                .forceReload(fallback)
                .build();
        AdLoader result = fetchEntry(request);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231146L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public AdLoader fetchLoaderSimple(String positionId, @Nullable String priority1, @Nullable String priority2) {
        long startTime = System.currentTimeMillis();
        String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId;
        // Only the key, tag and url are set, and silent is false; adLoader, allowResume and
        // forceReload keep whatever defaults the builder gives.
        AdRequest request = AdRequest.Builder.newBuilder(key)
                .silent(false)
                .tag(priority1)
                .url(priority2)
                .build();
        AdLoader result = fetchEntry(request);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231146L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public AdLoader fetchLoaderWithFlag(String positionId, @Nullable String priority1, @Nullable String priority2, boolean flag) {
        long startTime = System.currentTimeMillis();
        String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId;
        // flag drives forceReload; adLoader and allowResume are left at the builder's defaults.
        AdRequest request = AdRequest.Builder.newBuilder(key)
                .silent(true)
                .tag(priority1)
                .url(priority2)
                .forceReload(flag)
                .build();
        AdLoader result = fetchEntry(request);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231146L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public boolean containsEntry(String positionId, String positionItemId) {
        long startTime = System.currentTimeMillis();
        // A null item id returns false straight away, still going through the timing check.
        if (positionItemId == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231146L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + positionItemId;
        Set<AdLoaderEntry> candidates = null;
        // Only an existing group is searched; when the key is missing the method falls through to
        // false.
        if (loaderGroups.containsKey(key)) {
            ConcurrentSkipListSet<AdLoaderEntry> entries = loaderGroups.get(key);
            candidates = entries;
            if (entries != null && entries.isEmpty() == false) {
                // Expired entries are purged before scanning, but only when the group is non-null
                // and non-empty.
                purgeExpired(entries);
            }
            if (AppInitializer2.isDebugMode()) {
                LogUtil.info(logBuffer, StringDecoder.decode(new byte[]{}, new byte[]{}) + key
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + entries.toString());
            }
            // When ads are enabled, the scan is narrowed to entries whose loaders pass isUsable;
            // otherwise every entry in the group is scanned. For example, with ads enabled and a
            // group of three entries where one is unusable, only the other two are checked.
            if (AdConfigManager.getInstance().isAdEnabled()) {
                candidates = new HashSet<>();
                for (AdLoaderEntry entry : entries) {
                    if (isUsable(entry.loader)) {
                        candidates.add(entry);
                    }
                }
            }
            // Returns true at the first candidate whose position loader is non-null and has a
            // position id equal to positionId.
            for (AdLoaderEntry entry : candidates) {
                AdPositionLoader loader = entry.loader.getPositionLoader();
                if (loader != null && loader.getPositionId().equals(positionId)) {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1716955231146L) {
                        System.out.println(elapsed
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return true;
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231146L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    @Override
    public Collection<? extends SortedSet<AdLoaderEntry>> getAllGroups() {
        long startTime = System.currentTimeMillis();
        // Only adds timing around the inherited result.
        Collection<? extends SortedSet<AdLoaderEntry>> result = super.getAllGroups();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231146L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
