/*
 * Decides whether an ad placement may be shown, using a JSON list of placement rules cached in an
 * MMKV store. cachePlacements parses new JSON into an in-memory map at once and writes the raw
 * JSON to storage on a background thread. canShow reads that map and, while it is null, loads it
 * from storage. Only placements with a user group accepted by
 * PlacementValidator.containsCurrentUser enter the map, keyed by adPlacement. Each rule's day and
 * show limits are checked against days since account creation and a count from AppSettings.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdFrequencyLimiter {
    /**
     * MMKV instance from MmkvManager that holds the raw placement JSON under KEY_PLACEMENTS.
     */
    private final MMKV storage;

    private static final String EXTRA_KEY = StringCipher.decode(new byte[]{}, new byte[]{});
    private static final String KEY_PLACEMENTS = StringCipher.decode(new byte[]{}, new byte[]{});
    private static final String TAG = StringCipher.decode(new byte[]{}, new byte[]{}) + AdFrequencyLimiter.class.getSimpleName();

    /**
     * Rules for the current user, keyed by placement. This stays null until loadPlacements gets a
     * non-null list from parseArray, so getPlacements retries the load on every call while it is
     * null.
     */
    private Map<String, PlacementRecord> placementMap = null;

    /**
     * One rule from the JSON array, with fields mapped by their JSONField names. dayAndTimes holds
     * two integers, a day limit and a show limit, joined by the separator that canShow splits on.
     */
    public static class PlacementRecord {
        @JSONField(name = "adPlacement")
        public String adPlacement;

        @JSONField(name = "userGroup")
        public String userGroup;

        @JSONField(name = "dayAndTimes")
        public String dayAndTimes;

        /**
         * A null userGroup yields null rather than an empty array.
         */
        public String[] splitUserGroups() {
            return userGroup != null ? userGroup.split(StringCipher.decode(new byte[]{}, new byte[]{})) : null;
        }
    }

    /**
     * Private, so the only instance is the one created in SingletonHolder.
     */
    private AdFrequencyLimiter() {
        storage = MmkvManager.getInstance().getMmkv(StringCipher.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * The JVM initializes this holder once, on the first getInstance call, which creates INSTANCE
     * lazily.
     */
    public static final class SingletonHolder {
        private static final AdFrequencyLimiter INSTANCE = new AdFrequencyLimiter();

        private SingletonHolder() {
        }

        public static AdFrequencyLimiter getInstance() {
            return INSTANCE;
        }
    }

    public static AdFrequencyLimiter getInstance() {
        return AdFrequencyLimiter.SingletonHolder.getInstance();
    }

    /**
     * When the device OAID is empty, the method returns before touching placementMap, so the map
     * keeps its previous value. If a record's groups are "a" and "b" and only "b" matches the
     * current user, that record is put once. A later record with the same adPlacement replaces an
     * earlier one.
     */
    private void loadPlacements(String placementJson) {
        if (TextUtils.isEmpty(DeviceInfoHelper2.getDeviceOaid(AppUtils3.getApplication()))) {
            return;
        }
        try {
            if (placementJson != null) {
                List<PlacementRecord> placementList = JSON.parseArray(placementJson, PlacementRecord.class);
                if (placementList != null) {
                    // A fresh map replaces the old one before the loop, so no record from an
                    // earlier load survives. Any exception from parsing or the loop is swallowed,
                    // and the map keeps the records added before it.
                    placementMap = new HashMap<>();
                    for (PlacementRecord placement : placementList) {
                        String[] userGroups = placement.splitUserGroups();
                        for (String group : userGroups) {
                            if (PlacementValidator.containsCurrentUser(group)) {
                                placementMap.put(placement.adPlacement, placement);
                            }
                        }
                    }
                }
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * A null result, for example when the OAID is empty, makes canShow return false.
     */
    private Map<String, PlacementRecord> getPlacements() {
        if (placementMap == null) {
            loadPlacements(storage.decodeString(KEY_PLACEMENTS, ""));
        }

        return placementMap;
    }

    /**
     * Write errors are ignored, so the in-memory map may hold rules that storage does not.
     */
    private void savePlacements(String placementJson) {
        try {
            storage.encode(KEY_PLACEMENTS, placementJson);
        } catch (Exception ignore) {
        }
    }

    /**
     * Null or empty input is ignored and the current rules stay. The map is rebuilt on the calling
     * thread before the save is queued, so canShow sees the new rules even before the write runs.
     */
    public void cachePlacements(String placementJson) {
        if (!TextUtils.isEmpty(placementJson)) {
            loadPlacements(placementJson);
            ThreadExecutor.getInstance().execute(() -> savePlacements(placementJson));
        }
    }

    /**
     * Returns true only when the current user has a rule for this placement, the days since
     * account creation are fewer than the rule's day limit, and either the show limit is -1 or
     * AppSettings.getCount() is at most that limit. Every other path returns false, including a
     * missing rule or a malformed rule.
     */
    public boolean canShow(String adPlacement) {
        StringCipher.decode(new byte[]{}, new byte[]{});
        {
            String message = adPlacement + StringCipher.decode(new byte[]{}, new byte[]{});
        }

        Map<String, PlacementRecord> integerMap = getPlacements();
        if (integerMap == null) {
            {
                String message = adPlacement + StringCipher.decode(new byte[]{}, new byte[]{});
                String message2 = adPlacement + StringCipher.decode(new byte[]{}, new byte[]{});
            }

            StringCipher.decode(new byte[]{}, new byte[]{});
            return false;
        }

        if (integerMap.isEmpty()) {
            {
                String message = adPlacement + StringCipher.decode(new byte[]{}, new byte[]{});
                String message2 = adPlacement + StringCipher.decode(new byte[]{}, new byte[]{});
            }

            StringCipher.decode(new byte[]{}, new byte[]{});
            return false;
        }

        // A placement that is absent from the map goes to the else branch and ends in false.
        PlacementRecord record = integerMap.containsKey(adPlacement) ? integerMap.get(adPlacement) : null;
        if (record != null) {
            {
                String message = adPlacement + StringCipher.decode(new byte[]{}, new byte[]{});
            }

            String dayAndTimes = record.dayAndTimes;

            try {
                // The first two parts are read as day and times, and any extra parts are ignored.
                // A null value, a missing part or a non-numeric part throws, and the catch below
                // returns false.
                String[] items = dayAndTimes.split(StringCipher.decode(new byte[]{}, new byte[]{}));
                int day = Integer.parseInt(items[0]);
                int times = Integer.parseInt(items[1]);

                {
                    String message = adPlacement + StringCipher.decode(new byte[]{}, new byte[]{}) + day;
                }

                {
                    String message = adPlacement + StringCipher.decode(new byte[]{}, new byte[]{}) + times;
                }


                // Without user info, the current time serves as the creation time, so the day
                // count runs from now to now.
                UserLoginInfo userInfo = ComponentManager.Companion.getInstance().getUserService().getUserInfo();
                long userCreateTime = System.currentTimeMillis();
                if (userInfo != null) {
                    userCreateTime = userInfo.createTime;
                }

                // Example with day 3: if daysBetween reports 2, then 2 < 3 and the count checks
                // follow. At 3 or more, the else branch returns false.
                long interval = DateHelper.daysBetween(userCreateTime, System.currentTimeMillis());
                {
                    String message = adPlacement + StringCipher.decode(new byte[]{}, new byte[]{}) + interval + StringCipher.decode(new byte[]{}, new byte[]{});
                }
                // 在配置的天数内才能显示广告
                if (interval < day) {
                    {
                        String message = adPlacement + StringCipher.decode(new byte[]{}, new byte[]{}) + interval;
                    }

                    // 不限次数
                    if (times == -1) {
                        {
                            String message = adPlacement + StringCipher.decode(new byte[]{}, new byte[]{}) + times;
                            String message2 = adPlacement + StringCipher.decode(new byte[]{}, new byte[]{});
                        }

                        StringCipher.decode(new byte[]{}, new byte[]{});

                        return true;
                    }

                    // 展示次数不超过配置的展示次数
                    long count = AppSettings.getCount();
                    {
                        String message = adPlacement + StringCipher.decode(new byte[]{}, new byte[]{}) + count + StringCipher.decode(new byte[]{}, new byte[]{});
                    }

                    // With times 5, a count of 5 passes and 6 fails, so the limit is inclusive.
                    // The count is only read here, never incremented.
                    if (count <= times) {
                        {
                            String message = adPlacement + StringCipher.decode(new byte[]{}, new byte[]{}) + times;
                            String message2 = adPlacement + StringCipher.decode(new byte[]{}, new byte[]{});
                        }

                        StringCipher.decode(new byte[]{}, new byte[]{});

                        return true;
                    }

                    {
                        String message = adPlacement + StringCipher.decode(new byte[]{}, new byte[]{}) + interval;
                        String message2 = adPlacement + StringCipher.decode(new byte[]{}, new byte[]{});
                    }

                    StringCipher.decode(new byte[]{}, new byte[]{});
                    return false;
                } else {
                    {
                        String message = adPlacement + StringCipher.decode(new byte[]{}, new byte[]{}) + interval;
                        String message2 = adPlacement + StringCipher.decode(new byte[]{}, new byte[]{});
                    }

                    StringCipher.decode(new byte[]{}, new byte[]{});
                    return false;
                }
            } catch (Exception ignore) {
                {
                    String message = adPlacement +
                            StringCipher.decode(new byte[]{}, new byte[]{}) + ignore.toString();
                }

                {
                    String message = adPlacement + StringCipher.decode(new byte[]{}, new byte[]{});
                }

                StringCipher.decode(new byte[]{}, new byte[]{});
                // A failure in parsing, the user lookup or the date lookup denies the ad instead
                // of propagating.
                return false;
            }
        } else {
            {
                String message = adPlacement + StringCipher.decode(new byte[]{}, new byte[]{});
            }

            {
                String message = adPlacement + StringCipher.decode(new byte[]{}, new byte[]{});
            }

            StringCipher.decode(new byte[]{}, new byte[]{});
        }

        // Reached only from the branch where no rule exists for the placement.
        return false;
    }
}
