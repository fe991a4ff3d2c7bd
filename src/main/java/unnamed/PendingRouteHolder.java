/*
 * Keeps one process-wide instance that carries a pending CloseListener and a pending route name
 * with its RoutePage class, from whoever sets them to whoever later takes them. Each take method
 * returns the stored value and clears the field, so each value is handed out once. A second take
 * before the next set yields null, and setting again before a take replaces the earlier value.
 */
package unnamed;

import android.util.Pair;

public class PendingRouteHolder {

    /**
     * Marked volatile so that a thread which sees a non-null instance in the unlocked check of
     * getInstance also sees its fully constructed state.
     */
    private static volatile PendingRouteHolder instance;
    private CloseListener target;
    private Pair<String, Class<? extends RoutePage>> route;

    public static PendingRouteHolder getInstance() {
        long startTime = System.currentTimeMillis();
        // The first check skips the lock once the instance exists.
        if (instance == null) {
            synchronized (PendingRouteHolder.class) {
                try {
                    // The second check, made under the lock, stops two threads that both passed
                    // the first check from each creating an instance.
                    if (instance == null) {
                        instance = new PendingRouteHolder();
                    }
                } catch (Throwable e) {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1716955231218L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    throw e;
                }
            }
        }
        
        // Reads the volatile field once into a local, so the timing code and the return use the
        // same reference.
        PendingRouteHolder returnValue = instance;
        
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231218L) {
        	System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return returnValue;
        
    }

    public CloseListener takeTarget() {
        long startTime = System.currentTimeMillis();
        // Swaps out the listener: the caller gets the current value, or null if none was set or it
        // was already taken.
        CloseListener temp = target;
        target = null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231218L) {
        	System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return temp;
    }

    public void setTarget(CloseListener target) {
        long startTime = System.currentTimeMillis();

        this.target = target;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231218L) {
        	System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public Pair<String, Class<? extends RoutePage>> takeRoute() {
        long startTime = System.currentTimeMillis();
        Pair<String, Class<? extends RoutePage>> currentRoute = this.route;
        // Clearing the field makes the route consume-once, so a second takeRoute returns null
        // until setRoute is called again.
        this.route = null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231218L) {
        	System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return currentRoute;
    }

    public void setRoute(String routeName, Class<? extends RoutePage> fragmentClass) {
        long startTime = System.currentTimeMillis();
        // Builds a new Pair on each call and replaces any route not yet taken.
        route = new Pair<>(routeName, fragmentClass);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955231218L) {
        	System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
