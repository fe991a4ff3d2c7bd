/*
 * Derives an int id from the hash of a random UUID.
 */
package unnamed;

import java.util.UUID;

/**
 * 随机id生成器
 */
public class RandomIds {

    public static int nextId() {
        UUID uuid = UUID.randomUUID();

        return Math.abs(uuid.hashCode());
    }
}
