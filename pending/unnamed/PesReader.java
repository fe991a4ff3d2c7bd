package unnamed;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;

public interface PesReader {

    void reset();

    void consume(DataCallback data, TsPayloadReader.TrackIdGenerator generator);

    void parseSection(ParsableBuffer section) throws ParserException;

    void flush();

    void onDataSeek(long seekPositionUs, int seekTargetSampleIndex);
}
