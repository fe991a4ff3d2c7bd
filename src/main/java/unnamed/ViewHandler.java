package unnamed;

/**
 * The handler a {@link ViewStateHolder} keeps for its ad view; the callers only store and hand it back.
 */
public interface ViewHandler {
}
