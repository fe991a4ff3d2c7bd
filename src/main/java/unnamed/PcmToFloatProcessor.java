/*
 * Converts high-resolution integer PCM into 4-byte float samples. onConfigure accepts only
 * high-resolution PCM encodings and requests output encoding 4, or returns NOT_SET when the input
 * already uses it. queueInput rebuilds each little-endian sample as a signed int in the top bits,
 * and writeFloat scales that int into the float range and writes it to the output buffer.
 */
package unnamed;

import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.audio.AudioProcessor;
import com.google.android.exoplayer2.audio.BaseAudioProcessor;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class PcmToFloatProcessor extends BaseAudioProcessor {
    /**
     * Equals 1/2^31, so the int range maps onto [-1, 1): Integer.MIN_VALUE becomes -1.0.
     */
    private static final double pcmScale = 4.656612875245797e-10;
    private static final int nanBits = Float.floatToIntBits(Float.NaN);

    private static void writeFloat(int val, ByteBuffer buffer) {
        int floatBits = Float.floatToIntBits((float)((double)val * pcmScale));
        if (floatBits == nanBits) {
            floatBits = Float.floatToIntBits(0.0F);
        }
        buffer.putInt(floatBits);
    }

    @Override
    public AudioProcessor.AudioFormat onConfigure(AudioProcessor.AudioFormat inputAudioFormat)
            throws AudioProcessor.UnhandledAudioFormatException {
        int encoding = inputAudioFormat.encoding;
        if (!Util.isEncodingHighResolutionPcm(encoding)) {
            throw new AudioProcessor.UnhandledAudioFormatException(inputAudioFormat);
        } else {
            // Returning NOT_SET marks this processor as inactive in BaseAudioProcessor.
            return encoding != 4 ? new AudioProcessor.AudioFormat(inputAudioFormat.sampleRate, inputAudioFormat.channelCount, 4) : AudioProcessor.AudioFormat.NOT_SET;
        }
    }

    @Override
    public void queueInput(ByteBuffer inputBuffer) {
        ByteBuffer outputBuffer;
        int position = inputBuffer.position();
        int limit = inputBuffer.limit();
        // Holds the number of remaining input bytes, not frames.
        int frameCount = limit - position;
        int encoding = inputAudioFormat.encoding;
        if (encoding != 536870912) {
            if (encoding != 805306368) {
                throw new IllegalStateException();
            }
            // Each sample is four input bytes and becomes four output bytes, so the output needs
            // the same number of bytes.
            ByteBuffer outputBuffer2 = replaceOutputBuffer(frameCount);
            while (position < limit) {
                writeFloat((inputBuffer.get(position) & 255) | ((inputBuffer.get(position + 1) & 255) << 8) | ((inputBuffer.get(position + 2) & 255) << 16) | ((inputBuffer.get(position + 3) & 255) << 24), outputBuffer2);
                position += 4;
            }

            outputBuffer = outputBuffer2;
        } else {
            // Each sample is three input bytes and becomes a 4-byte float: 300 input bytes hold
            // 100 samples and need 400 output bytes.
            outputBuffer = replaceOutputBuffer(frameCount / 3 * 4);
            for (int i = position; i < limit; i += 3) {
                // Placing the three bytes in bits 8 to 31 keeps the sign bit in place: bytes 00 00
                // 40 give 0x40000000 = 2^30, which scales to 0.5.
                writeFloat((inputBuffer.get(i) & 255) << 8 | ((inputBuffer.get(i + 1) & 255) << 16) | ((inputBuffer.get(i + 2) & 255) << 24), outputBuffer);
            }
        }

        ((Buffer) inputBuffer).position(inputBuffer.limit());
        ((Buffer) outputBuffer).flip();
    }
}
