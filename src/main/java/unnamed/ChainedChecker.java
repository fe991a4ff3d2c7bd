/*
 * A permission check link that holds the next checker in a chain.
 */
package unnamed;

import android.content.Context;

public interface ChainedChecker {
    void setNext(ChainedChecker next);
    boolean hasPermission(Context context, String permission);

    ChainedChecker next();
}
