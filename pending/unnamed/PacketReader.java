/*
 * Assembles whole packets from a paged stream whose pages each carry a header and a segment table
 * of lacing values, read through SegmentTable. Lacing values are summed into packet lengths, and a
 * value of 255 means the packet goes on into the next segment, even across a page boundary.
 * readPacket appends payload bytes to one shared buffer until a packet ends, keeping the current
 * segment index between calls so that the packets of one page are returned one per call. getBuffer
 * exposes that packet until the next readPacket clears it, and reset drops all state.
 */
package unnamed;

import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import java.io.IOException;
import java.util.Arrays;

public final class PacketReader {
    private final ParsableByteArray buffer;
    /**
     * True once buffer holds a complete packet; the next readPacket call clears the buffer before
     * reading more.
     */
    private boolean populated;
    /**
     * Index of the next segment to read in the current page, or -1 when a new page header must be
     * read first.
     */
    private int currentSegment;
    private final SegmentTable segmentTable = new SegmentTable();
    /**
     * Number of segments consumed by the last readPacketLength call; readPacket adds it to a start
     * index to step past a packet.
     */
    private int segmentOffset;

    public PacketReader() {
        // 65025 is 255 × 255, room for 255 segments of up to 255 bytes each.
        this.buffer = new ParsableByteArray(new byte[65025], 0);
        this.currentSegment = -1;
    }

    /**
     * When the backing array is not exactly 65025 long, replaces it with a copy of length
     * max(65025, limit) that keeps the first limit bytes; an array of 200000 with limit 1000
     * becomes 65025 long.
     */
    public void trimPayload() {
        if (this.buffer.getData().length == 65025) {
            return;
        }
        this.buffer.setData(Arrays.copyOf(this.buffer.getData(), Math.max(65025, this.buffer.getLimit())), this.buffer.getLimit());
    }

    public boolean readPacket(ExtractorInput streamInput) throws IOException {
        int startSegment;
        Assertions.checkArgument(streamInput != null);
        // The previous complete packet is discarded here, so callers must finish with getBuffer
        // before calling again.
        if (this.populated) {
            this.populated = false;
            this.buffer.reset(0);
        }
        while (!this.populated) {
            if (this.currentSegment < 0) {
                // A false result from either read ends this call with false and leaves
                // currentSegment at -1.
                if (!this.segmentTable.readHeader(streamInput) || !this.segmentTable.readSegments(streamInput, true)) {
                    return false;
                }
                int bytesToSkip = this.segmentTable.skipLength;
                // A continued packet at the start of an empty buffer is skipped along with the header.
                if ((this.segmentTable.flags & 1) == 1 && this.buffer.getLimit() == 0) {
                    // With lacing values 255, 40, 100 and an empty buffer, 295 more bytes are
                    // skipped and reading starts at segment 2.
                    bytesToSkip += readPacketLength(0);
                    startSegment = this.segmentOffset;
                } else {
                    startSegment = 0;
                }
                if (!StreamUtil.trySkipFully(streamInput, bytesToSkip)) {
                    return false;
                }
                this.currentSegment = startSegment;
            }
            int packetLength = readPacketLength(this.currentSegment);
            int nextSegment = this.currentSegment + this.segmentOffset;
            // A zero-length packet adds nothing and leaves populated unchanged, so the loop moves
            // on to the next packet.
            if (packetLength > 0) {
                this.buffer.ensureCapacity(this.buffer.getLimit() + packetLength);
                if (!StreamUtil.readFully(streamInput, this.buffer.getData(), this.buffer.getLimit(), packetLength)) {
                    return false;
                }
                this.buffer.setLimit(this.buffer.getLimit() + packetLength);
                // A last segment of 255 means the packet continues on the next page; the loop then
                // reads that page's header and keeps appending.
                this.populated = this.segmentTable.lacingValues[nextSegment - 1] != 255;
            }
            // Running off the end of the segment table forces a new page header on the next pass.
            if (nextSegment == this.segmentTable.segmentCount) {
                nextSegment = -1;
            }
            this.currentSegment = nextSegment;
        }
        return true;
    }

    public SegmentTable getSegmentTable() {
        return this.segmentTable;
    }

    public void reset() {
        this.segmentTable.reset();
        this.buffer.reset(0);
        this.currentSegment = -1;
        this.populated = false;
    }

    public ParsableByteArray getBuffer() {
        return this.buffer;
    }

    // Sums lacing values from the given segment until one below 255 ends the packet.
    private int readPacketLength(int startSegmentIndex) {
        int segmentLength;
        this.segmentOffset = 0;
        int totalLength = 0;
        do {
            int offset = this.segmentOffset;
            SegmentTable segmentTable = this.segmentTable;
            // Stopping at the page end gives the partial length of a packet that continues; lacing
            // 255, 255, 10 from index 0 gives 520 with segmentOffset 3.
            if (startSegmentIndex + offset >= segmentTable.segmentCount) {
                break;
            }
            int[] lacingValues = segmentTable.lacingValues;
            this.segmentOffset = offset + 1;
            segmentLength = lacingValues[offset + startSegmentIndex];
            totalLength += segmentLength;
        } while (segmentLength == 255);
        return totalLength;
    }
}
