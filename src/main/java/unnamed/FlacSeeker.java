/*
 * Adapts ExoPlayer's binary-search seeker to FLAC by measuring positions in sample numbers rather
 * than in time. The constructor converts microsecond targets to sample numbers through the stream
 * metadata and supplies a nested timestamp seeker. That seeker peeks forward from a byte position
 * to find two successive frame headers and reports whether the target sample lies between them,
 * before them, or after them. Headers are found by scanning byte by byte with the FLAC frame
 * reader, and the end of input is treated as a frame whose first sample is the stream's total
 * sample count.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.BinarySearchSeeker;

import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import java.io.IOException;

/** Seeks within a FLAC stream. */
public final class FlacSeeker extends BinarySearchSeeker {

    public FlacSeeker(
            FlacStreamMetadata flacStreamMetadata,
            int frameStartMarker,
            long firstFramePosition,
            long inputLength) {
        // The search spans samples 0 to totalSamples and bytes firstFramePosition to inputLength;
        // the same 6-byte floor on the minimum frame size is used when stepping between frames in
        // searchForTimestamp.
        super(
                flacStreamMetadata::getSampleNumber,
                new FlacTimestampSeeker(flacStreamMetadata, frameStartMarker),
                flacStreamMetadata.getDurationUs(),
                0,
                flacStreamMetadata.totalSamples,
                firstFramePosition,
                inputLength,
                flacStreamMetadata.getApproxBytesPerFrame(),
                Math.max(6, flacStreamMetadata.minFrameSize));
    }

    public static final class FlacTimestampSeeker implements BinarySearchSeeker.TimestampSeeker {

        private final FlacStreamMetadata streamMetadata;
        private final int frameStartMarker;
        /**
         * Reused for every header peek; getNextSampleNumber reads the sample number from it after
         * peekFrameHeader accepts a header.
         */
        private final FlacFrameReader.SampleNumberHolder sampleNumberHolder;

        private FlacTimestampSeeker(FlacStreamMetadata flacStreamMetadata, int frameStartMarker) {
            this.streamMetadata = flacStreamMetadata;
            this.frameStartMarker = frameStartMarker;
            sampleNumberHolder = new FlacFrameReader.SampleNumberHolder();
        }

        @Override
        public BinarySearchSeeker.TimestampSearchResult searchForTimestamp(ExtractorInput input, long targetSampleNumber) throws IOException {
            // All scanning below moves only the peek position; initialPosition is what gets
            // reported when the target lies earlier than the left frame.
            long initialPosition = input.getPosition();
            long leftFrameFirstSampleNumber = getNextSampleNumber(input);
            long leftFramePosition = input.getPeekPosition();
            // Move past at least one minimum-sized frame before searching again.
            input.advancePeekPosition(Math.max(6, streamMetadata.minFrameSize));
            long rightFrameFirstSampleNumber = getNextSampleNumber(input);
            long rightFramePosition = input.getPeekPosition();
            // Example: with frames starting at samples 4096 and 8192, target 5000 gives
            // targetFound at the left frame, target 9000 gives underestimated with the right
            // frame, and target 3000 gives overestimated with the left frame's sample number.
            if (leftFrameFirstSampleNumber <= targetSampleNumber
                    && rightFrameFirstSampleNumber > targetSampleNumber) {
                return BinarySearchSeeker.TimestampSearchResult.targetFoundResult(leftFramePosition);
            } else if (rightFrameFirstSampleNumber <= targetSampleNumber) {
                return BinarySearchSeeker.TimestampSearchResult.underestimatedResult(rightFrameFirstSampleNumber, rightFramePosition);
            } else {
                return BinarySearchSeeker.TimestampSearchResult.overestimatedResult(leftFrameFirstSampleNumber, initialPosition);
            }
        }

        @Override
        public void onSeekFinished() {
            // Delegates to the interface default; nothing here needs resetting because the holder
            // is overwritten on each peek.
            BinarySearchSeeker.TimestampSeeker.super.onSeekFinished();
        }

        private long getNextSampleNumber(ExtractorInput input) throws IOException {
            // Steps forward one byte at a time until a valid header is peeked or fewer than 6
            // bytes remain before the end of input.
            while ((input.getPeekPosition() < input.getLength() - 6L)
                    && !FlacFrameReader.peekFrameHeader(
                    input, streamMetadata, frameStartMarker, sampleNumberHolder)) {
                input.advancePeekPosition(1);
            }
            // Within the last 6 bytes no further header is searched for: the peek position moves
            // to the end and totalSamples is returned, so a target past the last frame compares as
            // lying before this end-of-stream frame.
            if (input.getPeekPosition() >= input.getLength() - 6L) {
                // read to end of input
                input.advancePeekPosition((int) (input.getLength() - input.getPeekPosition()));
                return streamMetadata.totalSamples;
            }
            return sampleNumberHolder.sampleNumber;
        }
    }
}
