package unnamed;

import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import java.io.IOException;

/**
 * Utility class to sniff for the existence of Matroska and WebM bitstreams. It peeks no more than
 * a fixed number of bytes.
 */
public final class WebmProbe {
    /**
     * The number of bytes from the start of a file to use when determining whether a file is Matroska.
     */
    private static final int PROBE_LIMIT = 1024;
    private final ParsableByteArray buffer = new ParsableByteArray(8);
    private int position;
    private static final int EBML_HEADER_ID = 0x1A45DFA3;

    /**
     * Reads an element id or size as a variable-integer (as defined in the EBML spec).
     *
     * @return the read element id or size. will be Long.MIN_VALUE if it is not a valid varint
     */
    private long readVint(ExtractorInput input) throws IOException {
        byte[] buf = buffer.getData();
        input.peekFully(buf, 0, 1);
        if ((buf[0] & 0xFF) == 0) {
            return Long.MIN_VALUE;
        }

        // Count leading zeros
        int mask = 0x80;
        int vIntSize;
        for (vIntSize = 0; vIntSize < buf.length; vIntSize += 1) {
            if ((buf[0] & 0xFF & mask) != 0) {
                break;
            }

            mask >>= 1;
        }

        // Strip the length marker bit from the first byte
        int value = buf[0] & 0xFF & ~mask;
        input.peekFully(buffer.getData(), 1, vIntSize);
        for (int i = 0; i < vIntSize; i++) {
            value = (buffer.getData()[i + 1] & 0xFF) + (value << 8);
        }

        position += vIntSize + 1;

        return value;
    }

    /**
     * Sniffs for a Matroska header
     *
     * @return true if a Matroska header is found, false otherwise
     */
    public boolean sniff(ExtractorInput input) throws IOException {
        long inputLength = input.getLength();
        long bytesToSearch = inputLength == -1 || inputLength > PROBE_LIMIT ? PROBE_LIMIT : inputLength;
        int bytesToSearchInt = (int) bytesToSearch;

        // Parse the EBML tag
        input.peekFully(buffer.getData(), 0, 4);
        long tag = buffer.readUnsignedInt();
        position = 4;
        while (tag != EBML_HEADER_ID) {
            if (++position == bytesToSearchInt) {
                return false;
            }

            input.peekFully(buffer.getData(), 0, 1);
            tag = ((tag << 8) & 0xFFFFFF00) | (buffer.getData()[0] & 0xFF);
        }

        long headerSize = readVint(input);
        long start = position;
        if (headerSize == Long.MIN_VALUE ||
                (inputLength != -1 && start + headerSize >= inputLength)) {
            return false;
        }

        // Walk the header's child elements and check that they end exactly at the header size.
        while (position < start + headerSize) {
            if (readVint(input) == Long.MIN_VALUE) {
                // an invalid tag id
                return false;
            }

            long tagSize = readVint(input);
            if (tagSize < 0 || tagSize > Integer.MAX_VALUE) {
                return false;
            }

            // Skip tagSize bytes
            if (tagSize != 0) {
                input.advancePeekPosition((int) tagSize);
                position += tagSize;
            }
        }

        return position == start + headerSize;
    }
}
