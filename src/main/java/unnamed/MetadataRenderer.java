package unnamed;

import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.util.Assertions;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.BaseRenderer;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.FormatHolder;
import com.google.android.exoplayer2.RendererCapabilities;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataDecoder;
import com.google.android.exoplayer2.metadata.MetadataDecoderFactory;
import com.google.android.exoplayer2.metadata.MetadataInputBuffer;

import java.util.ArrayList;
import java.util.List;

public final class MetadataRenderer extends BaseRenderer implements Handler.Callback {

  private static final String NAME = "MetadataRenderer";
  private static final int MSG_METADATA = 0;

  private final MetadataListener output;
  @Nullable private final Handler outputHandler;
  private final MetadataDecoderFactory decoderFactory;
  private final MetadataInputBuffer buffer;

  @Nullable private MetadataDecoder decoder;
  private boolean inputEnded;
  @Nullable private Metadata pendingMetadata;
  private long pendingMetadataTimeUs;
  private long subsampleOffsetUs;
  private boolean outputReady;

  /**
   * @param output The output.
   * @param outputLooper The {@link Looper} associated with the thread on which the output should be
   *     called. If the output makes use of standard Android UI components, then this should
   *     normally be the looper associated with the application's main thread, which can be obtained
   *     using {@link android.app.Activity#getMainLooper()}. Null may be passed if the output should
   *     be called directly on the player's internal rendering thread.
   */
  public MetadataRenderer(MetadataListener output, @Nullable Looper outputLooper) {
    this(output, outputLooper, MetadataDecoderFactory.DEFAULT);
  }

  /**
   * @param output The output.
   * @param outputLooper The {@link Looper} associated with the thread on which the output should be
   *     called. If the output makes use of standard Android UI components, then this should
   *     normally be the looper associated with the application's main thread, which can be obtained
   *     using {@link android.app.Activity#getMainLooper()}. Null may be passed if the output should
   *     be called directly on the player's internal rendering thread.
   * @param decoderFactory A decoder factory to be used to create {@link MetadataDecoder}s.
   */
  public MetadataRenderer(
      MetadataListener output,
      @Nullable Looper outputLooper,
      MetadataDecoderFactory decoderFactory) {
    super(5);
    this.output = Assertions.checkNotNull(output);
    outputHandler =
        outputLooper == null ? null : Util.createHandler(outputLooper, /* callback= */ this);
    this.decoderFactory = Assertions.checkNotNull(decoderFactory);
    buffer = new MetadataInputBuffer();
    pendingMetadataTimeUs = C.TIME_UNSET;
  }

  @SuppressWarnings("deprecation")
  @Override
  public int supportsFormat(Format format) {
    if (decoderFactory.supportsFormat(format)) {
      return RendererCapabilities.create(format.drmInitData == null ? 4 : 2);
    }
    return RendererCapabilities.create(0);
  }

  @Override
  public String getName() {
    return NAME;
  }

  @Override
  public boolean handleMessage(Message msg) {
    switch (msg.what) {
      case MSG_METADATA:
        invokeOutput((Metadata) msg.obj);
        return true;
      default:
        break;
    }
    throw new IllegalStateException();
  }

  @Override
  public void onStreamChanged(Format[] formats, long startPositionUs, long offsetUs) {
    decoder = decoderFactory.createDecoder(formats[0]);
  }

  @Override
  public void onPositionReset(long positionUs, boolean joining) {
    pendingMetadata = null;
    pendingMetadataTimeUs = C.TIME_UNSET;
    inputEnded = false;
    outputReady = false;
  }

  @Override
  public void render(long positionUs, long elapsedRealtimeUs) {
    boolean isAllowedToProcessInput = true;
    while (isAllowedToProcessInput) {
      readInput();
      isAllowedToProcessInput = outputPendingMetadata(positionUs);
    }
  }

  // Renderer implementation

  @Override
  public boolean isReady() {
    return true;
  }

  @Override
  public boolean isEnded() {
    return outputReady;
  }

  @Override
  public void onDisabled() {
    pendingMetadata = null;
    pendingMetadataTimeUs = C.TIME_UNSET;
    decoder = null;
  }

  // Internal methods.

  /** @return Whether pending metadata was output. */
  private boolean outputPendingMetadata(long positionUs) {
    boolean didOutput = false;
    if (pendingMetadata != null && pendingMetadataTimeUs <= positionUs) {
      dispatchMetadata(pendingMetadata);
      pendingMetadata = null;
      pendingMetadataTimeUs = C.TIME_UNSET;
      didOutput = true;
    }
    if (inputEnded && pendingMetadata == null) {
      outputReady = true;
    }
    return didOutput;
  }

  private void readInput() {
    if (inputEnded || pendingMetadata != null) {
      return;
    }

    buffer.clear();
    FormatHolder formatHolder = getFormatHolder();
    int result = readSource(formatHolder, buffer, 0);
    if (result == C.RESULT_BUFFER_READ) {
      if (buffer.isEndOfStream()) {
        inputEnded = true;
      } else {
        buffer.subsampleOffsetUs = subsampleOffsetUs;
        buffer.flip();

        Metadata metadata = Util.castNonNull(decoder).decode(buffer);
        if (metadata != null) {
          List<Metadata.Entry> entries = new ArrayList<>(metadata.length());
          decodeMetadata(metadata, entries);
          if (!entries.isEmpty()) {
            pendingMetadata = new Metadata(entries);
            pendingMetadataTimeUs = buffer.timeUs;
          }
        }
      }
    } else if (result == C.RESULT_FORMAT_READ) {
      subsampleOffsetUs = Assertions.checkNotNull(formatHolder.format).subsampleOffsetUs;
    }
  }

  private void decodeMetadata(Metadata metadata, List<Metadata.Entry> decodedAndIndicesOutput) {
    for (int i = 0; i < metadata.length(); i++) {
      Format format = metadata.get(i).getWrappedMetadataFormat();
      if (format != null && decoderFactory.supportsFormat(format)) {
        MetadataDecoder decoder = decoderFactory.createDecoder(format);
        byte[] rawMetadata = Assertions.checkNotNull(metadata.get(i).getWrappedMetadataBytes());
        buffer.clear();
        buffer.ensureSpaceForWrite(rawMetadata.length);
        Util.castNonNull(buffer.data).put(rawMetadata);
        buffer.flip();

        @Nullable Metadata innerMetadata = decoder.decode(buffer);
        if (innerMetadata != null) {
          decodeMetadata(innerMetadata, decodedAndIndicesOutput);
        }
      } else {
        decodedAndIndicesOutput.add(metadata.get(i));
      }
    }
  }

  private void dispatchMetadata(Metadata metadata) {
    @Nullable Handler handler = outputHandler;
    if (handler != null) {
      handler.obtainMessage(MSG_METADATA, metadata).sendToTarget();
    } else {
      invokeOutput(metadata);
    }
  }

  private void invokeOutput(Metadata metadata) {
    output.onMetadata(metadata);
  }
}
