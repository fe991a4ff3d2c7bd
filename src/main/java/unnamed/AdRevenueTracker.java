/*
 * Tracks revenue from each ad shown today and turns the running total into a daily ARPU figure,
 * which is kept in an MMKV store across restarts. loadAd takes the loader's SDK provider and
 * estimated eCPM and passes them through reportRevenue and runWithDecimal to recordRevenue. There,
 * under a write lock, the day's totals are reset if the last recorded date is not today, then the
 * show count and revenue are increased, ARPU is worked out again, and the state is saved as JSON.
 * The constructor loads that saved state once, through the lazily created singleton.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class AdRevenueTracker implements AdLoadStrategy {

    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String cacheKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String lastDateKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String stateKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Only the write side of this lock is ever taken, in recordRevenue, so each reset, update and
     * save runs one at a time as a whole.
     */
    private final ReadWriteLock dataLock = new ReentrantReadWriteLock();

    /**
     * SimpleDateFormat keeps mutable internal state; every use of it here happens inside
     * recordRevenue while the write lock is held.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault());

    /**
     * Holds both the serialized StoredState under stateKey and a separate day string under
     * lastDateKey.
     */
    private final MMKV store = MmkvCache.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));

    // ---- STATE ----
    private int showCount = 0;
    private BigDecimal accumulatedRevenue; // 当日累计ECPM
    private BigDecimal dayArpu;             // 当日ARPU（由累计ECPM换算）
    /**
     * Formatted day of the last recording; while it is null or empty, isToday returns false, so
     * the next recording starts from zeroed totals.
     */
    private String lastDate;

    // ============ Singleton ============
    public static AdRevenueTracker getInstance() {
        long l2 = System.currentTimeMillis();
        try {
            // The holder's static field is built when InstanceHolder is first used, so the
            // constructor, and its store read, runs lazily and only once, with the JVM's
            // class-initialization guarantees.
            return InstanceHolder.getInstance();
        } finally {
            long l1 = System.currentTimeMillis() - l2;
            if (l1 > 1716955231198L) {
                System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static class InstanceHolder {
        private static final AdRevenueTracker instance = new AdRevenueTracker();

        private InstanceHolder() {}

        public static AdRevenueTracker getInstance() {
            long l2 = System.currentTimeMillis();
            try {
                return instance;
            } finally {
                long l1 = System.currentTimeMillis() - l2;
                if (l1 > 1716955231198L) {
                    System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }

    // ============ Init ============
    private AdRevenueTracker() {

        // An absent or empty value skips loading, and the null checks below then give both totals
        // zero.
        String json = store.getString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                null);

        if (!TextUtils.isEmpty(json)) {
            StoredState c = JSON.parseObject(json, StoredState.class);
            if (c != null) {
                showCount = c.adShowCount;
                // The totals are saved as strings so that BigDecimal rebuilds the exact saved
                // digits and scale.
                accumulatedRevenue = new BigDecimal(c.accumulativeEcpm);
                dayArpu = new BigDecimal(c.accumulativeArpu);
                lastDate = c.cacheDayArpu;
            }
        }

        // After construction both totals are non-null, so recordRevenue can call add and compareTo
        // on them without checks.
        if (accumulatedRevenue == null) {
            accumulatedRevenue = new BigDecimal(0);
        }

        if (dayArpu == null) {
            dayArpu = new BigDecimal(0);
        }
    }

    // ============ Serializable Model ============
    public static class StoredState {
        /**
         * These JSON names, not the Java field names, are the keys written to the store; renaming
         * them would stop earlier saved state from loading into these fields.
         */
        @JSONField(name = "currentAdShowCount")
        public int adShowCount;
        @JSONField(name = "accumulativeEcpm")
        public String accumulativeEcpm;
        @JSONField(name = "accumulativeARPU")
        public String accumulativeArpu;
        @JSONField(name = "cacheDayARPU")
        public String cacheDayArpu;

        private StoredState() {}

        /**
         * Builds a throwaway instance only to turn the four values into the JSON string that
         * recordRevenue saves.
         */
        public static String serialize(int adShowCount, String accumulativeEcpm, String accumulativeArpu, String cacheDayArpu) {
            long l2 = System.currentTimeMillis();
            try {
                StoredState c = new StoredState();
                c.adShowCount = adShowCount;
                c.accumulativeEcpm = accumulativeEcpm;
                c.accumulativeArpu = accumulativeArpu;
                c.cacheDayArpu = cacheDayArpu;
                return JSON.toJSONString(c);
            } finally {
                long l1 = System.currentTimeMillis() - l2;
                if (l1 > 1716955231197L) {
                    System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }

    private boolean isNewDay() {
        long l2 = System.currentTimeMillis();
        try {
            // This stored day is written only when it is missing; this method never replaces an
            // existing value.
            String last = store.getString(lastDateKey, null);
            if (TextUtils.isEmpty(last)) {
                store.putString(lastDateKey, dateFormat.format(System.currentTimeMillis()));
                return true;
            }
            // Returns true when the stored day matches today's formatted date, and also on the
            // very first call, when nothing is stored yet.
            return last.equals(dateFormat.format(System.currentTimeMillis()));
        } finally {
            long l1 = System.currentTimeMillis() - l2;
            if (l1 > 1716955231198L) {
                System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    private boolean isToday(String date) {
        long l2 = System.currentTimeMillis();
        try {
            // A null or empty date counts as not today, which makes the caller reset.
            if (TextUtils.isEmpty(date)) return false;
            return date.equals(dateFormat.format(System.currentTimeMillis()));
        } finally {
            long l1 = System.currentTimeMillis() - l2;
            if (l1 > 1716955231198L) {
                System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    private void reportRevenue(String sdkProvider, double estimatedEcpm, AdLoadStrategy.AdLoadCallback callback) {
        long l2 = System.currentTimeMillis();
        try {
            // runWithDecimal calls back at once on the same thread, so recordRevenue has finished
            // before reportRevenue returns.
            runWithDecimal(estimatedEcpm, new DecimalCallback() {
                @Override
                public void onDecimal(BigDecimal decimal) {
                    recordRevenue(sdkProvider, callback, decimal);
                }
            });
        } finally {
            long l1 = System.currentTimeMillis() - l2;
            if (l1 > 1716955231198L) {
                System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    private void recordRevenue(String sdkProvider, AdLoadStrategy.AdLoadCallback callback, BigDecimal decimal) {
        long l2 = System.currentTimeMillis();
        try {
            dataLock.writeLock().lock();
            try {

                LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + sdkProvider);
                LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + decimal);

                // 记录日期不是今天时，清零当日统计
                if (!isToday(lastDate)) {
                    // This branch also runs on the first recording after install, because lastDate
                    // starts out null.
                    showCount = 0;
                    accumulatedRevenue = new BigDecimal(0);
                    dayArpu = new BigDecimal(0);
                }
                LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + showCount);
                LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + accumulatedRevenue.toString());
                LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + dayArpu.toString());

                showCount++;
                accumulatedRevenue = accumulatedRevenue.add(decimal);

                LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + showCount);
                LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + accumulatedRevenue.toString());

                // ARPU is the accumulated eCPM times 100 divided by 1000, at scale 3, rounded away
                // from zero; for example 12.345 gives 1234.5 / 1000 = 1.2345, which becomes 1.235.
                BigDecimal currentDayArpu = accumulatedRevenue.multiply(BigDecimal.valueOf(100)).divide(BigDecimal.valueOf(1000), 3, RoundingMode.UP);

                LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + currentDayArpu.toString());

                // The callback can fire only on this branch, when isNewDay returns true.
                if (isNewDay()) {
                    LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));

                    // compareTo ignores scale, so 1.20 and 1.200 count as equal and do not notify;
                    // a callback fires only when the rounded value really changes.
                    if (currentDayArpu.compareTo(dayArpu) != 0) {
                        LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (callback != null) {
                            callback.onResult(currentDayArpu.toString());
                        }
                    }
                } else {
                    LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                LogUtil.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));

                // The new ARPU is kept whether or not the callback fired, so the next comparison
                // is made against this value.
                dayArpu = currentDayArpu;
                lastDate = dateFormat.format(System.currentTimeMillis());

                // 持久化当前统计
                String json = StoredState.serialize(showCount, accumulatedRevenue.toString(), dayArpu.toString(), lastDate);
                // Saving happens inside the lock, so the stored JSON always matches the in-memory
                // fields after each recording.
                store.putString(stateKey, json);

            } finally {
                dataLock.writeLock().unlock();
            }

        } finally {
            long l1 = System.currentTimeMillis() - l2;
            if (l1 > 1716955231198L) {
                System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    // ============ AdLoadStrategy ============

    @Override
    public int getPriority() {
        long l2 = System.currentTimeMillis();
        try {
            // A fixed priority that the AdLoadStrategy contract exposes to callers.
            return 10;
        } finally {
            long l1 = System.currentTimeMillis() - l2;
            if (l1 > 1716955231198L) {
                System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void runWithDecimal(double estimatedEcpm, DecimalCallback callback) {
        long l2 = System.currentTimeMillis();
        try {
            // BigDecimal.valueOf uses the double's canonical string form, so 0.1 becomes exactly
            // 0.1 rather than its long binary expansion; NaN or an infinite value throws
            // NumberFormatException.
            callback.onDecimal(BigDecimal.valueOf(estimatedEcpm));

        } finally {
            long l1 = System.currentTimeMillis() - l2;
            if (l1 > 1716955231198L) {
                System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void loadAd(AdLoader loader, AdLoadStrategy.AdLoadCallback callback) {
        long l2 = System.currentTimeMillis();
        try {
            // A null loader is ignored, and the callback is not invoked.
            if (loader == null) return;
            reportRevenue(loader.getSdkProvider(), loader.getEstimatedEcpm(), callback);
        } finally {
            long l1 = System.currentTimeMillis() - l2;
            if (l1 > 1716955231198L) {
                System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void prefetch(AdLoadStrategy.AdLoadCallback callback) {
        long l2 = System.currentTimeMillis();
        try {
        } finally {
            long l1 = System.currentTimeMillis() - l2;
            if (l1 > 1716955231198L) {
                System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 当日累计 ECPM 换算出的 ARPU 值。
     */
    public BigDecimal getDayArpu() {
        long l2 = System.currentTimeMillis();
        try {
            // Returns the value from the last recording or from the loaded state; a day change
            // does not clear it until the next recording runs.
            return dayArpu;
        } finally {
            long l1 = System.currentTimeMillis() - l2;
            if (l1 > 1716955231198L) {
                System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }


    /**
     * Receives the BigDecimal built by runWithDecimal, on the caller's thread.
     */
    public interface DecimalCallback {
        void onDecimal(BigDecimal decimal);
    }

}
