/*
 * Keeps a newest-first list of AdInfo2 records as a single JSON string in an MMKV store, reached
 * through a singleton created on first use. addRecordAsync queues addRecord on ThreadExecutor.
 * addRecord reads the whole list, puts the new record at the front and writes the list back.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

public class RecentItemStore {

    /**
     * The constructor only requests an MMKV instance and keeps no reference to it. Every read and
     * write looks up storeId again through the static methods.
     */
    private RecentItemStore() {
        MmkvManager.getInstance().getMmkv(StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }

    private static final String storeId = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private static final String recordsKey = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * Inserting at index 0 keeps the newest record first. A list that is missing or cannot be read
     * starts a new one.
     */
    private static void addRecord(AdInfo2 record) {
        List<AdInfo2> records = loadRecords();
        if (records == null) {
            records = new ArrayList<>();
        }
        records.add(0, record);
        saveRecords(records);
    }

    private static void saveRecords(List<AdInfo2> records) {
        MMKV mmkv = MmkvManager.getInstance().getMmkv(storeId);
        if (mmkv == null) {
            return;
        }
        // The whole list is serialized again with fastjson on every save. If no MMKV instance is
        // available, the record is dropped without any error.
        mmkv.encode(recordsKey, JSON.toJSONString(records));
    }

    private static List<AdInfo2> loadRecords() {
        MMKV mmkv = MmkvManager.getInstance().getMmkv(storeId);
        if (mmkv != null) {
            try {
                // The empty default means a missing key makes loadRecords return null. A parse
                // error is swallowed and also gives null.
                String json = mmkv.decodeString(recordsKey, "");
                if (!TextUtils.isEmpty(json)) {
                    return JSON.parseArray(json, AdInfo2.class);
                }
            } catch (Exception e) {
            }
        }
        return null;
    }

    public static class InstanceHolder {
        private static final RecentItemStore INSTANCE = new RecentItemStore();

        private InstanceHolder() {
        }

        public static RecentItemStore getInstance() {
            return INSTANCE;
        }
    }

    public static RecentItemStore getInstance() {
        return InstanceHolder.getInstance();
    }


    public void addRecordAsync(AdInfo2 record) {
        ThreadExecutor.getInstance().execute(() -> addRecord(record));
    }

}
