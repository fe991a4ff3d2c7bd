package unnamed;

import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;

import java.io.IOException;
import java.util.List;

public interface ChunkLoadController {
	boolean shouldCancelChunkLoad(long position, LoadableChunk chunk, List<? extends MediaChunkItem> queue);

	int getPreferredQueueSize(long position, List<? extends MediaChunkItem> queue);

	void updateSelectedTrack(long position, long loadPosition, List<? extends MediaChunkItem> queue, ValueHolder holder);

	long getBlacklistDuration(long position, LoadErrorInfo info);

	void onChunkLoaded(LoadableChunk chunk);

	void maybeThrowError() throws IOException;

	boolean onLoadError(LoadableChunk chunk, boolean cancelable, LoadErrorHandlingPolicy.Illi1ili errorInfo, LoadErrorHandlingPolicy policy);

	void release();
}
