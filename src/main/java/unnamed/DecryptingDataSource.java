/*
 * Wraps another DataSource and decrypts its bytes in place with an AES-CTR cipher as they are
 * read. open() must come before read(), because open() builds the cipher, and close() discards it.
 */
package unnamed;

import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.upstream.DataSource;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;

public final class DecryptingDataSource implements DataSource {

  private final DataSource upstream;
  private final byte[] secretKey;

  @Nullable private AesCtrCipher cipher;

  public DecryptingDataSource(byte[] secretKey, DataSource upstream) {
    this.upstream = upstream;
    this.secretKey = secretKey;
  }

  @Override
  public long open(DataSpec dataSpec) throws IOException {
    long uriSize = upstream.open(dataSpec);
    // The nonce comes from the spec's key, so each resource keyed differently gets its own counter
    // stream.
    long nonce = NonceUtil.nonceFor(dataSpec.key);
    byte[] secretKey = this.secretKey;
    // The counter starts at the absolute byte position, so reads that resume mid-file stay
    // aligned; an offset of 100 plus a position of 50 starts decryption at byte 150.
    long position = dataSpec.uriPositionOffset + dataSpec.position;
    cipher = new AesCtrCipher(Cipher.DECRYPT_MODE, secretKey, nonce, position);
    return uriSize;
  }

  @Override
  public void close() throws IOException {
    cipher = null;
    upstream.close();
  }

  @Override
  public void addTransferListener(TransferListener transferListener) {
    Assertions.checkNotNull(transferListener);
    upstream.addTransferListener(transferListener);
  }

  @Override
  public Map<String, List<String>> getResponseHeaders() {
    return upstream.getResponseHeaders();
  }

  @Nullable
  @Override
  public Uri getUri() {
    return upstream.getUri();
  }

  @Override
  public int read(byte[] buffer, int offset, int readLength) throws IOException {
    // A zero-length request returns at once without touching upstream.
    if (readLength == 0) {
      return 0;
    }
    int read = upstream.read(buffer, offset, readLength);
    if (read == -1) {
      return -1;
    }
    // Throws if read is called before open or after close, when cipher is null.
    AesCtrCipher cipher = Assertions.checkNotNull(this.cipher);
    cipher.cryptInPlace(buffer, offset, read);
    return read;
  }
}
