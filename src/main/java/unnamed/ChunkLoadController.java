/*
 * Declares the calls a chunk-loading component answers for a player: whether to cancel a chunk
 * load given the queued media chunks, how long the queue should be, track selection written into a
 * ValueHolder, and how chunk completion, load errors, pending errors and release are handled.
 */
package unnamed;

import com.google.android.exoplayer2.SeekParameters;
import com.google.android.exoplayer2.source.chunk.MediaChunk;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;

import java.io.IOException;
import java.util.List;

public interface ChunkLoadController {
	boolean shouldCancelChunkLoad(long position, LoadableChunk chunk, List<? extends MediaChunk> queue);

	int getPreferredQueueSize(long position, List<? extends MediaChunk> queue);

	void updateSelectedTrack(long position, long loadPosition, List<? extends MediaChunk> queue, ValueHolder holder);

	long getBlacklistDuration(long position, SeekParameters info);

	void onChunkLoaded(LoadableChunk chunk);

	void maybeThrowError() throws IOException;

	/**
	 * The error info and the ExoPlayer LoadErrorHandlingPolicy both arrive here, so an
	 * implementation can consult the policy before returning its boolean.
	 */
	boolean onLoadError(LoadableChunk chunk, boolean cancelable, LoadErrorHandlingPolicy.LoadErrorInfo errorInfo, LoadErrorHandlingPolicy policy);

	void release();
}
