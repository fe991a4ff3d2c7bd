package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class FullSkipInputStream extends FilterInputStream {

  /**
   * Constructor
   *
   * @param in the underlying input stream, or {@code null} if this instance
   *                 is to be created without an underlying stream.
   */
  public FullSkipInputStream(InputStream in){
    super(in);
  }

  @Override
  public long skip(long n) throws IOException {
    long tot = 0;
    while (tot < n){
      long cur = in.skip(n - tot);

      // skip made no progress: read one byte to detect end of stream
      if (cur == 0){
        if (read() == -1){
          break;
        }
        cur = 1;
      }
      tot += cur;
    }

    return tot;
  }

}
