/*
 * Immutable value holding one tunneling flag, with DISABLED as the shared false instance and
 * equality based only on that flag.
 */
package unnamed;

import androidx.annotation.Nullable;

/**
 * Holds whether a renderer uses tunneling.
 */
public final class TunnelingState {

    public static final TunnelingState DISABLED = new TunnelingState(false);
    public final boolean tunneling;

    public TunnelingState(boolean tunneling) {
        this.tunneling = tunneling;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        boolean result = true;
        if (this == obj) {
            return true;
        }
        // Requires the exact class, so subclasses never compare equal.
        if (obj == null || TunnelingState.class != obj.getClass()) {
            return false;
        }
        if (this.tunneling != ((TunnelingState) obj).tunneling) {
            result = false;
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Equal flags give equal hashes: false hashes to 1 and true to 0.
        return !this.tunneling ? 1 : 0;
    }
}
