package unnamed;

import com.google.android.exoplayer2.audio.BaseAudioProcessor;
import com.google.android.exoplayer2.util.Assertions;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.audio.AudioProcessor;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/** An {@link AudioProcessor} that applies a mapping from input channels onto specified output channels. This can be used to reorder, duplicate or discard channels. */
public final class ChannelMapAudioProcessor extends BaseAudioProcessor {

  @Nullable private int[] channelMap;
  @Nullable private int[] pendingChannelMap;

  @Override
  public void onFlush() {
    channelMap = pendingChannelMap;
  }

  /**
   * Resets the channel mapping. After calling this method, call {@link #configure(AudioProcessor.AudioFormat)} to start using the new channel map.
   *
   * @param channelMap The mapping from input to output channel indices, or {@code null} to leave the input unchanged.
   */
  public void setChannelMap(@Nullable int[] channelMap) {
    pendingChannelMap = channelMap;
  }

  @Override
  public AudioProcessor.AudioFormat onConfigure(AudioProcessor.AudioFormat inputAudioFormat)
      throws AudioProcessor.UnhandledAudioFormatException {
    int[] channelMap = pendingChannelMap;
    if (channelMap == null) {
      return AudioProcessor.AudioFormat.NOT_SET;
    }
    // Only 16-bit PCM input is supported.
    if (inputAudioFormat.encoding != 2) {
      throw new AudioProcessor.UnhandledAudioFormatException(inputAudioFormat);
    }
    boolean active = inputAudioFormat.channelCount != channelMap.length;
    for (int i = 0; i < channelMap.length; i++) {
      int channelIndex = channelMap[i];
      if (channelIndex >= inputAudioFormat.channelCount) {
        throw new AudioProcessor.UnhandledAudioFormatException(inputAudioFormat);
      }
      active |= (channelIndex != i);
    }
    return active
        ? new AudioProcessor.AudioFormat(inputAudioFormat.sampleRate, channelMap.length, 2)
        : AudioProcessor.AudioFormat.NOT_SET;
  }

  @Override
  public void queueInput(ByteBuffer inputBuffer) {
    int[] channelMap = Assertions.checkNotNull(this.channelMap);

    int position = inputBuffer.position();
    int limit = inputBuffer.limit();

    int frameCount = (limit - position) / inputAudioFormat.bytesPerFrame;
    int outputSize = frameCount * outputAudioFormat.bytesPerFrame;
    ByteBuffer buffer = replaceOutputBuffer(outputSize);

    while (position < limit) {
      for (int channelIndex : channelMap) {
        buffer.putShort(inputBuffer.getShort(position + 2 * channelIndex));
      }
      position += inputAudioFormat.bytesPerFrame;
    }

    ((Buffer) inputBuffer).position(limit);
    ((Buffer) buffer).flip();
  }

  @Override
  public void onReset() {
    pendingChannelMap = null;
    channelMap = null;
  }
}
