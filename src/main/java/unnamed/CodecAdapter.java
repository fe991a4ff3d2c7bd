/*
 * Abstracts a MediaCodec behind an interface so that different adapters can drive the same decode
 * loop. A CodecAdapterFactory builds an adapter from a Configuration2, which bundles the codec
 * info, the MediaFormat, the player Format, an optional output surface, optional MediaCrypto and
 * the configure flags. The methods follow MediaCodec's buffer cycle: dequeue an input index, fill
 * its buffer, queue it as plain or encrypted, dequeue an output index with its BufferInfo, then
 * release it with or without rendering. Methods marked @RequiresApi need that Android API level or
 * higher at runtime.
 */
package unnamed;

import com.google.android.exoplayer2.decoder.CryptoInfo;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.google.android.exoplayer2.Format;

import java.io.IOException;
import java.nio.ByteBuffer;

public interface CodecAdapter {

    interface OnFrameRenderedListener {

        /**
         * Receives the adapter that rendered the frame, so one listener can serve several codecs.
         */
        void onFrameRendered(CodecAdapter codec, long presentationTimeUs, long nanoTime);
    }

    interface CodecAdapterFactory {

        /**
         * Built once when the interface is initialized and shared by every caller that uses the
         * default.
         */
        CodecAdapterFactory DEFAULT = new SyncMediaCodecAdapter.Factory();

        CodecAdapter createAdapter(CodecAdapter.Configuration2 configuration)
                throws IOException;
    }

    /**
     * Immutable after construction; only surface and crypto may be null.
     */
    final class Configuration2 {

        public final MediaFormat mediaFormat;
        @Nullable
        public final Surface surface;
        public final int flags;
        public final MediaCodecInfo codecInfo;
        public final Format format;
        @Nullable
        public final MediaCrypto crypto;

        public Configuration2(
                MediaCodecInfo codecInfo,
                MediaFormat mediaFormat,
                Format format,
                @Nullable Surface surface,
                @Nullable MediaCrypto crypto,
                int flags) {
            this.codecInfo = codecInfo;
            this.mediaFormat = mediaFormat;
            this.format = format;
            this.surface = surface;
            this.crypto = crypto;
            this.flags = flags;
        }
    }

    /**
     * index must come from dequeueInputBufferIndex, with offset and size bounding the bytes
     * written into getInputBuffer(index).
     */
    void queueInputBuffer(
            int index, int offset, int size, long presentationTimeUs, int flags);

    /**
     * Same as queueInputBuffer, but the CryptoInfo describes how the sample is encrypted.
     */
    void queueSecureInputBuffer(
            int index, int offset, CryptoInfo info, long presentationTimeUs, int flags);

    int dequeueInputBufferIndex();

    /**
     * Fills bufferInfo with the offset, size, timestamp and flags of the dequeued output.
     */
    int dequeueOutputBufferIndex(MediaCodec.BufferInfo bufferInfo);

    MediaFormat getOutputFormat();

    @Nullable
    ByteBuffer getInputBuffer(int index);

    @Nullable
    ByteBuffer getOutputBuffer(int index);

    boolean isReady();

    void setVideoScalingMode(int scalingMode);

    @RequiresApi(23)
    void setOutputSurface(Surface surface);

    @RequiresApi(19)
    void setParameters(Bundle params);

    /**
     * Renders the output buffer at the given timestamp in nanoseconds instead of as soon as
     * possible.
     */
    @RequiresApi(21)
    void releaseOutputBufferAt(int index, long renderTimestampNs);

    void releaseOutputBuffer(int index, boolean render);

    /**
     * Callbacks are posted on the given handler's thread.
     */
    @RequiresApi(23)
    void setOnFrameRenderedListener(OnFrameRenderedListener listener, Handler handler);

    void flush();

    void release();
}
