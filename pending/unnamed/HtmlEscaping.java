package unnamed;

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
        EscaperFactory.Builder builder = EscaperFactory.builder();

        builder.addRange(MIN_CHAR, '\ufffd');
        builder.setSafeReplacement("");

        // Control characters except tab, newline and carriage return
        for (char c = MIN_CHAR; c <= MAX_CONTROL_CHAR; c++) {
            if (!(c == 0x0009 || c == 0x000A || c == 0x000D)) {
                builder.addReplacement(c, "");
            }
        }

        // Element content needs to make these characters safe
        builder.addReplacement('&', "");
        builder.addReplacement('<', "");
        builder.addReplacement('>', "");

        textEscaper = builder.build();

        // Escape quotes for use in quoted attributes
        builder.addReplacement('\'', "");
        builder.addReplacement('"', "");

        attributeEscaper = builder.build();

        // Whitespace for unquoted attributes
        builder.addReplacement('\t', "");
        builder.addReplacement('\n', "");
        builder.addReplacement('\r', "");

        strictAttributeEscaper = builder.build();
    }
}
