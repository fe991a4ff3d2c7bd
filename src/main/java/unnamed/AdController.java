/*
 * Contract for a keyed store taking a Context through initialize: callers test keys, read booleans
 * or ints as non-null AdResult objects with defaults, and write ints.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public interface AdController {
    boolean contains(String key);

    @NonNull
    AdResult getBooleanEntry(String key, boolean defaultValue);

    @NonNull
    AdResult getIntEntry(String key, int defaultValue);

    void initialize(Context context);

    void setInt(String key, int value);
}
