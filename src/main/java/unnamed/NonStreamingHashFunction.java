/*
 * Base for hash algorithms that need their whole input at once. Each typed hash method turns its
 * input into little-endian bytes and ends in the abstract hashBytes(byte[], int, int). newHasher
 * returns a BufferedHasher that collects written bytes in a growable buffer and passes them to
 * that same method when hash() is called. A subclass therefore only implements the array form.
 */
package unnamed;

import com.google.common.hash.Hasher;
import com.google.common.base.Preconditions;
import com.google.common.hash.HashCode;
import com.google.errorprone.annotations.Immutable;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Arrays;

@Immutable
public abstract class NonStreamingHashFunction extends AbstractHashFunction {
  @Override
  public HashCode hashBytes(ByteBuffer input) {
    return newHasher(input.remaining()).putBytes(input).hash();
  }

  @Override
  public HashCode hashInt(int input) {
    return hashBytes(
        ByteBuffer.allocate(Integer.BYTES).order(ByteOrder.LITTLE_ENDIAN).putInt(input).array());
  }

  @Override
  public HashCode hashLong(long input) {
    return hashBytes(
        ByteBuffer.allocate(Long.BYTES).order(ByteOrder.LITTLE_ENDIAN).putLong(input).array());
  }

  @Override
  public HashCode hashString(CharSequence input, Charset charset) {
    return hashBytes(input.toString().getBytes(charset));
  }

  @Override
  public HashCode hashUnencodedChars(CharSequence input) {
    int len = input.length();
    // Each char takes two little-endian bytes, so a 3-char input fills a 6-byte buffer.
    ByteBuffer buffer = ByteBuffer.allocate(len * Character.BYTES).order(ByteOrder.LITTLE_ENDIAN);
    for(int i = 0; i < len; i++)
      buffer.putChar(input.charAt(i));
    return hashBytes(buffer.array());
  }

  public static final class ExposedByteArrayOutputStream extends ByteArrayOutputStream {
    public ExposedByteArrayOutputStream(int expectedInputSize) {
      super(expectedInputSize);
    }

    /**
     * Grows the array to exactly count + needed when it is too small. For example, count 30 with a
     * 32-byte array and 10 bytes remaining gives a 40-byte array. The copy moves the source
     * buffer's position up to its limit.
     */
    public void writeBuffer(ByteBuffer buffer) {
      int needed = buffer.remaining();
      if(count + needed > buf.length)
        buf = Arrays.copyOf(buf, count + needed);
      buffer.get(buf, count, needed);
      count += needed;
    }

    /**
     * Returns the internal array without copying; it may be longer than byteCount, so readers must
     * stop at byteCount.
     */
    public byte[] rawBytes() {
      return buf;
    }

    public int byteCount() {
      return count;
    }
  }

  @Override
  public abstract HashCode hashBytes(byte[] input, int off, int len);

  @Override
  public Hasher newHasher() {
    // 32 is only the initial capacity; the buffer grows as bytes arrive.
    return newHasher(32);
  }

  @Override
  public Hasher newHasher(int expectedInputSize) {
    // A negative size fails with IllegalArgumentException before any buffer is created.
    Preconditions.checkArgument(expectedInputSize >= 0);
    return new BufferedHasher(expectedInputSize);
  }

  public final class BufferedHasher extends ByteSink {
    public final ExposedByteArrayOutputStream buffer;

    public BufferedHasher(int expectedInputSize) {
      buffer = new ExposedByteArrayOutputStream(expectedInputSize);
    }

    @Override
    public HashCode hash() {
      // Hashes only the first byteCount bytes, ignoring any unused capacity at the end of the
      // array.
      return NonStreamingHashFunction.this.hashBytes(buffer.rawBytes(), 0, buffer.byteCount());
    }

    @Override
    public Hasher putBytes(byte[] bytes, int off, int len) {
      buffer.write(bytes, off, len);
      return this;
    }

    @Override
    public Hasher putBytes(ByteBuffer bytes) {
      buffer.writeBuffer(bytes);
      return this;
    }

    @Override
    public Hasher putByte(byte input) {
      buffer.write(input);
      return this;
    }
  }
}
