package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonTokener {
    private final String text;  // The source string being parsed.
    /**
     * Index of the next unread character. Most readers advance it past what they consume, and a
     * few step it back by one to re-read a character.
     */
    private int position;        // The current index (position) in the text.

    /**
     * When the text starts with the given marker, its first character is dropped before parsing. A
     * null text is kept as is.
     */
    public JsonTokener(String text) {
        if (text != null && text.startsWith(BundleUtils.decode(new byte[]{}, new byte[]{}))) {
            this.text = text.substring(1);
        } else {
            this.text = text;
        }
    }

    /**
     * Returns an int so that -1 can signal the end of the text, which no char value can represent.
     */
    private int nextClean() throws JSONException {
        while (position < text.length()) {
            char c = text.charAt(position++);
            if (c == '\t' || c == '\n' || c == '\r' || c == ' ') {
                continue;
            }
            if (c == '#') {
                skipToEndOfLine();
                continue;
            }
            if (c != '/') {
                return c;
            }
            // A '/' as the very last character is returned as an ordinary character.
            if (position == text.length()) {
                return c;
            }
            char peek = text.charAt(position);
            // For a block comment the cursor jumps two characters past the closing marker. An
            // unterminated block throws instead of reading to the end.
            if (peek == '*') {
                position++;
                int commentEnd = text.indexOf(BundleUtils.decode(new byte[]{}, new byte[]{}), position);
                if (commentEnd == -1) {
                    throw syntaxError(BundleUtils.decode(new byte[]{}, new byte[]{}));
                }
                position = commentEnd + 2;
            } else if (peek == '/') {
                position++;
                skipToEndOfLine();
            } else {
                return c;
            }
        }
        // Reached only when whitespace or comments run to the end of the text.
        return -1;
    }

    /**
     * Consumes the line terminator as well, so the next read starts on the following line. It
     * stops at the end of the text if there is none.
     */
    private void skipToEndOfLine() {
        while (position < text.length()) {
            char c = text.charAt(position);
            if (c == '\r' || c == '\n') {
                position++;
                break;
            }
            position++;
        }
    }

    /**
     * Reads an unquoted token up to the next delimiter. Three words, matched case-insensitively,
     * become JSONObject.NULL, true or false. Any other token is tried as an integer, then as a
     * double, and is otherwise kept as a String.
     */
    private Object readLiteral() throws JSONException {
        String literal = nextTo(BundleUtils.decode(new byte[]{}, new byte[]{}));
        if (literal.length() == 0) {
            throw syntaxError(BundleUtils.decode(new byte[]{}, new byte[]{}));
        }
        if (BundleUtils.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(literal)) {
            return JSONObject.NULL;
        }
        if (BundleUtils.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(literal)) {
            return true;
        }
        if (BundleUtils.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(literal)) {
            return false;
        }
        // A token containing '.' skips integer parsing. For example, "1.5" goes straight to
        // Double.valueOf and gives 1.5.
        if (literal.indexOf('.') == -1) {
            String testNumber;
            int base;
            // A two-character prefix selects base 16 and is stripped before parsing.
            if (literal.startsWith(BundleUtils.decode(new byte[]{}, new byte[]{}))
                    || literal.startsWith(BundleUtils.decode(new byte[]{}, new byte[]{}))) {
                testNumber = literal.substring(2);
                base = 16;
            } else if (literal.startsWith(BundleUtils.decode(new byte[]{}, new byte[]{})) && literal.length() > 1) {
                testNumber = literal.substring(1);
                base = 8;
            } else {
                testNumber = literal;
                base = 10;
            }
            try {
                long longValue = Long.parseLong(testNumber, base);
                // Narrows to Integer when the value fits. "123" returns Integer 123, while
                // "3000000000" exceeds 2147483647 and stays a Long.
                if (longValue <= Integer.MAX_VALUE && longValue >= Integer.MIN_VALUE) {
                    return (int) longValue;
                } else {
                    return longValue;
                }
            } catch (NumberFormatException ignored) {
            }
        }
        // Reached when integer parsing fails or the token has a '.'. For example, "abc" fails here
        // too and is returned as the String "abc".
        try {
            return Double.valueOf(literal);
        } catch (NumberFormatException ignored) {
            return new String(literal);
        }
    }

    /**
     * Called with the cursor just past a backslash. It consumes the escape letter and, for 'u',
     * four more characters.
     */
    private char readEscape() throws JSONException {
        char escaped = text.charAt(position++);
        switch (escaped) {
            case 'u':
                if (position + 4 > text.length()) {
                    throw syntaxError(BundleUtils.decode(new byte[]{}, new byte[]{}));
                }
                String hex = text.substring(position, position + 4);
                position += 4;
                try {
                    return (char) Integer.parseInt(hex, 16);
                } catch (NumberFormatException nfe) {
                    throw syntaxError(BundleUtils.decode(new byte[]{}, new byte[]{}) + hex);
                }
            case 't':
                return '\t';
            case 'b':
                return '\b';
            case 'n':
                return '\n';
            case 'r':
                return '\r';
            case 'f':
                return '\f';
            // Any other character stands for itself, which covers quotes, backslash and '/'.
            default:
                return escaped;
        }
    }

    /**
     * Entered after nextValue has consumed '{'. Keys are read with nextValue, so a quoted key or a
     * bare word both work. A bare number such as 5 becomes an Integer and is rejected.
     */
    private JSONObject readObject() throws JSONException {
        JSONObject result = new JSONObject();
        int c = nextClean();
        switch (c) {
            case '}':
                return result;
            // At the end of the text the loop runs anyway, and its nextValue call throws the
            // syntax error.
            case -1:
                break;
            default:
                position--;
        }

        while (true) {
            Object key = nextValue();
            if (!(key instanceof String)) {
                if (key == null) {
                    throw syntaxError(BundleUtils.decode(new byte[]{}, new byte[]{}));
                } else {
                    throw syntaxError(BundleUtils.decode(new byte[]{}, new byte[]{}) + key + BundleUtils.decode(new byte[]{}, new byte[]{}) + key.getClass().getName());
                }
            }
            c = nextClean();
            if (c != ':' && c != '=') {
                throw syntaxError(BundleUtils.decode(new byte[]{}, new byte[]{}) + key);
            }
            // Skips an optional '>' after the separator so that "=>" is accepted as well.
            if (position < text.length() && text.charAt(position) == '>') {
                position++;
            }
            Object value = nextValue();
            result.put((String) key, value);
            // After each pair, ',' or ';' continues with the next key and '}' ends the object.
            // Anything else, including the end of the text, is an error.
            switch (nextClean()) {
                case ';':
                case ',':
                    continue;
                case '}':
                    return result;
                default:
                    throw syntaxError(BundleUtils.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Stops before a line break or any excluded character without consuming it. If none occurs, it
     * returns everything to the end of the text.
     */
    private String nextTo(String excluded) {
        int start = position;
        while (position < text.length()) {
            char c = text.charAt(position);
            if (c == '\r' || c == '\n' || excluded.indexOf(c) != -1) {
                return text.substring(start, position);
            }
            position++;
        }
        return text.substring(start);
    }

    /**
     * Entered after '[' has been consumed. Missing elements become nulls: "[,1]" gives [null, 1]
     * and "[1,]" gives [1, null], because the flag set by the trailing comma adds a null at ']'.
     */
    private JSONArray readArray() throws JSONException {
        JSONArray result = new JSONArray();
        boolean hasTrailingSeparator = false;

        while (true) {
            int c = nextClean();
            switch (c) {
                case -1:
                    throw syntaxError(BundleUtils.decode(new byte[]{}, new byte[]{}));

                // A separator with no value before it stands for a null element.
                case ';':
                case ',':
                    result.put(null);
                    hasTrailingSeparator = true;
                    break;

                case ']':
                    if (hasTrailingSeparator) {
                        result.put(null);
                    }
                    return result;

                default:
                    // Un-reads the first character of the value so that nextValue can dispatch on
                    // it.
                    position--;

                    result.put(nextValue());
                    switch (nextClean()) {
                        case ';':
                        case ',':
                            hasTrailingSeparator = true;
                            break;
                        case ']':
                            return result;
                        default:
                            throw syntaxError(BundleUtils.decode(new byte[]{}, new byte[]{}));
                    }
            }
        }
    }

    /**
     * Moves the cursor back one character but never below 0, so calling it at the start is
     * harmless.
     */
    public void stepBack() {
        position--;
        if (position == -1) {
            position = 0;
        }
    }

    /**
     * Returns the next {@code length} characters of the input.
     *
     * @throws JSONException if fewer than {@code length} characters are available
     */
    public String nextChars(int length) throws JSONException {
        if (position + length > text.length()) {
            throw syntaxError(length + BundleUtils.decode(new byte[]{}, new byte[]{}));
        }
        String result = text.substring(position, position + length);
        position += length;
        return result;
    }

    /**
     * Maps the end of the text to '\0' so that callers get a plain char.
     */
    public char nextCleanChar() throws JSONException {
        int c = nextClean();
        return c == -1 ? '\0' : (char) c;
    }

    public Object nextValue() throws JSONException {
        int c = nextClean();

        switch (c) {
            case '{':
                return readObject();

            case '[':
                return readArray();

            case '\"':
            case '\'':
                return nextString((char) c);

            case -1:
                throw syntaxError(BundleUtils.decode(new byte[]{}, new byte[]{}));
            default:
                position--;
                return readLiteral();
        }
    }

    public boolean more() {
        return position < text.length();
    }

    /**
     * Expects the cursor just past the opening quote. The builder is created only when an escape
     * appears. Until then the result is a single substring: 'ab' returns "ab" without any copying
     * into a builder.
     */
    public String nextString(char quote) throws JSONException {
        int from = position;
        StringBuilder builder = null;
        while (position < text.length()) {
            char c = text.charAt(position++);
            if (c == quote) {
                if (builder == null) {
                    return new String(this.text.substring(from, position - 1));
                } else {
                    return builder.append(text, from, position - 1).toString();
                }
            }

            // Flushes the raw text read so far, appends the decoded escape, and restarts the raw
            // run after it.
            if (c == '\\') {
                if (position == text.length()) throw syntaxError(BundleUtils.decode(new byte[]{}, new byte[]{}));
                if (builder == null) builder = new StringBuilder();
                builder.append(text, from, position - 1);
                builder.append(readEscape());
                from = position;
            }
        }
        throw syntaxError(BundleUtils.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns the exception rather than throwing it, so callers write throw syntaxError(...). The
     * message includes toString, which gives the position and the whole text.
     */
    public JSONException syntaxError(String message) {
        return new JSONException(message + this);
    }

    /**
     * At the end of the text it returns '\0' and leaves the cursor where it is.
     */
    public char nextChar() {
        if (position < text.length()) {
            return text.charAt(position++);
        } else {
            return '\0';
        }
    }

    /**
     * If the text is not found, the cursor moves to the end of the text.
     */
    public void skipPast(String thru) {
        int thruStart = text.indexOf(thru, position);
        position = thruStart == -1 ? text.length() : (thruStart + thru.length());
    }

    /**
     * On a hit the cursor stops on the character without consuming it. On a miss the cursor stays
     * put and '\0' is returned.
     */
    public char skipTo(char to) {
        int index = text.indexOf(to, position);
        if (index != -1) {
            position = index;
            return to;
        }
        return '\0';
    }

    public String nextToTrimmed(final String excluded) {
        if (excluded == null) {
            throw new NullPointerException(BundleUtils.decode(new byte[]{}, new byte[]{}));
        }
        return nextTo(excluded).trim();
    }

    public String nextToTrimmedChar(final char excluded) {
        return nextTo(String.valueOf(excluded)).trim();
    }

    /**
     * The character is consumed even on a mismatch, so the cursor has already moved when the
     * exception is thrown.
     */
    public char expect(final char expected) throws JSONException {
        final char next = nextChar();
        if (next != expected) {
            throw syntaxError(BundleUtils.decode(new byte[]{}, new byte[]{}) + expected + BundleUtils.decode(new byte[]{}, new byte[]{}) + next);
        }
        return next;
    }

    @Override
    public String toString() {
        return BundleUtils.decode(new byte[]{}, new byte[]{}) + position + BundleUtils.decode(new byte[]{}, new byte[]{}) + text;
    }

    /**
     * Returns the value of one hex digit in either case, for example 'b' gives 11, or -1 for a
     * non-hex character.
     */
    public static int hexDigitValue(char hex) {
        if (hex >= '0' && hex <= '9') {
            return hex - '0';
        } else if (hex >= 'A' && hex <= 'F') {
            return hex - 'A' + 10;
        } else if (hex >= 'a' && hex <= 'f') {
            return hex - 'a' + 10;
        } else {
            return -1;
        }
    }
}
