package unnamed;

import androidx.annotation.Nullable;

import java.io.IOException;

public interface SeekableInputSource {

    long open(StreamInput input) throws IOException;

    void seek(long position);

    @Nullable
    ResolvedUri getUri();
}
