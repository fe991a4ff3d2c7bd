/*
 * Declares a factory that builds AdEventCallbacks from a non-null Context and ResponseData.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public interface AdLoaderFactory3 {
    @NonNull
    AdEventCallbacks createLoader(@NonNull Context context, @NonNull ResponseData responseData);
}
