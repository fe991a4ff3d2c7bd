package unnamed;

import com.google.common.annotations.GwtCompatible;

/**
 * Abstract base that can only be extended by classes nested in it.
 *
 * @param <E> the type of element.
 */
@GwtCompatible(emulated = true)
public abstract class SealedCollection<E> {
    /**
     * Prevents this class from being inherited by other classes.
     */
    private SealedCollection() {
    }
}
