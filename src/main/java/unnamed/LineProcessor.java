/*
 * Callback for text read line by line: processLine receives each line, may throw IOException, and
 * returns a boolean callers may ignore; getResult yields a T.
 */
package unnamed;

import com.google.common.annotations.Beta;
import com.google.common.annotations.GwtIncompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.io.IOException;

@GwtIncompatible
@Beta
public interface LineProcessor<T> {
    @CanIgnoreReturnValue
    boolean processLine(String s) throws IOException;

    T getResult();
}
