/*
 * Reads a raw AC-4 stream by handing fixed-size chunks of input to an Ac4Reader, which creates the
 * single audio track in init and parses frames in read. The stream is reported as unseekable with
 * unknown duration, and seek only rearms the packet start. sniff scans past leading tagged headers
 * and accepts the input only after four back-to-back sync words, each reached by skipping the
 * previous frame's parsed size.
 */
package unnamed;

import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.extractor.PositionHolder;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.audio.Ac4Util;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.ts.Ac4Reader;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;

import java.io.IOException;

/**
 * Extracts data from an AC-4 bitstream.
 */
public final class Ac4StreamExtractor implements Extractor {

    /** Factory for extractor instances. */
    public static final ExtractorsFactory FACTORY = Ac4StreamExtractor::createExtractors;

    private static final int BUFFER_SIZE = 16 * 1024;
    /**
     * Bytes peeked per candidate frame while sniffing; subtracted from each parsed frame size
     * because those bytes are already behind the peek position.
     */
    private static final int HEADER_SIZE = 7;
    /**
     * sniff gives up once the sync search has moved this many bytes past the end of the skipped
     * headers.
     */
    private static final int SEARCH_LIMIT = 8 * 1024;

    private final Ac4Reader payloadReaders;
    private final ParsableByteArray buffer;

    /**
     * False until the first read after construction or seek, so packetStarted runs once per run of
     * reads.
     */
    private boolean startedReading;

    public Ac4StreamExtractor() {
        payloadReaders = new Ac4Reader();
        buffer = new ParsableByteArray(BUFFER_SIZE);
    }

    /** Creates a new extractor instance. */
    public static Extractor[] createExtractors() {
        return new Extractor[] {new Ac4StreamExtractor()};
    }

    @Override
    public void seek(long position, long timeUs) {
        startedReading = false;
        payloadReaders.seek();
    }

    @Override
    public int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
        // May fill less than BUFFER_SIZE; the limit set below keeps the reader from consuming
        // stale bytes left by an earlier, longer read.
        int bytesRead = input.read(buffer.getData(), 0, BUFFER_SIZE);
        if (bytesRead == -1) {
            return -1;
        }

        buffer.setPosition(0);
        buffer.setLimit(bytesRead);

        if (!startedReading) {
            // Called with time 0 and flag value 4 only before the first chunk, so later chunks
            // continue the same packet.
            payloadReaders.packetStarted(0L, 4);
            startedReading = true;
        }

        payloadReaders.consume(buffer);

        return 0;
    }

    @Override
    public void init(ExtractorOutput output) {
        payloadReaders.createTracks(output, new TsPayloadReader.TrackIdGenerator(0, 1));
        output.endTracks();
        output.seekMap(new SeekMap.Unseekable(C.TIME_UNSET));
    }

    @Override
    public boolean sniff(ExtractorInput input) throws IOException {
        ParsableByteArray scratch = new ParsableByteArray(10);
        int startPos = 0;
        // Skip any ID3 headers.
        while (true) {
            input.peekFully(scratch.getData(), 0, 10);
            scratch.setPosition(0);
            if (scratch.readUnsignedInt24() != 4801587) {
                break;
            }
            scratch.skipBytes(3);
            int length = scratch.readSynchSafeInt();
            // Keeps startPos equal to the absolute peek position: 10 peeked bytes plus the skipped
            // length, so a tag with length 100 moves it from 0 to 110.
            startPos += 10 + length;
            input.advancePeekPosition(length);
        }

        // Check whether there's a run of AC-4 sync words that implies a valid stream.
        input.resetPeekPosition();
        input.advancePeekPosition(startPos);
        int headerPos = startPos;
        int validFramesCount = 0;
        while (true) {
            input.peekFully(scratch.getData(), 0, HEADER_SIZE);
            scratch.setPosition(0);
            int syncBytes = scratch.readUnsignedShort();
            // An AC-4 sync word is 0xAC40 or 0xAC41.
            if (syncBytes != 44096 && syncBytes != 44097) {
                validFramesCount = 0;
                input.resetPeekPosition();
                // No sync word here. Search again one byte further on.
                headerPos++;
                // Every miss moves one byte and resets the count, so the four frames must be
                // consecutive; headerPos changes only on misses.
                if (headerPos - startPos >= SEARCH_LIMIT) {
                    return false;
                }
                input.advancePeekPosition(headerPos);
            } else {
                validFramesCount++;
                // The fourth sync word in a row is accepted without parsing its frame size.
                if (validFramesCount >= 4) {
                    return true;
                }

                // Skip the frame.
                int frameSize = Ac4Util.parseAc4SyncframeSize(scratch.getData(), syncBytes);
                if (frameSize == -1) {
                    return false;
                }
                // Example: a parsed size of 1000 advances 993 more bytes, so the next peek lands
                // on the following frame.
                frameSize -= HEADER_SIZE;

                input.advancePeekPosition(frameSize);
            }
        }
    }

    @Override
    public void release() {
        // Do nothing
    }

}
