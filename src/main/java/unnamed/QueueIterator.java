/*
 * Iterates by draining a queue: each element is removed from the head, and iteration ends once the
 * queue is empty.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.annotations.GwtCompatible;
import com.google.common.collect.AbstractIterator;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Queue;

@GwtCompatible
public class QueueIterator<T> extends AbstractIterator<T> {

    private final Queue<T> queue;

    public QueueIterator(T... elements) {
        queue = new ArrayDeque<>(elements.length);
        Collections.addAll(queue, elements);
    }

    @Override
    public T computeNext() {
        return queue.isEmpty() ? endOfData() : queue.remove();
    }

    /**
     * Uses the given queue itself, so iterating empties the caller's queue.
     */
    public QueueIterator(Queue<T> queue) {
        this.queue = Preconditions.checkNotNull(queue);
    }
}
