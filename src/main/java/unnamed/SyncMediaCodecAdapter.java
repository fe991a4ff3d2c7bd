/*
 * Drives an Android MediaCodec in synchronous mode behind the CodecAdapter interface. The nested
 * Factory creates the codec by name, configures it and starts it before wrapping it. Callers then
 * poll for buffer indices without blocking, fill or read those buffers, and queue or release them
 * back. Below API 21 the codec's buffer arrays are cached and refreshed when it reports new output
 * buffers. From 21 on, each buffer is fetched by index. After release the cached arrays are
 * cleared and the codec is released, so no further calls should be made.
 */
package unnamed;

import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.TraceUtil;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.decoder.CryptoInfo;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.io.IOException;
import java.nio.ByteBuffer;

public class SyncMediaCodecAdapter implements CodecAdapter {

    private final MediaCodec codec;
    /**
     * Filled only below API 21, where the codec hands out whole buffer arrays; null otherwise and
     * after release.
     */
    @Nullable
    private ByteBuffer[] inputBuffers;
    @Nullable
    private ByteBuffer[] outputBuffers;

    /**
     * Passes the framework callback on with this adapter as the source, so listeners see the
     * CodecAdapter and not the raw MediaCodec.
     */
    private void notifyFrameRendered(OnFrameRenderedListener onFrameRenderedListener, MediaCodec mediaCodec, long j, long j2) {
        onFrameRenderedListener.onFrameRendered(this, j, j2);
    }

    @Override // unnamed.CodecAdapter
    public boolean isReady() {
        return false;
    }

    public static class Factory implements CodecAdapter.CodecAdapterFactory {
        @Override // unnamed.CodecAdapter.CodecAdapterFactory
        public CodecAdapter createAdapter(CodecAdapter.Configuration2 configuration) throws IOException {
            // Starts null so the catch block can tell whether a codec exists that must be
            // released.
            MediaCodec mediaCodec = null;
            try {
                mediaCodec = createCodec(configuration);
                TraceUtil.beginSection("configureCodec");
                // MediaCodec must be configured before start. Each step sits in its own trace
                // section so the two costs appear separately.
                mediaCodec.configure(configuration.mediaFormat, configuration.surface, configuration.crypto, configuration.flags);
                TraceUtil.endSection();
                TraceUtil.beginSection("startCodec");
                mediaCodec.start();
                TraceUtil.endSection();
                return new SyncMediaCodecAdapter(mediaCodec);
            } catch (IOException | RuntimeException e) {
                // A failure after creation releases the codec before the original exception is
                // rethrown, so a half-set-up codec is not leaked.
                if (mediaCodec != null) {
                    mediaCodec.release();
                }
                throw e;
            }
        }

        public MediaCodec createCodec(CodecAdapter.Configuration2 configuration) throws IOException {
            // A null codecInfo fails here, before any codec is created.
            Assertions.checkNotNull(configuration.codecInfo);
            String str = configuration.codecInfo.name;
            String valueOf = String.valueOf(str);
            // Produces a trace label such as createCodec:X for codec name X. String.valueOf turns
            // a null name into the text null, so the bare label appears only for an empty name.
            TraceUtil.beginSection(valueOf.length() != 0 ? "createCodec:".concat(valueOf) : new String("createCodec:"));
            MediaCodec createByCodecName = MediaCodec.createByCodecName(str);
            TraceUtil.endSection();
            return createByCodecName;
        }
    }

    private SyncMediaCodecAdapter(MediaCodec mediaCodec) {
        this.codec = mediaCodec;
        // Below API 21 the arrays are read once, after start. The pre-21 branches of
        // getInputBuffer and getOutputBuffer index into them.
        if (Util.SDK_INT < 21) {
            this.inputBuffers = mediaCodec.getInputBuffers();
            this.outputBuffers = mediaCodec.getOutputBuffers();
        }
    }

    @Override // unnamed.CodecAdapter
    public void queueSecureInputBuffer(int i, int i2, CryptoInfo cryptoInfo, long j, int i3) {
        // Turns the ExoPlayer CryptoInfo into the framework object that MediaCodec expects.
        this.codec.queueSecureInputBuffer(i, i2, cryptoInfo.getFrameworkCryptoInfo(), j, i3);
    }

    @Override // unnamed.CodecAdapter
    public void queueInputBuffer(int i, int i2, int i3, long j, int i4) {
        this.codec.queueInputBuffer(i, i2, i3, j, i4);
    }

    @Override // unnamed.CodecAdapter
    @RequiresApi(19)
    public void setParameters(Bundle bundle) {
        this.codec.setParameters(bundle);
    }

    @Override // unnamed.CodecAdapter
    public void releaseOutputBuffer(int i, boolean z) {
        this.codec.releaseOutputBuffer(i, z);
    }

    @Override // unnamed.CodecAdapter
    @RequiresApi(23)
    public void setOnFrameRenderedListener(final OnFrameRenderedListener onFrameRenderedListener, Handler handler) {
        this.codec.setOnFrameRenderedListener(new MediaCodec.OnFrameRenderedListener() {
            @Override // android.media.MediaCodec.OnFrameRenderedListener
            public final void onFrameRendered(MediaCodec mediaCodec, long j, long j2) {
                SyncMediaCodecAdapter.this.notifyFrameRendered(onFrameRenderedListener, mediaCodec, j, j2);
            }
        }, handler);
    }

    @Override // unnamed.CodecAdapter
    public void flush() {
        this.codec.flush();
    }

    @Override // unnamed.CodecAdapter
    @RequiresApi(21)
    public void releaseOutputBufferAt(int i, long j) {
        // Renders the buffer at the given timestamp, in nanoseconds, instead of releasing it right
        // away.
        this.codec.releaseOutputBuffer(i, j);
    }

    @Override // unnamed.CodecAdapter
    @Nullable
    public ByteBuffer getInputBuffer(int i) {
        if (Util.SDK_INT >= 21) {
            return this.codec.getInputBuffer(i);
        }
        // Pre-21 path: an index outside the array captured in the constructor throws.
        return Util.castNonNull(this.inputBuffers)[i];
    }

    @Override // unnamed.CodecAdapter
    public MediaFormat getOutputFormat() {
        return this.codec.getOutputFormat();
    }

    @Override // unnamed.CodecAdapter
    public int dequeueOutputBufferIndex(MediaCodec.BufferInfo bufferInfo) {
        int dequeueOutputBuffer;
        // Polls without blocking (timeout 0) and retries while the codec reports output buffers
        // changed (-3), so callers never see that code. Below API 21 the cached array is refreshed
        // first, so the next getOutputBuffer reads the new buffers. Other results, such as
        // try-again or a format change, go back to the caller.
        do {
            dequeueOutputBuffer = this.codec.dequeueOutputBuffer(bufferInfo, 0L);
            if (dequeueOutputBuffer == -3 && Util.SDK_INT < 21) {
                this.outputBuffers = this.codec.getOutputBuffers();
                continue;
            }
        } while (dequeueOutputBuffer == -3);
        return dequeueOutputBuffer;
    }

    @Override // unnamed.CodecAdapter
    public void setVideoScalingMode(int i) {
        this.codec.setVideoScalingMode(i);
    }

    @Override // unnamed.CodecAdapter
    public int dequeueInputBufferIndex() {
        // A timeout of 0 makes this non-blocking; a negative result means no input buffer is free
        // yet.
        return this.codec.dequeueInputBuffer(0L);
    }

    @Override // unnamed.CodecAdapter
    @RequiresApi(23)
    public void setOutputSurface(Surface surface) {
        this.codec.setOutputSurface(surface);
    }

    @Override // unnamed.CodecAdapter
    @Nullable
    public ByteBuffer getOutputBuffer(int i) {
        if (Util.SDK_INT >= 21) {
            return this.codec.getOutputBuffer(i);
        }
        return Util.castNonNull(this.outputBuffers)[i];
    }

    @Override // unnamed.CodecAdapter
    public void release() {
        // The cached arrays are dropped along with the codec so they do not outlive it.
        this.inputBuffers = null;
        this.outputBuffers = null;
        this.codec.release();
    }
}
