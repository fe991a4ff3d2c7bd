/*
 * Walks a CharSequence one Unicode code point at a time. A high surrogate followed by a low
 * surrogate is joined into one supplementary value. Any other char, including an unpaired
 * surrogate, is returned as itself.
 */
package unnamed;

import java.util.NoSuchElementException;

public class CodePointIterator extends Iterators2.CharIterator {
    private final CharSequence text;
    private final boolean isString;
    private int position;
    /**
     * -1 means not yet measured; only String input uses this cache.
     */
    private int cachedLength;

    public CodePointIterator(CharSequence text) {
        this.text = text;
        this.isString = text instanceof String;
        position = 0;
        cachedLength = -1;
    }

    // Strings are immutable, so their length is cached; other sequences are re-measured each time
    private int getLength() {
        if (isString) {
            if (cachedLength == -1) {
                cachedLength = text.length();
            }
            return cachedLength;
        }
        return text.length();
    }

    @Override
    public boolean hasNext() {
        return position < getLength();
    }

    @Override
    public int nextInt() {
        int length = getLength();
        if (position >= length) throw new NoSuchElementException();
        char first = text.charAt(position++);
        // A high surrogate at the last index is returned alone, since there is no next char to
        // pair it with.
        if (Character.isHighSurrogate(first) && position < length) {
            char second = text.charAt(position);
            if (Character.isLowSurrogate(second)) {
                position++;
                return Character.toCodePoint(first, second);
            }
        }
        return first;
    }
}
