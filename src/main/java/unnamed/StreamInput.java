/*
 * Declares a byte-input contract on top of StreamReader with two cursors, a read position and a
 * separate peek position. Each cursor has read, skip and peek variants that work with caller
 * arrays, and there are length and position queries. The AllowEnd variants take a boolean flag and
 * return a boolean.
 */
package unnamed;

import java.io.IOException;

public interface StreamInput extends StreamReader {

    boolean readFullyAllowEnd(byte[] data, int offset, int count, boolean strict) throws IOException;


    boolean peekFullyAllowEnd(byte[] buffer, int offset, int length, boolean allowEnd) throws IOException;


    void resetPeekPosition();


    int peekUpTo(byte[] target, int offset, int length) throws IOException;


    long getLength();


    long getPosition();


    long getPeekPosition();

    boolean skipFullyAllowEnd(int length, boolean allowEnd) throws IOException;

    void readFullyInto(byte[] data, int offset, int length) throws IOException;


    int skipUpTo(int bytes) throws IOException;


    <E extends Throwable> void throwAt(long position, E exception) throws E;


    void advancePeekPosition(int length) throws IOException;

    boolean advancePeekAllowEnd(int length, boolean allowEnd) throws IOException;


    void skipPeekFully(int length) throws IOException;


    @Override
    int read(byte[] data, int offset, int length) throws IOException;


    void readFully(byte[] data, int offset, int length) throws IOException;
}
