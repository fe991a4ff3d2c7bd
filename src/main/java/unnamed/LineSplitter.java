package unnamed;

import com.google.common.annotations.GwtIncompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.io.IOException;

/**
 * Splits incoming character data into lines, recognising '\n', '\r' and "\r\n" as terminators.
 */
@GwtIncompatible
public abstract class LineSplitter {
  // Holds the current line's content.
  private StringBuilder lineBuffer = new StringBuilder();

  // Previously read character was a '\r'.  It must be held,
  // since it is ambiguous if this terminates a line or if
  // a '\n' is coming next.
  private boolean pendingCarriageReturn;



  /** Emits the most recently received line of character data. */
  public abstract void emitLine(String line, String lineTerminator) throws IOException;

  /** Processes all the characters in the given buffer. */
  public void write(char[] buffer, int off, int len) throws IOException {
    int index = off;
    int limit = off + len;

    if (pendingCarriageReturn) {
      // Last chunk ended with a '\r': finish that line, and skip a
      // '\n' at the start of this chunk.
      if (len > 0 && flushLine(buffer[index] == '\n')) {
        index++;
      }
    }

    // Index of the first character not yet appended to the builder.
    int start = index;
    while (index < limit) {
      char c = buffer[index];
      if (c == '\n') {
        lineBuffer.append(buffer, start, index - start);
        flushLine(true);
        start = index + 1;
      } else if (c == '\r') {
        lineBuffer.append(buffer, start, index - start);
        pendingCarriageReturn = true;
        int nextEolIndex = index + 1;
        if (nextEolIndex < limit) {
          if (flushLine(buffer[nextEolIndex] == '\n')) {
            // Advance past the '\n'.
            index = nextEolIndex;
          }
        }
        start = index + 1;
      }
      // else this is a normal character and we will just append to the line.
      index++;
    }
    // Append the last leftover line, which may be an empty string.
    lineBuffer.append(buffer, start, limit - start);
  }

  public void flush() throws IOException {
    if (pendingCarriageReturn || lineBuffer.length() > 0) {
      flushLine(false);
    }
  }

  /**
   * Clears the line buffer and emits a line event. Returns false if the line was terminated when
   * there was no '\n' following. Otherwise, true is returned to indicate that the next character
   * can be ignored.
   */
  @CanIgnoreReturnValue
  private boolean flushLine(boolean sawEndOfLine) throws IOException {
    final String separator =
        pendingCarriageReturn
            ? (sawEndOfLine ? "\r\n" : "\r")
            : (sawEndOfLine ? "\n" : "");
    emitLine(lineBuffer.toString(), separator);
    lineBuffer = new StringBuilder();
    pendingCarriageReturn = false;
    return sawEndOfLine;
  }
}
