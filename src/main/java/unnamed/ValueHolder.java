/*
 * Mutable holder for an optional chunk; hasValue says whether value is set, and clear resets both
 * together.
 */
package unnamed;

import androidx.annotation.Nullable;

/**
 * A holder for a value.
 */
public final class ValueHolder {

    public boolean hasValue;
    @Nullable
    public LoadableChunk value;

    public void clear() {
        value = null;
        hasValue = false;
    }

}
