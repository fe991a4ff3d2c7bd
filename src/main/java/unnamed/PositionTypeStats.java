/*
 * Two process-wide sets that only grow: callers check a has method and then the matching mark
 * method. Nothing here removes entries, so a mark lasts until the process ends.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * 本次运行中已请求过配置的广告位类型与广告位（首次请求时服务端需要知道）
 */
public class PositionTypeStats {
    /**
     * All access goes through the static synchronized methods, which lock on the class.
     */
    private static final Set<Integer> positionTypes = new HashSet<>();
    private static final Set<String> positions = new HashSet<>();

    public static synchronized boolean hasPositionType(int positionType) {
        return positionTypes.contains(positionType);
    }

    public static synchronized void markPositionType(int positionType) {
        positionTypes.add(positionType);
    }

    public static synchronized boolean hasPosition(String position) {
        return positions.contains(position);
    }

    public static synchronized void markPosition(String position) {
        positions.add(position);
    }
}
