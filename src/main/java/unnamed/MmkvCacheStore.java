/*
 * Keeps a Library in two tiers: a soft-referenced copy in a concurrent in-memory map, and a
 * persisted copy in an MMKV instance. In MMKV, each Record is stored as JSON under its own label,
 * and an index entry lists all labels joined by a decoded separator. putCache sets the memory copy
 * at once and posts saveAll to a task runner, which writes each record, replaces the index, stamps
 * the update time and removes records whose labels left the index. getCached reads the memory copy
 * and falls back to loadFromStore, which rebuilds a Library from the index. updateItem and
 * saveItemAsync rewrite single records in the background.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.WorkerThread;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * All state is static, so every caller shares one memory map and one MMKV store identified by
 * storeId.
 */
public class MmkvCacheStore {

    /**
     * sp文件ID
     */
    public static final String storeId = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    /**
     * 缓存数据的key
     */
    private static final String clearKey = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    /**
     * 缓存数据的key
     */
    public static final String cacheKey = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    /**
     * 缓存更新时间
     */
    public static final String updateTimeKey = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    /**
     * 所有数据标签数据
     */
    private static final String indexKey = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    /**
     * 缓存当前的数据
     */
    private static final Map<String, SoftReference<Object>> cache = new ConcurrentHashMap<>();

    /**
     * 删除不再使用的KEY
     */
    private static void removeStaleKeys(
            MMKV mmkv,
            String oldIndexKey,
            String newIndexKey
    ) throws Exception {
        long start = System.currentTimeMillis();
        // With no previous index, as on the first full save, there is nothing to compare against,
        // so nothing is removed.
        if (TextUtils.isEmpty(oldIndexKey)) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1716955231153L) {
                System.out.println((cost) + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
            return;
        }
        // Both indexes are split on the same decoded separator that saveAll uses to join labels,
        // so the label strings compare exactly.
        String[] oldTmp = oldIndexKey.split(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));
        String[] newTmp = newIndexKey.split(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));
        // Each old label is searched for linearly in the new list. For example, with old labels a,
        // b, c and new labels a, c, only b is missing and gets removed.
        for (String oldKey : oldTmp) {
            boolean exist = false;
            for (String newKey : newTmp) {
                if (oldKey.equals(newKey)) {
                    exist = true;
                    break;
                }
            }
            // Both the MMKV entry for the stale label and the local file that StrategyCache maps
            // to that label are deleted.
            if (!exist) {
                // 以前存在，但是现在不存在，清理
                mmkv.remove(oldKey);
                // 删除本地数据
                StrategyCache cache = StrategyCache.getInstance();
                cache.deleteFile(cache.getReadableFile(oldKey));
            }
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1716955231153L) {
            System.out.println((cost) + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }

    /**
     * 保存某一个标签数据
     */
    @WorkerThread
    private static void saveItem(
            MMKV mmkv,
            Library.Record item
    ) {
        long start = System.currentTimeMillis();
        // The whole Record is serialized with fastjson, so every field it exposes to fastjson ends
        // up in the stored JSON.
        String json = JSON.toJSONString(item);
        // The record's label is the MMKV key, so two records with the same label overwrite each
        // other and the later write wins.
        mmkv.encode(item.getLabel(), json);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1716955231153L) {
            System.out.println((cost) + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }

    /**
     * 获取已缓存的数据
     */
    public static Library getCached() {
        long start = System.currentTimeMillis();
        // The soft reference can be cleared by the garbage collector, in which case get returns
        // null and the code falls through to the store.
        SoftReference<Object> ref = cache.get(cacheKey);
        Object strategies = ref != null ? ref.get() : null;
        // The instanceof test also rejects null, covering both a missing map entry and a cleared
        // reference.
        if (strategies instanceof Library) {
            Library result = (Library) strategies;
            long cost = System.currentTimeMillis() - start;
            if (cost > 1716955231154L) {
                System.out.println((cost) + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
            return result;
        } else {
            // Only a non-null result is put back into the map, so when the store is empty every
            // call rereads MMKV.
            Library result = loadFromStore();
            if (result != null) {
                cache.put(cacheKey, new SoftReference<>(result));
            }
            long cost = System.currentTimeMillis() - start;
            if (cost > 1716955231154L) {
                System.out.println((cost) + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
            return result;
        }
    }

    /**
     * 保存所有数据
     */
    @WorkerThread
    private static void saveAll(Library data) {
        long start = System.currentTimeMillis();
        // A null Library leaves the store untouched.
        if (data == null) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1716955231153L) {
                System.out.println((cost) + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
            return;
        }
        MMKV mmkv = MmkvProvider.getMmkv(storeId);
        // 先删除缓存
        mmkv.remove(clearKey);
        StringBuilder indexes = new StringBuilder();
        List<Library.Record> sectionList = new ArrayList<>();
        // Sections are added before extras, so the index lists section labels first.
        if (data.getSections() != null) {
            sectionList.addAll(data.getSections());
        }
        if (data.getExtras() != null) {
            sectionList.addAll(data.getExtras());
        }
        try {
            // Each record is written before the index changes. The separator goes between labels
            // but not after the last one, so labels a, b, c produce a, separator, b, separator, c.
            for (int i = 0; i < sectionList.size(); i++) {
                Library.Record item = sectionList.get(i);
                saveItem(mmkv, item);
                indexes.append(item.getLabel());
                if (i != sectionList.size() - 1) {
                    indexes.append(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
                }
            }
            // 更新当前标签数据
            String newIndexKey = indexes.toString();
            // The previous index is read before it is overwritten so removeStaleKeys can diff old
            // against new.
            String oldIndexKey = mmkv.decodeString(MmkvCacheStore.indexKey);
            mmkv.encode(MmkvCacheStore.indexKey, newIndexKey);
            // The update time is stored in epoch milliseconds right after the new index.
            mmkv.encode(updateTimeKey, System.currentTimeMillis());
            // 删除已经不存在的标签数据
            removeStaleKeys(mmkv, oldIndexKey, newIndexKey);
            LogUtil.debugChunked(
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ),
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ) + newIndexKey
            );
        } catch (Exception e) {
            // An exception anywhere in the loop stops the remaining writes. Records already saved
            // stay, and if it happens before the index write, the old index remains.
            e.printStackTrace();
            LogUtil.warn(
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ),
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ) + e
            );
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1716955231153L) {
            System.out.println((cost) + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }

    /**
     * 是否有缓存的数据
     */
    public static boolean hasData() {
        long start = System.currentTimeMillis();
        String jsonStr = null;
        boolean result;
        try {
            MMKV mmkv = MmkvProvider.getMmkv(storeId);
            // The default is null, so a missing key and an empty string both make the result
            // false.
            jsonStr = mmkv.decodeString(cacheKey, null);
            result = !TextUtils.isEmpty(jsonStr);
        } catch (Exception e) {
            // On failure the report carries whatever string was read, which is null if the read
            // itself threw, and the method answers false.
            ErrorInfo i = new ErrorInfo();
            i.data = jsonStr;
            i.message = StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            );
            EventReporter2.sendSerialized(i);
            result = false;
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1716955231154L) {
            System.out.println((cost) + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return result;
    }

    /**
     * 从本地存储中获取数据
     */
    private static Library loadFromStore() {
        long start = System.currentTimeMillis();
        MMKV mmkv = MmkvProvider.getMmkv(storeId);
        // time is taken after the MMKV instance is obtained, so the logged figure covers only
        // reading and parsing.
        long time = System.currentTimeMillis();
        // 解析中途出错时返回已读取的部分数据
        Library obj = null;
        try {
            String indexes = mmkv.decodeString(indexKey);
            String[] keydes = null;
            // A missing or empty index yields no keys, and the method returns null.
            if (!TextUtils.isEmpty(indexes)) {
                keydes = indexes.split(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
            if (keydes != null && keydes.length != 0) {
                // Every stored record goes into extras and sections is never set, so a Library
                // that had sections comes back with all records in extras.
                obj = new Library();
                ArrayList<Library.Record> extras = new ArrayList<>();
                obj.setExtras(extras);
                for (String keyde : keydes) {
                    String json = mmkv.decodeString(keyde);
                    // Labels with no stored JSON, or an empty one, are skipped rather than added
                    // as null.
                    if (!TextUtils.isEmpty(json)) {
                        Library.Record item = JSON.parseObject(
                                json,
                                Library.Record.class
                        );
                        extras.add(item);
                    }
                }
                // Returning from inside try still runs the finally block, so the timing log is
                // written on every path.
                return obj;
            } else {
                return null;
            }
        } catch (Exception e) {
            // After reporting the error, control falls to the final return, giving back the
            // records parsed before the failure, or null if the Library was not yet created.
            ErrorInfo i = new ErrorInfo();
            i.data = e.getMessage();
            i.message = StringDecoder.decode(
                    new byte[]{-59, -65, -122, -42, -70, -93, -36, -77, -99, -46, -69, -123, -44, -67, -91, -46, -104, -94, -45, -94, -110},
                    new byte[]{}
            );
            EventReporter2.sendSerialized(i);
        } finally {
            LogUtil.debugChunked(
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ),
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ) + (System.currentTimeMillis() - time)
            );
            long cost = System.currentTimeMillis() - start;
            if (cost > 1716955231154L) {
                System.out.println((cost) + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
        }
        return obj;
    }

    /**
     * 更新已存在的标签数据
     */
    public static void updateItem(Library.Record item) {
        long start = System.currentTimeMillis();
        // getCached may load from MMKV here when the memory copy is gone.
        Library cached = getCached();
        // Sections and extras are merged into a HashSet, so records that are equal under Record's
        // equals are visited once.
        Set<Library.Record> tmp = new HashSet<>();
        if (cached != null) {
            if (cached.getSections() != null) {
                tmp.addAll(cached.getSections());
            }
            if (cached.getExtras() != null) {
                tmp.addAll(cached.getExtras());
            }
        }
        // With no cached data the set is empty and the update is dropped; no new record is added.
        if (tmp.size() > 0) {
            for (Library.Record i : tmp) {
                // Matching is by label, and every matching record has its groups replaced in
                // place, which also updates the memory copy without a new put.
                if (item.getLabel().equals(i.getLabel())) {
                    i.setGroups(item.getGroups());
                    // The background save writes the cached record i, now carrying the new groups,
                    // not the argument object.
                    HandlerDispatcher.postToTaskRunner(() -> {
                        long time = System.currentTimeMillis();
                        saveItem(MmkvProvider.getMmkv(storeId), i);
                        long cost2 = System.currentTimeMillis() - time;
                        if (cost2 > 1716955231154L) {
                            System.out.println((cost2) + StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}
                            ));
                        }
                    });
                    LogUtil.debugChunked(
                            StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}
                            ),
                            StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}
                            ) + i.getLabel() + StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}
                            ) + item.getGroups()
                                    .size()
                    );
                }
            }
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1716955231153L) {
            System.out.println((cost) + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }

    /**
     * 保存当前更新的标签数据
     */
    public static void saveItemAsync(Library.Record item) {
        long start = System.currentTimeMillis();
        // Only the single record is written; the memory map and the index are untouched, so a
        // label not already in the index is not picked up by loadFromStore.
        HandlerDispatcher.postToTaskRunner(() -> {
            long time = System.currentTimeMillis();
            saveItem(MmkvProvider.getMmkv(storeId), item);
            long cost2 = System.currentTimeMillis() - time;
            if (cost2 > 1716955231154L) {
                System.out.println((cost2) + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
        });
        LogUtil.debugChunked(
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ),
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ) + item.getLabel() + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ) + item.getGroups()
                        .size()
        );
        long cost = System.currentTimeMillis() - start;
        if (cost > 1716955231153L) {
            System.out.println((cost) + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }

    /**
     * 将数据进行缓存
     */
    public static void putCache(Library data) {
        long start = System.currentTimeMillis();
        // A Library with sections but null or empty extras is ignored, and neither tier changes.
        if (data == null || data.getExtras() == null || data.getExtras()
                .isEmpty()) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1716955231153L) {
                System.out.println((cost) + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
            return;
        }
        // The memory copy is replaced synchronously before the background write, so getCached sees
        // the new data even while saveAll is still running.
        cache.put(cacheKey, new SoftReference<>(data));
        // saveAll runs on the task runner, so MMKV may briefly hold older data than the memory
        // map.
        HandlerDispatcher.postToTaskRunner(() -> {
            long time = System.currentTimeMillis();
            saveAll(data);
            long cost2 = System.currentTimeMillis() - time;
            if (cost2 > 1716955231154L) {
                System.out.println((cost2) + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
        });
        long cost = System.currentTimeMillis() - start;
        if (cost > 1716955231153L) {
            System.out.println((cost) + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }
}
