/*
 * Wraps another InputStream and forwards reads, skips, mark, reset and close to it unchanged. Only
 * available() differs: it reports the fixed count given to the constructor, which is neither
 * lowered as bytes are read nor used to bound any read.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public class LimitedInputStream extends InputStream {

    /**
     * Fixed at construction; it can differ from what the wrapped stream really holds, since
     * nothing compares the two.
     */
    private final int availableBytes;

    private final InputStream wrapped;

    public LimitedInputStream(final InputStream wrapped, final int availableBytes) {
        super();
        this.wrapped = wrapped;
        this.availableBytes = availableBytes;
    }

    /**
     * {@inheritDoc}
     *
     * @see java.io.InputStream#available()
     */
    @Override
    public int available() {
        return availableBytes;
    }

    /**
     * {@inheritDoc}
     *
     * @see java.io.InputStream#close()
     */
    @Override
    public void close() throws IOException {
        // Closing this wrapper also closes the wrapped stream.
        wrapped.close();
    }

    /**
     * {@inheritDoc}
     *
     * @see java.io.InputStream#mark(int)
     */
    @Override
    public void mark(final int readlimit) {
        // Mark support and positions belong entirely to the wrapped stream.
        wrapped.mark(readlimit);
    }

    /**
     * {@inheritDoc}
     *
     * @see java.io.InputStream#markSupported()
     */
    @Override
    public boolean markSupported() {
        return wrapped.markSupported();
    }

    /**
     * {@inheritDoc}
     *
     * @see java.io.InputStream#read()
     */
    @Override
    public int read() throws IOException {
        // Returns -1 at the wrapped stream's end regardless of availableBytes.
        return wrapped.read();
    }

    /**
     * {@inheritDoc}
     *
     * @see java.io.InputStream#reset()
     */
    @Override
    public void reset() throws IOException {
        wrapped.reset();
    }

    /**
     * {@inheritDoc}
     *
     * @see java.io.InputStream#skip(long)
     */
    @Override
    public long skip(final long n) throws IOException {
        return wrapped.skip(n);
    }

    /**
     * {@inheritDoc}
     *
     * @see java.io.InputStream#read(byte[])
     */
    @Override
    public int read(final byte[] b) throws IOException {
        return wrapped.read(b);
    }

    /**
     * {@inheritDoc}
     *
     * @see java.io.InputStream#read(byte[], int, int)
     */
    @Override
    public int read(final byte[] b, final int off, final int len) throws IOException {
        return wrapped.read(b, off, len);
    }
}
