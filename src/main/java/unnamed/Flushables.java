package unnamed;

import com.google.common.annotations.Beta;
import com.google.common.annotations.GwtIncompatible;

import java.io.Flushable;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Utility methods for working with {@link Flushable} objects.
 */
@Beta
@GwtIncompatible
public final class Flushables {

    private Flushables() {
    }

    /**
     * Flushes {@code flushable}; if {@code swallowIOException} is true, an {@link IOException} is
     * logged instead of being thrown.
     */
    public static void flush(Flushable flushable, boolean swallowIOException) throws IOException {
        try {
            flushable.flush();
        } catch (IOException e) {
            if (!swallowIOException) {
                throw e;
            }
            LOGGER.log(Level.WARNING, "IOException thrown while flushing Flushable.", e);
        }
    }

    /**
     * Equivalent to {@code flush(flushable, true)}, without a checked exception in the signature.
     */
    public static void flushQuietly(Flushable flushable) {
        try {
            flush(flushable, true);
        } catch (IOException e) {
            LOGGER.log(Level.SEVERE, "IOException should not have been thrown.", e);
        }
    }

    private static final Logger LOGGER = Logger.getLogger(Flushables.class.getName());

}
