/*
 * Caches ad loaders in per-key groups and hands them back out on request. Each key in loaderGroups
 * maps to a ConcurrentSkipListSet of AdLoaderEntry wrappers kept in the set's own order. addLoader
 * and mergeLoaders insert entries and call trimLoaders to cap a group. fetchEntry, fetchTwoLoaders
 * and the has/count queries first run purgeExpired and then walk the group from its head. Loaders
 * that expire or are trimmed are reported through EventReporter2 or passed to handleLoaderEnd,
 * which may ask AdDisplayHelper to preload. ProviderHolder holds four static provider instances
 * reached through the static getters, and the create methods build fresh ones.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * Abstract base with two roles. The static members hand out provider instances. The instance
 * members all work on the loaderGroups map of the object they are called on, so two instances
 * never share groups.
 */
public abstract class AdLoaderCache {

    /**
     * Holds one instance of each provider type in static final fields. All four are created
     * together when this class is first initialized, which happens on the first call to any of its
     * accessors. The same objects are then returned for as long as the class stays loaded.
     */
    public static class ProviderHolder {
        /**
         * Set during class initialization of ProviderHolder and never reassigned, so every
         * accessor call returns this same object.
         */
        private static final NamedProvider namedProvider = new NamedProviderImpl();
        private static final AdCache typeProvider = new AdCacheImpl();
        private static final AdLoaderCache2 sharedProvider = new SharedProviderImpl();
        private static final AdLoaderCache3 keyedProvider = new KeyedProviderImpl();

        /**
         * Private, so the holder is reached only through its static accessors.
         */
        private ProviderHolder() {
        }

        /**
         * Returns the one shared named instance; no object is created per call.
         */
        public static NamedProvider namedInstance() {
            long start = System.currentTimeMillis();
            NamedProvider result = namedProvider;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1716955231146L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * Returns the shared AdCache instance held in typeProvider, the same object on every call.
         */
        public static AdCache typeInstance() {
            long start = System.currentTimeMillis();
            AdCache result = typeProvider;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1716955231147L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * Returns the shared keyed instance held in keyedProvider.
         */
        public static AdLoaderCache3 keyedInstance() {
            long start = System.currentTimeMillis();
            AdLoaderCache3 result = keyedProvider;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1716955231147L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * Returns the shared instance held in sharedProvider.
         */
        public static AdLoaderCache2 sharedInstance() {
            long start = System.currentTimeMillis();
            AdLoaderCache2 result = sharedProvider;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1716955231147L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    /**
     * Delegates to ProviderHolder, so the first call to any of the four static getters initializes
     * all four shared instances at once.
     */
    public static NamedProvider getNamedProvider() {
        long start = System.currentTimeMillis();
        NamedProvider result = ProviderHolder.namedInstance();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231147L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Same shared AdCache as ProviderHolder.typeInstance, never a new object.
     */
    public static AdCache getTypeProvider() {
        long start = System.currentTimeMillis();
        AdCache result = ProviderHolder.typeInstance();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231147L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Same shared object on every call, unlike createShared, which always builds a new one.
     */
    public static AdLoaderCache2 getSharedProvider() {
        long start = System.currentTimeMillis();
        AdLoaderCache2 result = ProviderHolder.sharedInstance();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231147L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Same shared object on every call, unlike createKeyed, which always builds a new one.
     */
    public static AdLoaderCache3 getKeyedProvider() {
        long start = System.currentTimeMillis();
        AdLoaderCache3 result = ProviderHolder.keyedInstance();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231147L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Builds a new SharedProviderImpl on every call, separate from the shared one. Its identifier
     * is providerId with decoded text in front, so a null providerId becomes the text null after
     * that prefix.
     */
    public static AdLoaderCache2 createShared(String providerId) {
        long start = System.currentTimeMillis();
        SharedProviderImpl result = new SharedProviderImpl(
                StringDecoder.decode(new byte[]{}, new byte[]{}) + providerId
        );
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231147L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Builds a new KeyedProviderImpl on every call, with decoded text put in front of providerId.
     * A null providerId becomes the text null in that identifier.
     */
    public static AdLoaderCache3 createKeyed(String providerId) {
        long start = System.currentTimeMillis();
        KeyedProviderImpl result = new KeyedProviderImpl(
                StringDecoder.decode(new byte[]{}, new byte[]{}) + providerId
        );
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231147L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Builds a new NamedProviderImpl for the given name on each call, unlike getNamedProvider,
     * which always returns the same instance.
     */
    public static NamedProvider createNamed(String name) {
        long start = System.currentTimeMillis();
        NamedProviderImpl result = new NamedProviderImpl(name, true);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231147L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Log tag passed to LogUtil.info and LogUtil.warn throughout this class. It starts as decoded
     * text, and the tag constructor appends more decoded text and the tag to it.
     */
    public String logBuffer = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * When true, trimLoaders returns at once and no group is capped.
     */
    public boolean stopped = false;
    /**
     * Groups keyed by code or provider id. ConcurrentHashMap rejects null keys, which is why most
     * methods check the id for null before containsKey or get. Each set orders its entries by
     * AdLoaderEntry's own ordering, and the loops here treat the head as the first choice.
     */
    public final Map<String, ConcurrentSkipListSet<AdLoaderEntry>> loaderGroups = new ConcurrentHashMap<>();

    /**
     * Keeps logBuffer at its decoded default text.
     */
    public AdLoaderCache() {
    }

    /**
     * Appends decoded text and the tag to the default logBuffer, so log lines from this instance
     * carry the tag.
     */
    public AdLoaderCache(String tag) {
        logBuffer = logBuffer + StringDecoder.decode(new byte[]{}, new byte[]{}) + tag;
    }

    /**
     * Removes stale entries from one group in place. An entry whose own isExpired is true is
     * reported with status 1, gets a possible replacement from findReplacement, and is handed to
     * handleLoaderEnd. An entry whose loader alone is expired is reported with status 2 and
     * dropped without end handling. The skip-list iterator is weakly consistent, so removing while
     * iterating throws no ConcurrentModificationException. A null group is ignored.
     */
    public void purgeExpired(ConcurrentSkipListSet<AdLoaderEntry> group) {
        long start = System.currentTimeMillis();
        if (group == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1716955231147L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        boolean changed = false;
        int priority = -1;
        Iterator<AdLoaderEntry> iterator = group.iterator();
        while (iterator.hasNext()) {
            AdLoaderEntry entry = iterator.next();
            AdLoader loader = entry.loader;
            // Overwritten on every visited entry. onEmptyGroup therefore receives the priority of
            // the last entry the loop saw, whether or not that entry was removed.
            priority = loader.getPriority();
            // Both notifyLoaderState and findReplacement run before the removal. While they run,
            // the expired entry is still in its group and can still be that group's first element.
            if (entry.isExpired()) {
                notifyLoaderState(loader, 1);
                AdLoaderEntry replacement = findReplacement(entry);
                // Removal goes through the set's comparator. The result is only logged, and end
                // handling runs even if it reports false.
                boolean removed = group.remove(entry);
                LogUtil.debugChunked(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceType()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getFloorEcpm()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + removed
                );
                // A null result from findReplacement is passed on as a null replacement.
                AdLoader replacementLoader = replacement != null ? replacement.loader : null;
                handleLoaderEnd(entry.loader, replacementLoader);
                changed = true;
            } else if (loader.isExpired()) {
                // Reached only when the entry itself is still fresh but its loader reports expiry.
                // This path skips findReplacement and handleLoaderEnd.
                notifyLoaderState(loader, 2);
                group.remove(entry);
                changed = true;
            }
        }
        // Fires only when this call removed something and left the group empty. A group that was
        // already empty does not trigger it.
        if (changed && group.size() == 0) {
            onEmptyGroup(priority);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231147L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Hook with an empty body here. purgeExpired and fetchEntry call it with the last seen
     * priority when they empty a group, and subclasses can override it.
     */
    public void onEmptyGroup(int priority) {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231148L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reports a loader's state change. The group key comes from the position loader's effective
     * pos id; when it is non-empty, the position info's third description is first set to
     * describeGroup's listing of that key. Callers in this class pass 1 when the entry expired and
     * 2 when only the loader expired, always before removing the entry, so the listing still
     * includes it when the key names the same group. A null loader is ignored; a missing position
     * loader leaves the key null in the report.
     */
    private void notifyLoaderState(AdLoader loader, int usedStatus) {
        long start = System.currentTimeMillis();
        if (loader == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1716955231147L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AdPositionInfo positionInfo = loader.getPositionInfo();
        String groupKey = null;
        if (loader.getPositionLoader() != null) {
            groupKey = loader.getPositionLoader().getEffectivePosId();
        }
        if (!TextUtils.isEmpty(groupKey)) {
            positionInfo.setDescription3(describeGroup(groupKey));
        }
        EventReporter2.reportWithCode(positionInfo, groupKey, usedStatus, loader.getAdId());
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231147L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Finishes a loader that is leaving the cache. When ads are disabled in AdConfigManager, it
     * only logs. Otherwise it continues only for a loader with a use count of zero. With a
     * position loader, it calls AdDisplayHelper.preloadAd with the loader and the replacement.
     * That replacement is null from the fetch methods, the group's original head from trimLoaders,
     * and findReplacement's result from purgeExpired.
     */
    private void handleLoaderEnd(AdLoader loader, AdLoader replacementLoader) {
        long start = System.currentTimeMillis();
        if (!AdConfigManager.getInstance().isAdEnabled()) {
            LogUtil.debugChunked(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdSource().getSourceType()
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + loader.getSourceType() + " " + loader.getAdId() + " " + loader.getFloorEcpm()
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            LogUtil.debugChunked(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceType() + " "
                            + loader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1716955231148L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        LogUtil.debugChunked(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        // A loader with a nonzero use count stops here after logging, so no preload is started for
        // a used loader.
        if (loader == null || loader.getUseCount() != 0) {
            LogUtil.debugChunked(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdSource().getSourceType()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceType() + " "
                            + loader.getAdId() + " " + loader.getFloorEcpm()
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1716955231148L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        LogUtil.debugChunked(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdSource().getSourceType()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceType() + " "
                        + loader.getAdId() + " " + loader.getFloorEcpm()
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        // Without a position loader there is nothing to preload through, so only a warning is
        // logged.
        if (loader.getPositionLoader() != null) {
            AdDisplayHelper.preloadAd(loader, replacementLoader);
        } else {
            LogUtil.warn(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
        LogUtil.debugChunked(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdSource().getSourceType()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceType() + " "
                        + loader.getAdId() + " " + loader.getFloorEcpm()
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231148L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Looks for the best cached entry that could stand in for an expiring one. Three keys are
     * derived from the entry's position loader: decoded text plus the priority text, decoded text
     * plus the ad unit id, and the plain position id. Each group in loaderGroups stored under one
     * of these keys offers its head, and the head with the highest ecpm wins. That winner is then
     * weighed against the expiring loader's own ecpm, as traced below.
     */
    private AdLoaderEntry findReplacement(AdLoaderEntry entry) {
        long start = System.currentTimeMillis();
        AdLoader adLoader = entry.loader;
        AdPositionLoader positionLoader = adLoader.getPositionLoader();
        String d1StorageKey = "";
        if (positionLoader != null) {
            d1StorageKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + entry.loader.getPositionLoader().getPriorityText();
        }
        String d2StorageKey = "";
        if (entry.loader.getPositionLoader() != null) {
            d2StorageKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + entry.loader.getPositionLoader().getAdUnitId();
        }
        String d3StorageKey = "";
        if (entry.loader.getPositionLoader() != null) {
            d3StorageKey = entry.loader.getPositionLoader().getPositionId();
        }
        AdLoaderEntry best = null;
        try {
            // keySet is a live, weakly consistent view of the ConcurrentHashMap. Groups added or
            // removed during the loop may or may not be seen, and keys come in hash order, not
            // insertion order.
            Set<String> keys = loaderGroups.keySet();
            for (String key : keys) {
                // A key is eligible if it equals any one of the three derived keys; the checks
                // stop at the first match.
                boolean eligible = key.equals(d1StorageKey);
                if (!eligible) {
                    eligible = key.equals(d2StorageKey);
                }
                if (!eligible) {
                    eligible = key.equals(d3StorageKey);
                }
                if (eligible) {
                    ConcurrentSkipListSet<AdLoaderEntry> groupEntries = loaderGroups.get(key);
                    // The size check and first() are separate calls, so another thread can empty
                    // the group in between. first() then throws NoSuchElementException, which the
                    // catch below absorbs, ending the scan with whatever best was found so far.
                    if (groupEntries != null && groupEntries.size() != 0) {
                        if (best == null) {
                            best = groupEntries.first();
                        } else if (best.loader.getEcpm() < groupEntries.first().loader.getEcpm()) {
                            best = groupEntries.first();
                        }
                    }
                }
            }
        } catch (NoSuchElementException e) {
        }
        // keep the given entry only when a better-ranked replacement exists below it
        if (best == null || !(best.loader.getEcpm() < adLoader.getEcpm())) {
            // Traced: with no eligible head, best is null and null is returned. If the expiring
            // loader has ecpm 5.0 and the best head has 8.0, or exactly 5.0, best is returned. If
            // the best head has 3.0, the given entry itself is returned, and purgeExpired then
            // passes the expiring loader as its own replacement.
            entry = best;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231147L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return entry;
    }

    /**
     * Removes the entry whose loader is the same object as target's loader by rebuilding the
     * group. The set is copied to a list, the first identity match is dropped, and a new
     * ConcurrentSkipListSet built from the rest is put under groupKey. removeLoader calls this
     * when the comparator-based remove found nothing. A reference to the old set, such as one
     * returned by getGroup, keeps the old contents. A null target does nothing.
     */
    private void replaceGroup(String groupKey, ConcurrentSkipListSet<AdLoaderEntry> group, AdLoaderEntry target) {
        long start = System.currentTimeMillis();
        if (target == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1716955231148L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        LogUtil.warn(
                logBuffer,
                StringDecoder.decode(new byte[]{}, new byte[]{}) + target.loader.getAdId()
        );
        List<AdLoaderEntry> entryList = new ArrayList<>(group);
        Iterator<AdLoaderEntry> iterator = entryList.iterator();
        AdLoaderEntry matched = null;
        while (iterator.hasNext()) {
            AdLoaderEntry entry = iterator.next();
            // Compares loader references with ==, not equals, and stops at the first match; any
            // later entry wrapping the same loader stays.
            if (entry.loader == target.loader) {
                matched = entry;
                break;
            }
        }
        if (matched != null) {
            entryList.remove(matched);
        }
        // Runs even when no match was found, so once target is non-null the group is always
        // replaced by a fresh copy.
        loaderGroups.put(groupKey, new ConcurrentSkipListSet<>(entryList));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231148L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes the candidate list from selectBestLoader as one info log line under logBuffer. It
     * starts with a header holding codeId, type and capability. Then, for each entry in list
     * order, it adds the source type, scene id, ad id, ad source type, ecpm and load time, so the
     * log shows the order after sorting.
     */
    private void logLoaders(List<AdLoaderEntry> entryList, String codeId, String type, String capability) {
        long start = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(codeId);
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(type);
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(capability);
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        SimpleDateFormat format = new SimpleDateFormat(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                Locale.CHINA
        );
        for (AdLoaderEntry entry : entryList) {
            AdLoader adLoader = entry.loader;
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(adLoader.getSourceType());
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(adLoader.getSceneId());
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(adLoader.getAdId());
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(adLoader.getAdSource().getSourceType());
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(adLoader.getEcpm());
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(entry.getLoadTime());
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LogUtil.info(logBuffer, sb.toString());
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231148L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Refines a pick among entries with the same floor ecpm. It acts only when the request carries
     * a non-empty type or capability; otherwise picked comes back unchanged. It walks the group
     * from its head, gathers eligible entries whose floor equals picked's, and puts picked at the
     * front of that list. It sorts the list so entries whose source type equals type come first,
     * then those whose scene id equals capability, then the rest, and returns the list's head.
     * With no eligible peer, picked is returned.
     */
    private AdLoaderEntry selectBestLoader(AdRequest request, AdLoaderEntry picked, ConcurrentSkipListSet<AdLoaderEntry> groupEntries) {
        AdLoaderEntry result = picked;
        long start = System.currentTimeMillis();
        // Request fields are read under local names: getFilePath gives the group key, getTag the
        // type, getUrl the capability, isForceReload the debug flag, and isSilent adMode.
        String codeId = request.getFilePath();
        String type = request.getTag();
        String capability = request.getUrl();
        boolean debug = request.isForceReload();
        boolean adMode = request.isSilent();
        // Either value being non-empty is enough; a null type with a set capability still runs the
        // selection.
        if (!TextUtils.isEmpty(type) || !TextUtils.isEmpty(capability)) {
            List<AdLoaderEntry> candidates = new ArrayList<>();
            double moduleFloor = picked.loader.getFloorEcpm();
            Iterator<AdLoaderEntry> iterator = groupEntries.iterator();
            // collects entries sharing the picked entry's floor; stops at the first entry with another floor
            while (true) {
                if (iterator.hasNext()) {
                    AdLoaderEntry entry = iterator.next();
                    AdLoader loader = entry.loader;
                    // Skipped entries do not end the scan; only a live entry with a different
                    // floor does. picked itself is excluded here so it is added exactly once, at
                    // the front.
                    if (loader == null || entry.isExpired() || loader.isExpired() || entry == picked) {
                        continue;
                    }
                    // Same test fetchEntry applies: unless debug is set, while ads are enabled a
                    // loader with zero use count that is not marked shown is passed over and
                    // logged.
                    if (!debug && isConfigAllowed() && isUsable(loader)) {
                        LogUtil.info(logBuffer, StringDecoder.decode(new byte[]{}, new byte[]{}) + codeId
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId()
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + (loader.getPositionLoader() == null ? "" : loader.getPositionLoader().getPositionId())
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        continue;
                    }

                    // In adMode, a loader that has config but no valid cache is passed over; a
                    // loader without config always passes this test.
                    if (adMode && (AdLoaderUtils.hasConfig(loader) && !AdLoaderUtils.isCacheValid(loader))) {
                        continue;
                    }

                    // Floors are compared with ==. Traced: picked has floor 10.0, and the scan
                    // meets A at 10.0, B at 10.0, then C at 8.0. The list becomes picked, A, B,
                    // and the scan stops at C before sorting.
                    if (moduleFloor == loader.getFloorEcpm()) {
                        // picked is inserted only when the first peer is found. A group with no
                        // matching peer leaves the list empty, and picked is returned.
                        if (candidates.size() == 0) {
                            candidates.add(picked);
                        }
                        candidates.add(entry);
                        continue;
                    }
                }
                if (candidates.size() > 0) {
                    // Tiers: a matching source type beats everything, then a non-null scene id
                    // equal to capability, then neither. Within a tier, the entry with the smaller
                    // load time sorts first, and equal load times put e1 after e2. Traced: X
                    // matches type and loaded at 200, Y matches type and loaded at 100, and Z
                    // matches capability only at 50, giving Y, X, Z.
                    Collections.sort(candidates, (e1, e2) -> {
                        long compareStart = System.currentTimeMillis();
                        boolean matchType1 = e1.loader.getSourceType().equals(type);
                        boolean matchType2 = e2.loader.getSourceType().equals(type);
                        boolean matchCapability1 = e1.loader.getSceneId() != null && e1.loader.getSceneId().equals(capability);
                        boolean matchCapability2 = e2.loader.getSceneId() != null && e2.loader.getSceneId().equals(capability);
                        int order;
                        if (matchType1 && matchType2) {
                            order = -1;
                            if (e1.getLoadTime() >= e2.getLoadTime()) {
                                order = 1;
                            }
                            long compareElapsed = System.currentTimeMillis() - compareStart;
                            if (compareElapsed > 1716955231148L) {
                                System.out.println(compareElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return order;
                        } else if (matchType1) {
                            long compareElapsed = System.currentTimeMillis() - compareStart;
                            if (compareElapsed > 1716955231148L) {
                                System.out.println(compareElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return -1;
                        } else if (matchType2) {
                            long compareElapsed = System.currentTimeMillis() - compareStart;
                            if (compareElapsed > 1716955231148L) {
                                System.out.println(compareElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return 1;
                        } else if (matchCapability1 && matchCapability2) {
                            order = -1;
                            if (e1.getLoadTime() >= e2.getLoadTime()) {
                                order = 1;
                            }
                            long compareElapsed = System.currentTimeMillis() - compareStart;
                            if (compareElapsed > 1716955231148L) {
                                System.out.println(compareElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return order;
                        } else if (matchCapability1) {
                            long compareElapsed = System.currentTimeMillis() - compareStart;
                            if (compareElapsed > 1716955231148L) {
                                System.out.println(compareElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return -1;
                        } else if (matchCapability2) {
                            long compareElapsed = System.currentTimeMillis() - compareStart;
                            if (compareElapsed > 1716955231148L) {
                                System.out.println(compareElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return 1;
                        } else {
                            order = -1;
                            if (e1.getLoadTime() >= e2.getLoadTime()) {
                                order = 1;
                            }
                            long compareElapsed = System.currentTimeMillis() - compareStart;
                            if (compareElapsed > 1716955231148L) {
                                System.out.println(compareElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return order;
                        }
                    });
                    logLoaders(candidates, codeId, type, capability);
                    // The head after sorting wins; it may be picked itself or one of its peers.
                    result = candidates.get(0);
                    LogUtil.info(logBuffer, StringDecoder.decode(new byte[]{}, new byte[]{}) + codeId
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + result.loader.getSourceType()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + result.loader.getAdId());
                    break;
                }
                // Reached when the scan ends with no candidates, either by running out or by
                // meeting a different floor; picked stays the result.
                LogUtil.info(logBuffer, StringDecoder.decode(new byte[]{}, new byte[]{}) + codeId
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + picked.loader.getAdId());
                break;
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231148L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns whichever loader has the higher ecpm, the first one on a tie, and the non-null one
     * when either is null; two nulls give null. Traced: ecpm 3.0 and 5.0 returns the second; 5.0
     * and 5.0 returns the first.
     */
    private AdLoader pickHigherPriority(AdLoader first, AdLoader second) {
        long start = System.currentTimeMillis();
        if (first == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1716955231148L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return second;
        }
        if (second == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1716955231148L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return first;
        }
        if (!(first.getEcpm() >= second.getEcpm())) {
            first = second;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231148L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return first;
    }

    /**
     * Caps one group at the configured bidCacheLimit. Nothing happens while stopped is set, for a
     * null or empty group, or while the group is within the limit. Unloaded loaders are kept and
     * expired entries are removed at once. Unused live loaders become trim candidates, and
     * everything else is kept. Candidates are ranked, and only when they outnumber the limit are
     * those past it removed, unless a chain check or a use count keeps them.
     */
    private void trimLoaders(ConcurrentSkipListSet<AdLoaderEntry> group, AdLoader triggerLoader) {
        long start = System.currentTimeMillis();
        if (stopped) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1716955231148L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (group == null || group.size() < 1) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1716955231148L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (triggerLoader == null) {
            // Falls back to the head's loader, so the chain check below always has a trigger
            // loader to ask.
            triggerLoader = group.first().loader;
        }
        AdConfig4 cacheConfig = AdConfigCache.loadAdConfigSnapshot();
        // A missing config or a limit of zero or less means no limit. Traced: bidCacheLimit 3
        // gives maxSize 3; bidCacheLimit 0 gives Integer.MAX_VALUE, which no group size can
        // exceed.
        int maxSize = cacheConfig != null && cacheConfig.bidCacheLimit > 0 ? cacheConfig.bidCacheLimit : Integer.MAX_VALUE;
        // This test counts every entry, but removal below depends on the candidate count alone.
        // Traced: maxSize 2 with two used entries and two unused ones gives two candidates, which
        // is not more than 2, so all four stay.
        if (group.size() > maxSize) {
            ConcurrentSkipListSet<AdLoaderEntry> retained = new ConcurrentSkipListSet<>();
            LogUtil.debugChunked(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + maxSize
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + group.size()
            );
            // Captured before the scan and used as the replacement for every loader ended in this
            // call, even if top itself is removed later.
            AdLoaderEntry top = group.first();
            List<AdLoaderEntry> trimCandidates = new ArrayList<>();
            Iterator<AdLoaderEntry> iterator = group.iterator();
            while (iterator.hasNext()) {
                AdLoaderEntry entry = iterator.next();
                AdLoader loader = entry.loader;
                // Unloaded loaders are kept whatever their age and never count toward the trim.
                if (!loader.isLoaded()) {
                    retained.add(entry);
                } else if (entry.isExpired()) {
                    // Expired loaded entries are removed straight away, in the middle of the scan,
                    // which the weakly consistent iterator allows.
                    boolean removed = group.remove(entry);
                    LogUtil.debugChunked(
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceType()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getFloorEcpm()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + removed
                                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + Integer.toHexString(entry.hashCode())
                    );
                    handleLoaderEnd(loader, top.loader);
                } else if (loader.getUseCount() == 0 && !loader.isExpired()) {
                    trimCandidates.add(entry);
                } else {
                    retained.add(entry);
                }
            }
            // Candidates are ranked by ecpm, highest first. On equal ecpm the larger load time
            // comes first, so the newer of two equal loaders is kept before the older. Traced:
            // ecpm 9.0, 7.0, and two at 5.0 loaded at 100 and 300 sort as 9.0, 7.0, 5.0 at 300,
            // then 5.0 at 100.
            Collections.sort(trimCandidates, new Comparator<AdLoaderEntry>() {
                @Override
                public int compare(AdLoaderEntry o1, AdLoaderEntry o2) {
                    long compareStart = System.currentTimeMillis();
                    int order;
                    if (o1.loader.getEcpm() > o2.loader.getEcpm()) {
                        order = -1;
                        long compareElapsed = System.currentTimeMillis() - compareStart;
                        if (compareElapsed > 1716955231148L) {
                            System.out.println(compareElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return order;
                    } else if (o1.loader.getEcpm() < o2.loader.getEcpm()) {
                        order = 1;
                        long compareElapsed = System.currentTimeMillis() - compareStart;
                        if (compareElapsed > 1716955231148L) {
                            System.out.println(compareElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return order;
                    } else {
                        order = -1;
                        if (o1.getLoadTime() <= o2.getLoadTime()) {
                            order = 1;
                        }
                        long compareElapsed = System.currentTimeMillis() - compareStart;
                        if (compareElapsed > 1716955231148L) {
                            System.out.println(compareElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return order;
                    }
                }
            });
            LogUtil.debugChunked(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + trimCandidates.size()
            );
            // Traced: maxSize 2 and ranked candidates with ecpm 9.0, 7.0, 5.0 and 3.0. The first
            // two are kept, and 5.0 and 3.0 are removed unless a chain check or a use count above
            // zero keeps them.
            if (trimCandidates.size() > maxSize) {
                int kept = 0;
                Iterator<AdLoaderEntry> candidateIterator = trimCandidates.iterator();
                while (candidateIterator.hasNext()) {
                    AdLoaderEntry entry = candidateIterator.next();
                    kept++;
                    if (kept <= maxSize) {
                        retained.add(entry);
                    } else {
                        AdLoader loader = entry.loader;
                        // inD1 asks the trigger loader's position loader whether this loader is in
                        // its chain. inD2 asks the loader's own backup position loader the same
                        // about the loader itself. Either one keeps the entry past the limit.
                        boolean inD1 = triggerLoader.getPositionLoader() != null
                                && triggerLoader.getPositionLoader().isLoaderInChain(loader);
                        boolean inD2 = loader.getBackupPositionLoader() != null
                                && loader.getBackupPositionLoader().isLoaderInChain(loader);
                        // The use count is read again here. Candidates had zero when classified,
                        // so this keeps one whose count has risen since.
                        if (inD1 || inD2 || loader.getUseCount() > 0) {
                            retained.add(entry);
                            LogUtil.debugChunked(
                                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceType()
                                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId()
                                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getFloorEcpm()
                                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                                            + Integer.toHexString(entry.hashCode())
                            );
                        } else {
                            boolean removed = group.remove(entry);
                            LogUtil.debugChunked(
                                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceType()
                                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId()
                                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getFloorEcpm()
                                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + removed
                                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                                            + Integer.toHexString(entry.hashCode())
                            );
                            // Ended with the group's original head as its replacement, after the
                            // entry has left the group.
                            handleLoaderEnd(loader, top.loader);
                        }
                    }
                }
            } else {
                // Within the limit, every candidate is kept as it is.
                retained.addAll(trimCandidates);
            }
            // Discarded entries were already taken out with group.remove. The clear and addAll
            // therefore run only when retained and the group differ in size, and never when
            // nothing was retained.
            if (retained.size() > 0 && retained.size() != group.size()) {
                group.clear();
                group.addAll(retained);
            }
            // Debug-only listing of the entries left. The age is SystemClock.elapsedRealtime minus
            // the load time, divided by 1000, so the code treats load time as elapsedRealtime
            // milliseconds and shows whole seconds.
            if (AppInitializer2.isDebugMode()) {
                Iterator<AdLoaderEntry> groupIterator = group.iterator();
                while (groupIterator.hasNext()) {
                    AdLoaderEntry entry = groupIterator.next();
                    AdLoader loader = entry.loader;
                    LogUtil.debugChunked(
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + loader.getSourceType()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + loader.getAdId()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + Integer.toHexString(entry.hashCode())
                                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + (loader.getUseCount() == 0)
                                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + (SystemClock.elapsedRealtime() - entry.getLoadTime()) / 1000L
                                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + loader.getEcpm()
                    );
                }
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231148L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Tests a loader against a fill mode. Mode 1 asks for a loader that is used or marked shown;
     * every other value asks for one that is neither. Traced: a loader that is used but not shown
     * matches mode 1 and fails mode 0.
     */
    private boolean matchesState(AdLoader loader, int usedStatus) {
        long start = System.currentTimeMillis();
        boolean result;
        if (usedStatus == 1) {
            result = loader.isUsed() || loader.isMarkedShown();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1716955231147L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        result = !loader.isUsed() && !loader.isMarkedShown();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231147L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Adds a loaded, unexpired loader to a group. The position loader's flags decide how the
     * loader is marked and whether the group is trimmed. canLoadAd or the ready flag marks it
     * cached and keeps trimming on. A full-screen position marks it preloaded, and an ad-ready
     * position marks it shared-cached; both skip trimming. The group receives the loader's cache
     * loader, not sourceLoader itself, and every entry's index is then renumbered in set order.
     */
    public void addLoader(String providerId, AdLoader sourceLoader) {
        long start = System.currentTimeMillis();
        if (sourceLoader == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1716955231148L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (!sourceLoader.isLoaded()) {
            if (AppInitializer2.isDebugMode()) {
                LogUtil.info(
                        logBuffer,
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + providerId
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceLoader.getAdId()
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + (sourceLoader.getPositionLoader() != null ? sourceLoader.getPositionLoader().getPositionId() : "")
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                );
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1716955231148L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (sourceLoader.isExpired()) {
            if (AppInitializer2.isDebugMode()) {
                LogUtil.info(
                        logBuffer,
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + providerId
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceLoader.getAdId()
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + (sourceLoader.getPositionLoader() != null ? sourceLoader.getPositionLoader().getPositionId() : "")
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                );
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1716955231148L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Turned false only by the full-screen and ad-ready branches. Every other path, including
        // no position loader at all, leads to trimLoaders.
        boolean sealed = true;
        AdPositionLoader adPositionLoader = sourceLoader.getPositionLoader();
        if (adPositionLoader != null) {
            if (adPositionLoader.canLoadAd() || adPositionLoader.isReadyFlag()) {
                sourceLoader.markCached();
            } else {
                if (adPositionLoader.isFullScreen()) {
                    sourceLoader.setPreloaded(true);
                    sealed = false;
                } else if (adPositionLoader.isAdReady()) {
                    sourceLoader.markSharedCache();
                    sealed = false;
                }
            }
        }
        // The group stores a wrapper of getCacheLoader's result. sourceLoader stays the one marked
        // above and the one given to trimLoaders as trigger.
        AdLoader adLoader = sourceLoader.getCacheLoader();
        ConcurrentSkipListSet<AdLoaderEntry> group;
        // ConcurrentHashMap never stores null values, so the null check after get matters only if
        // the key vanishes between containsKey and get. A set created there is put back at the
        // end.
        if (loaderGroups.containsKey(providerId)) {
            group = loaderGroups.get(providerId);
            if (group == null) {
                group = new ConcurrentSkipListSet<>();
            }
        } else {
            group = new ConcurrentSkipListSet<>();
            loaderGroups.put(providerId, group);
        }
        // Set semantics apply: if an entry comparing equal to the new wrapper is already present,
        // add leaves the group unchanged.
        group.add(AdLoaderEntry.wrap(adLoader));
        if (AppInitializer2.isDebugMode()) {
            LogUtil.info(
                    logBuffer,
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + providerId
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdId()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getFloorEcpm()
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + (adLoader.getPositionLoader() != null ? adLoader.getPositionLoader().getPositionId() : "")
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
        if (sealed) {
            trimLoaders(group, sourceLoader);
        }
        // Numbering starts at 1 when the position loader has a pending load and sourceLoader has a
        // previous loader; otherwise it starts at 0. Traced: three entries starting at 1 get
        // indices 1, 2 and 3.
        int startIndex = adPositionLoader != null
                && adPositionLoader.hasPendingLoad()
                && sourceLoader.getPrev() != null ? 1 : 0;
        assignIndices(group, startIndex);
        // Puts the same set again, so the key maps to the group just updated.
        loaderGroups.put(providerId, group);
        if (AppInitializer2.isDebugMode()) {
            LogUtil.info(
                    logBuffer,
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + providerId
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + group.toString()
            );
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231148L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Removes a loader from a group. The loader is wrapped and removed through the set's ordering;
     * if that finds nothing, replaceGroup retries by loader identity and swaps in a rebuilt set. A
     * null providerId returns before the map is touched, since ConcurrentHashMap rejects null
     * keys. An unknown key or an empty group does nothing.
     */
    public void removeLoader(String providerId, AdLoader loader) {
        long start = System.currentTimeMillis();
        LogUtil.info(
                logBuffer,
                StringDecoder.decode(new byte[]{}, new byte[]{}) + providerId
        );
        if (providerId == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1716955231148L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (loaderGroups.containsKey(providerId)) {
            ConcurrentSkipListSet<AdLoaderEntry> group = loaderGroups.get(providerId);
            if (AppInitializer2.isDebugMode()) {
                LogUtil.info(
                        logBuffer,
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + providerId
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + group.toString()
                );
            }
            if (!group.isEmpty()) {
                // A fresh wrapper is made for the lookup. Removal therefore depends on how
                // AdLoaderEntry compares it with the stored entry, not on the stored object
                // itself.
                AdLoaderEntry key = AdLoaderEntry.wrap(loader);
                boolean removed = group.remove(key);
                LogUtil.info(
                        logBuffer,
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + removed
                );
                if (removed) {
                    LogUtil.info(
                            logBuffer,
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + providerId
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + (loader.getPositionLoader() == null ? "" : loader.getPositionLoader().getPositionId())
                                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    );
                    if (AppInitializer2.isDebugMode()) {
                        LogUtil.info(
                                logBuffer,
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + providerId
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + group.toString()
                        );
                    }
                } else {
                    // The fresh wrapper is passed only for its loader reference; replaceGroup
                    // matches stored entries by that loader.
                    replaceGroup(providerId, group, key);
                    if (AppInitializer2.isDebugMode()) {
                        LogUtil.info(
                                logBuffer,
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + providerId
                                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + loaderGroups.get(providerId).toString()
                        );
                    }
                }
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231148L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Merges source into a group with a new empty exclusion set, so only entries whose loaders are
     * already expired are left out.
     */
    public void mergeAll(String providerId, Set<AdLoaderEntry> source) {
        long start = System.currentTimeMillis();
        mergeLoaders(providerId, source, new HashSet<>());
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231148L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Moves entries from source into the group under providerId. Entries whose loader is expired
     * are first added to protectedSet. Any entry found in protectedSet, including ones the caller
     * put there, is left out with a warning. The group is then trimmed with the first source
     * entry's loader as trigger, and source is cleared, so the caller's set ends empty while
     * protectedSet keeps the additions. A null or empty source only logs.
     */
    public void mergeLoaders(String providerId, Set<AdLoaderEntry> source, Set<AdLoaderEntry> protectedSet) {
        long start = System.currentTimeMillis();
        LogUtil.info(
                logBuffer,
                StringDecoder.decode(new byte[]{}, new byte[]{}) + providerId
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        if (source != null && !source.isEmpty()) {
            for (AdLoaderEntry entry : source) {
                // Collected before anything is added, so expired entries never reach the group
                // through this call.
                if (entry != null && entry.loader.isExpired()) {
                    protectedSet.add(entry);
                }
            }
            LogUtil.info(
                    logBuffer,
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + providerId
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + source.toString()
            );
            // Created and stored when missing, so the group is in the map before any entry is
            // added.
            ConcurrentSkipListSet<AdLoaderEntry> targetGroup = loaderGroups.get(providerId);
            if (targetGroup == null) {
                targetGroup = new ConcurrentSkipListSet<>();
                loaderGroups.put(providerId, targetGroup);
            }
            // Membership is tested with protectedSet's own contains; with the HashSet from
            // mergeAll, that uses AdLoaderEntry's equals and hashCode.
            if (protectedSet != null && protectedSet.size() != 0) {
                for (AdLoaderEntry entry : source) {
                    if (!protectedSet.contains(entry)) {
                        targetGroup.add(entry);
                        continue;
                    }
                    LogUtil.warn(
                            logBuffer,
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + providerId
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + entry.loader.getAdId()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    );
                }
            } else {
                targetGroup.addAll(source);
            }
            // source is non-empty here, so next() returns an entry; its loader becomes the trigger
            // for trimLoaders' chain check.
            AdLoader sample = source.iterator().next().loader;
            trimLoaders(targetGroup, sample);
            LogUtil.info(
                    logBuffer,
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + providerId
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + targetGroup.toString()
            );
            // Clearing happens after trimming, so the caller's set is emptied even when trimming
            // removed the merged entries.
            source.clear();
            LogUtil.info(
                    logBuffer,
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + providerId
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + source.toString()
            );
        } else {
            LogUtil.info(
                    logBuffer,
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + providerId
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231148L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Gives each entry's loader a consecutive index in the set's iteration order, starting at the
     * given value; a null group does nothing. Traced: start 0 over four entries sets 0, 1, 2, 3.
     */
    private void assignIndices(ConcurrentSkipListSet<AdLoaderEntry> group, int index) {
        long start = System.currentTimeMillis();
        if (group == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1716955231148L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        Iterator<AdLoaderEntry> iterator = group.iterator();
        while (iterator.hasNext()) {
            AdLoaderEntry entry = iterator.next();
            AdLoader loader = entry.loader;
            loader.setIndex(index);
            index++;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231148L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reports whether a group has at least one loader with a use count above zero, after purging
     * expired entries. A null id or unknown key gives false.
     */
    private boolean hasActiveLoaders(String codeId) {
        long start = System.currentTimeMillis();
        if (codeId == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1716955231148L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (loaderGroups.containsKey(codeId)) {
            ConcurrentSkipListSet<AdLoaderEntry> group = loaderGroups.get(codeId);
            if (group != null && !group.isEmpty()) {
                purgeExpired(group);
            }
            // The list is used only for its emptiness; matched entries are not returned.
            List<AdLoaderEntry> matched = new ArrayList<>();
            if (group != null) {
                for (AdLoaderEntry entry : group) {
                    AdLoader loader = entry.loader;
                    if (loader != null && loader.getUseCount() > 0) {
                        matched.add(entry);
                    }
                }
            }
            boolean result = !matched.isEmpty();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1716955231148L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231148L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Empties the group in place but leaves its key mapped to the empty set. containsKey stays
     * true, and fetchEntry then returns null for that key. Anyone holding the set sees it emptied.
     * A null id returns before the map is touched.
     */
    public void clearGroup(String providerId) {
        long start = System.currentTimeMillis();
        if (providerId == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1716955231148L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        LogUtil.info(
                logBuffer,
                StringDecoder.decode(new byte[]{}, new byte[]{}) + providerId
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        if (loaderGroups.containsKey(providerId)) {
            ConcurrentSkipListSet<AdLoaderEntry> group = loaderGroups.get(providerId);
            if (group != null) {
                group.clear();
                if (AppInitializer2.isDebugMode()) {
                    LogUtil.info(
                            logBuffer,
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + providerId
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + group.toString()
                    );
                }
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231148L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * debug is the inverse of the ad switch. With ads disabled, any non-empty, unrestricted group
     * reports true; with ads enabled, a loader needs a use count above zero. type and capability
     * are null here.
     */
    public boolean hasAvailable(String providerId) {
        long start = System.currentTimeMillis();
        boolean result = hasMatchingLoader(providerId, null, null, !isConfigAllowed());
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231148L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Same as hasAvailable, but type and capability take part in the restriction check and in
     * restricted matching.
     */
    public boolean hasAvailableFor(String codeId, String type, String capability) {
        long start = System.currentTimeMillis();
        boolean result = hasMatchingLoader(codeId, type, capability, !isConfigAllowed());
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231148L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Answers whether a group can serve a request, after purging expired entries. A group is
     * restricted when codeId starts with decoded text and AdConfigManager blocks type. A
     * restricted group counts a loader only if its source type equals type or its scene id equals
     * capability, passing over unused, unshown loaders unless debug is set. Unrestricted, debug
     * alone makes any non-empty group count; otherwise a loader needs a use count above zero. A
     * null codeId or unknown key gives false.
     */
    public boolean hasMatchingLoader(String codeId, String type, String capability, boolean debug) {
        long start = System.currentTimeMillis();
        if (codeId == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1716955231148L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        boolean result = false;
        if (loaderGroups.containsKey(codeId)) {
            ConcurrentSkipListSet<AdLoaderEntry> group = loaderGroups.get(codeId);
            if (group != null && !group.isEmpty()) {
                purgeExpired(group);
            }
            // Checked again because purgeExpired may have emptied the group.
            if (group != null && !group.isEmpty()) {
                boolean restricted = codeId.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        && AdConfigManager.getInstance().isBlocked(type);
                if (restricted) {
                    Iterator<AdLoaderEntry> iterator = group.iterator();
                    while (iterator.hasNext()) {
                        AdLoaderEntry entry = iterator.next();
                        AdLoader loader = entry.loader;
                        if (!debug && isUsable(loader)) {
                            continue;
                        }
                        boolean typeMatch = false;
                        // An empty source type or scene id never matches, even when type or
                        // capability is empty too.
                        if (!TextUtils.isEmpty(loader.getSourceType()) && loader.getSourceType().equals(type)) {
                            typeMatch = true;
                        }
                        boolean capMatch = false;
                        if (!TextUtils.isEmpty(loader.getSceneId()) && loader.getSceneId().equals(capability)) {
                            capMatch = true;
                        }
                        if (typeMatch || capMatch) {
                            result = true;
                            long elapsed = System.currentTimeMillis() - start;
                            if (elapsed > 1716955231148L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return result;
                        }
                    }
                } else {
                    if (debug) {
                        result = true;
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1716955231148L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return result;
                    }
                    Iterator<AdLoaderEntry> iterator = group.iterator();
                    while (iterator.hasNext()) {
                        AdLoaderEntry entry = iterator.next();
                        AdLoader loader = entry.loader;
                        // Outside restriction, availability here means at least one loader with a
                        // use count above zero; the first one found ends the search.
                        if (loader.getUseCount() > 0) {
                            result = true;
                            long elapsed = System.currentTimeMillis() - start;
                            if (elapsed > 1716955231148L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return result;
                        }
                    }
                }
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231148L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Counts a group's entries with a non-null loader after purging expired ones. With
     * includeExpired true, every such entry counts. With false, only loaders isUsable rejects
     * count: those with a use count above zero or marked shown. Traced: three entries, one of them
     * unused and unshown, give 3 or 2. A null id or unknown key gives 0.
     */
    public int countLoaders(String codeId, boolean includeExpired) {
        long start = System.currentTimeMillis();
        if (codeId == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1716955231148L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }

        int result = 0;
        if (loaderGroups.containsKey(codeId)) {
            ConcurrentSkipListSet<AdLoaderEntry> group = loaderGroups.get(codeId);
            if (group != null && !group.isEmpty()) {
                purgeExpired(group);
            }
            List<AdLoaderEntry> matched = new ArrayList<>();
            if (group != null) {
                Iterator<AdLoaderEntry> iterator = group.iterator();
                while (iterator.hasNext()) {
                    AdLoaderEntry entry = iterator.next();
                    AdLoader loader = entry.loader;
                    if (loader != null) {
                        if (includeExpired) {
                            matched.add(entry);
                        } else if (!isUsable(loader)) {
                            matched.add(entry);
                        }
                    }
                }
            }
            result = matched.size();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1716955231148L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231148L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;

    }

    /**
     * includeExpired is passed through as hasMatchingLoader's debug flag. True makes any
     * non-empty, unrestricted group report true; false needs a loader with a use count above zero.
     */
    public boolean hasLoadersFor(String codeId, boolean includeExpired) {
        long start = System.currentTimeMillis();
        boolean result = hasMatchingLoader(codeId, null, null, includeExpired);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231148L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Takes one loader out of a group for a request. After purging, it walks the group from the
     * head. A restricted group considers only loaders matching type or capability. Expired entries
     * are reported, removed and ended; expired loaders are reported and removed. Unused, unshown
     * loaders are passed over while ads are enabled and debug is off. For the first remaining one,
     * selectBestLoader may swap in a same-floor peer, returned unless adMode filters it. Returns
     * null if nothing qualifies.
     */
    public AdLoader fetchEntry(AdRequest request) {
        long start = System.currentTimeMillis();
        String codeId = request.getFilePath();
        boolean countLoad = request.isAllowResume();
        String type = request.getTag();
        String capability = request.getUrl();
        AdLoader targetLoader = request.getAdLoader();
        boolean adMode = request.isSilent();
        boolean debug = request.isForceReload();
        // codeId must be non-null: ConcurrentHashMap.containsKey throws NullPointerException on a
        // null key.
        if (!loaderGroups.containsKey(codeId)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1716955231147L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        ConcurrentSkipListSet<AdLoaderEntry> group = loaderGroups.get(codeId);
        if (group != null && !group.isEmpty()) {
            purgeExpired(group);
            if (group.isEmpty()) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1716955231147L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }

            // Computed once per call; when false, every entry is considered regardless of its type
            // and scene id.
            boolean restricted = codeId.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    && AdConfigManager.getInstance().isBlocked(type);
            Iterator<AdLoaderEntry> iterator = group.iterator();
            // Records the priority of each visited entry, so onEmptyGroup gets the last one seen.
            int outPriority = -1;
            boolean filtered = false;
            boolean targetSkipped = false;
            while (iterator.hasNext()) {
                AdLoaderEntry entry = iterator.next();
                AdLoader loader = entry.loader;
                outPriority = loader.getPriority();
                if (restricted) {
                    boolean typeMatch = false;
                    if (!TextUtils.isEmpty(loader.getSourceType()) && loader.getSourceType().equals(type)) {
                        typeMatch = true;
                    }
                    boolean capMatch = false;
                    if (!TextUtils.isEmpty(loader.getSceneId()) && loader.getSceneId().equals(capability)) {
                        capMatch = true;
                    }
                    if (!typeMatch && !capMatch) {
                        // Non-matching entries in a restricted group are skipped without removal
                        // and do not count as filtered.
                        continue;
                    }
                }
                if (entry.isExpired()) {
                    if (AppInitializer2.isDebugMode()) {
                        if (countLoad) {
                            LogUtil.info(
                                    logBuffer,
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) + codeId
                                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId()
                                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                                            + (loader.getPositionLoader() != null ? loader.getPositionLoader().getPositionId() : "")
                                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            );
                        } else {
                            LogUtil.info(
                                    logBuffer,
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) + codeId
                                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId()
                                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                                            + (loader.getPositionLoader() != null ? loader.getPositionLoader().getPositionId() : "")
                                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            );
                        }
                    }
                    notifyLoaderState(loader, 1);
                    // Removal goes through the set's iterator, which the skip-list set supports.
                    // The report above runs first, so describeGroup still lists the entry.
                    iterator.remove();
                    // No replacement is offered here, unlike in purgeExpired.
                    handleLoaderEnd(loader, null);
                } else {
                    if (!loader.isExpired()) {
                        LogUtil.info(
                                logBuffer,
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + type
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + capability
                        );
                        // While ads are enabled and debug is off, loaders with zero use count that
                        // are not marked shown are passed over, and the loop tries the next entry.
                        if (!debug && isConfigAllowed() && isUsable(loader)) {
                            LogUtil.info(
                                    logBuffer,
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) + codeId
                                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId()
                                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getFloorEcpm()
                                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                                            + (loader.getPositionLoader() != null ? loader.getPositionLoader().getPositionId() : "")
                                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            );
                            continue;
                        }
                        // The current entry is the pick, and selectBestLoader may return a
                        // same-floor peer instead. The adMode check below runs on that choice, not
                        // on the entry the loop is at.
                        AdLoader chosen = selectBestLoader(request, entry, group).loader;
                        if (adMode && (AdLoaderUtils.hasConfig(chosen) && !AdLoaderUtils.isCacheValid(chosen))) {
                            LogUtil.debugChunked(
                                    logBuffer,
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) + codeId
                                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + chosen.getAdId()
                                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + chosen.getPriority()
                                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + chosen.getSourceId()
                                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            );
                            // If the filtered choice is the request's own loader, nothing is
                            // reported yet and targetSkipped is set. The loop moves on, and the
                            // report is made only if a different loader is returned later.
                            if (targetLoader != null && chosen == targetLoader) {
                                targetSkipped = true;
                                continue;
                            }
                            EventReporter2.reportFiltered(chosen.getPositionInfo(), 1);
                            continue;
                        }
                        // targetSkipped becomes true only with a non-null targetLoader, so
                        // targetLoader is set whenever this line runs.
                        if (targetSkipped && chosen != targetLoader) {
                            EventReporter2.reportFiltered(targetLoader.getPositionInfo(), 1);
                        }
                        if (AppInitializer2.isDebugMode()) {
                            if (countLoad) {
                                LogUtil.info(
                                        logBuffer,
                                        StringDecoder.decode(new byte[]{}, new byte[]{}) + codeId
                                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + chosen.getAdId()
                                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                                + (chosen.getPositionLoader() != null ? chosen.getPositionLoader().getPositionId() : "")
                                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                );
                            } else {
                                LogUtil.info(
                                        logBuffer,
                                        StringDecoder.decode(new byte[]{}, new byte[]{}) + codeId
                                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + chosen.getAdId()
                                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                                + (chosen.getPositionLoader() != null ? chosen.getPositionLoader().getPositionId() : "")
                                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                );
                            }
                        }
                        if (AppInitializer2.isDebugMode()) {
                            LogUtil.info(
                                    logBuffer,
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) + codeId
                                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + group.toString()
                            );
                        }
                        // With countLoad, read from isAllowResume, the loader is returned without
                        // markUsed.
                        if (!countLoad) {
                            chosen.markUsed();
                        }
                        // Every returned loader has its position info price set to -1.0, whether
                        // it was marked used or not.
                        chosen.getPositionInfo().setPrice(-1.0);
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1716955231147L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return chosen;
                    }
                    if (AppInitializer2.isDebugMode()) {
                        if (countLoad) {
                            LogUtil.info(
                                    logBuffer,
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) + codeId
                                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId()
                                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                                            + (loader.getPositionLoader() != null ? loader.getPositionLoader().getPositionId() : "")
                                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            );
                        } else {
                            LogUtil.info(
                                    logBuffer,
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) + codeId
                                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId()
                                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                                            + (loader.getPositionLoader() != null ? loader.getPositionLoader().getPositionId() : "")
                                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            );
                        }
                    }
                    // Loader-level expiry is reported with status 2 before the iterator removes
                    // the entry; no end handling follows.
                    notifyLoaderState(loader, 2);
                    iterator.remove();
                }
                // Reached only by the two removal paths; a returned loader or a skipped entry
                // never sets it.
                filtered = true;
            }
            // Fires only if this call removed something and left the group empty.
            if (filtered && group.size() == 0) {
                onEmptyGroup(outPriority);
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231147L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Picks up to two loaders from a group in set order. After purging, it applies the restriction
     * filter and removes expired entries, ending them, and expired loaders. It accepts a loader
     * unless adMode finds config without a valid cache, and reports filtered loaders other than
     * the request's own. If type or capability is set, selectBestLoader then refines the picks
     * around the last accepted entry. Unless countLoad is set, each returned loader is marked
     * used.
     */
    public AdLoader[] fetchTwoLoaders(AdRequest request) {
        long start = System.currentTimeMillis();
        String codeId = request.getFilePath();
        boolean countLoad = request.isAllowResume();
        String type = request.getTag();
        String capability = request.getUrl();
        AdLoader targetLoader = request.getAdLoader();
        boolean adMode = request.isSilent();
        // Returned on every exit, including early ones, so callers always get two slots and must
        // check each for null.
        AdLoader[] picks = new AdLoader[2];
        if (!loaderGroups.containsKey(codeId)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1716955231147L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return picks;
        }
        ConcurrentSkipListSet<AdLoaderEntry> group = loaderGroups.get(codeId);
        int selectedCount = 0;
        // Overwritten on each accepted entry, so with two picks it holds the second one's entry.
        AdLoaderEntry firstSelected = null;
        if (group != null && !group.isEmpty()) {
            purgeExpired(group);
            if (group.isEmpty()) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1716955231147L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return picks;
            }
            Iterator<AdLoaderEntry> iterator = group.iterator();
            LogUtil.info(
                    logBuffer,
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            boolean restricted = codeId.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    && AdConfigManager.getInstance().isBlocked(type);
            // Stops once two loaders are taken. Later entries are not looked at, so expired ones
            // there stay until a later purge.
            while (iterator.hasNext() && selectedCount < 2) {
                LogUtil.info(
                        logBuffer,
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + selectedCount
                );
                AdLoaderEntry entry = iterator.next();
                AdLoader loader = entry.loader;
                if (restricted) {
                    boolean typeMatch = false;
                    if (!TextUtils.isEmpty(loader.getSourceType()) && loader.getSourceType().equals(type)) {
                        typeMatch = true;
                    }
                    boolean capMatch = false;
                    if (!TextUtils.isEmpty(loader.getSceneId()) && loader.getSceneId().equals(capability)) {
                        capMatch = true;
                    }
                    if (!typeMatch && !capMatch) {
                        continue;
                    }
                }
                if (entry.isExpired()) {
                    if (AppInitializer2.isDebugMode()) {
                        if (countLoad) {
                            LogUtil.info(
                                    logBuffer,
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) + codeId
                                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId()
                                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                                            + (loader.getPositionLoader() == null ? "" : loader.getPositionLoader().getPositionId())
                                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            );
                        } else {
                            LogUtil.info(
                                    logBuffer,
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) + codeId
                                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId()
                                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                                            + (loader.getPositionLoader() == null ? "" : loader.getPositionLoader().getPositionId())
                                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            );
                        }
                    }
                    // Unlike in fetchEntry, expired entries here are removed and ended without a
                    // status report.
                    iterator.remove();
                    handleLoaderEnd(loader, null);
                } else if (loader.isExpired()) {
                    if (AppInitializer2.isDebugMode()) {
                        if (countLoad) {
                            LogUtil.info(
                                    logBuffer,
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) + codeId
                                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId()
                                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                                            + (loader.getPositionLoader() == null ? "" : loader.getPositionLoader().getPositionId())
                                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            );
                        } else {
                            LogUtil.info(
                                    logBuffer,
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) + codeId
                                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId()
                                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                                            + (loader.getPositionLoader() == null ? "" : loader.getPositionLoader().getPositionId())
                                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            );
                        }
                    }
                    // Expired loaders are removed with no report and no end handling.
                    iterator.remove();
                } else if (!adMode || !(AdLoaderUtils.hasConfig(loader) && !AdLoaderUtils.isCacheValid(loader))) {
                    if (AppInitializer2.isDebugMode()) {
                        if (countLoad) {
                            LogUtil.info(
                                    logBuffer,
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) + codeId
                                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId()
                                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                                            + (loader.getPositionLoader() == null ? "" : loader.getPositionLoader().getPositionId())
                                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            );
                        } else {
                            LogUtil.info(
                                    logBuffer,
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) + codeId
                                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId()
                                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                                            + (loader.getPositionLoader() == null ? "" : loader.getPositionLoader().getPositionId())
                                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            );
                        }
                    }
                    if (AppInitializer2.isDebugMode()) {
                        LogUtil.info(
                                logBuffer,
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + codeId
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + group.toString()
                        );
                    }
                    loader.getPositionInfo().setPrice(-1.0);
                    // selectedCount moves to 1 or 2, and the loop condition stops at 2.
                    picks[selectedCount++] = loader;
                    firstSelected = entry;
                } else {
                    LogUtil.debugChunked(
                            logBuffer,
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + codeId
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPriority()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceId()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    );
                    // The request's own loader is only logged when filtered; any other filtered
                    // loader is reported to EventReporter2.
                    if (targetLoader != null && loader == targetLoader) {
                        LogUtil.debugChunked(
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceType()
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdId()
                                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        );
                    } else {
                        EventReporter2.reportFiltered(loader.getPositionInfo(), 1);
                    }
                }
            }
        }
        // Refinement needs at least one pick and a non-empty type or capability.
        if (selectedCount > 0 && (!TextUtils.isEmpty(type) || !TextUtils.isEmpty(capability))) {
            // selectBestLoader is anchored on the last accepted entry, so that entry's floor
            // decides which peers compete.
            AdLoader chosen = selectBestLoader(request, firstSelected, group).loader;
            if (selectedCount == 2) {
                AdLoader first = picks[0];
                AdLoader second = picks[1];
                // Traced: picks A and B with equal floors and a chosen C that is neither give C,
                // A, and B is dropped. With unequal floors, C replaces B, giving A, C. If chosen
                // is B and the floors are equal, the two swap to B, A; if chosen is A, nothing
                // moves.
                if (chosen != first && chosen != second) {
                    if (first.getFloorEcpm() == second.getFloorEcpm()) {
                        picks[0] = chosen;
                        picks[1] = first;
                    } else {
                        picks[1] = chosen;
                    }
                } else if (first.getFloorEcpm() == second.getFloorEcpm() && second == chosen) {
                    AdLoader temp = picks[0];
                    picks[0] = picks[1];
                    picks[1] = temp;
                }
            } else {
                // With a single pick, the refined choice replaces it; it may be the same loader.
                picks[0] = chosen;
            }
        }
        // Both slots are marked, including a loader placed there by refinement.
        if (!countLoad) {
            for (int i = 0; i < 2; i++) {
                AdLoader loader = picks[i];
                if (loader != null) {
                    loader.markUsed();
                }
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231147L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return picks;
    }

    /**
     * Finds the first live loader in a group, in set order, whose source id equals sourceId and
     * whose use state matches fillMode through matchesState. Expired entries and loaders are
     * skipped but not removed, and no purge runs. A null sourceId, unknown codeId or missing group
     * gives null. codeId must not be null, since ConcurrentHashMap.containsKey rejects a null key.
     */
    public AdLoader findLoaderBySource(String codeId, String sourceId, int fillMode) {
        long start = System.currentTimeMillis();
        if (sourceId == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1716955231147L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        if (!loaderGroups.containsKey(codeId)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1716955231147L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        ConcurrentSkipListSet<AdLoaderEntry> group = loaderGroups.get(codeId);
        if (group == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1716955231147L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        Iterator<AdLoaderEntry> iterator = group.iterator();
        while (iterator.hasNext()) {
            AdLoaderEntry entry = iterator.next();
            if (entry.isExpired()) {
                continue;
            }
            AdLoader loader = entry.loader;
            if (loader == null) {
                continue;
            }
            if (loader.isExpired()) {
                continue;
            }
            // sourceId is the receiver, so a loader with a null source id simply does not match.
            if (sourceId.equals(loader.getSourceId()) && matchesState(loader, fillMode)) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1716955231147L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return loader;
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231147L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * True for a non-null loader with a use count of zero that is not marked shown. The fetch and
     * availability methods pass over such loaders while ads are enabled and debug is off.
     */
    public boolean isUsable(AdLoader loader) {
        long start = System.currentTimeMillis();
        boolean result = loader != null && loader.getUseCount() == 0 && !loader.isMarkedShown();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231148L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Lists every group whose key does not start with decoded text. Each listing holds the key,
     * decoded text, the set's toString, and two line breaks. Keys come in the map's hash order,
     * and StringBuffer makes each append synchronized.
     */
    public String dumpGroups() {
        long start = System.currentTimeMillis();
        StringBuffer sb = new StringBuffer(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Set<String> keys = loaderGroups.keySet();
        Iterator<String> iterator = keys.iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            if (key.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                continue;
            }
            ConcurrentSkipListSet<AdLoaderEntry> group = loaderGroups.get(key);
            if (group != null) {
                sb.append(key);
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                sb.append(group.toString());
                sb.append("\n");
                sb.append("\n");
            }
        }
        String result = sb.toString();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231148L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Lists only the groups whose key starts with decoded text, in the same format as dumpGroups.
     */
    public String dumpPrefixedGroups() {
        long start = System.currentTimeMillis();
        StringBuffer sb = new StringBuffer(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Set<String> keys = loaderGroups.keySet();
        Iterator<String> iterator = keys.iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            if (key.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                ConcurrentSkipListSet<AdLoaderEntry> group = loaderGroups.get(key);
                if (group != null) {
                    sb.append(key);
                    sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    sb.append(group.toString());
                    sb.append("\n");
                    sb.append("\n");
                }
            }
        }
        String result = sb.toString();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231148L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the live group without purging; callers see and change the cached set itself, not a
     * copy.
     */
    public Set<AdLoaderEntry> getGroup(String codeId) {
        long start = System.currentTimeMillis();
        Set<AdLoaderEntry> result = getGroupSafe(codeId, false);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231148L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the live set for codeId, purging expired entries first when asked. A null id or
     * unknown key gives null.
     */
    public Set<AdLoaderEntry> getGroupSafe(String codeId, boolean purgeExpired) {
        long start = System.currentTimeMillis();
        if (codeId == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1716955231148L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        if (!loaderGroups.containsKey(codeId)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1716955231148L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        ConcurrentSkipListSet<AdLoaderEntry> group = loaderGroups.get(codeId);
        if (purgeExpired && group != null && group.size() > 0) {
            purgeExpired(group);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231148L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    /**
     * Returns the map's live values view. Groups added or removed later show up in it, and
     * removing from it removes from the map.
     */
    public Collection<? extends SortedSet<AdLoaderEntry>> getAllGroups() {
        long start = System.currentTimeMillis();
        Collection<ConcurrentSkipListSet<AdLoaderEntry>> result = loaderGroups.values();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231148L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Reads the ad switch from AdConfigManager on every call; nothing is cached here.
     */
    public boolean isConfigAllowed() {
        long start = System.currentTimeMillis();
        boolean result = AdConfigManager.getInstance().isAdEnabled();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231147L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Builds a text listing of one group, starting with decoded text. If the group exists, the key
     * and each entry's ad id, each followed by decoded text, are appended in set order. A missing
     * group leaves only the opening text. notifyLoaderState stores this listing in the position
     * info.
     */
    public String describeGroup(String codeId) {
        long start = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ConcurrentSkipListSet<AdLoaderEntry> group = loaderGroups.get(codeId);
        if (group != null) {
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(codeId);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Iterator<AdLoaderEntry> iterator = group.iterator();
            while (iterator.hasNext()) {
                AdLoaderEntry entry = iterator.next();
                sb.append(entry.loader.getAdId());
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        String result = sb.toString();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1716955231148L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

}
