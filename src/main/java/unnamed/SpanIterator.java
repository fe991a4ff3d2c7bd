package unnamed;

import com.google.android.exoplayer2.upstream.DataSpec;

import java.util.NoSuchElementException;

/**
 * Iterator of {@link DataSpec}s.
 */
public interface SpanIterator {

  /** An empty iterator. */
  SpanIterator EMPTY =
      new SpanIterator() {

        @Override
        public long getStartPositionUs() {
          throw new NoSuchElementException();
        }

        @Override
        public long getDurationUs() {
          throw new NoSuchElementException();
        }

        @Override
        public DataSpec getDataSpec() {
          throw new NoSuchElementException();
        }

        @Override
        public boolean isLast() {
          return true;
        }

        @Override
        public boolean next() {
          return false;
        }

        @Override
        public void reset() {}
      };

  long getStartPositionUs();

  long getDurationUs();

  /** Returns the current {@link DataSpec}. */
  DataSpec getDataSpec();

  boolean isLast();

  /**
   * Tries to advance the iterator.
   *
   * @return Whether the advance operation was successful.
   */
  boolean next();

  /** Resets the iterator to the initial position. */
  void reset();
}
