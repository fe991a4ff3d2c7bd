package unnamed;

import com.google.common.annotations.GwtCompatible;

/** Base of {@link ObjectsHelper}; holds no members of its own. */
@GwtCompatible
public abstract class ObjectsBase {
}
