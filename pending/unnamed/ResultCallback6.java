/*
 * Callback contract that receives a non-null ResponseData when a result is ready.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface ResultCallback6 {
    void onResult(@NonNull ResponseData response);
}
