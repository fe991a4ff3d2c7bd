/*
 * Acts as a TrackOutput sink that drops everything an extractor sends. Formats and sample metadata
 * are ignored. Sample bytes are either read into a shared 4096-byte scratch array and overwritten,
 * or skipped in the parsed buffer. The three-argument DataReader overload delegates to the
 * interface default and rethrows its checked IOException unchecked through sneakyThrow.
 */
package unnamed;

import com.google.android.exoplayer2.util.ParsableByteArray;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.upstream.DataReader;
import com.google.android.exoplayer2.extractor.TrackOutput;

import java.io.EOFException;
import java.io.IOException;

public final class DiscardingTrackOutput implements TrackOutput {

  private final byte[] scratchBuffer;

  /**
   * Creates a discarding track output.
   */
  public DiscardingTrackOutput() {
    scratchBuffer = new byte[4096];
  }

  @Override
  public void format(Format format) {
    // Do nothing.
  }

  @Override
  public int sampleData(DataReader input, int length, boolean allowEndOfInput,
      int sampleDataPart) throws IOException {
    // Caps each read at the scratch size: for a length of 10000, at most 4096 bytes are consumed
    // and returned, and the input may return fewer.
    int bytesAppended = Math.min(scratchBuffer.length, length);
    int bytesRead = input.read(scratchBuffer, 0, bytesAppended);
    // The input signals its end with -1, which is passed on only when allowEndOfInput is set.
    if (bytesRead == -1) {
      if (allowEndOfInput) {
        return -1;
      }
      throw new EOFException();
    }
    return bytesRead;
  }

  @Override
  public void sampleData(ParsableByteArray buffer, int length, int sampleDataPart) {
    buffer.skipBytes(length);
  }

  @Override
  public void sampleData(ParsableByteArray buffer, int length) {
    TrackOutput.super.sampleData(buffer, length);
  }

  @Override
  public int sampleData(DataReader input, int length, boolean allowEndOfInput) {
    try {
      return TrackOutput.super.sampleData(input, length, allowEndOfInput);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void sampleMetadata(long timeUs, int flags, int size, int offset,
      @Nullable TrackOutput.CryptoData encryptionData) {
    // Do nothing.
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
