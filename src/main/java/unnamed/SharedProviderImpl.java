/*
 * Forwards ad-loader cache operations to the AdLoaderCache base class. Before forwarding, it
 * builds each group key by putting a StringDecoder.decode result in front of the caller's key.
 * Fetches are expressed as AdRequest builds passed to fetchEntry or fetchTwoLoaders, and lookups
 * go through the base group accessors. Several public methods call other public methods here, and
 * those callees add the prefix themselves. Each method also measures its own run time and prints
 * it only when it passes a fixed threshold.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

public final class SharedProviderImpl extends AdLoaderCache implements AdLoaderCache2 {

    @Override
    public String describeGroup(String str) {
        // The timing pattern that starts here and ends with the print below repeats in every
        // method of this class, and it does not affect any return value.
        long currentTimeMillis = System.currentTimeMillis();
        String str2 = StringDecoder.decode(new byte[]{}, new byte[]{}) + str;
        StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The lookup uses the prefixed key str2, so a plain caller key would never match a group
        // stored by this class.
        ConcurrentSkipListSet<AdLoaderEntry> weakEntrySet = loaderGroups.get(str2);
        // With no group for the key, the result is just the opening text from the StringBuilder
        // constructor.
        if (weakEntrySet != null) {
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(str2);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Entries come out in the skip-list set's sorted order, and each loader key is
            // followed by the same separator, including the last one.
            for (AdLoaderEntry weakAdLoaderEntry : weakEntrySet) {
                sb.append(weakAdLoaderEntry.loader.getLoaderKey());
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        String sb2 = sb.toString();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231150L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sb2;
    }

    /**
     * The no-argument constructor appends a decoded string to the inherited logBuffer. The String
     * constructor below does not, so the two constructors leave logBuffer with different contents.
     */
    public SharedProviderImpl() {
        logBuffer = logBuffer + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public SharedProviderImpl(String str) {
        super(str);
    }

    @Override
    public Set<AdLoaderEntry> getEntries(String str, boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        // Forwards the flag z unchanged to getGroupSafe together with the prefixed key.
        Set<AdLoaderEntry> group = getGroupSafe(StringDecoder.decode(new byte[]{}, new byte[]{}) + str, z);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231150L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override
    public void onEmptyGroup(int i) {
        long currentTimeMillis = System.currentTimeMillis();
        // Writes the current logBuffer through the chunked debug logger, then asks the
        // BottomAdPoolManager singleton to load its high-eCPM config. The int argument plays no
        // part in either call.
        LogUtil.debugChunked(logBuffer, StringDecoder.decode(new byte[]{}, new byte[]{}));
        BottomAdPoolManager.getInstance().loadHighEcpmConfig();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231150L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int countLoaders(String str, boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        // Calls super explicitly so the base count runs on the prefixed key.
        int size = super.countLoaders(StringDecoder.decode(new byte[]{}, new byte[]{}) + str, z);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231150L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return size;
    }

    @Override
    public boolean isConfigAllowed() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231150L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The result is always false, whatever state the cache is in.
        return false;
    }

    @Override
    public AdLoader replaceLoader(String str, @Nullable AdLoader adLoader, boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        // Builds a silent request that carries the given loader, which may be null, and the resume
        // flag z, and then lets fetchEntry pick the loader to return.
        AdLoader fetchLoader = fetchEntry(AdRequest.Builder.newBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}) + str).silent(true).adLoader(adLoader).allowResume(z).build());
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231150L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return fetchLoader;
    }

    @Override
    public Collection<? extends SortedSet<AdLoaderEntry>> getAllGroups() {
        long currentTimeMillis = System.currentTimeMillis();
        Collection<? extends SortedSet<AdLoaderEntry>> allGroups = super.getAllGroups();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231150L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return allGroups;
    }

    @Override
    public Set<AdLoaderEntry> getLoadersForKey(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        // Uses getGroup rather than getGroupSafe and passes no flag, unlike getEntries above.
        Set<AdLoaderEntry> group = getGroup(StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231150L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override
    public void track(String str, AdCacheBase AdCache) {
        long currentTimeMillis = System.currentTimeMillis();
        // The other cache receives the bare key, so an AdCacheBase that adds its own prefix finds
        // its own group. The merged loaders are then stored here under this class's prefixed key.
        mergeAll(StringDecoder.decode(new byte[]{}, new byte[]{}) + str, AdCache.getLoadersForKey(str));
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231150L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdLoader peekLoader(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        // Unlike replaceLoader, this request is not silent and sets no loader or resume flag, so
        // those stay at the builder defaults.
        AdLoader fetchLoader = fetchEntry(AdRequest.Builder.newBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}) + str).silent(false).build());
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231150L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return fetchLoader;
    }

    @Override
    public void cacheLoader(String str, AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        // The loader is marked as cached before addLoader stores it, so the mark is already set
        // once the loader is in the group.
        adLoader.markCached();
        addLoader(StringDecoder.decode(new byte[]{}, new byte[]{}) + str, adLoader);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231150L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void record(String str, AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        // Passes the bare key because cacheLoader adds the prefix itself. Adding the prefix here
        // as well would store the loader under a doubly prefixed key.
        cacheLoader(str, adLoader);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231150L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void removeLoader(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        // Clears the whole group for the prefixed key, unlike the two-argument base removeLoader
        // that putLoader uses.
        clearGroup(StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231150L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean hasLoader(String str, boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean hasLoadersFor = hasLoadersFor(StringDecoder.decode(new byte[]{}, new byte[]{}) + str, z);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231150L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return hasLoadersFor;
    }

    @Override
    public void putLoader(String str, AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        // Forwards the prefixed key and the loader to the base class's two-argument removeLoader.
        removeLoader(StringDecoder.decode(new byte[]{}, new byte[]{}) + str, adLoader);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231150L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdLoader[] getLoaders(String str, @Nullable AdLoader adLoader, boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        // Besides the settings replaceLoader uses, this request clears tag and url to null and
        // sets forceReload. fetchTwoLoaders then returns its results as an array.
        AdLoader[] fetchTwoLoaders = fetchTwoLoaders(AdRequest.Builder.newBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}) + str).silent(true).tag(null).url(null).adLoader(adLoader).allowResume(z).forceReload(true).build());
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231150L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return fetchTwoLoaders;
    }

    @Override
    public AdLoader getLoader(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        // Equal to replaceLoader with no preferred loader and resume off. The key stays bare
        // because replaceLoader adds the prefix.
        AdLoader replaceLoader = replaceLoader(str, null, false);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231150L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return replaceLoader;
    }

    @Override
    public AdLoader createLoader(String str, String str2, int i) {
        long currentTimeMillis = System.currentTimeMillis();
        // Only the first key gets the prefix, while str2 and i reach findLoaderBySource unchanged.
        AdLoader findLoaderBySource = findLoaderBySource(StringDecoder.decode(new byte[]{}, new byte[]{}) + str, str2, i);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1716955231150L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return findLoaderBySource;
    }
}
