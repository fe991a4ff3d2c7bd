/*
 * Contract for a readable source that is opened with a DataSpec, reports its URI and response
 * headers, accepts transfer listeners and is closed afterwards. Factory creates fresh instances.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.TransferListener;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public interface DataSource2 extends StreamReader {

    interface Factory {
        DataSource2 createDataSource();
    }

    void addTransferListener(TransferListener transferListener);

    void close() throws IOException;

    long open(DataSpec dataSpec) throws IOException;

    @Nullable
    Uri getUri();

    Map<String, List<String>> getResponseHeaders();
}
