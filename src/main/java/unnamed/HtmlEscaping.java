package unnamed;

import com.google.common.escape.Escapers;
import com.google.common.escape.Escaper;
import com.google.common.annotations.Beta;
import com.google.common.annotations.GwtCompatible;

@Beta
@GwtCompatible
public class HtmlEscaping {
    private static final char MIN_CHAR = 0x0000;
    private static final char MAX_CONTROL_CHAR = 0x001F;

    private final static Escaper textEscaper;
    private final static Escaper attributeEscaper;
    private final static Escaper strictAttributeEscaper;

    private HtmlEscaping() {}

    /** An HTML escaper which additionally replaces tabs, carriage-returns, and newlines. */
    public static Escaper getStrictAttributeEscaper() {
        return strictAttributeEscaper;
    }

    /**
     * An HTML escaper for element content which does not escape single (') or double (") quote marks.
     */
    public static Escaper getTextEscaper() {
        return textEscaper;
    }

    static {
        Escapers.Builder builder = Escapers.builder();

        builder.setSafeRange(MIN_CHAR, '\ufffd');
        builder.setUnsafeReplacement("");

        // Control characters except tab, newline and carriage return
        for (char c = MIN_CHAR; c <= MAX_CONTROL_CHAR; c++) {
            if (!(c == 0x0009 || c == 0x000A || c == 0x000D)) {
                builder.addEscape(c, "");
            }
        }

        // Element content needs to make these characters safe
        builder.addEscape('&', "");
        builder.addEscape('<', "");
        builder.addEscape('>', "");

        textEscaper = builder.build();

        // Escape quotes for use in quoted attributes
        builder.addEscape('\'', "");
        builder.addEscape('"', "");

        attributeEscaper = builder.build();

        // Whitespace for unquoted attributes
        builder.addEscape('\t', "");
        builder.addEscape('\n', "");
        builder.addEscape('\r', "");

        strictAttributeEscaper = builder.build();
    }
}
