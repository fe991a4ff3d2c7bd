/*
 * Holds a value softly, enqueued on the given entry's queue, and calls cleanUp on that entry as
 * soon as it is constructed.
 */
package unnamed;

import com.google.common.annotations.GwtIncompatible;

import java.lang.ref.SoftReference;

@GwtIncompatible
public abstract class SoftValueReference<V> extends SoftReference<V> implements ValueReference {
    public SoftValueReference(V referent, ReferenceEntry entry) {
        super(referent, entry.queue);
        entry.cleanUp();
    }
}
