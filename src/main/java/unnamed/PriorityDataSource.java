/*
 * Wraps another ExoPlayer DataSource so that every open and read first checks in with a
 * PriorityTaskManager at this source's fixed priority. All other calls pass straight through to
 * the wrapped source. proceedOrThrow throws when a higher-priority task is registered, so loads
 * through this wrapper fail rather than compete with that task.
 */
package unnamed;

import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.upstream.DataSource;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.util.PriorityTaskManager;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public final class PriorityDataSource implements DataSource {
    /**
     * Set once in the constructor and used for every check, so one instance always competes at the
     * same level.
     */
    private final int priority;
    private final PriorityTaskManager taskManager;
    private final DataSource upstream;

    public PriorityDataSource(DataSource upstream, PriorityTaskManager priorityTaskManager, int priority) {
        // The null checks make a missing upstream or manager fail at construction, not at the
        // first open or read.
        this.upstream = Assertions.checkNotNull(upstream);
        this.taskManager = Assertions.checkNotNull(priorityTaskManager);
        this.priority = priority;
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        // The check comes before open, so a blocked load never reaches the upstream source.
        this.taskManager.proceedOrThrow(this.priority);
        return this.upstream.open(dataSpec);
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        // The check is repeated on every read, so a load that opened fine can still be stopped
        // mid-stream when a higher-priority task appears.
        this.taskManager.proceedOrThrow(this.priority);
        return this.upstream.read(buffer, offset, length);
    }

    @Override
    public void addTransferListener(TransferListener transferListener) {
        Assertions.checkNotNull(transferListener);
        this.upstream.addTransferListener(transferListener);
    }

    @Override
    @Nullable
    public Uri getUri() {
        return this.upstream.getUri();
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    /**
     * close is never gated by priority, so the upstream can always release its resources.
     */
    @Override
    public void close() throws IOException {
        this.upstream.close();
    }
}
