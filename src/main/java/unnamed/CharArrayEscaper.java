package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.annotations.Beta;
import com.google.common.annotations.GwtCompatible;

import java.util.Map;

/**
 * A {@link CharEscaper} that looks up replacements in a character table and leaves characters
 * inside a safe range unchanged. Characters that are neither in the table nor in the safe range
 * are passed to {@link #escapeSlow(char)}.
 */
@Beta
@GwtCompatible
public abstract class CharArrayEscaper extends CharEscaper {

    // The replacement array.
    private final char[][] replacements;

    // The number of elements in the replacement array.
    private final int tableLength;

    // The minimum character which does not need to be escaped.
    private final char safeMin;

    // The maximum character which does not need to be escaped.
    private final char safeMax;

    /**
     * Creates a new {@code CharArrayEscaper} instance with the given replacement map and range of
     * safe characters.
     */
    public CharArrayEscaper(Map<Character, String> replacementMap, char safeMin, char safeMax) {
        this(CharTable.of(replacementMap), safeMin, safeMax);
    }

    @Override
    public final char[] escapeChar(char c) {
        if (c < tableLength) {
            char[] output = replacements[c];
            if (output != null) {
                return output;
            }
        }
        if (c <= safeMax && c >= safeMin) {
            return null;
        }
        return escapeSlow(c);
    }

    @Override
    public final String escape(String s) {
        Preconditions.checkNotNull(s);
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if ((c < tableLength && replacements[c] != null) || c > safeMax || c < safeMin) {
                return escapeFrom(s, i);
            }
        }
        return s;
    }

    /**
     * Creates a new {@code CharArrayEscaper} instance with the given replacement table and range of
     * safe characters.
     */
    public CharArrayEscaper(CharTable table, char safeMin, char safeMax) {
        Preconditions.checkNotNull(table);
        replacements = table.getTable();
        tableLength = replacements.length;
        if (safeMax < safeMin) {
            // If the range is empty then we treat all characters as unsafe.
            safeMin = (char) 0xFFFF;
            safeMax = 0;
        }
        this.safeMin = safeMin;
        this.safeMax = safeMax;
    }

    /**
     * Escapes a character that is neither in the replacement table nor in the safe range.
     *
     * @param c the character to be escaped.
     */
    public abstract char[] escapeSlow(char c);
}
