/*
 * Persists ad configuration and ad display counters in MMKV as fastjson strings, and keeps three
 * in-memory values: a seen-key set, a position config map and a session id. Most data lives in one
 * shared store under fixed keys, per-position configs sit in a separate store keyed by position
 * id, and the string map has a store of its own. Most loaders send EventReporter2 the raw stored
 * text when parsing fails, and the three stats loaders always return a non-null object whose maps
 * are non-null. Every save method that writes MMKV directly catches and ignores exceptions.
 * getPositionConfig reads MMKV first and only then the map filled by cachePositionConfig, and
 * every method here times itself against a fixed threshold.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 广告配置缓存类
 * 职责：管理广告相关配置的本地缓存，使用MMKV进行高性能存储
 */
public class AdConfigCache {
    /**
     * Name of the MMKV store holding one JSON entry per ad position, keyed by the position id;
     * loadPositionConfig, savePositionConfig and saveConfigAsync all use this store.
     */
    private static final String positionCacheName = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Name of the shared MMKV store. It holds the ad config, its update time, the source-id
     * config, the high-eCPM config and the three display-count snapshots, each under one of the
     * keys below.
     */
    private static final String cacheStoreName = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Key for the serialized AdConfig4, written by saveAdConfig. Both loadPositionConfigs and
     * loadAdConfigSnapshot read it, so they return the same data and differ only in how they
     * handle a failure.
     */
    private static final String adConfigKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Key for the millisecond time of the last saveAdConfig call that wrote a config;
     * getLastUpdateTime reads it back.
     */
    private static final String lastUpdateKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Used both as the MMKV store name and as the key inside that store, so the string map sits
     * alone in its own store.
     */
    private static final String stringMapKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Key for the source-id config text. saveEncryptedSourceIds writes it already decrypted, and
     * loadAdSourceIds parses it as a JSON array.
     */
    private static final String sourceIdConfigKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String highEcpmConfigKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Key for the PositionShowStats snapshot, written by savePositionStatsAsync and read by
     * loadPositionStats.
     */
    private static final String positionStatsKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Key for the TypeShowStats snapshot, written by saveTypeStatsAsync and read by loadTypeStats.
     */
    private static final String typeStatsKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Key for the SourceShowStats snapshot, written by saveSourceStatsAsync and read by
     * loadSourceStats.
     */
    private static final String sourceStatsKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String defaultStoreName = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Held only in memory and filled by addSeenKey, so it starts empty in each process and
     * containsSeenKey forgets keys across restarts.
     */
    private static final Set<String> seenKeys = new HashSet<>();

    /**
     * In-memory fallback for getPositionConfig, filled only by cachePositionConfig. It is
     * consulted only after MMKV has no usable entry for the id.
     */
    private static final Map<String, PositionConfigBean> positionConfigCache = new HashMap<>();

    /**
     * Null until initSessionId, reached through refreshSessionId, fills it from
     * EventReporter2.getStoredId; no other method here assigns it.
     */
    private static String cachedSessionId;

    /**
     * 保存字符串映射配置到MMKV
     * @param configMap 字符串映射配置
     */
    public static void saveStringMap(Map<String, String> configMap) {
        // Every method here uses this start/end pattern, timing its own body in wall-clock
        // milliseconds.
        long startTime = System.currentTimeMillis();

        try {
            // The store is opened with the same name as the key it writes, matching what
            // loadStringMap reads. If serialization throws, nothing is written and the previously
            // stored map stays.
            MMKV mmkv = MmkvProvider.getMmkv(stringMapKey);
            String jsonData = JSON.toJSONString(configMap);
            mmkv.encode(stringMapKey, jsonData);
        } catch (Exception e) {
            // 忽略
        }

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;

        // The elapsed time is printed only when it exceeds this large fixed constant. The same
        // comparison closes every method, sometimes with a threshold one lower.
        if (duration > 1716955231152L) {
            System.out.println(duration +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
    }

    /**
     * 从MMKV加载广告位展示统计数据
     * @return 广告位展示统计对象，若无则创建新实例
     */
    @NonNull
    public static PositionShowStats loadPositionStats() {
        long startTime = System.currentTimeMillis();
        PositionShowStats positionShowStats = null;
        String statsJson = null;

        try {
            MMKV mmkv = MmkvProvider.getMmkv(cacheStoreName);
            // Without a default, MMKV returns null for a missing key.
            statsJson = mmkv.decodeString(positionStatsKey);
            // Missing or empty text skips parsing, so a first run falls through to the fresh
            // instance below without sending an error report.
            if (!TextUtils.isEmpty(statsJson)) {
                positionShowStats = JSON.parseObject(statsJson, PositionShowStats.class);
            }
        } catch (Exception e) {
            // A parse failure reports the raw stored text, but the method still returns a usable
            // object because the fallback below takes over.
            ErrorInfo errorInfo = new ErrorInfo();
            errorInfo.data = statsJson;
            errorInfo.message = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            EventReporter2.sendSerialized(errorInfo);
        }

        // The fresh object starts a new period: on first launch this gives creationTime equal to
        // the current time and an empty count map. It is only returned here, not written back.
        if (positionShowStats == null) {
            positionShowStats = new PositionShowStats();
            positionShowStats.creationTime = System.currentTimeMillis();
            positionShowStats.adPositionCurrentShowCountMap = new ConcurrentHashMap<>();
        }

        // Stored JSON can lack the map field, for example {"creationTime":5}, so the map is
        // backfilled on its own and callers can add counts without a null check.
        if (positionShowStats.adPositionCurrentShowCountMap == null) {
            positionShowStats.adPositionCurrentShowCountMap = new ConcurrentHashMap<>();
        }

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;

        if (duration > 1716955231152L) {
            System.out.println(duration +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }

        return positionShowStats;
    }

    /**
     * 从MMKV加载广告源ID配置映射
     * @return 广告平台到配置的映射，键统一为大写
     */
    public static Map<String, AdSourceIDConfig> loadAdSourceIds() {
        long startTime = System.currentTimeMillis();
        // Starts empty and is returned even when nothing is stored or parsing fails, so callers
        // get an empty map rather than null.
        Map<String, AdSourceIDConfig> configMap = new HashMap<>();

        try {
            MMKV mmkv = MmkvProvider.getMmkv(cacheStoreName);
            String configJson = mmkv.decodeString(sourceIdConfigKey);
            // A missing key gives null text, which fastjson parses to a null list, and the check
            // below skips that case.
            List<AdSourceIDConfig> configList = JSON.parseArray(configJson,
                    AdSourceIDConfig.class);
            if (configList != null) {
                for (AdSourceIDConfig config : configList) {
                    // Entries without a platform are dropped, and keys are upper-cased. For
                    // example, platforms "gdt" and "GDT" both land on "GDT", and whichever comes
                    // later in the list wins.
                    if (config.platform != null) {
                        configMap.put(config.platform.toUpperCase(), config);
                    }
                }
            }
        } catch (Exception e) {
            // 忽略
        }

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;

        if (duration > 1716955231152L) {
            System.out.println(duration +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }

        return configMap;
    }

    /**
     * 保存广告配置到MMKV存储
     * @param adConfig 广告配置对象，若为null或规则为空则不保存
     */
    public static void saveAdConfig(AdConfig4 adConfig) {
        long startTime = System.currentTimeMillis();

        // A null config, or one with no positionAdTypes, is not written, so the stored config and
        // its update time stay as they were.
        if (adConfig == null || adConfig.positionAdTypes == null || adConfig.positionAdTypes.isEmpty()) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;

            if (duration > 1716955231152L) {
                System.out.println(duration +
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            }

            return;
        }

        try {
            MMKV mmkv = MmkvProvider.getMmkv(cacheStoreName);
            String configJson = JSON.toJSONString(adConfig);
            // The update time is written only after the config write returns. If serialization or
            // this write throws, getLastUpdateTime keeps reporting the older save.
            mmkv.encode(adConfigKey, configJson);
            mmkv.encode(lastUpdateKey, System.currentTimeMillis());
        } catch (Exception e) {
            // 忽略
        }

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;

        if (duration > 1716955231152L) {
            System.out.println(duration +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
    }

    /**
     * 从MMKV加载高收益广告位配置
     * @return 高收益广告位配置，解析失败返回null
     */
    public static HighEcpmPositionConfigBean loadHighEcpmConfig() {
        long startTime = System.currentTimeMillis();
        HighEcpmPositionConfigBean config = null;
        String configJson = null;

        try {
            MMKV mmkv = MmkvProvider.getMmkv(cacheStoreName);
            // A missing key yields null text, which fastjson parses to null, so an absent config
            // returns null without a report. Only malformed text reaches the catch.
            configJson = mmkv.decodeString(highEcpmConfigKey, null);
            config = JSON.parseObject(configJson, HighEcpmPositionConfigBean.class);
        } catch (Exception e) {
            ErrorInfo errorInfo = new ErrorInfo();
            errorInfo.data = configJson;
            errorInfo.message = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            EventReporter2.sendSerialized(errorInfo);
        }

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;

        if (duration > 1716955231152L) {
            System.out.println(duration +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }

        return config;
    }

    /**
     * 更新缓存存储中的策略记录
     * @param strategyRecord 策略记录对象
     */
    public static void setStrategy(Library.Record strategyRecord) {
        long startTime = System.currentTimeMillis();
        // Delegates to MmkvCacheStore.updateItem; setStrategyConfig passes the same record type to
        // saveItemAsync instead.
        MmkvCacheStore.updateItem(strategyRecord);

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;

        if (duration > 1716955231152L) {
            System.out.println(duration +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
    }

    /**
     * 保存高收益广告位配置到MMKV存储
     * @param config 高收益广告位配置对象
     */
    public static void saveHighEcpmConfig(HighEcpmPositionConfigBean config) {
        long startTime = System.currentTimeMillis();

        try {
            MMKV mmkv = MmkvProvider.getMmkv(cacheStoreName);
            // Written under the key that loadHighEcpmConfig reads. Exceptions are ignored, so the
            // caller gets no sign of a failed write.
            String configJson = JSON.toJSONString(config);
            mmkv.encode(highEcpmConfigKey, configJson);
        } catch (Exception e) {
            // 忽略
        }

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;

        if (duration > 1716955231152L) {
            System.out.println(duration +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
    }

    /**
     * 加载广告配置，从缓存存储中获取
     * @return Library对象，包含广告配置数据
     */
    public static Library loadAdConfig() {
        long startTime = System.currentTimeMillis();
        // Returns whatever MmkvCacheStore.getCached gives; saveAdConfigStore and isConfigEnabled
        // go through the same MmkvCacheStore.
        Library adInfo = MmkvCacheStore.getCached();

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;

        if (duration > 1716955231152L) {
            System.out.println(duration +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }

        return adInfo;
    }

    /**
     * 获取指定广告位的策略ID，若有限制策略则返回null
     * @param positionId 广告位ID
     * @return 策略ID，若存在限制策略或加载失败则返回null
     */
    public static String getStrategyId(String positionId) {
        long startTime = System.currentTimeMillis();
        // Reads only the MMKV copy, not the in-memory map that getPositionConfig falls back to. A
        // config stored only through cachePositionConfig therefore gives null here.
        PositionConfigBean positionConfig = loadPositionConfig(positionId);

        // A strategy id is returned only when limitStg is null or empty. For example, limitStg "x"
        // with stgId "7" gives null, while limitStg "" gives "7".
        if (positionConfig != null && TextUtils.isEmpty(positionConfig.getLimitStg())) {
            String strategyId = positionConfig.getStgId();
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;

            if (duration > 1716955231151L) {
                System.out.println(duration +
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            }

            return strategyId;
        }

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;

        if (duration > 1716955231151L) {
            System.out.println(duration +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }

        return null;
    }

    /**
     * 异步保存广告位配置到MMKV存储
     * @param positionId 广告位ID，作为存储键
     * @param positionConfig 广告位配置对象
     * @param callback 保存完成后的回调任务
     */
    public static void saveConfigAsync(String positionId, PositionConfigBean positionConfig,
                                       Runnable callback) {
        long startTime = System.currentTimeMillis();

        // The lambda captures positionConfig and serializes it when it runs, not when this method
        // is called, so any changes made to the object in between are what get stored.
        HandlerDispatcher.postToTaskRunner(() -> {
            long innerStartTime = System.currentTimeMillis();

            try {
                MMKV positionMmkv = MmkvProvider.getMmkv(positionCacheName);
                String configJson = JSON.toJSONString(positionConfig);
                positionMmkv.encode(positionId, configJson);
            } catch (Exception e) {
                // 忽略
            } finally {
                // Sits in finally, so the callback is handed to postToMainThreadAlways even when
                // serialization or the write throws. The callback cannot tell success from
                // failure.
                HandlerDispatcher.postToMainThreadAlways(callback);
                long endTime = System.currentTimeMillis();
                long duration = endTime - innerStartTime;

                if (duration > 1716955231152L) {
                    System.out.println(duration +
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                }
            }
        });

        // Measures only the posting of the task; the write itself is timed separately inside the
        // lambda.
        long totalTime = System.currentTimeMillis() - startTime;

        if (totalTime > 1716955231151L) {
            System.out.println(totalTime +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
    }

    /**
     * 从MMKV加载广告位配置
     * @param positionId 广告位ID，用作存储键
     * @return PositionConfigBean 广告位配置对象，若数据无效或解析失败则返回null
     */
    public static PositionConfigBean loadPositionConfig(String positionId) {
        long startTime = System.currentTimeMillis();
        PositionConfigBean config = null;
        String configJson = null;
        MMKV mmkv;

        try {
            mmkv = MmkvProvider.getMmkv(positionCacheName);
            // The null default marks a missing entry, which returns early below with no report and
            // no cache flag.
            configJson = mmkv.decodeString(positionId, null);
            if (configJson == null) {
                long endTime = System.currentTimeMillis();
                long duration = endTime - startTime;

                if (duration > 1716955231151L) {
                    System.out.println(duration +
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                }

                return null;
            }
            config = JSON.parseObject(configJson, PositionConfigBean.class);
        } catch (Exception e) {
            // The report carries both the position id and the raw text. config stays null, so the
            // caller sees the same result as for a missing entry.
            ErrorInfo errorInfo = new ErrorInfo();
            errorInfo.key = positionId;
            errorInfo.data = configJson;
            errorInfo.message = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            EventReporter2.sendSerialized(errorInfo);
        }

        if (config != null) {
            // Only a successfully parsed object is flagged as coming from MMKV.
            config.setConfigFromCache(true);
        }

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;

        if (duration > 1716955231151L) {
            System.out.println(duration +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }

        return config;
    }

    /**
     * 异步保存广告位展示统计信息到MMKV存储
     * @param positionShowStats 广告位展示统计对象，包含展示次数和创建时间等数据
     */
    public static void savePositionStatsAsync(PositionShowStats positionShowStats) {
        long startTime = System.currentTimeMillis();

        // Serialization happens inside the task, so counts added after this call but before the
        // task runs are included. The ConcurrentHashMap inside can be iterated while other threads
        // update it.
        AsyncExecutor.execute(() -> {
            long innerStartTime = System.currentTimeMillis();

            try {
                MMKV mmkv = MmkvProvider.getMmkv(cacheStoreName);
                String statsJson = JSON.toJSONString(positionShowStats);
                mmkv.encode(positionStatsKey, statsJson);
            } catch (Exception e) {
                // 忽略
            }

            long endTime = System.currentTimeMillis();
            long duration = endTime - innerStartTime;

            if (duration > 1716955231152L) {
                System.out.println(duration +
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            }
        });

        long totalTime = System.currentTimeMillis() - startTime;

        if (totalTime > 1716955231152L) {
            System.out.println(totalTime +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
    }

    /**
     * 先解密再写入本地
     * @param encryptedValue 加密的源ID值
     */
    public static void saveEncryptedSourceIds(String encryptedValue) {
        long startTime = System.currentTimeMillis();

        // Null or empty input leaves the stored source-id config untouched.
        if (!TextUtils.isEmpty(encryptedValue)) {
            try {
                MMKV mmkv = MmkvProvider.getMmkv(cacheStoreName);
                // The decrypted text is stored because loadAdSourceIds parses this key directly as
                // JSON. If decryptValue throws, nothing is written.
                String decryptedValue = EncryptedJsonUtil.decryptValue(encryptedValue);
                mmkv.encode(sourceIdConfigKey, decryptedValue);
            } catch (Exception e) {
                // 忽略
            }
        }

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;

        if (duration > 1716955231152L) {
            System.out.println(duration +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
    }

    /**
     * 保存广告配置到MMKV缓存存储
     * @param adInfo Library对象，包含广告配置数据
     */
    public static void saveAdConfigStore(Library adInfo) {
        long startTime = System.currentTimeMillis();
        // Pairs with loadAdConfig, which reads back through MmkvCacheStore.getCached.
        MmkvCacheStore.putCache(adInfo);

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;

        if (duration > 1716955231152L) {
            System.out.println(duration +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
    }

    /**
     * 获取缓存的会话ID
     * @return 缓存的会话ID，若未初始化则可能为null
     */
    public static String getCachedSessionId() {
        long startTime = System.currentTimeMillis();
        // Reads the field without loading anything. It is null until refreshSessionId has stored a
        // non-empty id.
        String result = cachedSessionId;

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1716955231151L) {
            System.out.println(duration +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }

        return result;
    }

    /**
     * 检查指定键是否存在于已见过的键集合中
     * @param key 要检查的键
     * @return 若键存在于集合中则返回true，否则返回false
     */
    public static boolean containsSeenKey(String key) {
        long startTime = System.currentTimeMillis();
        // Checks only the in-memory set filled by addSeenKey.
        boolean result = seenKeys.contains(key);

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;

        if (duration > 1716955231151L) {
            System.out.println(duration +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }

        return result;
    }

    /**
     * 加载广告源展示统计信息，从MMKV中解码JSON数据并转换为SourceShowStats对象
     * @return 广告源展示统计对象，若解码失败或无数据则返回默认配置对象
     */
    public static SourceShowStats loadSourceStats() {
        long startTime = System.currentTimeMillis();
        SourceShowStats callsSourceStat = null;
        String statsJson = null;

        try {
            MMKV mmkv = MmkvProvider.getMmkv(cacheStoreName);
            // Unlike loadPositionStats there is no empty-text check. A missing key gives null
            // text, which parses to null and reaches the fallback below without a report.
            statsJson = mmkv.decodeString(sourceStatsKey);
            callsSourceStat = JSON.parseObject(statsJson, SourceShowStats.class);
        } catch (Exception e) {
            ErrorInfo errorInfo = new ErrorInfo();
            errorInfo.data = statsJson;
            errorInfo.message = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            EventReporter2.sendSerialized(errorInfo);
        }

        // The fallback starts a new period stamped with the current time and an empty map; it is
        // not written back to MMKV here.
        if (callsSourceStat == null) {
            callsSourceStat = new SourceShowStats();
            callsSourceStat.creationTime = System.currentTimeMillis();
            callsSourceStat.todaySourcesShowCountMap = new ConcurrentHashMap<>();
        }

        // Backfills the map when stored JSON lacks it, so the result always has a map to count
        // into.
        if (callsSourceStat.todaySourcesShowCountMap == null) {
            callsSourceStat.todaySourcesShowCountMap = new ConcurrentHashMap<>();
        }

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;

        if (duration > 1716955231152L) {
            System.out.println(duration +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }

        return callsSourceStat;
    }

    /**
     * 先从MMKV加载广告位配置，若无则从内存缓存获取
     * @param positionId 广告位ID，用于缓存键和加载方法
     * @return 配置对象，若缓存和加载方法均无数据则返回null
     */
    public static PositionConfigBean getPositionConfig(String positionId) {
        long startTime = System.currentTimeMillis();
        // The MMKV copy wins over the in-memory map. For example, if both hold an entry for "p1",
        // the stored one, flagged as from cache, is returned.
        PositionConfigBean config = loadPositionConfig(positionId);
        if (config != null) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1716955231151L) {
                System.out.println(duration +
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            }

            return config;
        }

        // Reached when MMKV has no entry or its text failed to parse. The map may hold a null
        // value for the id, and that null is then returned.
        config = positionConfigCache.get(positionId);
        if (config != null) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1716955231151L) {
                System.out.println(duration +
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            }

            return config;
        }

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1716955231151L) {
            System.out.println(duration +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }

        // config is null here, so this is the not-found result.
        return config;
    }

    /**
     * 初始化会话ID
     */
    private static void initSessionId() {
        long startTime = System.currentTimeMillis();

        // Only an empty id is filled. A non-empty id is kept, so repeated calls do not replace it
        // and the else branch only logs.
        if (TextUtils.isEmpty(cachedSessionId)) {
            // If getStoredId returns null or empty, the field stays empty and the next call tries
            // again.
            cachedSessionId = EventReporter2.getStoredId();
            LogUtil.warn(StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) +
                            cachedSessionId);
        } else {
            LogUtil.warn(StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;

        if (duration > 1716955231151L) {
            System.out.println(duration +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
    }

    /**
     * 将指定键添加到已见集合中
     * @param key 要添加的键
     */
    public static void addSeenKey(String key) {
        long startTime = System.currentTimeMillis();
        // Adding a key that is already present changes nothing, because the set ignores
        // duplicates.
        seenKeys.add(key);

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1716955231151L) {
            System.out.println(duration +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
    }

    /**
     * 异步保存类型展示统计信息到MMKV存储
     * @param typeShowStats 展示统计对象，包含创建时间及各类型展示计数映射
     */
    public static void saveTypeStatsAsync(TypeShowStats typeShowStats) {
        long startTime = System.currentTimeMillis();
        // Uses the same deferred serialization as savePositionStatsAsync, under typeStatsKey, and
        // ignores failures.
        AsyncExecutor.execute(() -> {
            long innerStartTime = System.currentTimeMillis();

            try {
                MMKV mmkv = MmkvProvider.getMmkv(cacheStoreName);
                String statsJson = JSON.toJSONString(typeShowStats);
                mmkv.encode(typeStatsKey, statsJson);
            } catch (Exception e) {
                // 忽略
            }

            long endTime = System.currentTimeMillis();
            long duration = endTime - innerStartTime;

            if (duration > 1716955231152L) {
                System.out.println(duration +
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            }
        });

        long totalTime = System.currentTimeMillis() - startTime;

        if (totalTime > 1716955231152L) {
            System.out.println(totalTime +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
    }

    /**
     * 检查广告配置是否启用
     * @return 如果广告配置启用则返回true，否则返回false
     */
    public static boolean isConfigEnabled() {
        long startTime = System.currentTimeMillis();
        // The result comes only from MmkvCacheStore.hasData; no field of the config is checked
        // here.
        boolean hasData = MmkvCacheStore.hasData();

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;

        if (duration > 1716955231152L) {
            System.out.println(duration +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }

        return hasData;
    }

    /**
     * 刷新会话ID
     */
    public static void refreshSessionId() {
        long startTime = System.currentTimeMillis();
        // An id that is already set is kept, because initSessionId only fills an empty one.
        initSessionId();

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;

        if (duration > 1716955231151L) {
            System.out.println(duration +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
    }

    /**
     * 从MMKV获取上次更新时间
     * @return 上次更新时间的时间戳，若无记录则为0
     */
    public static long getLastUpdateTime() {
        long startTime = System.currentTimeMillis();
        // Not wrapped in try, so a failure to open the store reaches the caller, unlike in the
        // loaders above.
        MMKV mmkv = MmkvProvider.getMmkv(cacheStoreName);
        // MMKV decodeLong returns 0 for a missing key, for example before saveAdConfig has ever
        // stored a non-empty config.
        long result = mmkv.decodeLong(lastUpdateKey);

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;

        if (duration > 1716955231152L) {
            System.out.println(duration +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }

        return result;
    }

    /**
     * 异步保存广告源展示统计信息，使用AsyncExecutor在后台线程执行存储操作
     * @param sourceShowStats 广告源展示统计对象，包含待存储的统计数据
     */
    public static void saveSourceStatsAsync(SourceShowStats sourceShowStats) {
        long startTime = System.currentTimeMillis();

        // Uses the same deferred serialization as savePositionStatsAsync, under sourceStatsKey,
        // and ignores failures.
        AsyncExecutor.execute(() -> {
            long innerStartTime = System.currentTimeMillis();

            try {
                MMKV mmkv = MmkvProvider.getMmkv(cacheStoreName);
                String statsJson = JSON.toJSONString(sourceShowStats);
                mmkv.encode(sourceStatsKey, statsJson);
            } catch (Exception e) {
                // 忽略
            }

            long endTime = System.currentTimeMillis();
            long duration = endTime - innerStartTime;

            if (duration > 1716955231152L) {
                System.out.println(duration +
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            }
        });

        long totalTime = System.currentTimeMillis() - startTime;

        if (totalTime > 1716955231152L) {
            System.out.println(totalTime +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
    }

    /**
     * 异步保存策略记录到缓存存储
     * @param strategyRecord 策略记录对象
     */
    public static void setStrategyConfig(Library.Record strategyRecord) {
        long startTime = System.currentTimeMillis();
        // Delegates to MmkvCacheStore.saveItemAsync; setStrategy uses updateItem for the same
        // record type.
        MmkvCacheStore.saveItemAsync(strategyRecord);

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;

        if (duration > 1716955231152L) {
            System.out.println(duration +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
    }

    /**
     * 保存广告位配置到MMKV存储
     * @param positionId 广告位ID，作为存储的键
     * @param adConfig 广告配置对象，需序列化为JSON存储
     */
    public static void savePositionConfig(String positionId, PositionConfigBean adConfig) {
        long startTime = System.currentTimeMillis();

        try {
            MMKV positionMmkv = MmkvProvider.getMmkv(positionCacheName);
            String configJson = JSON.toJSONString(adConfig);
            // The whole serialized JSON goes to debugChunked before the write, so it is logged
            // even when the write then fails.
            LogUtil.debugChunked(StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) +
                            configJson);
            // Uses the same store and key layout as saveConfigAsync but runs in the caller's
            // thread with no callback; loadPositionConfig reads it back.
            positionMmkv.encode(positionId, configJson);
        } catch (Exception e) {
            // 忽略
        }

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;

        if (duration > 1716955231151L) {
            System.out.println(duration +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
    }

    /**
     * 从MMKV缓存加载广告配置
     * @return AdConfig4 对象，包含广告配置数据；若无缓存或加载失败则返回null
     */
    public static AdConfig4 loadPositionConfigs() {
        long startTime = System.currentTimeMillis();
        AdConfig4 adConfig = null;

        try {
            MMKV mmkv = MmkvProvider.getMmkv(cacheStoreName);
            // Reads the same key as loadAdConfigSnapshot; a missing key gives null text and a null
            // result.
            String configJson = mmkv.decodeString(adConfigKey, null);
            adConfig = JSON.parseObject(configJson, AdConfig4.class);
        } catch (Exception e) {
            // A failure is printed only when debug logging is on and nothing is reported, which is
            // the one difference from loadAdConfigSnapshot.
            if (LogUtil.isDebugEnabled()) {
                e.printStackTrace();
                LogUtil.warn(StringDecoder.decode(new byte[]{},
                                new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}) +
                                e.getMessage());
            }
        }

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;

        if (duration > 1716955231152L) {
            System.out.println(duration +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }

        return adConfig;
    }

    /**
     * 加载广告配置快照，从MMKV中解码并解析为AdConfig4对象
     * @return 广告配置对象，若解码或解析失败则返回null
     */
    public static AdConfig4 loadAdConfigSnapshot() {
        long startTime = System.currentTimeMillis();
        AdConfig4 adConfig = null;
        String configJson = null;

        try {
            MMKV mmkv = MmkvProvider.getMmkv(cacheStoreName);
            configJson = mmkv.decodeString(adConfigKey, null);
            adConfig = JSON.parseObject(configJson, AdConfig4.class);
        } catch (Exception e) {
            // A parse failure sends the raw text to EventReporter2 and returns null.
            ErrorInfo errorInfo = new ErrorInfo();
            errorInfo.data = configJson;
            errorInfo.message = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            EventReporter2.sendSerialized(errorInfo);
        }

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;

        if (duration > 1716955231152L) {
            System.out.println(duration +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }

        return adConfig;
    }

    /**
     * 加载广告类型展示统计
     *
     * @return 解析后的统计对象；若无数据或解析失败则返回新建的统计对象
     */
    public static TypeShowStats loadTypeStats() {
        long startTime = System.currentTimeMillis();
        TypeShowStats typeShowStats = null;
        String statsJson = null;

        try {
            MMKV mmkv = MmkvProvider.getMmkv(cacheStoreName);
            statsJson = mmkv.decodeString(typeStatsKey);
            typeShowStats = JSON.parseObject(statsJson, TypeShowStats.class);
        } catch (Exception e) {
            ErrorInfo errorInfo = new ErrorInfo();
            errorInfo.data = statsJson;
            errorInfo.message = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            EventReporter2.sendSerialized(errorInfo);
        }

        // The fallback creates all three maps so counts can be added right away. It is stamped
        // with the current time and not persisted here.
        if (typeShowStats == null) {
            typeShowStats = new TypeShowStats();
            typeShowStats.creationTime = System.currentTimeMillis();
            typeShowStats.todayTypeShowCountMap = new ConcurrentHashMap<>();
            typeShowStats.totalTypeShowCountMap = new ConcurrentHashMap<>();
            typeShowStats.todayTypeShowCountMapExcludeBingomobi = new ConcurrentHashMap<>();
        }

        // Each map is backfilled on its own, so a snapshot stored without one of them, such as
        // todayTypeShowCountMapExcludeBingomobi, still loads with the other two intact.
        if (typeShowStats.todayTypeShowCountMap == null) {
            typeShowStats.todayTypeShowCountMap = new ConcurrentHashMap<>();
        }

        if (typeShowStats.totalTypeShowCountMap == null) {
            typeShowStats.totalTypeShowCountMap = new ConcurrentHashMap<>();
        }

        if (typeShowStats.todayTypeShowCountMapExcludeBingomobi == null) {
            typeShowStats.todayTypeShowCountMapExcludeBingomobi = new ConcurrentHashMap<>();
        }

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;

        if (duration > 1716955231152L) {
            System.out.println(duration +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }

        return typeShowStats;
    }

    /**
     * 缓存位置配置
     * @param key 配置的键
     * @param value 配置的值
     */
    public static void cachePositionConfig(String key, PositionConfigBean value) {
        long startTime = System.currentTimeMillis();
        // Overwrites any earlier value for the key. HashMap accepts a null value, and
        // getPositionConfig then returns null for that key once MMKV has no entry.
        positionConfigCache.put(key, value);

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;

        if (duration > 1716955231151L) {
            System.out.println(duration +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
    }

    /**
     * 从MMKV中加载字符串映射表
     * @return 字符串映射表，键为字符串，值为字符串
     */
    public static Map<String, String> loadStringMap() {
        long startTime = System.currentTimeMillis();
        Map<String, String> configMap = null;
        String configJson = null;

        try {
            // The store name and the key are the same string, mirroring saveStringMap.
            MMKV mmkv = MmkvProvider.getMmkv(stringMapKey);
            configJson = mmkv.decodeString(stringMapKey, null);

            // The anonymous TypeReference keeps the HashMap<String, String> type at runtime for
            // fastjson. A missing key gives null text and a null map, not an empty one.
            configMap = JSON.parseObject(configJson,
                    new TypeReference<HashMap<String, String>>() {
                    });
        } catch (Exception e) {
            ErrorInfo errorInfo = new ErrorInfo();
            errorInfo.data = configJson;
            errorInfo.message = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            EventReporter2.sendSerialized(errorInfo);
        }

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;

        if (duration > 1716955231152L) {
            System.out.println(duration +
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }

        return configMap;
    }

    /**
     * 广告位展示统计数据类
     * <p>
     * 该类用于存储广告位展示的相关统计数据
     */
    public static class PositionShowStats {
        /**
         * The explicit name keeps the stored JSON key fixed even if the Java field is renamed.
         * ConcurrentHashMap lets counts change while savePositionStatsAsync serializes the object.
         */
        @JSONField(name = "adPositionCurrentShowCountMap")
        public ConcurrentHashMap<String, Integer> adPositionCurrentShowCountMap;

        /**
         * Set to the current time only when loadPositionStats builds a fresh object; no code here
         * updates it afterwards.
         */
        @JSONField(name = "creationTime")
        public long creationTime;
    }

    /**
     * 类型展示统计数据
     */
    public static class TypeShowStats {
        @JSONField(name = "creationTime")
        public long creationTime;

        /**
         * Keys are Integer here, unlike the String keys in the other two stats classes.
         */
        @JSONField(name = "todayTypeShowCountMap")
        public ConcurrentHashMap<Integer, Integer> todayTypeShowCountMap;

        @JSONField(name = "totalTypeShowCountMap")
        public ConcurrentHashMap<Integer, Integer> totalTypeShowCountMap;

        /**
         * Filled and backfilled by loadTypeStats in the same way as the other two maps.
         */
        @JSONField(name = "todayTypeShowCountMapExcludeBingomobi")
        public ConcurrentHashMap<Integer, Integer> todayTypeShowCountMapExcludeBingomobi;
    }


    /**
     * 广告源展示统计数据类
     */
    public static class SourceShowStats {
        /**
         * Set to the current time only when loadSourceStats builds a fresh object.
         */
        @JSONField(name = "creationTime")
        public long creationTime;

        /**
         * Backfilled by loadSourceStats when missing, so a loaded object always has this map.
         */
        @JSONField(name = "todaySourcesShowCountMap")
        public ConcurrentHashMap<String, Integer> todaySourcesShowCountMap;
    }
}
