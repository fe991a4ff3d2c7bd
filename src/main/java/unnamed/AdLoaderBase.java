/*
 * Caps how many loads one ad source channel runs at once. canLoad reserves a slot, keyed by the
 * loader's unique key, while the channel is under the limit; onLoadResult frees the slot whether
 * the load succeeded or not.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;
import java.util.Set;

/**
 * 一个广告源的加载通道：priority 是它同时加载的上限，开始加载时占一个位置，有结果时让出
 */
public abstract class AdLoaderBase implements AdChannel {
    private int priority;

    private final Set<String> loading = new HashSet<>();

    public synchronized boolean isAvailable(AdLoader adLoader) {
        // With priority left at 0, every request is refused. With 2, a third concurrent loader
        // gets false until one of the first two reports.
        if (loading.size() >= priority) {
            return false;
        }
        // Two loaders sharing a unique key take a single slot in the set.
        loading.add(adLoader.getUniqueKey());
        return true;
    }

    @Override
    public int getPriority() {
        return priority;
    }

    @Override
    public void setPriority(int priority) {
        this.priority = priority;
    }

    public synchronized void onResult(AdLoader loader, boolean success) {
        loading.remove(loader.getUniqueKey());
    }

    @Override
    public boolean canLoad(AdLoader adLoader) {
        return isAvailable(adLoader);
    }

    @Override
    public void onLoadResult(AdLoader adLoader, boolean success) {
        onResult(adLoader, success);
    }
}
