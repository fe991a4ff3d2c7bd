/*
 * Declares write-side file operations: flush, close, seek to a write position, set a preallocated
 * length, and write bytes from a buffer.
 */
package unnamed;

import java.io.IOException;

public interface FileSink {
    void flush() throws IOException;

    void close() throws IOException;

    void seek(long nextWritePosition) throws IOException, IllegalAccessException;

    void setLength(long totalPreallocatedSize) throws IOException, IllegalAccessException;

    void write(byte[] buffer, int length, int size) throws IOException;
}
