/*
 * Maps string keys to views through weak references, so stored views can still be garbage
 * collected, and a lookup returns null once its view is gone. clear ends the cache for good by
 * setting the map to null; after that, puts are ignored and gets return null.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class WeakViewCache {
    /**
     * Set to null only by clear; every method checks for that.
     */
    private Map<String, WeakReference<? extends View>> views = new HashMap<>();

    public <T extends View> void putView(String key, T view) {
        long startTime = System.currentTimeMillis();
        // After clear, nothing is stored.
        if (views == null) {
            long elapsed;
            {
                elapsed = System.currentTimeMillis() - startTime;
            }
            // Elapsed time is printed only past a fixed threshold, a check repeated throughout.
            if (elapsed > 1716955230966L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        WeakReference<? extends View> reference;
        {
            reference = views.get(key);
        }
        // The same live instance is already stored under this key, so no new reference is made; a
        // different view, or a collected one, gets replaced.
        if (reference != null && reference.get() != null && reference.get() == view) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955230966L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        WeakReference<T> newReference;
        {
            newReference = new WeakReference<T>(view);
        }
        // Overwrites any earlier entry for the key.
        views.put(key, newReference);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230966L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public View getView(String key) {
        long startTime = System.currentTimeMillis();
        if (views == null) {
            long elapsed;
            {
                elapsed = System.currentTimeMillis() - startTime;
            }
            if (elapsed > 1716955230966L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        WeakReference<? extends View> reference;
        {
            reference = views.get(key);
        }
        View view;
        {
            view = null;
        }
        // Stays null when the key was never stored or its view has been collected.
        if (reference != null) {
            {
                view = reference.get();
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230966L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * 资源内存释放
     */
    public void clear() {
        long startTime = System.currentTimeMillis();
        // An empty or null map returns early without being nulled, so a cache that was empty when
        // cleared stays usable.
        if (views != null && !views.isEmpty()) {
            {
                // 从弱引用WeakReference中获取对象，并释放资源
                for (Map.Entry<String, WeakReference<? extends View>> entry : views.entrySet()) {
                    WeakReference<? extends View> reference = entry.getValue();
                    if (reference != null) {
                        // Clearing each reference makes it return null even to code still holding
                        // it.
                        reference.clear();
                    }
                }
            }
        } else {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1716955230966L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // 清空弱引用列表
        views.clear();
        // From here on the cache is disabled; nothing recreates the map.
        views = null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1716955230966L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
