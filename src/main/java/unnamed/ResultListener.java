/*
 * Callback that receives an int, a nullable string and a non-null message.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ResultListener {

    void onResult(int i, @Nullable String str, @NonNull String msg);

}
