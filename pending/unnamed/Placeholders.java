package unnamed;

import com.google.common.annotations.GwtCompatible;

/**
 * Shared placeholder values.
 */
@GwtCompatible
public final class Placeholders {

    public static final String EMPTY = "";
    private static final OptionalResult TRUE_RESULT = new ResultImpl("", true);
    public static final String EMPTY_TAG = EMPTY;
    private static final OptionalResult FALSE_RESULT = new ResultImpl("", false);
    private static final OptionalResult ALT_FALSE_RESULT = new ResultImpl("", false);

    /**
     * Returns the placeholder true result.
     */
    public static OptionalResult getTrueResult() {
        return TRUE_RESULT;
    }

    /**
     * Returns the placeholder false result.
     */
    public static OptionalResult getFalseResult() {
        return FALSE_RESULT;
    }

    /**
     * Returns an alternate false result placeholder.
     */
    public static OptionalResult getAltFalseResult() {
        return ALT_FALSE_RESULT;
    }

    private Placeholders() {
    }
}
