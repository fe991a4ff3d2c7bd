/*
 * Joins a sequence of byte sources into one stream, opening each source only after the previous
 * one returns -1. The constructor opens the first source, and both read methods then call
 * openNextStream, which closes the used-up stream before opening the next. A null currentStream
 * means all sources are used up or close was called; reads then return -1.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.io.ByteSource;
import com.google.common.annotations.GwtIncompatible;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

@GwtIncompatible
public final class ChainedInputStream extends InputStream {

  @NullableDecl private InputStream currentStream;
  private Iterator<? extends ByteSource> streams;

  public ChainedInputStream(Iterator<? extends ByteSource> streams) throws IOException {
    this.streams = Preconditions.checkNotNull(streams);
    openNextStream();
  }

  private void openNextStream() throws IOException {
    close();
    if (streams.hasNext()) {
      currentStream = streams.next().openStream();
    }
  }

  @Override
  public int available() throws IOException {
    if (currentStream == null) {
      return 0;
    }
    return currentStream.available();
  }

  @Override
  public void close() throws IOException {
    if (currentStream != null) {
      try {
        currentStream.close();
      } finally {
        currentStream = null;
      }
    }
  }

  @Override
  public boolean markSupported() {
    return false;
  }

  @Override
  public int read() throws IOException {
    while (currentStream != null) {
      int result = currentStream.read();
      if (result != -1) {
        return result;
      } else {
        openNextStream();
      }
    }
    return -1;
  }

  @Override
  public long skip(long n) throws IOException {
    if (currentStream == null || n <= 0) {
      return 0;
    }
    long result = currentStream.skip(n);
    // When the inner skip makes no progress, one read either reaches the end and gives 0, or
    // consumes a byte and skips n - 1 more from whichever stream is now current: for n = 10, a
    // successful read and skip(9) returning 4 give 5.
    return result != 0
        ? result
        : read() == -1 ? 0 : 1 + currentStream.skip(n - 1);
  }

  @Override
  public int read(@NullableDecl byte[] b, int off, int len) throws IOException {
    while (currentStream != null) {
      int result = currentStream.read(b, off, len);
      // A 0 from a zero-length read is returned as is; only -1 moves on to the next source.
      if (result != -1) {
        return result;
      } else {
        openNextStream();
      }
    }
    return -1;
  }
}
