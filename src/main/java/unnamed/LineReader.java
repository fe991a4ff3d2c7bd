package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.annotations.Beta;
import com.google.common.annotations.GwtIncompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.io.IOException;
import java.io.Reader;
import java.nio.Buffer;
import java.nio.CharBuffer;
import java.util.LinkedList;
import java.util.Queue;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/**
 * A class for reading lines of text. Provides the same functionality provided by {@link
 * java.io.BufferedReader#readLine()} but for a {@link Readable} object.
 */
@Beta
@GwtIncompatible
public final class LineReader {

  private final Readable readable;

  @NullableDecl private final Reader reader;

  private final CharBuffer buf = TextStreams.newCharBuffer();

  private final char[] bufArray = buf.array();

  private final Queue<String> lines = new LinkedList<>();

  private final LineSplitter processor =
      new LineSplitter() {
        @Override
        public void emitLine(String line, String end) {
          lines.add(line);
        }
      };

  /** Creates a new instance that will read lines from the given {@code Readable} object. */
  public LineReader(Readable readable) {
    this.readable = Preconditions.checkNotNull(readable);
    this.reader = (readable instanceof Reader) ? (Reader) readable : null;
  }

  /**
   * Reads a line of text.
   *
   * @return a {@code String} containing the contents of the line, or {@code null} if the end of
   *     the stream has been reached.
   * @throws IOException if an I/O error occurs
   */
  @CanIgnoreReturnValue
  public String readLine() throws IOException {
    while (lines.peek() == null) {
      ((Buffer) buf).clear();
      int read = (reader != null) ? reader.read(bufArray, 0, bufArray.length) : readable.read(buf);

      if (read == -1) {
        processor.flush();
        break;
      }
      processor.write(bufArray, 0, read);
    }
    return lines.poll();
  }
}
