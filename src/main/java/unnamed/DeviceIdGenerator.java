/*
 * Makes a random 32-character hex id from a version 4 UUID by removing its four hyphens.
 */
package unnamed;

import java.util.UUID;

/**
 * 生成唯一 id（统计会话、请求标记）
 */
public final class DeviceIdGenerator {

    private DeviceIdGenerator() {
    }

    public static String generate() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
