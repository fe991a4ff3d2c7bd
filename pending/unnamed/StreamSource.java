package unnamed;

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
            DataCallback callback)
            throws IOException;

    void setRange(long offset, long length);

    int read(ReadBuffer readBuffer) throws IOException;

    long getContentLength();

    void release();

    void disconnect();
}
