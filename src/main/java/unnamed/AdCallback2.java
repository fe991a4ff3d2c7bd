package unnamed;

import androidx.annotation.Nullable;

/**
 * Simple callback.
 */
public interface AdCallback2 {
    /**
     * Reports a result or null.
     */
    void onResult(@Nullable SamplingConfig samplingConfig);
}
