package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.annotations.GwtIncompatible;
import com.google.common.primitives.UnsignedBytes;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CoderResult;
import java.nio.charset.CodingErrorAction;
import java.util.Arrays;

@GwtIncompatible
public final class ReaderInputStream extends InputStream {

  // Whether all output, including the flushed encoder state, has been produced.
  private boolean endOfInput;

  // Whether byteBuffer holds output for the caller; the byteBuffer is in read mode when this is
  // true.
  private boolean hasPendingOutput;

  // Whether the reader has reached the end of its input.
  private boolean inputEnded;

  private final byte[] singleByte = new byte[1];

  private final Reader reader;

  private final CharsetEncoder encoder;

  private CharBuffer charBuffer;
  private ByteBuffer byteBuffer;

  /**
   * Creates a new instance that uses the provided buffer size and the given {@code Charset} to
   * encode the characters, replacing malformed or unmappable input.
   *
   * @param reader the reader to read characters from
   * @param charset the charset used for encoding
   * @param bufferSize the initial size of the buffers; must be positive
   */
  public ReaderInputStream(Reader reader, Charset charset, int bufferSize) {
    this(
        reader,
        charset
            .newEncoder()
            .onMalformedInput(CodingErrorAction.REPLACE)
            .onUnmappableCharacter(CodingErrorAction.REPLACE),
        bufferSize);
  }

  private static CharBuffer expandCharBuffer(CharBuffer charBuffer) {
    CharBuffer copy = CharBuffer.wrap(Arrays.copyOf(charBuffer.array(), charBuffer.capacity() * 2));
    ((Buffer) copy).position(charBuffer.position());
    ((Buffer) copy).limit(charBuffer.limit());
    return copy;
  }

  /**
   * Flips the byte buffer for reading. If {@code resize} is set and the buffer holds no output, it
   * is replaced by an empty buffer of twice the capacity; otherwise the {@code hasPendingOutput}
   * flag is set to indicate that the {@code byteBuffer} holds output to be consumed.
   */
  private void prepareBytesOut(boolean resize) {
    ((Buffer) byteBuffer).flip();
    if (resize && byteBuffer.remaining() == 0) {
      byteBuffer = ByteBuffer.allocate(byteBuffer.capacity() * 2);
    } else {
      hasPendingOutput = true;
    }
  }

  private void fillCharBuffer() throws IOException {
    if (availableSpace(charBuffer) == 0) {
      // Shift data to beginning.
      if (charBuffer.position() > 0) {
        ((Buffer) charBuffer.compact()).flip();
      } else {
        // No consumed data to discard, so expand charBuffer.
        charBuffer = expandCharBuffer(charBuffer);
      }
    }
    int position = charBuffer.limit();
    int c =
        reader.read(charBuffer.array(), position, availableSpace(charBuffer));
    if (c == -1) {
      inputEnded = true;
    } else {
      ((Buffer) charBuffer).limit(position + c);
    }
  }

  /** Returns the amount of space between the limit and the capacity of a buffer. */
  private static int availableSpace(Buffer buffer) {
    return buffer.capacity() - buffer.limit();
  }

  private int drainBytes(byte[] b, int off, int len) {
    int remaining = Math.min(len, byteBuffer.remaining());
    byteBuffer.get(b, off, remaining);
    return remaining;
  }

  @Override
  public void close() throws IOException {
    reader.close();
  }

  @Override
  public int read() throws IOException {
    return read(singleByte) == 1 ? UnsignedBytes.toInt(singleByte[0]) : -1;
  }

  @Override
  public int read(byte[] b, int off, int len) throws IOException {
    Preconditions.checkPositionIndexes(off, off + len, b.length);

    if (len == 0) {
      return 0; // Always succeed if reading zero bytes.
    }

    boolean doneEncoding = inputEnded;
    int totalBytesRead = 0;

    while (true) {
      if (hasPendingOutput) {
        // Hand the encoded bytes waiting in byteBuffer to the caller.
        totalBytesRead += drainBytes(b, off + totalBytesRead, len - totalBytesRead);

        if (totalBytesRead == len || endOfInput) {
          break;
        } else {
          hasPendingOutput = false;
          ((Buffer) byteBuffer).clear();
        }
      }

      while (true) { // rerun the encode operation until we fill the buffer.
        CoderResult result;
        if (endOfInput) {
          result = CoderResult.UNDERFLOW; // Force underflow for empty byteBuffer.
        } else if (doneEncoding) {
          result = encoder.flush(byteBuffer);
        } else {
          result = encoder.encode(charBuffer, byteBuffer, inputEnded);
        }

        if (result.isOverflow()) {
          // Not enough room in buffer, so we break to drain the bytes from the
          // buffer, then resume reading data.
          prepareBytesOut(true);
          break;
        }

        if (result.isUnderflow()) {
          if (doneEncoding) {
            // The flush has completed, so all output has been produced.
            endOfInput = true;
            prepareBytesOut(false);
            break;
          } else if (inputEnded) {
            // The final encode call has been made; flush next.
            doneEncoding = true;
          } else {
            fillCharBuffer();
          }
          continue;
        }

        if (result.isError()) {
          // Malformed or unmappable input; throwException() always throws.
          result.throwException();
        }
      }
    }

    return (totalBytesRead > 0) ? totalBytesRead : -1;
  }

  /**
   * Creates a new instance that uses the provided buffer size and the provided {@code
   * CharsetEncoder}.
   *
   * @param reader the reader to read characters from; must not be {@code null}
   * @param encoder the charset encoder used for encoding; must not be {@code null}
   * @param bufferSize the initial size of the buffers; must be positive
   */
  public ReaderInputStream(Reader reader, CharsetEncoder encoder, int bufferSize) {
    this.reader = Preconditions.checkNotNull(reader);
    this.encoder = Preconditions.checkNotNull(encoder);
    Preconditions.checkArgument(bufferSize > 0, "bufferSize must be positive: %s", bufferSize);
    encoder.reset();
    charBuffer = CharBuffer.allocate(bufferSize);
    // this additional flip means we don't need to flip before every call to encoder.encode()
    ((Buffer) charBuffer).flip();
    byteBuffer = ByteBuffer.allocate(bufferSize);
  }
}
