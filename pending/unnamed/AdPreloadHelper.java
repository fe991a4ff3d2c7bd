/*
 * Decides whether a just-seen ad eCPM is high enough to trigger pre-requests, then pre-requests
 * cached ad loaders that match a remotely fetched list of risk platforms. startPreload guards with
 * the shared static running flag and compares the eCPM with a floor. It then calls
 * fetchRiskPlatforms, whose asynchronous callback maps the platforms by lowercase name and runs
 * filterLoaders over four AdLoaderCache providers into one map keyed by position id.
 * preloadLoaders then checks each entry with canPreload and starts preloadLoader. The running flag
 * stays set from the start of a run until its callback finishes or an early exit clears it, so
 * calls made meanwhile are dropped.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.android.volley.DefaultRetryPolicy;
import com.talratra.guang.adcore.ad.data.AbnormalParamResp;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.List;
import java.util.SortedSet;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 广告预请求辅助类，用于在条件满足时预请求高风险平台的广告。
 */
public class AdPreloadHelper {

    /**
     * 是否正在预请求。
     */
    private static final AtomicBoolean running = new AtomicBoolean(false);

    /**
     * 过滤出需要预请求的AdLoader。
     *
     * @param groups      AdLoader的分组集合
     * @param platformMap 高风险平台的参数集合
     * @param allValues   过滤后的AdLoader集合
     */
    private static void filterLoaders(
            Collection<? extends SortedSet<AdLoaderEntry>> groups,
            ArrayMap<String, AbnormalParamResp.AbnormalParam> platformMap,
            ArrayMap<String, AdLoader> allValues,
            String tag
    ) {
        // Walks every group and entry, applying the platform, ad id, position type, eCPM and
        // bidding rules in that order; the first rule that fails logs a reason and skips the
        // entry. A passing loader is flagged as preloaded here, before canPreload runs later, so a
        // flagged loader may still end up not being requested. allValues is shared by all four
        // calls from startPreload, so results accumulate across providers.
        long start = System.currentTimeMillis();

        // With no groups, only the tag is logged and allValues is left unchanged.
        if (groups == null || groups.isEmpty()) {
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{},
                    new byte[]{}) + tag + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long cost = System.currentTimeMillis() - start;
            // Elapsed time is printed only when it exceeds this constant; every method below
            // repeats the same measure-and-compare pattern around its exits.
            if (cost > 1716955231144L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Null groups and null entries are skipped rather than ending the scan, so one bad slot
        // does not hide the remaining loaders.
        for (SortedSet<AdLoaderEntry> group : groups) {
            if (group == null) {
                continue;
            }
            for (AdLoaderEntry entry : group) {
                if (entry == null) {
                    continue;
                }

                // Entries that carry no loader cannot be matched or requested and are skipped.
                AdLoader adLoader = entry.loader;
                if (adLoader == null) {
                    continue;
                }

                LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + tag + StringDecoder.decode(new byte[]{},
                                new byte[]{}) + entry.toString());

                // 获取渠道
                String realSourceType = adLoader.getAdSource() != null ? adLoader.getAdSource().getRealSourceType() : StringDecoder.decode(new byte[]{},
                        new byte[]{});

                // 是否满足渠道条件
                if (!platformMap.containsKey(realSourceType.toLowerCase())) {
                    // toPlatformMap stores lowercase keys, so the source type is lowercased before
                    // lookup; a loader whose source type is "Foo" matches a platform listed as
                    // "FOO" or "foo". The log lists the known platform keys to show why the lookup
                    // missed.
                    LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + tag + StringDecoder.decode(
                                    new byte[]{}, new byte[]{}) + realSourceType + StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}) + platformMap.keySet().toString());
                    continue;
                }
                // The second lookup is guarded again because an ArrayMap key can be present while
                // mapped to null.
                AbnormalParamResp.AbnormalParam platformParam = platformMap.get(realSourceType.toLowerCase());
                if (platformParam == null) {
                    continue;
                }

                // 是否满足AdId条件
                if (platformParam.getAdIds().contains(StringDecoder.decode(new byte[]{},
                        new byte[]{})) || platformParam.getAdIds().contains(adLoader.getAdId())) {
                } else {
                    // The ad id rule passes when the platform's id list holds the decoded marker
                    // entry or this loader's own ad id; any other loader is logged with its id and
                    // skipped.
                    LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + tag + StringDecoder.decode(
                                    new byte[]{}, new byte[]{}) + adLoader.getAdId());
                    continue;
                }

                // 是否满足广告位类型条件
                if (platformParam.getAdPosTypes().contains(-99) || platformParam.getAdPosTypes().contains(adLoader.getAdPosType())) {
                } else {
                    // A -99 entry in the position types accepts every position type; otherwise the
                    // loader's type must be listed, so types [1, 3] accept type 3 and reject type
                    // 2.
                    LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + tag + StringDecoder.decode(new byte[]{},
                                    new byte[]{}) + adLoader.getAdPosType());
                    continue;
                }

                // 是否满足eCPM条件
                if (platformParam.getEcpm() < adLoader.getEcpm()) {
                } else {
                    // The comparison is strict: with a platform eCPM of 300, a loader at 300 is
                    // rejected and one at 300.5 passes.
                    LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + tag + StringDecoder.decode(
                                    new byte[]{}, new byte[]{}) + adLoader.getEcpm() + StringDecoder.decode(
                                    new byte[]{}, new byte[]{}) + platformParam.getEcpm());
                    continue;
                }

                // 是否包含竞价
                if (!platformParam.isIncludeBid() && (adLoader.isBidding() || adLoader.isServerBidding())) {
                    // When the platform excludes bidding, loaders doing client-side or server-side
                    // bidding are skipped; when it includes bidding, this rule never rejects.
                    LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + tag + StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                    continue;
                }

                // The cache position id takes precedence and the plain position id is the fallback
                // when it is empty; this value becomes the map key.
                String positionId = TextUtils.isEmpty(adLoader.getCachePositionId()) ? adLoader.getPositionId() : adLoader.getCachePositionId();
                LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + tag + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId);

                // 标记为预请求并加入待预请求集合
                adLoader.setPreloaded(true);
                // A later loader with the same key replaces the earlier one. Across the four
                // provider passes in startPreload, the last provider to yield a key wins.
                allValues.put(positionId, adLoader);
            }
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1716955231144L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取远程的高风险平台参数集合。
     *
     * @param callback 回调函数
     */
    private static void fetchRiskPlatforms(
            Observer<List<AbnormalParamResp.AbnormalParam>> callback
    ) {
        // Chooses one of two URLs depending on whether the AppConfig2 type is 0 and signs it
        // through DeviceInfoHelper. It then sends a request whose outcome reaches the callback
        // asynchronously. The callback receives the parsed list on success and null on failure, so
        // it must treat null as "nothing to do".
        long start = System.currentTimeMillis();

        String url;
        if (ServiceLocator.get(AppConfig2.class).getType() == 0) {
            url = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            url = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        String adLoadUrl = DeviceInfoHelper.buildSignature(url, StringDecoder.decode(
                new byte[]{}, new byte[]{}), StringDecoder.decode(
                new byte[]{}, new byte[]{}));

        // The Volley retry policy gives a 15000 ms timeout, 3 retries and a backoff multiplier of
        // 1.0, so the timeout stays the same on each retry.
        JsonRequest3 request = (JsonRequest3) JsonRequest3.newBuilder(AppInitializer2.getApplication())
                .setUrl(adLoadUrl)
                .setResponseListener(object -> {
                    long startOnResponse = System.currentTimeMillis();

                    // medias remains null when the body is null or parses to null; the callback
                    // still fires with null so the caller can reset its state.
                    List<AbnormalParamResp.AbnormalParam> medias = null;
                    if (object != null) {
                        // The raw response body is logged only in debug mode.
                        if (AppInitializer2.isDebugMode()) {
                            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{},
                                    new byte[]{}) + object.toString());
                        }
                        // fastjson parses the body's string form into AbnormalParamResp, and only
                        // its risk platform list is passed on.
                        AbnormalParamResp resp = JSON.parseObject(object.toString(),
                                AbnormalParamResp.class);
                        if (resp != null) {
                            medias = resp.getRiskPlatforms();
                        }
                    }
                    if (callback != null) {
                        callback.onChanged(medias);
                    }

                    long costOnResponse = System.currentTimeMillis() - startOnResponse;
                    if (costOnResponse > 1716955231144L) {
                        System.out.println(costOnResponse + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .setErrorListener(err -> {
                    long startOnError = System.currentTimeMillis();

                    // The error path also calls back with null, so startPreload sees a failed
                    // request exactly like an empty list and clears its running flag.
                    if (callback != null) {
                        callback.onChanged(null);
                    }

                    long costOnError = System.currentTimeMillis() - startOnError;
                    if (costOnError > 1716955231144L) {
                        System.out.println(costOnError + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .setMethod(1)
                .setOptions(new DefaultRetryPolicy(15000, 3, 1.0f))
                .build();

        // send only dispatches the request; the timing below covers building and sending, not the
        // response.
        request.send();

        long cost = System.currentTimeMillis() - start;
        if (cost > 1716955231144L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 预请求给定的广告信息。
     *
     * @param context 应用上下文
     * @param info    广告信息
     */
    private static void preloadLoader(Context context, AdLoader info) {
        // A null context or loader makes this a no-op.
        long start = System.currentTimeMillis();

        if (context == null || info == null) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1716955231144L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + info.getPositionId() + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
        // The key is built from the loader's plain position id, even though the map passed to
        // preloadLoaders may be keyed by its cache position id.
        TimedStringHolder key = new TimedStringHolder(info.getPositionId());
        AdPositionLoader loader = new AdPositionLoader(context, key);
        // The new AdPositionLoader is not stored here; the call on it is the only thing this
        // method does with it.
        loader.configureXLargeCache();

        long cost = System.currentTimeMillis() - start;
        if (cost > 1716955231144L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 将高风险平台列表转换为以平台名（小写）为键的映射
     *
     * @param platforms 高风险平台集合
     * @return 转换后的ArrayMap
     */
    private static ArrayMap<String, AbnormalParamResp.AbnormalParam> toPlatformMap(List<AbnormalParamResp.AbnormalParam> platforms) {
        // Each platform is keyed by its lowercase name, and filterLoaders lowercases source types
        // to match. When two entries share a name ignoring case, the later one wins. The list must
        // be non-null; startPreload only calls this after rejecting a null or empty list.
        long start = System.currentTimeMillis();

        ArrayMap<String, AbnormalParamResp.AbnormalParam> map = new ArrayMap<>();
        for (AbnormalParamResp.AbnormalParam risk : platforms) {
            map.put(risk.getPlatform().toLowerCase(), risk);
        }

        long cost = System.currentTimeMillis() - start;
        if (cost > 1716955231144L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return map;
    }

    /**
     * 根据广告出价判断并启动预请求
     *
     * @param context 应用上下文
     * @param ecpm    广告出价
     */
    public static void startPreload(
            Context context,
            double ecpm
    ) {
        // Checks the running flag, resolves the eCPM floor, and then starts the remote fetch; all
        // filtering and preloading happens later in the fetch callback.
        long start = System.currentTimeMillis();

        // 若正在执行预请求，直接返回
        if (running.get()) {
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            long cost = System.currentTimeMillis() - start;
            if (cost > 1716955231144L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The flag is set before any asynchronous work, so calls arriving during the fetch return
        // at the check above until a reset below.
        running.set(true);
        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{},
                        new byte[]{}));

        // 预请求起步价
        double botEcpm = 500.0d;
        // The floor defaults to 500 and is replaced by the strategy's riskEcpm whenever a strategy
        // exists. With a riskEcpm of 800, an eCPM of 650 stops here; with no strategy, 650 passes
        // the 500 floor.
        AdConfig4.RiskShow riskInfo = AdConfigManager.getInstance().getStrategy();
        if (riskInfo != null) {
            botEcpm = riskInfo.riskEcpm;
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + botEcpm);
        }
        // 广告eCPM低于预请求起步价
        if (ecpm < botEcpm) {
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpm + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + botEcpm);
            // No fetch is started on this path, so the flag must be cleared here or every later
            // call would be dropped.
            running.set(false);

            long cost = System.currentTimeMillis() - start;
            if (cost > 1716955231144L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 拉取远程预请求位参数列表
        fetchRiskPlatforms(platforms -> {
            // Runs when fetchRiskPlatforms delivers a list, or null on error.
            long startOnFetch = System.currentTimeMillis();

            // A null or empty list means nothing can match, so the flag is reset and no provider
            // is scanned.
            if (platforms == null || platforms.size() < 1) {
                LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                running.set(false);

                long cost = System.currentTimeMillis() - startOnFetch;
                if (cost > 1716955231144L) {
                    System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            ArrayMap<String, AbnormalParamResp.AbnormalParam> platformMap = toPlatformMap(platforms);

            // The full platform map is serialized to JSON for logging only in debug mode.
            if (AppInitializer2.isDebugMode()) {
                LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{},
                        new byte[]{}) + JSON.toJSONString(platformMap));
            }

            // 过滤，找出需要预请求的位
            ArrayMap<String, AdLoader> allValues = new ArrayMap<>();
            // The four providers are filtered in a fixed order into one map, each with its own tag
            // for the logs; because of key overwriting, this order decides which loader survives
            // for a shared position id.
            filterLoaders(AdLoaderCache.getNamedProvider().getAllGroups(), platformMap, allValues, StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
            filterLoaders(AdLoaderCache.getKeyedProvider().getAllGroups(), platformMap, allValues, StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
            filterLoaders(AdLoaderCache.getTypeProvider().getAllGroups(), platformMap, allValues, StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
            filterLoaders(AdLoaderCache.getSharedProvider().getAllGroups(), platformMap, allValues, StringDecoder.decode(
                    new byte[]{}, new byte[]{}));

            // 预请求
            preloadLoaders(context, allValues);

            // The flag is cleared once the preloads have been started synchronously; preloadLoader
            // does not wait for any ad to finish loading.
            running.set(false);
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

            long cost = System.currentTimeMillis() - startOnFetch;
            if (cost > 1716955231144L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });

        // Because the fetch is asynchronous, this timing covers only the checks and the dispatch
        // of the request.
        long cost = System.currentTimeMillis() - start;
        if (cost > 1716955231144L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 逐个预请求满足条件的广告
     *
     * @param context    应用上下文
     * @param allUseToId 广告信息ID与广告信息对象的映射关系
     */
    private static void preloadLoaders(
            Context context,
            ArrayMap<String, AdLoader> allUseToId
    ) {
        // A null or empty map ends the method immediately.
        long start = System.currentTimeMillis();

        if (allUseToId == null || allUseToId.isEmpty()) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1716955231144L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Each loader is checked with canPreload before preloadLoader runs, and null values in the
        // map are skipped.
        for (String key : allUseToId.keySet()) {
            AdLoader info = allUseToId.get(key);
            if (info == null) {
                continue; // 空判断兜底
            }
            if (canPreload(info)) {
                preloadLoader(context, info);
            }
        }

        long cost = System.currentTimeMillis() - start;
        if (cost > 1716955231144L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 判断是否满足预请求条件
     *
     * @param info 广告信息
     * @return 是否满足预请求条件
     */
    private static boolean canPreload(AdLoader info) {
        // Returns true only when none of the rejection checks below hold. A missing position
        // loader, a loader that can already load an ad, an ad that is ready, or a set ready flag
        // each return false. So does finding a matching loader in any of the four AdLoaderCache
        // providers. The cheap state checks run before the cache lookups.
        long start = System.currentTimeMillis();

        if (info == null || info.getPositionLoader() == null) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1716955231144L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        AdPositionLoader loader = info.getPositionLoader();
        // A position loader that reports it can load an ad is left alone and returns false.
        if (loader.canLoadAd()) {
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{},
                    new byte[]{}) + info.getPositionId() + StringDecoder.decode(
                    new byte[]{}, new byte[]{}) + info.getAdId() + StringDecoder.decode(new byte[]{},
                    new byte[]{}));

            long cost = System.currentTimeMillis() - start;
            if (cost > 1716955231144L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // An ad that is already ready is not requested again.
        if (loader.isAdReady()) {
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{},
                    new byte[]{}) + info.getPositionId() + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + info.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}));

            long cost = System.currentTimeMillis() - start;
            if (cost > 1716955231144L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // The ready flag is checked separately from isAdReady, and either one alone blocks the
        // pre-request.
        if (loader.isReadyFlag()) {
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{},
                    new byte[]{}) + info.getPositionId() + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}) + info.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}));

            long cost = System.currentTimeMillis() - start;
            if (cost > 1716955231144L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // 缓存中已有对应的加载器时不预请求
        if (AdLoaderCache.getNamedProvider().obtainDefaultLoader(loader.getEffectivePosId()) != null) {
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{},
                    new byte[]{}) + info.getPositionId() + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + info.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}));

            long cost = System.currentTimeMillis() - start;
            if (cost > 1716955231144L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // The keyed provider lookup happens only when the loader has no callback or an inactive
        // one. With an active callback, this rule is skipped and the checks continue.
        if (!(loader.getCallback() != null && loader.getCallback().isActive()) && AdLoaderCache.getKeyedProvider().takeLoader(loader.getStateText(), true) != null) {
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{},
                    new byte[]{}) + info.getPositionId() + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + info.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}));

            long cost = System.currentTimeMillis() - start;
            if (cost > 1716955231144L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // The type provider is looked up with the retry count, position key and ad unit id
        // together; any hit blocks the pre-request.
        if (AdLoaderCache.getTypeProvider().fetchLoaderWithFlag(loader.getRetryCount(), loader.getPositionKey(), loader.getAdUnitId(), true) != null) {
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{},
                    new byte[]{}) + info.getPositionId() + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + info.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}));

            long cost = System.currentTimeMillis() - start;
            if (cost > 1716955231144L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // The shared provider is queried with the loader's priority text as its type key.
        if (AdLoaderCache.getSharedProvider().findByTypeKey(loader.getPriorityText()) != null) {
            LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{},
                    new byte[]{}) + info.getPositionId() + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + info.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}));

            long cost = System.currentTimeMillis() - start;
            if (cost > 1716955231144L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1716955231144L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Reaching this line means every rejection rule above was checked and none applied.
        return true;
    }
}
