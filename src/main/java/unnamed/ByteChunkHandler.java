/*
 * Receives bytes chunk by chunk through consumeBytes, each call covering length bytes from offset,
 * then getResult returns the assembled value.
 */
package unnamed;

import com.google.common.annotations.Beta;
import com.google.common.annotations.GwtIncompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.io.IOException;

@Beta
@GwtIncompatible
public interface ByteChunkHandler<T> {
    @CanIgnoreReturnValue
    boolean consumeBytes(byte[] bytes, int offset, int length) throws IOException;

    T getResult();
}
