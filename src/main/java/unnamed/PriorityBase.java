/*
 * Immutable pair of an int and an optional message. The no-argument form gives 0 and null.
 */
package unnamed;

/**
 * 带优先级（或错误码）与说明的值
 */
public class PriorityBase {

    private final int priority;
    private final String message;

    public PriorityBase() {
        this(0, null);
    }

    public PriorityBase(int priority) {
        this(priority, null);
    }

    /**
     * The message may be null; getMessage returns it as given.
     */
    public PriorityBase(int priority, String message) {
        this.priority = priority;
        this.message = message;
    }

    public int getPriority() {
        return priority;
    }

    public String getMessage() {
        return message;
    }
}
