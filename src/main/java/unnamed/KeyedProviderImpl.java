/*
 * Keyed store of ad loader groups built on AdLoaderCache. Most public methods add a decoded prefix
 * to the caller's key, pass the request to a matching inherited method, then time the call and
 * print the elapsed milliseconds if they pass a fixed threshold. Several lookups package their
 * options into an AdRequest for fetchEntry or fetchTwoLoaders. record runs through replaceLoader,
 * so its timing wraps that method's timing.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

public final class KeyedProviderImpl extends AdLoaderCache implements AdLoaderCache3 {
    /**
     * Appends a decoded string to the inherited logBuffer, which onEmptyGroup later passes to
     * LogUtil.debugChunked.
     */
    public KeyedProviderImpl() {
        this.logBuffer += StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String describeGroup(String targetKey) {
        long ts = System.currentTimeMillis();
        String groupKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + targetKey;
        StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ConcurrentSkipListSet<AdLoaderEntry> group = loaderGroups.get(groupKey);
        if (group != null) {
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(groupKey);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            for (AdLoaderEntry entry : group) {
                sb.append(entry.loader.getAdInfo());
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        String info = sb.toString();
        long cost = System.currentTimeMillis() - ts;
        if (cost > 1716955231150L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return info;
    }

    @Override
    public int getLoaderIndex(String target, boolean filterExpired) {
        long ts = System.currentTimeMillis();
        int count = countLoaders(StringDecoder.decode(new byte[]{}, new byte[]{}) + target, filterExpired);
        long cost = System.currentTimeMillis() - ts;
        if (cost > 1716955231150L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return count;
    }

    @Override
    public void putLoader(String adTag, AdLoader loader) {
        long ts = System.currentTimeMillis();
        removeLoader(StringDecoder.decode(new byte[]{}, new byte[]{}) + adTag, loader);
        long cost = System.currentTimeMillis() - ts;
        if (cost > 1716955231150L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void track(String targetKey, AdCacheBase holder) {
        long ts = System.currentTimeMillis();
        String groupKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + targetKey;
        mergeAll(groupKey, holder.getLoadersForKey(targetKey));
        long cost = System.currentTimeMillis() - ts;
        if (cost > 1716955231150L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdLoader getLoader(String target) {
        long ts = System.currentTimeMillis();
        // Non-silent request with no loader to exclude and resume not allowed.
        AdRequest req = AdRequest.Builder.newBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}) + target).silent(false).adLoader(null).allowResume(false).build();
        AdLoader result = fetchEntry(req);
        long cost = System.currentTimeMillis() - ts;
        if (cost > 1716955231150L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public boolean hasLoader(String target) {
        long ts = System.currentTimeMillis();
        boolean available = hasAvailable(StringDecoder.decode(new byte[]{}, new byte[]{}) + target);
        long cost = System.currentTimeMillis() - ts;
        if (cost > 1716955231150L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return available;
    }

    @Override
    public AdLoader[] getLoaders(String adTag, @Nullable AdLoader excludeLoader, boolean resumeFlag) {
        long ts = System.currentTimeMillis();
        // Silent request with forced reload, whose result comes from fetchTwoLoaders as an array.
        AdRequest req = AdRequest.Builder.newBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}) + adTag).silent(true).tag(null).url(null).adLoader(excludeLoader).allowResume(resumeFlag).forceReload(true).build();
        AdLoader[] result = fetchTwoLoaders(req);
        long cost = System.currentTimeMillis() - ts;
        if (cost > 1716955231150L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public AdLoader createLoader(String targetKey, String filterStr, int filterInt) {
        long ts = System.currentTimeMillis();
        AdLoader found = findLoaderBySource(StringDecoder.decode(new byte[]{}, new byte[]{}) + targetKey, filterStr, filterInt);
        long cost = System.currentTimeMillis() - ts;
        if (cost > 1716955231150L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return found;
    }

    @Override
    public void removeLoader(String key) {
        long ts = System.currentTimeMillis();
        clearGroup(StringDecoder.decode(new byte[]{}, new byte[]{}) + key);
        long cost = System.currentTimeMillis() - ts;
        if (cost > 1716955231150L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Set<AdLoaderEntry> getEntries(String target, boolean forRead) {
        long ts = System.currentTimeMillis();
        Set<AdLoaderEntry> result = getGroupSafe(StringDecoder.decode(new byte[]{}, new byte[]{}) + target, forRead);
        long cost = System.currentTimeMillis() - ts;
        if (cost > 1716955231150L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void onEmptyGroup(int size) {
        long ts = System.currentTimeMillis();
        if (size > 0) {
            LogUtil.debugChunked(logBuffer, StringDecoder.decode(new byte[]{}, new byte[]{}) + size + StringDecoder.decode(new byte[]{}, new byte[]{}));
            HighEcpmPreloader.getInstance().requestAd(String.valueOf(size), "");
        }
        long cost = System.currentTimeMillis() - ts;
        if (cost > 1716955231150L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void replaceLoader(String adTag, AdLoader loader) {
        long ts = System.currentTimeMillis();
        loader.markCached();
        addLoader(StringDecoder.decode(new byte[]{}, new byte[]{}) + adTag, loader);
        long cost = System.currentTimeMillis() - ts;
        if (cost > 1716955231150L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void record(String key, AdLoader loader) {
        long ts = System.currentTimeMillis();
        replaceLoader(key, loader);
        long cost = System.currentTimeMillis() - ts;
        if (cost > 1716955231150L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdLoader getOrCreateLoader(String adTag, @Nullable AdLoader excludeLoader, boolean forceNew, boolean useCache) {
        long ts = System.currentTimeMillis();
        // forceNew becomes the request's allowResume flag and useCache its forceReload flag.
        AdRequest req = AdRequest.Builder.newBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}) + adTag).silent(true).adLoader(excludeLoader).allowResume(forceNew).forceReload(useCache).build();
        AdLoader result = fetchEntry(req);
        long cost = System.currentTimeMillis() - ts;
        if (cost > 1716955231150L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public Set<AdLoaderEntry> getLoadersForKey(String targetKey) {
        long ts = System.currentTimeMillis();
        // Uses getGroup rather than getGroupSafe, unlike getEntries.
        Set<AdLoaderEntry> result = getGroup(StringDecoder.decode(new byte[]{}, new byte[]{}) + targetKey);
        long cost = System.currentTimeMillis() - ts;
        if (cost > 1716955231150L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public Collection<? extends SortedSet<AdLoaderEntry>> getAllGroups() {
        long ts = System.currentTimeMillis();
        // Delegates unchanged to the inherited method; no key prefix is involved.
        Collection<? extends SortedSet<AdLoaderEntry>> all = super.getAllGroups();
        long cost = System.currentTimeMillis() - ts;
        if (cost > 1716955231150L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return all;
    }

    @Override
    public AdLoader takeLoader(String adTag, boolean forceReload) {
        long ts = System.currentTimeMillis();
        // Silent request with no loader to exclude and resume not allowed; only forceReload comes
        // from the caller.
        AdRequest req = AdRequest.Builder.newBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}) + adTag).silent(true).adLoader(null).allowResume(false).forceReload(forceReload).build();
        AdLoader result = fetchEntry(req);
        long cost = System.currentTimeMillis() - ts;
        if (cost > 1716955231150L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Passes name to AdLoaderCache and leaves logBuffer unchanged, unlike the no-argument
     * constructor.
     */
    public KeyedProviderImpl(String name) {
        super(name);
    }
}
