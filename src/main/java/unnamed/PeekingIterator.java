/*
 * Iterator contract adding peek; callers may ignore the element returned by next.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Iterator;

@GwtCompatible
public interface PeekingIterator<E> extends Iterator<E> {

    @Override
    @CanIgnoreReturnValue
    E next();

    E peek();

    @Override
    void remove();
}
