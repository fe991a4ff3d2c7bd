/*
 * Adapts a DvbDecoderCore to the SimpleSubtitleDecoder API. The constructor configures the core
 * from two unsigned 16-bit values in the first four bytes of the first initialization entry, and
 * decode passes each packet through that core.
 */
package unnamed;

import com.google.android.exoplayer2.util.ParsableByteArray;
import java.util.List;

public final class DvbSubtitleDecoder extends SimpleSubtitleDecoder {
    private final DvbDecoderCore decoder;

    public DvbSubtitleDecoder(List<byte[]> initializationData) {
        super("DvbDecoder");
        ParsableByteArray buffer = new ParsableByteArray(initializationData.get(0));
        this.decoder = new DvbDecoderCore(buffer.readUnsignedShort(), buffer.readUnsignedShort());
    }

    @Override
    public SubtitleOutput decode(byte[] data, int size, boolean reset) {
        // With reset set, the core's state is cleared before this packet is decoded.
        if (reset) {
            this.decoder.reset();
        }
        return new DvbSubtitle(this.decoder.decodePacket(data, size));
    }
}
