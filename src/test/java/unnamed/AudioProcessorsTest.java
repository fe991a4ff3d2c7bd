/*
 * Feeds hand-built PCM to the app's ChannelMapAudioProcessor and PcmToFloatProcessor in the order
 * the audio sink uses: configure, then flush, then queue input. It checks output formats, sample
 * order, and which input formats are refused with UnhandledAudioFormatException.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.audio.AudioProcessor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** The app's audio processors remap channels and widen PCM as the player's audio sink drives them. */
@RunWith(RobolectricTestRunner.class)
public class AudioProcessorsTest {

    /**
     * A direct buffer in native byte order is the form processors receive from the sink; flip
     * leaves it positioned for reading.
     */
    private static ByteBuffer pcm16(short... samples) {
        ByteBuffer buffer = ByteBuffer.allocateDirect(samples.length * 2).order(ByteOrder.nativeOrder());
        for (short s : samples) buffer.putShort(s);
        buffer.flip();
        return buffer;
    }

    @Test
    public void channelMapSwapsStereoChannelsAndRejectsUnknownChannels() throws Exception {
        ChannelMapAudioProcessor processor = new ChannelMapAudioProcessor();
        // Output channel i takes input channel map[i], so {1, 0} swaps left and right.
        processor.setChannelMap(new int[] {1, 0});
        AudioProcessor.AudioFormat out = processor.configure(new AudioProcessor.AudioFormat(44100, 2, C.ENCODING_PCM_16BIT));
        assertEquals(2, out.channelCount);
        // The sink flushes after configure and before queuing input, and the test keeps that
        // order.
        processor.flush();
        assertTrue(processor.isActive());

        processor.queueInput(pcm16((short) 1, (short) 2, (short) 3, (short) 4));
        ByteBuffer output = processor.getOutput();
        // Frames (1, 2) and (3, 4) come out as (2, 1) and (4, 3); offsets are in bytes, two per
        // 16-bit sample.
        assertEquals(2, output.getShort(0));
        assertEquals(1, output.getShort(2));
        assertEquals(4, output.getShort(4));
        assertEquals(3, output.getShort(6));

        // The identity map leaves the processor inactive; a channel the input lacks is refused.
        ChannelMapAudioProcessor identity = new ChannelMapAudioProcessor();
        identity.setChannelMap(new int[] {0, 1});
        identity.configure(new AudioProcessor.AudioFormat(44100, 2, C.ENCODING_PCM_16BIT));
        // Mapping each channel to itself would copy the input unchanged, and the processor reports
        // itself inactive.
        assertFalse(identity.isActive());
        ChannelMapAudioProcessor bad = new ChannelMapAudioProcessor();
        bad.setChannelMap(new int[] {2});
        try {
            bad.configure(new AudioProcessor.AudioFormat(44100, 2, C.ENCODING_PCM_16BIT));
            fail();
        } catch (AudioProcessor.UnhandledAudioFormatException expected) {
            // channel 2 of a stereo input
        }
    }

    @Test
    public void pcmToFloatTakesOnlyHighResolutionPcm() throws Exception {
        PcmToFloatProcessor processor = new PcmToFloatProcessor();
        AudioProcessor.AudioFormat out = processor.configure(new AudioProcessor.AudioFormat(48000, 1, C.ENCODING_PCM_32BIT));
        // 32-bit integer PCM is accepted and comes out as float; only the output encoding is
        // checked.
        assertEquals(C.ENCODING_PCM_FLOAT, out.encoding);
        try {
            new PcmToFloatProcessor().configure(new AudioProcessor.AudioFormat(48000, 1, C.ENCODING_PCM_16BIT));
            fail();
        } catch (AudioProcessor.UnhandledAudioFormatException expected) {
            // 16-bit PCM is left to the sink
        }
    }
}
