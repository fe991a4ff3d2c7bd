/*
 * Pairs an item iterator with a close method.
 */
package unnamed;

import java.util.Iterator;

public interface CloseableIterable<T> {
    Iterator<T> getIterator();

    void close();
}
