/*
 * Parses FLAC carried in Ogg packets: the first header packet builds the stream metadata and
 * output format, a later metadata packet of block type 3 adds a seek table and creates a
 * FlacSeeker, and the first frame-sync packet ends header reading. The metadata and seeker fields
 * persist across readHeaders calls and are cleared only by resetState(true). getGranule returns a
 * frame's block size, or -1 for packets that are not frames. The seeker's getUri needs
 * setFirstFrameOffset to have run first, which readHeaders does when it reaches the first frame.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import androidx.annotation.Nullable;

import java.util.Arrays;

import org.checkerframework.checker.nullness.qual.EnsuresNonNullIf;

/**
 * Reads and peeks FLAC headers from an ogg stream.
 */
public final class FlacReader extends OggPacketReader {

    /**
     * Bytes skipped before the UTF-8 coded frame/sample number when the block size follows it.
     */
    private static final int PACKET_HEADER_LENGTH = 4;
    /**
     * The byte value -1 (0xFF) in the first position marks a frame packet.
     */
    private static final byte INVALID_BYTE = -1;

    @Nullable
    private FlacStreamMetadata streamMetadata;
    @Nullable
    private FlacSeeker seeker;

    /**
     * Returns whether {@code data} starts with the FLAC signature.
     */
    public static boolean sniffFlac(ParsableByteArray data) {
        // The reads advance the buffer's position, and short-circuiting means a mismatching first
        // byte consumes only one byte.
        return data.bytesLeft() >= 5
                && data.readUnsignedByte() == 0x7F
                && data.readUnsignedInt() == 0x464C4143;
    }

    private static boolean isFrameSync(byte[] data) {
        return data[0] == INVALID_BYTE;
    }

    private int getFrameGranule(ParsableByteArray packet) {
        // The block size key is the high nibble of byte 2; for example 0x69 gives 6.
        int blockSizeKey = (packet.getData()[2] & 0xFF) >> 4;

        int frameSampleSize;
        // For keys 6 and 7 the block size is stored after the header and the variable-length
        // number, so the position must move past both first.
        if (blockSizeKey == 6 || blockSizeKey == 7) {
            // For block size keys 6 and 7, skip the header bytes and the frame/sample number before reading the block size.
            packet.skipBytes(PACKET_HEADER_LENGTH);
            packet.readUtf8EncodedLong();
        }
        frameSampleSize = FlacFrameReader.getBlockSize(packet, blockSizeKey);
        // Rewinds so the packet can be read again from its start after this peek.
        packet.setPosition(0);
        return frameSampleSize;
    }

    @Override
    public long getGranule(ParsableByteArray packet) {
        if (!isFrameSync(packet.getData())) {
            return -1;
        }
        return getFrameGranule(packet);
    }

    @EnsuresNonNullIf(expression = "#3.format", result = false)
    @Override
    public boolean readHeaders(ParsableByteArray packet, long position, SetupData setupData) {
        byte[] data = packet.getData();
        FlacStreamMetadata streamMetadata = this.streamMetadata;
        if (streamMetadata == null) {
            // The first packet seen while no metadata exists is parsed from offset 17; the format
            // receives bytes 9 up to the packet limit as its extra data.
            this.streamMetadata = streamMetadata = new FlacStreamMetadata(data, 17);
            setupData.format =
                    streamMetadata.toFormat(Arrays.copyOfRange(data, 9, packet.limit()), null);
            return true;
        }

        // The high bit is masked off, leaving the 7-bit metadata block type.
        byte metadataBlockTypeByte = (byte) (data[0] & 0x7F);
        if (metadataBlockTypeByte == 3) {
            FlacStreamMetadata.SeekTable seekTable = FlacUtil.parseSeekTable(packet);
            // Each type-3 block replaces the metadata with a copy carrying the seek table and
            // builds a fresh seeker.
            this.streamMetadata = streamMetadata = streamMetadata.withSeekTable(seekTable);
            this.seeker = new FlacSeeker(streamMetadata, seekTable);
            return true;
        } else if (isFrameSync(data)) {
            if (seeker != null) {
                seeker.setFirstFrameOffset(position);
                setupData.seeker = seeker;
            }
            // Returning false ends header reading, so the format must already be set here.
            Checks.checkNotNull(setupData.format);
            return false;
        }
        // Other metadata block types are skipped and header reading continues.
        return true;
    }

    @Override
    public void resetState(boolean headerData) {
        super.resetState(headerData);
        if (headerData) {
            streamMetadata = null;
            seeker = null;
        }
    }

    /**
     * A seeker that supports seeking within a FLAC stream based on the parsed seek metadata.
     */
    public static final class FlacSeeker implements SeekableInputSource {

        private FlacStreamMetadata streamMetadata;
        private FlacStreamMetadata.SeekTable seekTable;
        private long firstFramePosition;
        /**
         * -1 means no seek is waiting; otherwise the granule chosen by seek().
         */
        private long pendingGranule;

        /**
         * @param streamMetadata The stream metadata.
         * @param seekTable      The corresponding seek table.
         */
        public FlacSeeker(FlacStreamMetadata streamMetadata, FlacStreamMetadata.SeekTable seekTable) {
            this.streamMetadata = streamMetadata;
            this.seekTable = seekTable;
            firstFramePosition = -1L;
            pendingGranule = -1L;
        }

        @Override
        public long open(ExtractorInput input) {
            if (pendingGranule >= 0) {
                long pending = pendingGranule;
                pendingGranule = -1L;
                // Encodes the pending granule as -(g + 2) so it cannot collide with -1; for
                // example 4096 becomes -4098. It is cleared first so each seek is reported once.
                return -(pending + 2);
            }
            return -1L;
        }

        @Override
        public void seek(long targetGranule) {
            long[] seekPoints = seekTable.granules;
            int index =
                    Util.binarySearchFloor(
                            seekPoints, targetGranule, true, true);
            pendingGranule = seekPoints[index];
        }

        /**
         * Sets the file offset for the first frame.
         */
        public void setFirstFrameOffset(long offset) {
            firstFramePosition = offset;
        }

        @Override
        public SeekMap getUri() {
            // Fails until setFirstFrameOffset has stored a real offset.
            Checks.checkState(firstFramePosition != -1L);
            return new FlacSeekMap(streamMetadata, firstFramePosition);
        }
    }
}
