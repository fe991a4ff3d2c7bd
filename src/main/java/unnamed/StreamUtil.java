package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ParserException;

import java.io.EOFException;
import java.io.IOException;

import org.checkerframework.dataflow.qual.Pure;

/** Stream utilities. */
public final class StreamUtil {
  private StreamUtil() {}
   /**
   * Equivalent to {@code Assertions.checkArgument(expression, message)}, but instead of a {@link
   * IllegalArgumentException} a {@link ParserException} is thrown.
   *
   * @throws ParserException If {@code expression} is false.
   */
  @Pure
  public static void checkMalformedContainer(boolean expression, @Nullable String message)
      throws ParserException {
    if (!expression) {
      throw ParserException.createForMalformedContainer(message, /* cause= */ null);
    }
  }
  /**
   * Peeks up to {@code length} bytes, blocking until {@code length} bytes have been peeked or the
   * end of the stream is reached.
   *
   * <p>If {@code length} bytes cannot be peeked, the method peeks as many bytes as possible before
   * returning.
   *
   * @param stream The {@link StreamInput} to read from.
   * @param target The array into which the data is read.
   * @param offset The offset into the array at which to start writing data.
   * @param length The maximum number of bytes to read from the source.
   * @return The number of bytes peeked.
   * @throws IOException If an error occurs peeking from the stream.
   */
  public static int readUpTo(StreamInput stream, byte[] target, int offset, int length)
      throws IOException {
    int totalRead = 0;
    while (totalRead < length) {
      int read = stream.peekUpTo(target, offset + totalRead, length - totalRead);
      if (read == -1) {
        break;
      }
      totalRead += read;
    }
    return totalRead;
  }

  /**
   * Reads {@code length} bytes from the {@code stream}. Blocks until {@code length} bytes have been
   * read or the end of the {@code stream} is detected.
   *
   * <p>Returns {@code true} if all bytes are read, or {@code false} if the end of the {@code
   * stream} is reached before all bytes could be read.
   *
   * @param stream The stream to read from.
   * @param target The array into which the data is written.
   * @param offset The offset into the array at which to start writing data.
   * @param length The number of bytes to read.
   * @throws IOException If an error occurs reading from the stream.
   */
  public static boolean tryReadFully(StreamInput stream, byte[] target, int offset, int length)
      throws IOException {
    try {
      stream.readFully(target, offset, length);
    } catch (EOFException e) {
      return false;
    }
    return true;
  }

  /**
   * Reads {@code length} bytes from the {@code stream}. Blocks until {@code length} bytes have been
   * read or the end of the {@code stream} is detected.
   *
   * <p>Returns {@code true} if all bytes are read, or {@code false} if the end of the {@code
   * stream} is reached before {@code length} bytes could be read and {@code allowEndOfInput} is
   * {@code true}.
   *
   * @param stream The stream to read from.
   * @param target The array into which the data is written.
   * @param offset The offset into the array at which to start writing data.
   * @param length The number of bytes to read.
   * @param allowEndOfInput True if the end of the input can be reached before {@code length} bytes
   *     are read, in which case {@code false} will be returned. False if an {@link EOFException}
   *     should be thrown in this case.
   * @throws EOFException If the end of the input is encountered and {@code allowEndOfInput} is
   *     {@code false}.
   * @throws IOException If an error occurs reading from the stream.
   */
  public static boolean readFullyMaybeEnd(
      StreamInput stream, byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException {
    try {
      return stream.readFullyAllowEnd(target, offset, length, allowEndOfInput);
    } catch (EOFException e) {
      if (!allowEndOfInput) {
        throw e;
      }
      return false;
    }
  }

  /**
   * Tries to skip {@code length} bytes in the {@code stream}.
   *
   * <p>Returns {@code true} if the requested number of bytes are skipped, or {@code false} if the
   * end of the {@code stream} is reached before all bytes could be skipped.
   *
   * @param stream The stream to read from.
   * @param length The number of bytes to skip.
   * @throws IOException If an error occurs reading from the stream.
   */
  public static boolean trySkipFully(StreamInput stream, int length) throws IOException {
    try {
      stream.skipPeekFully(length);
    } catch (EOFException e) {
      return false;
    }
    return true;
  }
}
