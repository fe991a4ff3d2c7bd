/*
 * An ExoPlayer DecoderInputBuffer in normal replacement mode, with an extra public timestampUs
 * field.
 */
package unnamed;

import com.google.android.exoplayer2.decoder.DecoderInputBuffer;

public class TimedInputBuffer extends DecoderInputBuffer {

    public long timestampUs;

    public TimedInputBuffer() {
        super(BUFFER_REPLACEMENT_MODE_NORMAL);
    }
}
