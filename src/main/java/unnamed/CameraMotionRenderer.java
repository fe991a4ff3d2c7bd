/*
 * ExoPlayer renderer that reads camera-motion samples ahead of the playback position. It passes
 * each decoded triple of floats, with its stream-relative time, to a SensorDataListener set
 * through handleMessage. render pulls buffers until the stream ends or samples run 100 ms ahead.
 * Position resets and disabling call onFlush on the listener, and onStreamChanged stores the
 * offset subtracted from sample times.
 */
package unnamed;

import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.Assertions;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.BaseRenderer;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.RendererCapabilities;
import com.google.android.exoplayer2.decoder.DecoderInputBuffer;

import java.nio.ByteBuffer;

public final class CameraMotionRenderer extends BaseRenderer {

  private static final String TAG = "CameraMotionRenderer";

  /**
   * Read-ahead window of 100,000 µs, that is 100 ms past the current position.
   */
  private static final int PRELOAD_DURATION_US = 100000;

  private final DecoderInputBuffer inputBuffer;
  private final ParsableByteArray parser;

  private long streamOffsetUs2;
  @Nullable
  private SensorDataListener cameraMotionListener;
  /**
   * Time of the newest sample read; it is set to Long.MIN_VALUE on a reset so the next render
   * reads immediately.
   */
  private long lastSampleTimeUs;

  public CameraMotionRenderer() {
    super(6);
    inputBuffer = new DecoderInputBuffer(1);
    parser = new ParsableByteArray();
  }

  private void resetListener() {
    SensorDataListener listener = cameraMotionListener;
    if (listener != null) {
      listener.onFlush();
    }
  }

  @Nullable
  private float[] parseMotion(ByteBuffer byteBuffer) {
    // Only 16-byte samples are decoded: 4 leading bytes are skipped and the next 12 hold three
    // little-endian float bit patterns; any other size yields null and the sample is dropped.
    if (byteBuffer.remaining() != 16) {
      return null;
    } else {
      // The backing array is read directly, so the start position must add arrayOffset.
      parser.reset(byteBuffer.array(), byteBuffer.limit());
      parser.setPosition(byteBuffer.arrayOffset() + 4);
      float[] data = new float[3];
      for (int i = 0; i < 3; ++i) {
        data[i] = Float.intBitsToFloat(parser.readLittleEndianInt());
      }
      return data;
    }
  }

  @Override
  public int supportsFormat(Format format) {
    return "application/x-camera-motion".equals(format.sampleMimeType) ? RendererCapabilities.create(4) : RendererCapabilities.create(0);
  }

  @Override
  public String getName() {
    return "CameraMotionRenderer";
  }

  @Override
  public void onPositionReset(long positionUs, boolean joining) {
    lastSampleTimeUs = Long.MIN_VALUE;
    resetListener();
  }

  @Override
  public void render(long positionUs, long elapsedRealtimeUs) {
    // Reading stops once the last sample reaches positionUs + 100 ms; e.g. at position 2,000,000
    // it continues while lastSampleTimeUs < 2,100,000.
    while(!hasReadStreamToEnd() && lastSampleTimeUs < PRELOAD_DURATION_US + positionUs) {
      inputBuffer.clear();
      // -4 means a buffer was read
      int result = readSource(getFormatHolder(), inputBuffer, 0);
      if (result != -4 || inputBuffer.isEndOfStream()) {
        break;
      }
      // The time advances even for decode-only buffers or when no listener is set, so skipped
      // samples still count toward the read-ahead window.
      lastSampleTimeUs = inputBuffer.timeUs;
      if (cameraMotionListener != null && !inputBuffer.isDecodeOnly()) {
        inputBuffer.flip();
        float[] result2 = parseMotion(Assertions.checkNotNull(inputBuffer.data));
        if (result2 != null) {
          // Sample times are shifted by the stream offset, so the listener gets times relative to
          // the current stream.
          Assertions.checkNotNull(cameraMotionListener).onSamples(lastSampleTimeUs - streamOffsetUs2, result2);
        }
      }
    }
  }

  @Override
  public boolean isEnded() {
    return hasReadStreamToEnd();
  }

  @Override
  public boolean isReady() {
    // Always ready, so this renderer never holds up playback.
    return true;
  }

  @Override
  public void onStreamChanged(Format[] formats, long startPositionUs, long offsetUs) {
    streamOffsetUs2 = offsetUs;
  }

  @Override
  public void onDisabled() {
    resetListener();
  }

  @Override
  public void handleMessage(int messageType, @Nullable Object message) throws ExoPlaybackException {
    // This message type carries the listener; it replaces any earlier one, and a null message
    // clears it.
    if (messageType == 7) {
      cameraMotionListener = (SensorDataListener) message;
    } else {
      super.handleMessage(messageType, message);
    }
  }
}
