package unnamed;

import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.audio.MpegAudioUtil;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;

import org.checkerframework.checker.nullness.qual.RequiresNonNull;

public final class AdtsReader implements PesReader {
    
    private static final int STATE_READ_HEADER = 1;
    private static final int HEADER_SIZE = 4;
    
    private final ParsableByteArray headerScratch;
    @Nullable
    private final String language;
    private final MpegAudioUtil.Header headerParser;
    
    private long frameDurationUs;
    private int state;
    private int frameSize;
    private boolean lastByteWasFF;
    
    private boolean formatSet;
    private TrackOutput output;
    private long timeUs;
    private String formatId;
    private int bytesRead;
    private static final int STATE_FIND_SYNC = 0;
    private static final int STATE_READ_PAYLOAD = 2;
    
    public AdtsReader() {
        this(null);
    }
    
    public AdtsReader(@Nullable String language) {
        this.state = STATE_FIND_SYNC;
        // The first byte of a frame header is always 0xFF.
        headerScratch = new ParsableByteArray(HEADER_SIZE);
        headerScratch.getData()[0] = (byte) 0xFF;
        headerParser = new MpegAudioUtil.Header();
        timeUs = -9223372036854775807L;
        this.language = language;
    }
    
    @Override
    public void flush() {
    }
    
    @Override
    public void consume(ExtractorOutput extractorOutput, TsPayloadReader.TrackIdGenerator idGenerator) {
        idGenerator.generateNewId();
        formatId = idGenerator.getFormatId();
        output = extractorOutput.track(idGenerator.getTrackId(), 1);
    }
    
    @Override
    public void onDataSeek(long pesTimeUs, int flags) {
        if (pesTimeUs != -9223372036854775807L) {
            timeUs = pesTimeUs;
        }
    }
    
    @Override
    public void parseSection(ParsableByteArray data) {
        Assertions.checkStateNotNull(output);
        while (data.bytesLeft() > 0) {
            switch (state) {
                case STATE_FIND_SYNC:
                    findSync(data);
                    break;
                case STATE_READ_HEADER:
                    readHeader(data);
                    break;
                case STATE_READ_PAYLOAD:
                    readPayload(data);
                    break;
                default:
                    throw new IllegalStateException();
            }
        }
    }
    
    @Override
    public void reset() {
        state = STATE_FIND_SYNC;
        bytesRead = 0;
        lastByteWasFF = false;
        timeUs = -9223372036854775807L;
    }
    
    /**
     * Attempts to locate the start of the next frame.
     *
     * <p>If a frame is located, the state is changed to {@link #STATE_READ_HEADER}, {@link
     * #bytesRead} is set to 2 (because the first byte of the header is 0xFF and the top three bits
     * of the second byte are set) and the read position of the {@code data} is advanced to the byte
     * that follows those two bytes.
     *
     * <p>If a frame is not located, the read position of {@code data} is advanced to the limit, ready
     * to continue searching on the next {@code data}.
     *
     * @param data The buffer to search in.
     */
    private void findSync(ParsableByteArray data) {
        byte[] adtsData = data.getData();
        int startOffset = data.getPosition();
        int endOffset = data.limit();
        for (int i = startOffset; i < endOffset; i++) {
            boolean byteIsFF = (adtsData[i] & 0xFF) == 0xFF;
            boolean foundSync = lastByteWasFF && (adtsData[i] & 0xE0) == 0xE0;
            lastByteWasFF = byteIsFF;
            if (foundSync) {
                data.setPosition(i + 1);
                lastByteWasFF = false;
                headerScratch.getData()[1] = adtsData[i];
                bytesRead = 2;
                state = STATE_READ_HEADER;
                return;
            }
        }
        data.setPosition(endOffset);
    }
    
    /**
     * Attempts to read the remaining bytes of the frame header.
     *
     * <p>If the expected frame header is successfully read then state transitions to {@link
     * #STATE_READ_PAYLOAD}. If the header is invalid, {@link #bytesRead} is reset to 0 and the state
     * stays {@link #STATE_READ_HEADER}.
     *
     * @param data The data to search.
     */
    @RequiresNonNull("output")
    private void readHeader(ParsableByteArray data) {
        int bytesToRead = Math.min(data.bytesLeft(), HEADER_SIZE - bytesRead);
        // Read 'size' number of bytes directly into 'scratch' at an offset of 'bytesRead'.
        data.readBytes(headerScratch.getData(), bytesRead, bytesToRead);
        bytesRead += bytesToRead;
        if (bytesRead < HEADER_SIZE) {
            // We haven't read the whole header yet.
            return;
        }
        headerScratch.setPosition(0);
        if (!headerParser.setForHeaderData(headerScratch.readInt())) {
            // We failed to parse the header.
            // Try to resynchronize.
            bytesRead = 0;
            state = STATE_READ_HEADER;
            return;
        }
        frameSize = headerParser.frameSize;
        if (!formatSet) {
            frameDurationUs =
                (headerParser.samplesPerFrame * 1000000L) / headerParser.sampleRate;
            Format format =
                new Format.Builder()
                    .setId(formatId)
                    .setSampleMimeType(headerParser.mimeType)
                    .setMaxInputSize(4096)
                    .setChannelCount(headerParser.channels)
                    .setSampleRate(headerParser.sampleRate)
                    .setLanguage(language)
                    .build();
            output.format(format);
            formatSet = true;
        }
        headerScratch.setPosition(0);
        output.sampleData(headerScratch, HEADER_SIZE);
        state = STATE_READ_PAYLOAD;
    }
    
    /**
     * Attempts to read the remainder of the frame.
     *
     * <p>Once the frame is read, the state is changed to {@link #STATE_FIND_SYNC}. {@link #bytesRead}
     * is set to 0.
     *
     * @param data The data to search.
     */
    @RequiresNonNull("output")
    private void readPayload(ParsableByteArray data) {
        int bytesToRead = Math.min(data.bytesLeft(), frameSize - bytesRead);
        output.sampleData(data, bytesToRead);
        bytesRead += bytesToRead;
        if (bytesRead < frameSize) {
            // We haven't read the whole frame yet.
            return;
        }
        if (timeUs != -9223372036854775807L) {
            output.sampleMetadata(
                timeUs,
                1,
                frameSize,
                /* offset= */ 0,
                /* cryptoData= */ null);
            timeUs += frameDurationUs;
        }
        bytesRead = 0;
        state = STATE_FIND_SYNC;
    }
}
