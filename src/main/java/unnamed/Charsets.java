package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.annotations.GwtIncompatible;

import java.nio.charset.Charset;

/**
 * Constants for standard character sets.
 */
@GwtCompatible(emulated = true)
public final class Charsets {

    private Charsets() {
    }

    /**
     * US-ASCII: seven-bit ASCII, the Basic Latin block of the Unicode character set (ISO646-US). <p>Equivalent
     * to {@link Charset#forName(String) Charset.forName("US-ASCII")}.
     */
    @GwtIncompatible
    public static final Charset
            US_ASCII = Charset.forName("US-ASCII");

    /**
     * ISO-8859-1: ISO Latin Alphabet No. 1, also known as Latin-1. <p>Equivalent to {@link
     * Charset#forName(String) Charset.forName("ISO-8859-1")}.
     *
     */
    public static final Charset ISO_8859_1 = Charset.forName("ISO-8859-1");

    /**
     * Eight-bit UCS Transformation Format.
     */
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * Sixteen-bit UCS Transformation Format, big-endian byte order. <p>Equivalent to {@link
     * Charset#forName(String) Charset.forName("UTF-16BE")}.
     */
    @GwtIncompatible
    public static final Charset UTF_16BE = Charset.forName("UTF-16BE");

    /**
     * Sixteen-bit UCS Transformation Format, little-endian byte order. <p>Equivalent to {@link
     * Charset#forName(String) Charset.forName("UTF-16LE")}.
     */
    @GwtIncompatible
    public static final Charset UTF_16LE = Charset.forName("UTF-16LE");

    /**
     * Sixteen-bit UCS Transformation Format, byte order identified by an optional byte-order mark.
     * <p>Equivalent to {@link Charset#forName(String) Charset.forName("UTF-16")}.
     */
    @GwtIncompatible
    public static final Charset UTF_16 = Charset.forName("UTF-16");
}
