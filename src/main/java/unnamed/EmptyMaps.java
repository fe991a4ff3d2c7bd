/*
 * emptyMap ignores its DataSource and returns the shared immutable empty map from Collections.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.DataSource;
import java.util.Collections;
import java.util.Map;

public final class EmptyMaps {
    public static Map emptyMap(DataSource source2) {
        return Collections.emptyMap();
    }
}
