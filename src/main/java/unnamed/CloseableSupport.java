package unnamed;

import java.util.logging.Logger;

/** The logger that {@link ResourceCloser} reports suppressed close failures to. */
public final class CloseableSupport {
    /**
     * Named after this class, so logging settings for that name control these reports.
     */
    public static final Logger logger = Logger.getLogger(CloseableSupport.class.getName());

    private CloseableSupport() {
    }
}
