/*
 * Holds one process-wide map from source ID strings to AdSourceIDConfig, filled from
 * AdConfigCache.loadAdSourceIds. loadConfig creates the singleton lazily and replaces its map.
 * reload calls loadConfig with a null Context. clearConfigs empties the current map and then
 * reloads. getInstance throws until one of these loading methods has run, so callers must load
 * first. Lookups return null or an empty map instead of throwing when nothing is loaded, and each
 * method prints its elapsed time only when it passes a fixed threshold.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.HashMap;
import java.util.Map;

public class AdSourceConfigManager {
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Swapped for a new map on every load. clearConfigs first clears the old map in place, which
     * also empties any map a caller got earlier from getConfigs.
     */
    private Map<String, AdSourceIDConfig> configs = new HashMap<>();
    /**
     * Null until loadConfig first runs; clearConfigs and reload both reach that path, but
     * getInstance does not.
     */
    private static AdSourceConfigManager instance;

    private AdSourceConfigManager() {
    }

    public static void clearConfigs() {
        long begin = System.currentTimeMillis();
        // The clear is skipped when nothing is loaded yet; reload below then creates the instance,
        // so clearConfigs also works as a first load.
        if (instance != null) {
            instance.configs.clear();
        }
        reload();
        long cost = System.currentTimeMillis() - begin;
        if (cost > 1716955231092L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdSourceConfigManager getInstance() {
        long begin = System.currentTimeMillis();
        if (instance == null) {
            // Thrown when no load has happened yet, for example if getInstance is called before
            // reload or loadConfig.
            IllegalStateException cause = new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            long cost = System.currentTimeMillis() - begin;
            if (cost > 1716955231092L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            throw cause;
        }
        long cost2 = System.currentTimeMillis() - begin;
        if (cost2 > 1716955231092L) {
            System.out.println(cost2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    public static void reload() {
        long begin = System.currentTimeMillis();
        // The null Context is harmless, because loadConfig ignores its argument and reads only
        // from AdConfigCache.
        loadConfig(null);
        long cost = System.currentTimeMillis() - begin;
        if (cost > 1716955231092L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Deprecated
    public static void loadConfig(Context context) {
        long begin = System.currentTimeMillis();
        if (instance == null) {
            instance = new AdSourceConfigManager();
        }
        // Replaces the map instead of merging into it, so IDs missing from the cache also
        // disappear here.
        instance.configs = AdConfigCache.loadAdSourceIds();
        LogUtil.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + instance.configs.toString());
        long cost = System.currentTimeMillis() - begin;
        if (cost > 1716955231092L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public AdSourceIDConfig getConfig(String sourceId) {
        long begin = System.currentTimeMillis();
        // A null map, possible if the cache returned null, gives the same null result as an
        // unknown ID.
        if (this.configs == null) {
            long cost = System.currentTimeMillis() - begin;
            if (cost > 1716955231092L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        } else if (!this.configs.containsKey(sourceId)) {
            long cost2 = System.currentTimeMillis() - begin;
            if (cost2 > 1716955231092L) {
                System.out.println(cost2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        } else {
            AdSourceIDConfig adSourceIDConfig = this.configs.get(sourceId);
            long cost3 = System.currentTimeMillis() - begin;
            if (cost3 > 1716955231092L) {
                System.out.println(cost3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adSourceIDConfig;
        }
    }

    public Map<String, AdSourceIDConfig> getConfigs() {
        long begin = System.currentTimeMillis();
        Map<String, AdSourceIDConfig> configs2 = this.configs;
        if (configs2 == null) {
            // A fresh empty map lets callers iterate without a null check, but anything they put
            // into it is not kept.
            HashMap<String, AdSourceIDConfig> hashMap = new HashMap<>();
            long cost = System.currentTimeMillis() - begin;
            if (cost > 1716955231092L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return hashMap;
        }
        long cost2 = System.currentTimeMillis() - begin;
        if (cost2 > 1716955231092L) {
            System.out.println(cost2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Returns the live map, not a copy: a later clearConfigs empties it, and caller edits show
        // up in getConfig lookups.
        return configs2;
    }
}
