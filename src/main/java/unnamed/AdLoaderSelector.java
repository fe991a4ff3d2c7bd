/*
 * Picks which cached ad loader should replace the current one for an ad position, drawing on four
 * caches (named, keyed, shared and type), each queried only when its own switch or config check
 * passes. pickLoaders puts every candidate from the array results into a sorted set, then returns
 * both the loader to load and the next-ranked loader. loadBestAd takes one candidate per cache,
 * keeps the highest eCPM, and returns only the replacement, or null. Both end with the same rule:
 * a cheaper candidate keeps the current loader, an equal price is settled by priorityOf, and a
 * chosen loader is marked used unless the caller's flag says otherwise. buildAdList lists every
 * entry of the enabled caches, sorted by AdListComparator.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.NavigableSet;
import java.util.Set;
import java.util.TreeSet;

public class AdLoaderSelector {

    /**
     * 根据价格和缓存时机计算最优广告源
     *
     * @return [0] 需要加载的广告源，[1] 下个广告源
     */
    public static AdLoader[] pickLoaders(String posId, AdPositionLoader helper, AdLoader currentLoader, boolean isDynamicScene, boolean updateCacheInfo) {

        // 当前广告源价格计算
        // 当前广告源估算ecpm价格
        double currentLoaderEcpm = -1;

        // 当前广告源不为空的情况，获取广告源的估算价格
        if (currentLoader != null) {
            // With no current loader the price stays at -1, so any candidate priced at 0 or more
            // passes the price checks below; for example, a best of 0.5 is neither below nor equal
            // to -1 and replaces.
            currentLoaderEcpm = currentLoader.getEcpm();
        }


        // The config may be null; the keyed and shared gates receive it as is, while the named
        // gate treats null as disabled.
        PositionConfigBean cacheConfig = AdConfigCache.getPositionConfig(posId);
        // The effective position id from the helper, not posId, is the lookup key for the named
        // cache.
        String currentId = helper.getEffectivePosId();


        // 广告位内容
        String createType = helper.getStateText();
        // The helper supplies a separate key for each cache: the state text for keyed, the retry
        // count for type and the priority text for shared.
        String retryCount = helper.getRetryCount();
        String areaKey = helper.getPriorityText();
        String sceneTag = helper.getScene();

        // Each provider whose result has a non-null first element overwrites this in turn, so it
        // holds the first loader of the last such provider; here it is read only for the log
        // lines.
        AdLoader cacheLoader = null;

        // keyed 缓存
        AdLoader[] keyedResults = null;
        if (HighEcpmPreloader.getInstance().checkPositionAllowed(posId, cacheConfig)) {
            LogUtil.debugChunked(sceneTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // 优先获取到提供的缓存信息
            keyedResults = AdLoaderCache.getKeyedProvider().getLoaders(createType, currentLoader, isDynamicScene);

            // A provider may return null or an array whose first slot is null; every non-null
            // element still joins the sorted set later.
            if (keyedResults != null && keyedResults[0] != null) {
                cacheLoader = keyedResults[0];
                LogUtil.debugChunked(sceneTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheLoader.getSourceId());
                LogUtil.debugChunked(sceneTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheLoader.getEcpm());
            } else {
                LogUtil.debugChunked(sceneTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            LogUtil.debugChunked(sceneTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // type 缓存
        AdLoader[] typeResults = null;
        if (AdConfigManager.isSwitchOn()) {
            LogUtil.debugChunked(sceneTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            typeResults = AdLoaderCache.getTypeProvider().loadLoaders(retryCount, posId, helper.getAdUnitId(), currentLoader, isDynamicScene);

            if (typeResults != null && typeResults[0] != null) {
                cacheLoader = typeResults[0];
                LogUtil.debugChunked(sceneTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheLoader.getSourceId());
                LogUtil.debugChunked(sceneTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheLoader.getEcpm());
            } else {
                LogUtil.debugChunked(sceneTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            LogUtil.debugChunked(sceneTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // named 缓存
        AdLoader[] namedResults = null;
        if (cacheConfig != null && cacheConfig.isEnableCache()) {
            LogUtil.debugChunked(sceneTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // 优先获取到提供的缓存信息
            namedResults = AdLoaderCache.getNamedProvider().requestLoaders(currentId, currentLoader, isDynamicScene);

            if (namedResults != null && namedResults[0] != null) {
                cacheLoader = namedResults[0];
                LogUtil.debugChunked(sceneTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheLoader.getSourceId());
                LogUtil.debugChunked(sceneTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheLoader.getEcpm());
            } else {
                LogUtil.debugChunked(sceneTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            LogUtil.debugChunked(sceneTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // shared 缓存
        AdLoader[] sharedLoaders = null;

        if (BottomAdPoolManager.getInstance().isAdAllowed(posId, cacheConfig)) {
            LogUtil.debugChunked(sceneTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // 优先获取到提供的缓存信息
            sharedLoaders = AdLoaderCache.getSharedProvider().getLoaders(areaKey, currentLoader, isDynamicScene);

            if (sharedLoaders != null && sharedLoaders[0] != null) {
                cacheLoader = sharedLoaders[0];
                LogUtil.debugChunked(sceneTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheLoader.getSourceId());
                LogUtil.debugChunked(sceneTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheLoader.getEcpm());
            } else {
                LogUtil.debugChunked(sceneTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            LogUtil.debugChunked(sceneTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // 构建广告源Wrapper，以方便排序
        NavigableSet<AdLoaderWrapper> navigableSet = new TreeSet<>();

        // 遍历所有可能的广告源并添加到有序集合中
        addLoaders(navigableSet, namedResults);
        // Adding named results first matters on ties: a TreeSet keeps the element already present
        // when a new one compares equal, so on a tie named beats keyed, shared and type in that
        // order.
        addLoaders(navigableSet, keyedResults);
        addLoaders(navigableSet, sharedLoaders);
        addLoaders(navigableSet, typeResults);

        AdLoaderWrapper bestLoaderWrapper;

        if (!navigableSet.isEmpty()) {
            // The best candidate is the lowest element under AdLoaderWrapper's ordering; the set
            // is empty only when every enabled cache returned nothing.
            bestLoaderWrapper = navigableSet.first();
        } else {
            bestLoaderWrapper = null;
        }

        AdLoader bestLoader = null;

        if (bestLoaderWrapper != null) {
            // bestLoader is fixed before the current loader joins the set, so the current loader
            // is never chosen here unless a cache itself returned it.
            bestLoader = bestLoaderWrapper.loader;
        }

        // 将当前广告源包装类添加到集合
        addLoaders(navigableSet, currentLoader);

        // 获取下一个优先级最高的广告源
        AdLoaderWrapper nextHighestWrapper = null;
        // Adding the current loader only now lets it appear as the next loader without competing
        // for first place; if it compares equal to a wrapper already in the set, it is not added.
        if (bestLoaderWrapper != null && !navigableSet.isEmpty()) {
            // higher returns the element strictly after the best one, or null when the best is
            // last, so the next loader may be the current loader.
            nextHighestWrapper = navigableSet.higher(bestLoaderWrapper);
        }

        AdLoader nextAdLoader = null;

        if (nextHighestWrapper != null) {
            nextAdLoader = nextHighestWrapper.loader;
        }

        AdLoader[] result = new AdLoader[2];
        result[0] = null; // 需要加载的广告源
        // result[0] stays null unless the replacement checks below pass; the early returns leave
        // only result[1] filled.
        result[1] = nextAdLoader; // 下个广告源

        if (bestLoader != null) {
            // 如果推荐加载最佳的广告加载器是当前广告加载器，则无需后续操作，直接退出
            if (bestLoader == currentLoader) {
                // An identity match means the caches recommend what is already showing, so nothing
                // is loaded and only the next loader is reported.
                LogUtil.debugChunked(sceneTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return result;
            }

            // 获取置换广告的Ecpm价格
            double bestEcpmPrice = bestLoader.getEcpm();


            LogUtil.debugChunked(sceneTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestEcpmPrice);

            // 当前正在动态广告场景，且广告源是底部广告，保持当前的广告赛不变
            if (isDynamicScene && currentLoader != null && currentLoader.isSharedCache()) {
                // In a dynamic scene with a shared-cache current loader, both the price and
                // priority checks are skipped and control falls through to mark and return
                // bestLoader as result[0], even when it is cheaper.
                LogUtil.debugChunked(sceneTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + bestEcpmPrice);
            } else {
                // 新广告价格低于当前价格，使用当前广告
                if (bestEcpmPrice < currentLoaderEcpm) {
                    LogUtil.debugChunked(sceneTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + bestEcpmPrice + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoaderEcpm + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // A cheaper best replaces the set's successor as the next loader, so the
                    // caller keeps the current ad with the cheaper one queued behind it; for
                    // example, current 5.0 and best 3.0 give [null, best].
                    result[1] = bestLoader;
                    return result;
                } else if (bestEcpmPrice == currentLoaderEcpm) {
                    // On equal prices the larger priorityOf value wins, and the current loader
                    // also wins ties; for example, an unloaded current loader (10) is kept over a
                    // loaded level-one best (8).
                    int bestLoaderLevel = priorityOf(bestLoader);

                    // 价格相同且当前广告优先级不低于新广告，使用当前广告
                    if (priorityOf(currentLoader) >= bestLoaderLevel) {
                        // currentLoader is non-null here: priorityOf(null) is -1 and a real loader
                        // never scores below 0, so a null current loader cannot pass the check
                        // above.
                        LogUtil.debugChunked(sceneTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + bestEcpmPrice + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return result;
                    }
                }
            }

            if (!updateCacheInfo) {
                // With updateCacheInfo true the chosen loader is returned without being marked
                // used.
                bestLoader.markUsed();
            }
            result[0] = bestLoader;
        }

        return result;
    }


    /**
     * 将后到的所有广告源构建成指定格式的List
     *
     * @param positionId 广告位id
     * @return 广告源列表
     */
    public static List<AdSourceConfig> buildAdList(@NonNull String positionId, int createType) {
        PositionConfigBean cacheConfig = AdConfigCache.getPositionConfig(positionId);
        String currentId = null;
        if (cacheConfig != null){
            currentId = cacheConfig.getVAdPosId();
        }
        // Falls back to the raw position id when there is no config or its virtual position id is
        // empty.
        currentId = TextUtils.isEmpty(currentId) ? positionId : currentId;

        // All three cache keys are the same decimal text of createType; for example, 3 gives "3"
        // for the type, keyed and shared lookups.
        String retryCount = String.valueOf(createType);
        String key = String.valueOf(createType);
        String areaKey = String.valueOf(createType);

        List<AdSourceConfig> list = new ArrayList<>();

        // These four gates match the ones pickLoaders uses: the preloader check gates the keyed
        // cache, the global switch gates the type cache, enableCache gates the named cache and the
        // bottom-pool check gates the shared cache.
        boolean typeAllowed = HighEcpmPreloader.getInstance().checkPositionAllowed(positionId, cacheConfig);

        boolean keyAllowed = AdConfigManager.isSwitchOn();

        boolean currentAllowed = cacheConfig != null && cacheConfig.isEnableCache();
        boolean sharedAllowed = BottomAdPoolManager.getInstance().isAdAllowed(positionId, cacheConfig);

        // named 缓存
        if (currentAllowed) {
            // Caches are appended in the order named, keyed, shared, type; Collections.sort is
            // stable, so entries the comparator ranks equal keep that order.
            Set<AdLoaderEntry> infos = AdLoaderCache.getNamedProvider().getEntries(currentId, true);
            addWrappedLoaders(list, infos);
        }

        // keyed 缓存
        if (typeAllowed) {
            Set<AdLoaderEntry> infos = AdLoaderCache.getKeyedProvider().getEntries(key, true);
            addWrappedLoaders(list, infos);
        }

        // shared缓存
        if (sharedAllowed) {
            Set<AdLoaderEntry> infos = AdLoaderCache.getSharedProvider().getEntries(areaKey, true);
            addWrappedLoaders(list, infos);
        }

        // type缓存
        if (keyAllowed) {
            Set<AdLoaderEntry> infos = AdLoaderCache.getTypeProvider().getEntries(retryCount, true);
            addWrappedLoaders(list, infos);
        }

        // 排序
        Collections.sort(list, new AdListComparator());

        // Entries are not deduplicated, so one loader held by two caches appears twice.
        return list;
    }

    /**
     * 将广告源包装为配置类添加到列表中
     *
     * @param list     列表
     * @param loaders  加载器
     */
    private static void addWrappedLoaders(List<AdSourceConfig> list, Set<AdLoaderEntry> loaders) {
        if (loaders == null || loaders.size() == 0) {
            // A null or empty set adds nothing.
            return;
        }
        for (AdLoaderEntry info : loaders) {
            // Only the entry's loader is kept; each loader gets its own AdSourceConfig.
            list.add(new AdSourceConfig(info.loader));
        }
    }


    /**
     * 将广告源集合添加到集合中
     *
     * @param loaders 存放已经排好序的广告类
     * @param objs 各类广告源
     */
    private static void addLoaders(Collection<AdLoaderWrapper> loaders, AdLoader... objs) {
        // A null array and null elements are both skipped, so passing a single null current loader
        // adds nothing.
        if (objs != null) {
            for (AdLoader obj : objs) {
                if (obj != null) {
                    // Each loader is wrapped so the TreeSet can order it; wrappers that compare
                    // equal to one already present are dropped.
                    loaders.add(new AdLoaderWrapper(obj));
                }
            }
        }
    }



    /**
     * Ranks a loader for the equal-price tie-break, where a higher number wins: unloaded 10,
     * loaded with no level 9, level one 8, level two 7, level three 6, and null -1.
     */
    private static int priorityOf(@Nullable AdLoader loader) {
        if (loader == null) {
            return -1;
        }

        boolean isLevelOne = loader.isLevelOne();
        boolean isLevelTwo = loader.isLevelTwo();
        boolean isLevelThree = loader.isLevelThree();
        boolean isLoaded = loader.isLoaded();
        boolean isOtherSuccessAd = isLoaded && !isLevelOne && !isLevelTwo && !isLevelThree;

        // The loaded check comes first, so an unloaded loader scores 10 whatever its level flags
        // say.
        if (!loader.isLoaded()) {
            return 10;
        } else if (isOtherSuccessAd) {
            // Reached only for a loaded loader with none of the three level flags set.
            return 9;
        } else if (isLevelOne) {
            return 8;
        } else if (isLevelTwo) {
            return 7;
        } else if (isLevelThree) {
            return 6;
        }

        return 0;
    }

    /**
     * 从各缓存中选出最优广告源
     *
     * @param positionId    广告位
     * @param loader        当前广告源
     * @param noPriceFilter 是否为动态广告场景
     * @return 最优广告源，无需替换时为null
     */
    public static AdLoader pickBestLoader(String positionId, AdPositionLoader helper, AdLoader loader, boolean noPriceFilter){

        // markLocked is false, so a returned loader is always marked used; null means the current
        // loader stays.
        AdLoader bestLoader = loadBestAd(positionId, helper, loader, noPriceFilter, false);

        return bestLoader;
    }

    /**
     * Returns whichever loader has the higher eCPM, or the non-null one when one side is null, or
     * null when both are.
     */
    private static AdLoader higherPriority(AdLoader scr, AdLoader insert) {
        if (insert == null) {
            return scr;
        }
        if (scr == null) {
            return insert;
        }
        // On equal eCPM the first argument is kept.
        return scr.getEcpm() >= insert.getEcpm() ? scr : insert;
    }

    /**
     * 根据价格和缓存时机计算需要加载广告
     *
     * @param currentLoader 当前广告源
     * @param markLocked    为false时对选中的广告源调用markUsed
     * @param needPick      是否为动态广告场景
     * @return 最优广告源，无需替换时为null
     */
    public static AdLoader loadBestAd(String posId, AdPositionLoader helper, AdLoader currentLoader, boolean needPick, boolean markLocked) {
        // 动态广告场景
        boolean isDynamicScene = needPick;

        // 当前广告源价格计算
        // 当前广告源估算ecpm价格
        double currentLoaderEcpm = -1;

        // 当前广告源不为空的情况，获取广告源的估算价格
        if (currentLoader != null) {
            currentLoaderEcpm = currentLoader.getEcpm();
        }

        // Same lookups as pickLoaders, but each cache returns a single loader instead of an array.
        PositionConfigBean cacheConfig = AdConfigCache.getPositionConfig(posId);
        String currentId = helper.getEffectivePosId();

        // 广告位内容
        String createType = helper.getStateText();
        String retryCount = helper.getRetryCount();
        String areaKey = helper.getPriorityText();

        String sceneTag = helper.getScene();

        // keyed缓存
        AdLoader loaderKey = null;
        if (HighEcpmPreloader.getInstance().checkPositionAllowed(posId, cacheConfig)) {
            LogUtil.debugChunked(sceneTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The keyed, type and named lookups pass true as a final flag; the shared lookup below
            // takes no such flag.
            loaderKey = AdLoaderCache.getKeyedProvider().getOrCreateLoader(createType, currentLoader, isDynamicScene, true);

            if (loaderKey != null) {
                LogUtil.debugChunked(sceneTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderKey.getSourceId());
                LogUtil.debugChunked(sceneTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderKey.getEcpm());
            } else {
                LogUtil.debugChunked(sceneTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            LogUtil.debugChunked(sceneTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // type缓存
        AdLoader loaderType = null;
        if (AdConfigManager.isSwitchOn()) {
            LogUtil.debugChunked(sceneTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            loaderType = AdLoaderCache.getTypeProvider().fetchLoader(retryCount, posId, helper.getAdUnitId(), currentLoader, isDynamicScene, true);

            if (loaderType != null) {
                LogUtil.debugChunked(sceneTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderType.getSourceId());
                LogUtil.debugChunked(sceneTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderType.getEcpm());
            } else {
                LogUtil.debugChunked(sceneTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            LogUtil.debugChunked(sceneTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // named 缓存
        AdLoader loaderName = null;

        if (cacheConfig != null && cacheConfig.isEnableCache()) {
            LogUtil.debugChunked(sceneTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            loaderName = AdLoaderCache.getNamedProvider().createLoader(currentId, currentLoader, isDynamicScene, true);

            if (loaderName != null) {
                LogUtil.debugChunked(sceneTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderName.getSourceId());
                LogUtil.debugChunked(sceneTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderName.getEcpm());
            } else {
                LogUtil.debugChunked(sceneTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            LogUtil.debugChunked(sceneTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // shared 缓存
        AdLoader loaderShared = null;

        if (BottomAdPoolManager.getInstance().isAdAllowed(posId, cacheConfig)) {
            LogUtil.debugChunked(sceneTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // 优先获取到提供的缓存信息
            loaderShared = AdLoaderCache.getSharedProvider().replaceLoader(areaKey, currentLoader, isDynamicScene);

            if (loaderShared != null) {
                LogUtil.debugChunked(sceneTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderShared.getSourceId());
                LogUtil.debugChunked(sceneTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderShared.getEcpm());
            } else {
                LogUtil.debugChunked(sceneTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            LogUtil.debugChunked(sceneTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }


        // The nesting sets tie order: shared beats type, keyed beats that, and named beats all;
        // for example, named 2.0 and type 2.0 give the named loader.
        AdLoader bestLoader = higherPriority(loaderName, higherPriority(loaderKey, higherPriority(loaderShared, loaderType)));

        if (bestLoader != null) {
            // 如果推荐加载的广告加载器是当前广告加载器，则无需后续操作，直接退出
            if (bestLoader == currentLoader) {
                // null signals that the current loader should stay, as in every other early
                // return.
                LogUtil.debugChunked(sceneTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return null;
            }

            // 获取置换广告的Ecpm价格
            double bestEcpmPrice = bestLoader.getEcpm();

            LogUtil.debugChunked(sceneTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestEcpmPrice);

            // 动态广告场景，且广告源是底部广告，保持当前的广告赛不变
            if (isDynamicScene && currentLoader != null && currentLoader.isSharedCache()) {
                // As in pickLoaders, this branch skips the price and priority checks and falls
                // through to mark and return bestLoader.
                LogUtil.debugChunked(sceneTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + bestEcpmPrice);
            } else {
                // 新广告价格低于当前价格，使用当前广告
                if (bestEcpmPrice < currentLoaderEcpm) {
                    LogUtil.debugChunked(sceneTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + bestEcpmPrice + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoaderEcpm + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Unlike pickLoaders, the cheaper candidate is not reported anywhere; the
                    // caller just keeps the current loader.
                    return null;
                } else if (bestEcpmPrice == currentLoaderEcpm) {
                    // Same tie-break as pickLoaders: the current loader stays when its priorityOf
                    // value is at least the best's.
                    int bestLoaderLevel = priorityOf(bestLoader);

                    // 价格相同且当前广告优先级不低于新广告，使用当前广告
                    if (priorityOf(currentLoader) >= bestLoaderLevel) {
                        // currentLoader cannot be null here, for the same reason as in
                        // pickLoaders: a null loader scores -1, below any real loader.
                        LogUtil.debugChunked(sceneTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + bestEcpmPrice + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return null;
                    }
                }
            }

            if (!markLocked) {
                // Marking happens only after every keep-current check has passed, so a rejected
                // candidate is never marked.
                bestLoader.markUsed();
            }

            return bestLoader;
        }

        // Reached when no enabled cache returned a loader.
        return null;
    }
}
