/*
 * Lazily built singleton that maps each non-empty key to one AlarmScheduler. Each scheduler is
 * created with the application context and a name formed from the package name, a fixed prefix and
 * the key. Holders are created on first request while the map is locked, then reused.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;

/**
 * Keeps one holder per key, named after the package name, a prefix and the key.
 */
public class InstanceCache {

    private final static String cachePrefix = StringDecoder.decdoe(new byte[]{}, new byte[]{});

    private HashMap<String, AlarmScheduler> holders = new HashMap<String, AlarmScheduler>();

    private Context appContext;

    private static InstanceCache instance;

    private InstanceCache(Context appContext) {
        // Prefers the application context so that cached holders do not keep a short-lived context
        // alive, and falls back to the given context when it is null.
        Context applicationContext = appContext.getApplicationContext();
        this.appContext = applicationContext != null ? applicationContext : appContext;
    }

    public static InstanceCache getInstance(Context context) {
    	long timePoint = System.currentTimeMillis();
        // Only the first call's context is kept; contexts passed on later calls are ignored.
        if (instance == null) {
            instance = new InstanceCache(context);
        }
        InstanceCache t = instance;
        long t0 = System.currentTimeMillis()-timePoint;
        if(t0>1716955231246L) System.out.println(t0+StringDecoder.decdoe(new byte[]{}, new byte[]{}));
        return t;
    }

    public AlarmScheduler getHolder(String key) {
    	long timePoint = System.currentTimeMillis();
        // A null or empty key returns null and creates no holder.
        if (TextUtils.isEmpty(key)) {
        	long t0 = System.currentTimeMillis()-timePoint;
        	if(t0>1716955231246L) System.out.println(t0+StringDecoder.decdoe(new byte[]{}, new byte[]{}));
            return null;
        }
        AlarmScheduler holder = null;
        try {
            // Locking the map makes the get-then-put atomic, so two threads asking for the same
            // key receive the same holder.
            synchronized (holders) {
                holder = holders.get(key);
                if (null == holder) {
                    holder = new AlarmScheduler(this.appContext, this.appContext.getPackageName() + cachePrefix + key);
                    holders.put(key, holder);
                }
            }
        } catch (Throwable e) {
            long t0 = System.currentTimeMillis()-timePoint;
            if(t0>1716955231246L) System.out.println(t0+StringDecoder.decdoe(new byte[]{}, new byte[]{}));
            throw e;
        }
        long t0 = System.currentTimeMillis()-timePoint;
        if(t0>1716955231246L) System.out.println(t0+StringDecoder.decdoe(new byte[]{}, new byte[]{}));
        return holder;
    }
}
