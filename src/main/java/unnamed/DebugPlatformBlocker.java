/*
 * Reports an ad position item as blocked when its platform name is in a shared static set.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.HashSet;
import java.util.Set;

/**
 * 调试模式下的平台屏蔽：屏蔽在调试时关掉的平台
 */
public class DebugPlatformBlocker implements PlatformBlocker {
    private static final Set<String> blockedPlatforms = new HashSet<>();

    @Override
    public boolean isPlatformBlocked(PositionConfigBean.PositionConfigItem item) {
        // Locks on the set itself, so any code that changes the set must synchronize on it too; a
        // null item is never blocked.
        synchronized (blockedPlatforms) {
            return item != null && blockedPlatforms.contains(item.getAdPlatform());
        }
    }
}
