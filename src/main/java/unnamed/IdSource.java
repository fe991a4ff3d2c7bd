/*
 * Gives three static ways to look up an id by key. resolveValue caches its result for the whole
 * process. It first searches an external text file for a line starting with key plus separator.
 * Failing that, it takes DeviceInfo2.getSecureId and appends it to the file. readFromProvider and
 * readFromClipboard each read one text value, split it into exactly two parts and return the
 * second part when the first equals key. Otherwise they return an empty string.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 读取顺序为：
 * 1、文件中按 key 保存的值
 * 2、文件中没有则取 androidId，并写回文件
 * 若已缓存到内存，则直接返回
 */
public class IdSource {

    /**
     * volatile lets the unlocked null check in resolveValue see a value set inside the lock. The
     * cache ignores key: once set, any key gets the same value.
     */
    private static volatile String cachedValue; // 缓存到内存的值
    private static final String separator = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String storageKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static String resolveValue(Context context, String key) {
        long start = System.currentTimeMillis();
        String result;
        try {
            if (cachedValue == null) {
                synchronized (IdSource.class) {
                    // The second check inside the lock means only the first thread to enter does
                    // the file and id lookups. Threads that were waiting reuse its result.
                    if (cachedValue == null) {
                        // The same prefix is used to search the file and to write the fallback
                        // line, so a written line is found by later searches.
                        String writeKey = key + separator;

                        // 1、优先从文件读取
                        String fileValue = FileUtils3.readExternalText(context, storageKey);
                        Pattern pattern = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}) + writeKey + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        Matcher matcher = pattern.matcher(fileValue);
                        if (matcher.find()) {
                            String tempValue = matcher.group();
                            if (!TextUtils.isEmpty(tempValue)) {
                                // Newlines are stripped, then the text is split on separator,
                                // which split treats as a regex. For example, a match of key,
                                // separator, value and a newline gives [key, value], so infos[1]
                                // is the value.
                                String[] infos = tempValue.replace("\n", "").split(separator);
                                // With fewer than two parts cachedValue stays null, and the
                                // secure-id fallback below runs.
                                if (infos.length >= 2) {
                                    cachedValue = infos[1];
                                }
                            }
                        }

                        // 2、如果文件中读不到，则取 androidId 并写回文件
                        if (TextUtils.isEmpty(cachedValue)) {
                            cachedValue = DeviceInfo2.getSecureId(context);
                            // Only a non-empty id is written back. If getSecureId returns an empty
                            // string, cachedValue is "" rather than null, so later calls return ""
                            // without retrying. If it returns null, the next call tries again.
                            if (!TextUtils.isEmpty(cachedValue)) {
                                FileUtils3.appendExternalText(context, storageKey, writeKey + cachedValue, "\n");
                            }
                        }
                    }
                }
            }
            result = cachedValue;
        } finally {
            long end = System.currentTimeMillis();
            long spendTime = end - start;
            if (spendTime > 1716955231560L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return result;
    }

    public static String readFromProvider(Context context, String key) {
        long start = System.currentTimeMillis();
        // Stays empty unless a matching row is found, and is also returned when any exception is
        // caught below.
        String value = "";
        ContentResolver contentResolver = context.getContentResolver();
        Uri uri = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}));
        uri = Uri.withAppendedPath(uri, "");
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(uri, null, null, null, null);
            // Only the first row of the query result is read.
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws IllegalArgumentException when the column is absent.
                // The catch below handles it and the method returns an empty value.
                int cardIndex = cursor.getColumnIndexOrThrow(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String cardInfo = cursor.getString(cardIndex);
                String[] datas = cardInfo.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Exactly two parts are required. Text holding the separator twice, for instance,
                // gives three parts and is rejected.
                if (datas != null && datas.length == 2) {
                    String tempKey = datas[0];
                    if (!TextUtils.isEmpty(tempKey) && tempKey.equals(key)) {
                        value = datas[1];
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The cursor is closed on every path, including when the query or parsing throws.
            if (cursor != null) {
                cursor.close();
            }
            long end = System.currentTimeMillis();
            long spendTime = end - start;
            if (spendTime > 1716955231560L) {
                System.out.println(spendTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return value;
    }

    public static String readFromClipboard(Context context, String key) {
        long start = System.currentTimeMillis();
        String value = "";
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (clipboard != null && clipboard.hasPrimaryClip()) {
            ClipData clipData = clipboard.getPrimaryClip();
            if (clipData != null && clipData.getItemCount() > 0) {
                // Only the first clip item is read. getText returns null for items that carry no
                // text, and such items yield an empty result.
                CharSequence text = clipData.getItemAt(0).getText();
                if (text != null) {
                    String cardInfo = text.toString();
                    String[] datas = cardInfo.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (datas != null && datas.length == 2) {
                        String tempKey = datas[0];
                        if (!TextUtils.isEmpty(tempKey) && tempKey.equals(key)) {
                            value = datas[1];
                            long end = System.currentTimeMillis();
                            long spendTime = end - start;
                            if (spendTime > 1716955231560L) {
                                System.out.println(spendTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return value;
                        }
                    }
                }
            }
        }
        long end1 = System.currentTimeMillis();
        long spendTime1 = end1 - start;
        if (spendTime1 > 1716955231560L) {
            System.out.println(spendTime1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return "";
    }
}
