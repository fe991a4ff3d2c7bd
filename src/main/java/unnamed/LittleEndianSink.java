/*
 * Turns Guava Hasher put calls into calls to the single abstract writeByte, so a subclass only
 * consumes bytes one at a time. Multi-byte primitives are encoded little-endian into an eight-byte
 * scratch buffer and copied out from its start; arrays and ByteBuffers go straight through
 * writeBytes or writeByte.
 */
package unnamed;

import com.google.common.hash.Hasher;
import com.google.common.base.Preconditions;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@CanIgnoreReturnValue
public abstract class LittleEndianSink extends ByteSink {

    /**
     * Eight bytes hold the widest value, a long; flushBuffer resets it so each put begins at index
     * zero.
     */
    private final ByteBuffer buffer = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN);

    @Override
    public Hasher putBytes(byte[] bytes) {
        Preconditions.checkNotNull(bytes);
        writeByteArray(bytes);
        return this;
    }

    @Override
    public Hasher putBytes(byte[] bytes, int offset, int length) {
        // Rejects a range outside the array before anything is written, by throwing
        // IndexOutOfBoundsException.
        Preconditions.checkPositionIndexes(offset, offset + length, bytes.length);
        writeBytes(bytes, offset, length);
        return this;
    }

    @Override
    public Hasher putLong(long l) {
        buffer.putLong(l);
        return flushBuffer(8);
    }

    @Override
    public Hasher putChar(char c) {
        buffer.putChar(c);
        return flushBuffer(2);
    }

    @Override
    public Hasher putShort(short s) {
        buffer.putShort(s);
        return flushBuffer(2);
    }

    @Override
    public Hasher putInt(int i) {
        buffer.putInt(i);
        return flushBuffer(4);
    }

    @Override
    public Hasher putBytes(ByteBuffer b) {
        writeBuffer(b);
        return this;
    }

    @Override
    public Hasher putByte(byte b) {
        writeByte(b);
        return this;
    }

    public void writeByteArray(byte[] array) {
        writeBytes(array, 0, array.length);
    }

    public void writeBytes(byte[] b, int off, int len) {
        for (int i = off; i < off + len; i++) {
            writeByte(b[i]);
        }
    }

    public void writeBuffer(ByteBuffer b) {
        if (b.hasArray()) {
            // The backing array is read from arrayOffset plus position, then the position is moved
            // to the limit so the buffer ends consumed, as the get loop leaves it.
            writeBytes(b.array(), b.arrayOffset() + b.position(), b.remaining());
            ((Buffer) b).position(b.limit());
        } else {
            for (int remaining = b.remaining(); remaining > 0; remaining--) {
                writeByte(b.get());
            }
        }
    }

    public abstract void writeByte(byte b);

    // Writes the first bytes of the scratch buffer, then resets it.
    private Hasher flushBuffer(int bytes) {
        try {
            // putInt(0x01020304) leaves bytes 04 03 02 01 here and writes only those four; clear
            // runs even if writeByte throws.
            writeBytes(buffer.array(), 0, bytes);
        } finally {
            ((Buffer) buffer).clear();
        }
        return this;
    }
}
