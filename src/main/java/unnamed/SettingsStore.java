/*
 * Lazily created singleton over one private SharedPreferences file, built from AppInitializer2's
 * application on the first getInstance call. For login, reset first clears the previous login and
 * saveConfig then writes the new one. The countdown starts at max_hour times 3600 seconds and is
 * later stored or reset by the timer. The daily total is keyed by day. Every write uses apply,
 * which writes to disk in the background while later reads see the new value at once.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Calendar;

/**
 * 防沉迷的本地状态：登录账号、token、设备号、未成年人每日可玩小时数与是否成年，实名认证次数，
 * 倒计时剩余秒数，以及当天累计游戏时长
 */
public class SettingsStore {
    private static final String PREFS = "anti_addiction_settings";
    private static final String KEY_ACCOUNT = "account";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_DEVICE_ID = "device_id";
    private static final String KEY_MAX_HOUR = "max_hour";
    private static final String KEY_ADULT = "adult";
    private static final String KEY_VERIFIED = "verified_count";
    private static final String KEY_COUNTDOWN = "countdown_seconds";
    private static final String KEY_DAY = "play_day";
    private static final String KEY_DAY_MILLIS = "play_day_millis";

    /**
     * volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile SettingsStore instance;

    private final SharedPreferences prefs;

    private SettingsStore(Context context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static SettingsStore getInstance() {
        if (instance == null) {
            synchronized (SettingsStore.class) {
                if (instance == null) {
                    instance = new SettingsStore(AppInitializer2.getApplication());
                }
            }
        }
        return instance;
    }

    /** 保存登录结果 */
    public void saveConfig(String account, String token, String deviceId, int maxHour, int isAdult) {
        // Also restarts the countdown at maxHour hours, e.g. maxHour 2 gives 7200 seconds. The
        // verified count and the daily total are left alone.
        prefs.edit()
                .putString(KEY_ACCOUNT, account)
                .putString(KEY_TOKEN, token)
                .putString(KEY_DEVICE_ID, deviceId)
                .putInt(KEY_MAX_HOUR, maxHour)
                .putInt(KEY_ADULT, isAdult)
                .putInt(KEY_COUNTDOWN, maxHour * 3600)
                .apply();
    }

    /** 登录账号 */
    public String readValue() {
        return prefs.getString(KEY_ACCOUNT, null);
    }

    /** 登录 token */
    public String readString() {
        return prefs.getString(KEY_TOKEN, null);
    }

    /** 登录时的设备号 */
    public String readText() {
        return prefs.getString(KEY_DEVICE_ID, null);
    }

    /** 是否已登录（保存了 token） */
    public boolean hasString() {
        // TextUtils.isEmpty treats both null and "" as not logged in.
        return !TextUtils.isEmpty(readString());
    }

    /** 登录用户是否成年 */
    public boolean isReady() {
        // Only a stored 1 counts as adult; 0, a missing key or any other value reads as not adult.
        return prefs.getInt(KEY_ADULT, 0) == 1;
    }

    /** 实名认证成功一次 */
    public void incrementCount() {
        // Starts from 0 when the key is missing, so the first success stores 1.
        prefs.edit().putInt(KEY_VERIFIED, prefs.getInt(KEY_VERIFIED, 0) + 1).apply();
    }

    /** 是否做过实名认证 */
    public boolean isLongSet() {
        return prefs.getInt(KEY_VERIFIED, 0) > 0;
    }

    /** 倒计时剩余秒数 */
    public int readCounter() {
        return prefs.getInt(KEY_COUNTDOWN, 0);
    }

    /** 保存倒计时剩余秒数 */
    public void storeInt(int seconds) {
        prefs.edit().putInt(KEY_COUNTDOWN, seconds).apply();
    }

    /** 倒计时回到每日可玩时长 */
    public void resetCount() {
        // Uses the stored max_hour, so after reset or clearData it sets 0 seconds.
        prefs.edit().putInt(KEY_COUNTDOWN, prefs.getInt(KEY_MAX_HOUR, 0) * 3600).apply();
    }

    /** 当天累计游戏时长加上 deltaMillis（换天从 0 开始），返回当天累计毫秒数 */
    public long updateDailyCount(long deltaMillis) {
        Calendar now = Calendar.getInstance();
        // Day of year is at most 366, so year*1000 plus it is unique per day, e.g. day 45 of year
        // Y gives Y*1000+45.
        int day = now.get(Calendar.YEAR) * 1000 + now.get(Calendar.DAY_OF_YEAR);
        // The default -1 never equals a real day, so a first run or a new day starts from 0 rather
        // than from the old total.
        long total = prefs.getInt(KEY_DAY, -1) == day ? prefs.getLong(KEY_DAY_MILLIS, 0L) : 0L;
        total += deltaMillis;
        prefs.edit().putInt(KEY_DAY, day).putLong(KEY_DAY_MILLIS, total).apply();
        return total;
    }

    /** 登录前清掉上一次的登录结果 */
    public void reset() {
        // Unlike clearData, keeps the verified count and the daily play total.
        prefs.edit()
                .remove(KEY_ACCOUNT)
                .remove(KEY_TOKEN)
                .remove(KEY_DEVICE_ID)
                .remove(KEY_MAX_HOUR)
                .remove(KEY_ADULT)
                .remove(KEY_COUNTDOWN)
                .apply();
    }

    /** 退出登录：清掉全部状态 */
    public void clearData() {
        // Removes every key in the file, including the verified count and the daily total.
        prefs.edit().clear().apply();
    }
}
