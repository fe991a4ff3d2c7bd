/*
 * Serves one in-memory array as a data source: open sets the read cursor and the remaining byte
 * count, read copies from the cursor and advances it, and close reports transfer end only for an
 * opened source.
 */
package unnamed;

import com.google.android.exoplayer2.util.Assertions;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.DataSourceException;
import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;

/** A data source for reading a single fixed length byte array. */
public final class ByteArrayDataSource extends BaseDataSource {

  @Nullable private Uri uri;
  private int readPosition;
  private int bytesRemaining;
  private boolean opened;

  /**
   * @param data The data to be read.
   */
  public ByteArrayDataSource(byte[] data) {
    super(/* isNetwork= */ false);
    Assertions.checkNotNull(data);
    // An empty array is rejected here.
    Assertions.checkArgument(data.length > 0);
    this.data = data;
  }

  @Override
  public long open(DataSpec dataSpec) throws IOException {
    uri = dataSpec.uri;
    notifyTransferInitialized(dataSpec);

    // A position equal to the array length is allowed and leaves zero bytes to read.
    if (dataSpec.position > data.length) {
      throw new DataSourceException(2008);
    }
    readPosition = (int) dataSpec.position;
    int remainingBytes = data.length - readPosition;
    bytesRemaining = remainingBytes;
    // -1 means the length is not set
    if (dataSpec.length != -1L) {
      bytesRemaining = (int) Math.min(bytesRemaining, dataSpec.length);
    }
    opened = true;
    notifyTransferStart(dataSpec);

    // Example: a 100-byte array opened at position 30 with no length set returns 70.
    return dataSpec.length != -1L ? dataSpec.length : bytesRemaining;
  }

  @Override
  public void close() {
    if (opened) {
      opened = false;
      notifyTransferEnd();
    }
    uri = null;
  }

  @Override
  @Nullable
  public Uri getUri() {
    return uri;
  }

  @Override
  public int read(byte[] buffer, int offset, int length) {
    // A zero-length request returns 0 before the end check, so it never reports end of input.
    if (length == 0) {
      return 0;
    } else if (bytesRemaining == 0) {
      // -1 signals end of data once the range given to open is used up.
      return -1;
    }

    int bytesRead = Math.min(length, bytesRemaining);
    System.arraycopy(data, readPosition, buffer, offset, bytesRead);
    readPosition += bytesRead;
    bytesRemaining -= bytesRead;
    notifyBytesTransferred(bytesRead);
    return bytesRead;
  }

  private final byte[] data;

}
