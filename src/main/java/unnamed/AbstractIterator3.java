/*
 * Iterator whose next() returns nextElement() and whose remove() always throws
 * UnsupportedOperationException; subclasses supply hasNext and nextElement.
 */
package unnamed;

import java.util.Iterator;

public abstract class AbstractIterator3<T> implements Iterator<T> {
    public abstract T nextElement();

    @Override
    public T next() {
        return nextElement();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("remove not supported");
    }
}
