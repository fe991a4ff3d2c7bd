/*
 * Groups a source iterator's elements into lists of up to batchSize, starting each list step
 * elements after the previous one. A step below batchSize gives overlapping windows. A step above
 * it drops the elements in between. The buffer carries the overlap from one call to the next.
 */
package unnamed;

import com.google.common.collect.Queues;
import java.util.ArrayList;
import com.google.common.collect.Queues;
import java.util.Iterator;
import com.google.common.collect.Queues;
import java.util.List;
import com.google.common.collect.Queues;
import java.util.Queue;

public class BatchIterator<T> extends AbstractIterator3<List<T>> {
    private final Iterator<? extends T> source;
    private final int batchSize;
    private final int step;
    private final Queue<T> buffer;

    public BatchIterator(Iterator<? extends T> source, int batchSize, int step) {
        this.source = source;
        this.batchSize = batchSize;
        this.step = step;
        buffer = Queues.newArrayDeque();
    }

    @Override
    public boolean hasNext() {
        // Ends once the source is drained, even if the buffer still holds carried-over elements.
        return source.hasNext();
    }

    @Override
    public List<T> nextElement() {
        // Fill the buffer up to the batch size
        for (int n = buffer.size(); n < batchSize && source.hasNext(); n++) {
            buffer.offer(source.next());
        }

        List<T> list = new ArrayList<>(buffer);
        // Example: batchSize 3, step 2 and source 1..5 give [1,2,3]; two polls leave [3], and the
        // next call returns [3,4,5].
        int s = Math.min(buffer.size(), step);
        for (int i = 0; i < s; i++) {
            buffer.poll();
        }
        // Skip the elements between batches when the step exceeds the batch size
        for (int i = batchSize; i < step && source.hasNext(); i++) {
            source.next();
        }
        return list;
    }
}
