/*
 * Keeps the ads currently on screen in one shared list.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 正在展示的广告：展示时加入，关闭时移除（AdViewController 的回调维护）
 */
public class AdCacheManager {
    private static final AdCacheManager INSTANCE = new AdCacheManager();

    /**
     * Copy-on-write lets callbacks add and remove while others iterate, without a
     * ConcurrentModificationException.
     */
    private final List<AdSource> shownAds = new CopyOnWriteArrayList<>();

    private AdCacheManager() {
    }

    public static AdCacheManager getInstance() {
        return INSTANCE;
    }

    public void add(AdSource source) {
        // Null sources are ignored; duplicates are kept, and remove drops only the first match.
        if (source != null) {
            shownAds.add(source);
        }
    }

    public void remove(AdSource source) {
        shownAds.remove(source);
    }
}
