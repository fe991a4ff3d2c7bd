package unnamed;

/**
 * Subtype of Runnable that adds no methods, so any lambda that fits Runnable also fits it.
 */
public interface RunnableTask extends Runnable {}
