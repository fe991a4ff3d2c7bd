/*
 * Escapes strings one character at a time, with subclasses choosing through escapeChar which
 * characters are replaced and by what. escape scans for the first character that needs a
 * replacement and returns the input unchanged if there is none. Otherwise escapeFrom builds the
 * output from that index in a char buffer, growing it through growBuffer when a replacement does
 * not fit.
 */
package unnamed;

import com.google.common.escape.Escaper;
import com.google.common.base.Preconditions;
import com.google.common.annotations.Beta;
import com.google.common.annotations.GwtCompatible;

@Beta
@GwtCompatible
public abstract class CharEscaper extends Escaper {
    private static final int BUFFER_GROWTH_FACTOR = 2;

    /**
     * Returns the replacement for c, or null to keep c as is; an empty array drops c from the
     * output.
     */
    public abstract char[] escapeChar(char c);

    /**
     * Makes a new array of size and copies only the first index chars, the part already written; a
     * negative size, as from int overflow, raises AssertionError.
     */
    private static char[] growBuffer(char[] buffer, int index, int size) {
        if (size >= 0) {
            char[] copy = new char[size];
            if (index > 0) {
                System.arraycopy(buffer, 0, copy, 0, index);
            }
            return copy;
        }
        throw new AssertionError("Cannot increase internal buffer any further");
    }

    /**
     * Copies each run of unescaped chars in one getChars call when the next replacement is
     * reached, so charsSkipped marks where the pending run starts.
     */
    public final String escapeFrom(String csq, int start) {
        int end = csq.length();
        char[] dest = CharBuffers.getBuffer();
        int destLength = dest.length;
        int charsSkipped = 0;
        int charsCopied = 0;
        for (int index = start; index < end; index++) {
            char[] replacementChars = escapeChar(csq.charAt(index));
            if (replacementChars != null) {
                int numReplacementChars = replacementChars.length;
                int charsSkipped2 = index - charsSkipped;
                int spaceNeeded = charsCopied + charsSkipped2 + numReplacementChars;
                if (destLength < spaceNeeded) {
                    // Grows with headroom of twice the chars still to scan: end=10, index=4,
                    // spaceNeeded=9 gives 6*2+9=21.
                    destLength = (end - index) * 2 + spaceNeeded;
                    dest = growBuffer(dest, charsCopied, destLength);
                }
                if (charsSkipped2 > 0) {
                    csq.getChars(charsSkipped, index, dest, charsCopied);
                    charsCopied += charsSkipped2;
                }
                if (numReplacementChars > 0) {
                    System.arraycopy(replacementChars, 0, dest, charsCopied, numReplacementChars);
                    charsCopied += numReplacementChars;
                }
                // Set even for an empty replacement, so the escaped char is skipped and not copied
                // later.
                charsSkipped = index + 1;
            }
        }
        // Copies the unescaped tail left after the last replacement.
        int charsLeft = end - charsSkipped;
        if (charsLeft > 0) {
            int spaceNeeded2 = charsCopied + charsLeft;
            if (destLength < spaceNeeded2) {
                dest = growBuffer(dest, charsCopied, spaceNeeded2);
            }
            csq.getChars(charsSkipped, end, dest, charsCopied);
            charsCopied = spaceNeeded2;
        }
        return new String(dest, 0, charsCopied);
    }

    @Override
    public String escape(String string) {
        Preconditions.checkNotNull(string);
        int length = string.length();
        for (int index = 0; index < length; index++) {
            if (escapeChar(string.charAt(index)) != null) {
                return escapeFrom(string, index);
            }
        }
        return string;
    }
}
