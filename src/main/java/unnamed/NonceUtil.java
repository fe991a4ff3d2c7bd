package unnamed;

import androidx.annotation.Nullable;

/** The nonce of a cache key for the AES ciphers of the encrypting sink and decrypting source. */
public final class NonceUtil {

    private NonceUtil() {
    }

    /** Returns the 64-bit FNV hash of the key, 0 for none. */
    public static long nonceFor(@Nullable String key) {
        // A null key gives 0.
        if (key == null) {
            return 0;
        }
        long hash = 0;
        for (int i = 0; i < key.length(); i++) {
            // The multiply overflows and wraps in 64 bits, as FNV-1a expects; e.g. "a" gives 97 ×
            // 0x100000001b3.
            hash ^= key.charAt(i);
            // hash *= 0x100000001b3, the FNV prime
            hash += (hash << 1) + (hash << 4) + (hash << 5) + (hash << 7) + (hash << 8) + (hash << 40);
        }
        // Sink and source must get the same value for a key, so changing the start value or the
        // prime makes data already encrypted unreadable.
        return hash;
    }
}
