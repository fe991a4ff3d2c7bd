/*
 * Declares a callback that sets a no-more-data state, restricted to library and subclass callers.
 */
package unnamed;

import androidx.annotation.RestrictTo;

public interface NoMoreDataSetter extends BaseAdEventCallbacks {

    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    boolean setNoMoreData(boolean noMoreData);
}
