/*
 * Reader contract for transport-stream payloads built on ExoPlayer types. It declares reset, flush
 * and seek hooks, consume, which takes an extractor output and a track id generator, and
 * parseSection, which may throw ParserException on a section buffer.
 */
package unnamed;

import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;

public interface PesReader {

    void reset();

    void consume(ExtractorOutput data, TsPayloadReader.TrackIdGenerator generator);

    void parseSection(ParsableByteArray section) throws ParserException;

    void flush();

    void onDataSeek(long seekPositionUs, int seekTargetSampleIndex);
}
