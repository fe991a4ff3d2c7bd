/*
 * Maps ad source names to version info in two ways. createVersionInfo looks the name up in the
 * static versionsByKey table and copies that AdVersion's target code and name. resolveInfo instead
 * asks AdSourceManager for the source's index and label and stores the result in infoCache.
 * preloadAll fills that cache for every name in the table, so later resolveInfo calls for those
 * names are map hits.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdVersion;

import java.util.HashMap;
import java.util.Map;

public class VersionChecker {

    public static final String adVersionKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String adVersionTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Filled once in the static initializer; the code shown only reads it afterwards.
     */
    public static final Map<String, AdVersion> versionsByKey = new HashMap<>();
    /**
     * Memo for resolveInfo, keyed by source name; it holds only successful lookups.
     */
    public static final Map<String, VersionInfo> infoCache = new HashMap<>();

    static {
        versionsByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.CSJ);
        versionsByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.GDT);
        versionsByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.KuaiShou);
        versionsByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.MOBVISTA);
        versionsByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.BAIDU);
        versionsByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.Sigmob);
        versionsByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.Vloveplay);
        versionsByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.MUSTANG);
        versionsByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.CSJMediation);
        versionsByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.TopOn);
        versionsByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.Bingomobi);
        versionsByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.OPPO);
        versionsByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.VIVO);
        versionsByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.TANX);
        versionsByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.ZJ);
        versionsByKey.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.METEOR);
    }

    /**
     * Never returns null: an unknown name yields a VersionInfo with code 0 and a null name.
     */
    @NonNull
    public static VersionInfo createVersionInfo(String adSourceName) {
        long startTime = System.currentTimeMillis();
        VersionInfo versionInfo = new VersionInfo();
        AdVersion adVersion = versionsByKey.get(adSourceName);
        if (adVersion == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231128L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return versionInfo;
        }
        versionInfo.code = adVersion.getTargetCode();
        versionInfo.name = adVersion.getTargetName();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231128L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return versionInfo;
    }

    public static VersionInfo resolveInfo(String adSourceName) {
        long startTime = System.currentTimeMillis();
        // Only non-null values are ever stored, so a hit here always returns a real entry.
        if (infoCache.containsKey(adSourceName)) {
            VersionInfo cachedInfo = infoCache.get(adSourceName);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231128L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return cachedInfo;
        }
        AdSourceInfo adSourceInfo = AdSourceManager.getSourceInfo(adSourceName);
        // A missing source is not cached, so each later call for that name queries AdSourceManager
        // again.
        if (adSourceInfo == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231128L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        }
        VersionInfo versionInfo = new VersionInfo();
        // The code and name come from the source's index and label, not from the AdVersion table,
        // so they can differ from createVersionInfo for the same name.
        versionInfo.code = adSourceInfo.index;
        versionInfo.name = adSourceInfo.label;
        infoCache.put(adSourceName, versionInfo);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231128L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return versionInfo;
    }

    public static void preloadAll() {
        long startTime = System.currentTimeMillis();
        // Only names in the static table are resolved; names unknown to AdSourceManager are
        // skipped and left out of the cache.
        for (String key : versionsByKey.keySet()) {
            resolveInfo(key);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231128L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Mutable holder whose public fields are set directly by the factory methods; the getters
     * return them as they are.
     */
    public static final class VersionInfo {
        public String name;
        public int code;

        public int getCode() {
            long startTime = System.currentTimeMillis();
            int i = this.code;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231128L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return i;
        }

        public String getName() {
            long startTime = System.currentTimeMillis();
            String str = this.name;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955231128L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return str;
        }
    }
}
