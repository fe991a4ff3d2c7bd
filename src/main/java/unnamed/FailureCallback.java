/*
 * Receives a failed request's status code, optional body and required message.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface FailureCallback {
    void onFailure(int code, @Nullable String entityBody, @NonNull String message);
}
