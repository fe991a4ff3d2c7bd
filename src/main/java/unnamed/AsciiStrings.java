package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.annotations.GwtCompatible;

/**
 * ASCII control character constants and case helpers for ASCII letters.
 */
@GwtCompatible
public final class AsciiStrings {

    public static final char NUL_CHAR = '\u0000';
    public static final char DEL_CHAR = '\u007F';
    private static final char SPACE_CHAR = ' ';

    public static final byte NUL = 0;   //' \0 '	Null character
    public static final byte SOH = 1;//	Start of Header
    public static final byte STX = 2;// Start of Text
    public static final byte ETX = 3;// End of Text
    public static final byte EOT = 4;//	End of Transmission
    public static final byte ENQ = 5;//	Enquiry
    public static final byte ACK = 6;//	Acknowledgement
    public static final byte BEL = 7;//' \a '	Bell
    public static final byte BS = 8;//' \b '	Backspace
    public static final byte HT = 9;//   Horizontal Tab
    public static final byte LF = 10;//' \n '	New line
    public static final byte LFAlt = 10;//' \n '	New line
    public static final byte VT = 11;//' \v '	Vertical Tab
    public static final byte FF = 12;//' \f '	Form feed
    public static final byte CR = 13;
    //\r'	Carriage return
    public static final byte SO = 14;//	Shift Out
    public static final byte SI = 15;//	Shift In
    public static final byte DLE = 16;//	Data Line Escape
    public static final byte DC1 = 17;//	Device Control 1 (oft. XON)
    public static final byte DC1Alt = 17;
    //	Device Control 1 (oft. XON)
    public static final byte DC2 = 18;//	Device Control 2
    public static final byte DC3Alt = 19;//		Device Control 3 (oft. XOFF)
    public static final byte DC3 = 19;
    public static final byte DC4 = 20;//	Device Control 4
    public static final byte NAK = 21;//	Negative Acknowledgement
    public static final byte SYN = 22;//	Synchronous Idle
    public static final byte ETB = 23;//	End of Transmit Block
    public static final byte CAN = 24;//	Cancel
    public static final byte EM = 25;//	End of Medium
    public static final byte SUB = 26;//	Substitute
    public static final byte ESC = 27;//' \e '	Escape
    public static final byte FS = 28;//	File Separator
    public static final byte GS = 29;//	Group Separator
    public static final byte RS = 30;//	Record Separator
    public static final byte US = 31;//	Unit Separator
    public static final byte SP = 32;//	Space
    public static final byte SPACE = 32;//	Space
    public static final byte DEL = 127;//	Delete

    private AsciiStrings() {
    }

    public static boolean equalsIgnoreCase(CharSequence lhs, CharSequence rhs) {
        int len = lhs.length();
        if (lhs == rhs) {
            return true;
        }
        if (len != rhs.length()) {
            return false;
        }
        for (int i = 0; i < len; ++i) {
            char c1 = lhs.charAt(i);
            char c2 = rhs.charAt(i);

            if (c1 == c2) {
                continue;
            }

            // Note this check is imperfect: it does not handle correctly the non-ascii lowercase
            // chars. But this is correct in the sense that we never claim that non-ascii chars
            // are equal to any ascii char, even if the same character exist in both sets.
            int index1 = letterIndex(c1);
            if (index1 >= 26 || index1 != letterIndex(c2)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the position of an ASCII letter in the alphabet, or 26 or more for any other char
     */
    private static int letterIndex(char letter) {
        letter = (char) (letter | 0x20);
        letter = (char) (letter - 0x61);
        return letter;
    }

    public static String toLowerCase(CharSequence in) {
        if (in instanceof String) {
            return toLowerCase((String) in);
        }

        char[] chars = new char[in.length()];
        for (int i = 0; i < chars.length; ++i) {
            chars[i] = toLowerCase(in.charAt(i));
        }

        return String.valueOf(chars);
    }

    public static char toUpperCase(char c) {
        return isLowerCase(c) ? (char) (c ^ 0x20) : c;
    }

    public static String toLowerCase(String in) {
        int i = 0;
        int length = in.length();
        for (; i < length; i++) {
            if (isUpperCase(in.charAt(i))) {
                char[] chars = in.toCharArray();
                for (; i < length; i++) {
                    char ch = chars[i];
                    if (isUpperCase(ch)) {
                        chars[i] = (char) (ch ^ 0x20);
                    }
                }

                return String.valueOf(chars);
            }
        }

        // In Ascii strings, we special-case to avoid allocations if we have no uppercase
        // characters in the parameter sequence.
        return in;
    }

    public static String toUpperCase(CharSequence in) {
        if (in instanceof String) {
            return toUpperCase((String) in);
        }

        char[] chars = new char[in.length()];
        for (int i = 0; i < chars.length; ++i) {
            chars[i] = toUpperCase(in.charAt(i));
        }
        return String.valueOf(chars);
    }

    /**
     * Truncate a {@code CharSequence} appending a terminator to the end if truncated.
     *
     * @param string the {@code CharSequence} to potentially truncate and append a terminator to the end of
     * @param maxLength the maximum length allowed before truncating
     * @param truncationIndicator the terminator character sequence to append to the end of the truncated {@code string}
     * @return the truncated {@code string} with {@code truncationIndicator} appended if
     * {@code string.length() > maxLength}, or {@code string} if {@code string.length() <= maxLength}
     */
    public static String truncate(CharSequence string, int maxLength, String truncationIndicator) {
        Preconditions.checkNotNull(string); // fail fast if the string is null
        final int truncationStartIndex = maxLength - truncationIndicator.length();
        Preconditions.checkArgument(
            truncationStartIndex >= 0,
            "maxLength (%s) must be >= length of the truncation indicator (%s)",
            maxLength,
            truncationIndicator.length());
        if (string.length() <= maxLength) {
            String result = string.toString();
            if (result.length() <= maxLength) {
                //The string is already short enough
                return result;
            }
            // toString() may be longer than the sequence's reported length
            string = result;
        }
        return new StringBuilder(maxLength)
            .append(string, 0, truncationStartIndex)
            .append(truncationIndicator)
            .toString();
    }

    public static String toUpperCase(String in) {
        int i = 0;
        int length = in.length();
        for (; i < length; i++) {
            if (isLowerCase(in.charAt(i))) {
                char[] chars = in.toCharArray();
                for (; i < length; i++) {
                    char ch = chars[i];
                    if (isLowerCase(ch)) {
                        chars[i] = (char) (ch ^ 0x20);
                    }
                }

                return String.valueOf(chars);
            }
        }

        // In Ascii strings, we special-case to avoid allocations if we have no lowercase
        // characters in the parameter sequence.
        return in;
    }

    public static char toLowerCase(char c) {
        return isUpperCase(c) ? (char) (c ^ 0x20) : c;
    }

    public static boolean isLowerCase(char value) {
        int index = value - 'a';
        return index >= 0 && index < 26;
    }

    public static boolean isUpperCase(char value) {
        int index = value - 'A';
        return index >= 0 && index < 26;
    }
}
