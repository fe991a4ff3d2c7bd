/*
 * Declares a source opened on an ExoPlayer ExtractorInput, seekable to a position, that may expose
 * a SeekMap.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import androidx.annotation.Nullable;

import java.io.IOException;

public interface SeekableInputSource {

    long open(ExtractorInput input) throws IOException;

    void seek(long position);

    @Nullable
    SeekMap getUri();
}
