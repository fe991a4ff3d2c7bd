/*
 * Keeps at most one bid record per ad type, both in memory and as a single JSON string in MMKV.
 * The shared instance is built once by the nested holder and loads the stored map when it is
 * constructed. recordBid then replaces a type's record when a better or newer bid arrives, and
 * markShowed flags that record as shown. buildBidInfo turns a fresh record into string parameters,
 * or drops an expired one. Every change rewrites the whole map through saveRecordsAsync, so the
 * stored copy lags memory until the posted task runs.
 */
package unnamed;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.pack.bean.BidRecordBean;

import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

public class BidRecordCache {

    /**
     * The single MMKV key under which the entire record map is stored as one JSON string.
     */
    private static final String STORAGE_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    private final MMKV storage;
    /**
     * Maps ad type to its current best bid; a concurrent map lets the background save serialize it
     * while callers keep reading and writing.
     */
    private final Map<Integer, BidRecordBean> records;

    /**
     * Only the nested holder calls this, so the load from storage runs once per process.
     */
    private BidRecordCache() {
        this.records = new ConcurrentSkipListMap<>();
        this.storage = MmkvCache.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
        loadRecords();
    }

    private void loadRecords() {
        // Each method records a start time and prints the elapsed milliseconds only when they
        // exceed the fixed limit that follows.
        long startTime =  System.currentTimeMillis();
        // A missing key yields the empty default, which skips parsing and leaves the map empty.
        String sourceList = this.storage.decodeString(STORAGE_KEY, "");
        if (!TextUtils.isEmpty(sourceList)) {
            LogUtil.verboseLong(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceList);
            Map<Integer, BidRecordBean> map = JSON.parseObject(sourceList, new TypeReference<Map<Integer, BidRecordBean>>() {
            });
            // A null or empty parse result adds nothing, so the map stays as it was constructed.
            if (map != null && !map.isEmpty()) {
                this.records.putAll(map);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime ;
        if(elapsed> 1716955231208L ){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private boolean hasCachedConfig() {
        long startTime =  System.currentTimeMillis();
        String cachedSources = MainParser.getValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean hasConfig = cachedSources != null;
        long elapsed = System.currentTimeMillis() - startTime ;
        if(elapsed> 1716955231207L ){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return hasConfig;
    }

    // A record older than one day is stale.
    private boolean isExpired(BidRecordBean bean) {
        long startTime =  System.currentTimeMillis();
        // The comparison is strict, so a record exactly 86,400,000 ms old is still fresh and one
        // at 86,400,001 ms is expired; a requestTime in the future gives a negative age and never
        // expires.
        boolean expired = System.currentTimeMillis() - bean.requestTime > 86400000;
        long elapsed = System.currentTimeMillis() - startTime ;
        if(elapsed> 1716955231208L ){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return expired;
    }

    /**
     * Delegates to the holder, whose static initializer builds the instance on first use; class
     * initialization guarantees a single construction even when the first callers arrive
     * concurrently.
     */
    public static BidRecordCache getInstance() {
        long startTime =  System.currentTimeMillis();
        BidRecordCache instance = Holder.getInstance();
        long elapsed = System.currentTimeMillis() - startTime ;
        if(elapsed> 1716955231207L ){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    private void saveRecordsAsync() {
        long startTime =  System.currentTimeMillis();
        // The write runs later on the task runner, so callers return without waiting for storage;
        // several quick changes each post their own full save.
        HandlerDispatcher.postToTaskRunner(this::saveRecords);
        long elapsed = System.currentTimeMillis() - startTime ;
        if(elapsed> 1716955231208L ){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void saveRecords() {
        long startTime =  System.currentTimeMillis();
        // Serializes the map as it is when the task runs, not when it was posted, so the latest
        // state is what gets stored.
        String data = JSON.toJSONString(this.records);
        LogUtil.verboseLong(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + data);
        this.storage.encode(STORAGE_KEY, data);
        long elapsed = System.currentTimeMillis() - startTime ;
        if(elapsed> 1716955231208L ){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void markShowed(String sessionId, String sourceSessionId, int type) {
        long startTime =  System.currentTimeMillis();
        LogUtil.verboseLong(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceSessionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + type + StringDecoder.decode(new byte[]{}, new byte[]{}) + sessionId);
        // The lookup is by ad type alone; sessionId is only logged, and the flag is set only when
        // the stored record came from the same source session, so a null sourceSessionId never
        // matches.
        BidRecordBean bean = this.records.get(type);
        if (bean != null && sourceSessionId != null && sourceSessionId.equals(bean.sourceSessionId)) {
            // Mutates the shared bean in place; the map entry is unchanged, and the queued save
            // picks up the flag.
            bean.isShowed = true;
            saveRecordsAsync();
        }
        long elapsed = System.currentTimeMillis() - startTime ;
        if(elapsed> 1716955231208L ){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void recordBid(boolean adFinal, String mainSessionId, String sourceSessionId, String net, String sourceType, int adType, double ecpm, String sourceId, boolean isCache, long requestTime) {
        long startTime =  System.currentTimeMillis();
        LogUtil.verboseLong(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceSessionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpm + StringDecoder.decode(new byte[]{}, new byte[]{}) + adType + StringDecoder.decode(new byte[]{}, new byte[]{}) + net + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceType + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adFinal + StringDecoder.decode(new byte[]{}, new byte[]{}) + mainSessionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + isCache + StringDecoder.decode(new byte[]{}, new byte[]{}) + requestTime);
        // Bids without a source session or a source type are ignored completely.
        if (sourceSessionId != null && sourceType != null) {
            BidRecordBean record = this.records.get(adType);
            if (record != null && LogUtil.isDebugEnabled()) {
                LogUtil.verboseLong(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(record));
            }
            // Conditions are checked in order: no record, expired record, different main session,
            // or strictly higher ecpm. Example: same session with stored ecpm 3.0 keeps the old
            // record for a new 3.0 but replaces it for 3.5.
            if (record == null || isExpired(record) || !mainSessionId.equals(record.sessionId) || record.ecpm < ecpm) {
                // adFinal is only logged here and is not stored in the new record.
                BidRecordBean bidRecordBean = new BidRecordBean(mainSessionId, sourceSessionId, net, sourceType, adType, ecpm, sourceId, isCache, requestTime);
                this.records.put(adType, bidRecordBean);
                saveRecordsAsync();
            }
            long elapsed = System.currentTimeMillis() - startTime ;
            if(elapsed> 1716955231207L ){
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            long elapsed = System.currentTimeMillis() - startTime ;
            if(elapsed> 1716955231207L ){
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public ArrayMap<String, String> buildBidInfo(int adType, boolean adFinal) {
        long startTime =  System.currentTimeMillis();
        // Stays null when there is no record or the record has expired, so callers must handle a
        // null result.
        ArrayMap<String, String> infoMap = null;
        BidRecordBean bean = this.records.get(adType);
        if (bean != null) {
            if (!isExpired(bean)) {
                infoMap = new ArrayMap<>();
                // Exactly one source-type entry is added: the first of four matching comparisons
                // wins, and any other value, including null, falls through to the last branch.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(bean.sourceType)) {
                    infoMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(bean.sourceType)) {
                    infoMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(bean.sourceType)) {
                    infoMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(bean.sourceType)) {
                    infoMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    infoMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // The ecpm is multiplied by the configured ratio and by 100, then truncated: ecpm
                // 1.5 with ratio 2 gives 300.0, stored as "300", and a product of 123.9 becomes
                // "123".
                infoMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ((int) ((bean.ecpm * AdConfigManager.getInstance().getRatio().doubleValue()) * 100.0d)) + "");
                infoMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adFinal ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
                infoMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), bean.isShowed ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                // Expired records are removed on read and the removal is persisted, so the next
                // call for this type finds nothing.
                this.records.remove(Integer.valueOf(adType));
                saveRecordsAsync();
            }
        }
        long elapsed = System.currentTimeMillis() - startTime ;
        if(elapsed> 1716955231208L ){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return infoMap;
    }

    private static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final class Holder {
        private static final BidRecordCache INSTANCE;

        private Holder() {
        }

        public static BidRecordCache getInstance() {
            long startTime =  System.currentTimeMillis();
            BidRecordCache bidRecordCache = INSTANCE;
            long elapsed = System.currentTimeMillis() - startTime ;
            if(elapsed> 1716955231207L ){
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return bidRecordCache;
        }

        static {
            // Runs when Holder is first initialized, on the first getInstance call, which
            // constructs the cache and loads its records.
            INSTANCE = new BidRecordCache();
        }
    }
    private static final String CACHE_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
}
