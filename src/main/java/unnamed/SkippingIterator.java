package unnamed;

import java.util.Iterator;

public class SkippingIterator<T> extends AbstractIterator3<T> {
	
	private final Iterator<? extends T> iterator;
	private final long skipCount;
	private long skipped;

	public SkippingIterator(Iterator<? extends T> iterator, long skipCount) {
		this.iterator = iterator;
		this.skipCount = skipCount;
		this.skipped = 0L;
	}

	@Override
	public T nextElement() {
		return iterator.next();
	}

	@Override
	public boolean hasNext() {
		while (skipped < skipCount) {
			if (!iterator.hasNext()) {
				return false;
			}
			iterator.next();
			skipped++;
		}
		return iterator.hasNext();
	}
}
