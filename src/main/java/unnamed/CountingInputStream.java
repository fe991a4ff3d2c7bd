/*
 * Wraps an InputStream and keeps a running count of the bytes consumed through read and skip. When
 * reset succeeds, the count rolls back to its value at the last mark. Only mark and reset are
 * synchronized.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.annotations.Beta;
import com.google.common.annotations.GwtIncompatible;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

@Beta
@GwtIncompatible
public final class CountingInputStream extends FilterInputStream {

    private long bytesRead;
    /**
     * Minus one means mark was never called, and reset refuses to run in that state.
     */
    private long markPosition = -1;

    public CountingInputStream(InputStream in) {
        super(Preconditions.checkNotNull(in));
    }

    public long getBytesRead() {
        return bytesRead;
    }

    @Override
    public synchronized void mark(int readLimit) {
        in.mark(readLimit);
        markPosition = bytesRead;
    }

    @Override
    public int read() throws IOException {
        int result = in.read();
        if (result != -1) {
            bytesRead++;
        }
        return result;
    }

    @Override
    public synchronized void reset() throws IOException {
        if (!in.markSupported()) {
            throw new IOException("Mark not supported");
        }
        if (markPosition == -1) {
            throw new IOException("Mark not set");
        }

        in.reset();
        // The count returns to the mark value after the underlying reset: mark at 10, read 5 more,
        // then reset, and the count is 10 again.
        bytesRead = markPosition;
    }

    @Override
    public long skip(long n) throws IOException {
        long result = in.skip(n);
        // Adds the number of bytes actually skipped, which may be less than n.
        bytesRead += result;
        return result;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        int result = in.read(b, off, len);
        if (result != -1) {
            bytesRead += result;
        }
        return result;
    }
}
