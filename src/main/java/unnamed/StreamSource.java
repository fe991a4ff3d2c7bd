/*
 * Declares a media stream source made by its nested Factory: it is opened with a StreamReader,
 * URI, response headers, position, length and ExtractorOutput, reads into a PositionHolder,
 * reports content length, and is released or disconnected.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.PositionHolder;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import android.net.Uri;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public interface StreamSource {


    interface Factory {
        StreamSource create();
    }

    void openConnection(
            StreamReader streamReader,
            Uri uri,
            Map<String, List<String>> networkResponseHeaders,
            long position,
            long length,
            ExtractorOutput callback)
            throws IOException;

    void setRange(long offset, long length);

    int read(PositionHolder readBuffer) throws IOException;

    long getContentLength();

    void release();

    void disconnect();
}
